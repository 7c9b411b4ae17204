// Stand-in for the NetEase IM SDK (NIM, not served in a fitting version): only the members this app calls.
package com.netease.nimlib.sdk;

/** Result codes the stand-in reports. */
public interface ResponseCode {
    int RES_SUCCESS = 200;
    /** account and token don't match */
    int RES_EUIDPASS = 302;
    int RES_ENONEXIST = 404;
    int RES_EXCEPTION = 1000;
    /** network unreachable */
    int RES_ECONNECTION = 415;
    int RES_ENOT_LOGIN = 1001;
    /** revoke time limit passed */
    int RES_OVERDUE = 508;
    /** not a team member */
    int RES_ETEAM_NOT_MEMBER = 802;
    int RES_ETEAM_NOT_EXIST = 803;
    /** already a team member */
    int RES_ETEAM_ALREADY_MEMBER = 809;
    /** the peer has put the sender on its black list */
    int RES_IN_BLACK_LIST = 7101;
}
