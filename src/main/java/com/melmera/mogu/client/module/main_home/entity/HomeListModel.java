/*
 * Describes one activity entry: its identity, address, image, start time, city and area codes,
 * spend figure, participant count, participant list and theme list. All fields are independent
 * setters and getters with no checks. Primitives default to 0, and the lists stay null until set,
 * so callers must handle null lists.
 */
package com.melmera.mogu.client.module.main_home.entity;

import com.melmera.mogu.client.module.huodong.entity.ParticipantList;
import com.melmera.mogu.client.module.huodong.entity.SubjectArray;
import java.util.List;

/**
 * One activity of the home list and of the activity search: place, time, spend per head (in cents),
 * themes and participants, the first participant being its initiator.
 */
public class HomeListModel {

    private String activityId;
    private String activityName;
    private String activityAddress;
    private String imgUrl;
    /**
     * A primitive long, so an unset start time reads as 0, not null; its unit is fixed by whoever
     * fills it.
     */
    private long beginTime;
    private String cityCode;
    private String areaCode;
    /**
     * Stored as a whole number with no conversion here; any display formatting is done by the
     * reader.
     */
    private long consumption;
    /**
     * This count is stored separately from participantList, so nothing here keeps the two equal.
     */
    private int participant;
    /**
     * May be null or empty; code that reads the first entry must check the size first.
     */
    private List<ParticipantList> participantList;
    /**
     * May be null when no themes were supplied.
     */
    private List<SubjectArray> subjectArray;

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getActivityAddress() {
        return activityAddress;
    }

    public void setActivityAddress(String activityAddress) {
        this.activityAddress = activityAddress;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public long getConsumption() {
        return consumption;
    }

    public void setConsumption(long consumption) {
        this.consumption = consumption;
    }

    public int getParticipant() {
        return participant;
    }

    public void setParticipant(int participant) {
        this.participant = participant;
    }

    public List<ParticipantList> getParticipantList() {
        return participantList;
    }

    public void setParticipantList(List<ParticipantList> participantList) {
        this.participantList = participantList;
    }

    public List<SubjectArray> getSubjectArray() {
        return subjectArray;
    }

    public void setSubjectArray(List<SubjectArray> subjectArray) {
        this.subjectArray = subjectArray;
    }
}
