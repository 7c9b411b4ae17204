/*
 * Describes one member of an activity. It is Serializable, so a list of members can be placed in
 * an Intent or Bundle as a Serializable extra. Every field has a default of 0 or null until it is
 * set.
 */
package com.melmera.mogu.client.module.huodong.entity;

import java.io.Serializable;

/**
 * One member of an activity. userStatus also carries the list markers -1000 (add) and -2000
 * (more) that the exhibition adapter inserts.
 */
public class ParticipantList implements Serializable {
    private long participantId;
    private String participantName;
    private String participantPhoto;
    private int participantSex;
    /**
     * Because userStatus also carries the add and more markers, code that reads it as a real
     * status must first skip entries whose value is -1000 or -2000.
     */
    private int userStatus;
    /**
     * This is an int flag, not a boolean, so compare it with 1 rather than treating any non-zero
     * value as the initiator.
     */
    private int isInitiator;    //1：发起人

    public long getParticipantId() {
        return participantId;
    }

    public void setParticipantId(long participantId) {
        this.participantId = participantId;
    }

    public String getParticipantName() {
        return participantName;
    }

    public void setParticipantName(String participantName) {
        this.participantName = participantName;
    }

    public String getParticipantPhoto() {
        return participantPhoto;
    }

    public void setParticipantPhoto(String participantPhoto) {
        this.participantPhoto = participantPhoto;
    }

    public int getParticipantSex() {
        return participantSex;
    }

    public void setParticipantSex(int participantSex) {
        this.participantSex = participantSex;
    }

    public int getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(int userStatus) {
        this.userStatus = userStatus;
    }

    public int getIsInitiator() {
        return isInitiator;
    }

    public void setIsInitiator(int isInitiator) {
        this.isInitiator = isInitiator;
    }

}
