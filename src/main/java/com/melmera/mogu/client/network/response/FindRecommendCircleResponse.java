/*
 * Holds one recommended circle as id, name and image strings behind plain getters and setters.
 * Nothing is checked or derived, and values that are never set stay null.
 */
package com.melmera.mogu.client.network.response;

public class FindRecommendCircleResponse {

    private String circleId;
    private String circleName;
    private String circleImage;

    public String getCircleId() {
        return circleId;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    public String getCircleName() {
        return circleName;
    }

    public void setCircleName(String circleName) {
        this.circleName = circleName;
    }

    public String getCircleImage() {
        return circleImage;
    }

    public void setCircleImage(String circleImage) {
        this.circleImage = circleImage;
    }
}
