/*
 * Holds a string and a selection flag, with constructors for neither, the string alone, or both;
 * values not passed stay null and false.
 */
package com.melmera.mogu.client.module.huodong.entity;

public class TestModel {
    private String testString;
    private boolean isChoose;

    public TestModel() {
    }

    public TestModel(String testString) {
        this.testString = testString;
    }

    public TestModel(String testString,boolean isChoose) {
        this.testString = testString;
        this.isChoose = isChoose;
    }

    public String getTestString() {
        return testString;
    }

    public void setTestString(String testString) {
        this.testString = testString;
    }

    public boolean isChoose() {
        return isChoose;
    }

    /**
     * The parameter name differs from the field, so the plain assignment needs no this prefix.
     */
    public void setChoose(boolean choose) {
        isChoose = choose;
    }
}
