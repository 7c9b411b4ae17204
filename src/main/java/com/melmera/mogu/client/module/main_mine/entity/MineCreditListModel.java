/*
 * Mutable data holder for one credit list entry, with a private field and a getter/setter pair for
 * each value and no logic of its own.
 */
package com.melmera.mogu.client.module.main_mine.entity;

public class MineCreditListModel {
   /**
    * Each field keeps its Java default (null or zero) until its setter runs, since there is no
    * constructor or validation.
    */
   private String actCode;
   private long createTime;
   private long mid;
   private double updateValue;
   private long userid;

   public String getActCode() {
      return actCode;
   }

   public void setActCode(String actCode) {
      this.actCode = actCode;
   }

   public long getCreateTime() {
      return createTime;
   }

   public void setCreateTime(long createTime) {
      this.createTime = createTime;
   }

   public long getMid() {
      return mid;
   }

   public void setMid(long mid) {
      this.mid = mid;
   }

   public double getUpdateValue() {
      return updateValue;
   }

   public void setUpdateValue(double updateValue) {
      this.updateValue = updateValue;
   }

   public long getUserid() {
      return userid;
   }

   public void setUserid(long userid) {
      this.userid = userid;
   }
}
