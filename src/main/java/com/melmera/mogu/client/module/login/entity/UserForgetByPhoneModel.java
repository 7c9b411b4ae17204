/*
 * Plain holder for a PIN code and a phone number. UserLoginPresenter.forgetByPhone receives it as
 * the data of the changePinCheck reply and hands it to the view.
 */
package com.melmera.mogu.client.module.login.entity;

public class UserForgetByPhoneModel {

    private String pinCode;
    private String telNum;

    public String getPinCode() {
        return pinCode;
    }

    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }

    public String getTelNum() {
        return telNum;
    }

    public void setTelNum(String telNum) {
        this.telNum = telNum;
    }
}
