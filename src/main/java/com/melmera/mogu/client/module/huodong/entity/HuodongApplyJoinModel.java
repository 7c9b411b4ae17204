/*
 * Describes one applicant's place in an activity's membership: who applied, their picture and sex
 * code, their member status, and the two mogu strings tied to the initiator and the participant.
 * Every field is a plain value set through a setter, with no checks or conversion.
 */
package com.melmera.mogu.client.module.huodong.entity;

public class HuodongApplyJoinModel {
    private String applicantUserId;             //申请人id
    private String applicantUserName;             //申请人名称
    private String applicantUserPhotoImg;         //申请人头像
    private int applicantUserSex;               //申请人性别
    /**
     * memberStatus is a String, so the listed codes must be compared as text such as "1", not as
     * the number 1; an instance that was never set holds null.
     */
    private String memberStatus;                //成员状态1：申请加入 2：等待同意 3：发起人成员 4：参与人成员 5:拒绝加入


    /**
     * Both mogu values are kept as strings, so a caller that needs a number must parse them and
     * deal with text that is not numeric.
     */
    private String initiatorMogu; //蘑菇发起人
    private String participatorMogu;//参与人蘑菇

    public HuodongApplyJoinModel() {

    }

    /**
     * Sets only the name; every other field stays null, or 0 for applicantUserSex, until its
     * setter is called.
     */
    public HuodongApplyJoinModel( String applicantUserName) {
        this.applicantUserName = applicantUserName;
    }

    public void setApplicantUserId(String applicantUserId) {
        this.applicantUserId = applicantUserId;
    }

    public String getApplicantUserId() {
        return applicantUserId;
    }

    public void setApplicantUserName(String applicantUserName) {
        this.applicantUserName = applicantUserName;
    }

    public String getApplicantUserName() {
        return applicantUserName;
    }

    public void setApplicantUserPhotoImg(String applicantUserPhotoImg) {
        this.applicantUserPhotoImg = applicantUserPhotoImg;
    }

    public String getApplicantUserPhotoImg() {
        return applicantUserPhotoImg;
    }

    public void setApplicantUserSex(int applicantUserSex) {
        this.applicantUserSex = applicantUserSex;
    }

    public int getApplicantUserSex() {
        return applicantUserSex;
    }

    public void setMemberStatus(String memberStatus) {
        this.memberStatus = memberStatus;
    }

    public String getMemberStatus() {
        return memberStatus;
    }

    public String getInitiatorMogu() {
        return initiatorMogu;
    }

    public void setInitiatorMogu(String initiatorMogu) {
        this.initiatorMogu = initiatorMogu;
    }

    public String getParticipatorMogu() {
        return participatorMogu;
    }

    public void setParticipatorMogu(String participatorMogu) {
        this.participatorMogu = participatorMogu;
    }
}
