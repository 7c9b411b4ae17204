/*
 * Data for evaluating one member, with getters and setters only. It holds the member's name and
 * head image, the attention flag, the character tags already attached to them, and two tag lists.
 * TraitTag carries just a tag name; ExpectTagList adds an id and a choose flag. TagList is a
 * separate type shared with EvaluatePresonBean.
 */
package com.melmera.mogu.client.module.huodong.entity;

import java.util.List;

/**
 * The member being evaluated: profile, the character tags others gave them, whether the
 * current user follows them, and the tags offered for this evaluation.
 */
public class HuodongEvaluatePresonModel {
    private String name;
    private String headImg;
    /**
     * Its getter is isAttention, following the JavaBean convention for boolean fields.
     */
    private boolean attention;
    private List<TraitTag> traitTag;
    private List<TagList> tagList;
    private List<ExpectTagList> expectTagList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public boolean isAttention() {
        return attention;
    }

    public void setAttention(boolean attention) {
        this.attention = attention;
    }

    public List<TraitTag> getTraitTag() {
        return traitTag;
    }

    public void setTraitTag(List<TraitTag> traitTag) {
        this.traitTag = traitTag;
    }

    public List<TagList> getTagList() {
        return tagList;
    }

    public void setTagList(List<TagList> tagList) {
        this.tagList = tagList;
    }

    public List<ExpectTagList> getExpectTagList() {
        return expectTagList;
    }

    public void setExpectTagList(List<ExpectTagList> expectTagList) {
        this.expectTagList = expectTagList;
    }

    /**
     * A character tag already given to the member.
     */
    public static class TraitTag {
        private String tagName;

        public String getTagName() {
            return tagName;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }
    }

    /**
     * A wish tag offered for the evaluation.
     */
    public static class ExpectTagList {
        private String id;
        private String name;
        /**
         * False until setChoose is called; it is the only per-tag state besides id and name.
         */
        private boolean choose;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isChoose() {
            return choose;
        }

        public void setChoose(boolean choose) {
            this.choose = choose;
        }
    }

}
