/*
 * Holds the full state of one activity as the client sees it: the goods and seller it is built on,
 * place and time, group limits and counts, money amounts, visibility, sign-in data, and the
 * current user's role and payment flags. Each field is a plain value with a getter and setter and
 * no checks, so any value a caller or deserializer supplies is kept as is. Nested lists carry
 * images, participants, related subjects and per-seller orders. The class is Serializable, so an
 * instance can go through Java serialization whole, lists included.
 */
package com.melmera.mogu.client.module.huodong.entity;

import java.io.Serializable;
import java.util.List;

public class HuodongDetailesModel implements Serializable {
    private String activityAddress;     //活动地点
    private long activityId;            //活动编号
    private String activityName;        //活动名称
    /**
     * Primitive status fields start at 0 when nothing sets them, and for this one 0 is also the
     * listed failure state, so an instance that was never filled in reads as a failed group order.
     */
    private int activityStatus;         //活动状态 1:等待发起人开始拼单，2：拼单成功，0：拼单失败
    private String activityTitle;       //活动主题
    private int activityType;           //活动类型 1：分享 2：拼单
    private String areaCode;            //区域编码
    /**
     * beginTime and createTime are stored as raw long numbers; this class neither converts nor
     * compares them, so their unit is whatever the producer used.
     */
    private long beginTime;             //开始时间
    private int groupStatus;             //拼单状态
    /**
     * Amounts use different types: bondAmount is a whole long, while goodsAmount, waitPay and
     * pushMoney are double, so a fractional bond cannot be stored here and sums across these
     * fields need a common type first.
     */
    private long bondAmount;         //保证金额度
    private double goodsAmount;    //商品金额
    private long categoryId;            //类目编码
    private String cityCode;            //城市编码
    /**
     * consumption is a long even though its codes are small, and values other than 0, 1 and 2 are
     * accepted without a check.
     */
    private long consumption;           //特权标签 0：无特权 1：到店自提 2：本地同城
    private String contactNumber;       //联系电话
    private long createTime;             //创建时间
    private long goodsId;           //商品编码
    /**
     * The list fields start as null, not empty, until a setter runs; their getters return the
     * stored reference itself, so a caller that changes the returned list changes this model too.
     */
    private List<GoodsImgUrlList> goodsImgUrlList; //商品地址
    private String imgUrl;              //图片地址
    /**
     * isAdvanceGroup and isTreat are long flags rather than booleans, so any number can be stored
     * and callers decide which values count as set.
     */
    private long isAdvanceGroup;        //是否提前成团的标志
    private int  isInitiator;  //是否为拼单发起人  1：是发起人 0：不是发起人
    private long isTreat;               // 是否包邮标志
    private double latitude;            //纬度
    private double longitude;           //经度
    private List<ParticipantList> participantList;     //拼单人数信息
    /**
     * participantNum and payment are separate fields, and nothing here keeps payment at or below
     * participantNum.
     */
    private long participantNum;        //拼单人数上限
    private long payment;               //拼单人数（发起人算一个）
    /**
     * privateType is a long holding one of the listed codes; this class has no field for the
     * chosen people that codes 2 and 3 refer to.
     */
    private long privateType;           //私密类型  0：所有人可看  1：平台专属用户可看  2：指定人可看  3：指定人不可看
    private double pushMoney;           //拼团利润
    private String remark;              //赛事拼团的描述
    private long score;                 //拼单人诚信分
    private long sellerId;              //商品发布人编码
    private String signinCode;          //签到码
    private long subStatus;             //订阅状态
    private List<SubjectArray> subjectArray;     //商品关联的专题
    private long userId;                //用户编码
    /**
     * userStatus codes start at 1, so the 0 that an unset instance holds matches none of the
     * listed states.
     */
    private int userStatus;           //1:未报名 2:待付款 3:已支付 4:已关闭
    /**
     * Each entry is an OrderInfoVoList, which holds one seller order together with its own list of
     * user orders.
     */
    private List<OrderInfoVoList> orderInfoVoList;
    private int initatorPay;//发起人付款 1：是 0：否
    /**
     * waitPay, like the other double amounts, is kept exactly as set, with no rounding to a fixed
     * number of decimals.
     */
    private double waitPay;
    /**
     * dissolveSign, initatorPay and isParticipatePay are int flags with 1 and 0 listed; any other
     * number is stored unchanged.
     */
    private int dissolveSign;//解散标识:1：可以解散,0:不可以解散

    private int isParticipatePay;//参与人付款 1：是 0：否
    private String teamId;//云信ID
    // 用户签到次数
    private int signInCount;
    // 签到状态 1-未签到 2-已签到 3-已参加 4-爽约
    private int signInStatus;

    public double getWaitPay() {
        return waitPay;
    }

    public void setWaitPay(double waitPay) {
        this.waitPay = waitPay;
    }


    public int getDissolveSign() {
        return dissolveSign;
    }

    public void setDissolveSign(int dissolveSign) {
        this.dissolveSign = dissolveSign;
    }

    public int getInitatorPay() {
        return initatorPay;
    }

    public void setInitatorPay(int initatorPay) {
        this.initatorPay = initatorPay;
    }

    public int getSignInCount() {
        return signInCount;
    }

    public void setSignInCount(int signInCount) {
        this.signInCount = signInCount;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public int getSignInStatus() {
        return signInStatus;
    }

    public void setSignInStatus(int signInStatus) {
        this.signInStatus = signInStatus;
    }

    public void setOrderInfoVoList(List<OrderInfoVoList> orderInfoVoList) {
        this.orderInfoVoList = orderInfoVoList;
    }

    public List<OrderInfoVoList> getOrderInfoVoList() {
        return orderInfoVoList;
    }

    public double getGoodsAmount() {
        return goodsAmount;
    }

    public void setGoodsAmount(double goodsAmount) {
        this.goodsAmount = goodsAmount;
    }

    public long getBondAmount() {
        return bondAmount;
    }

    public void setBondAmount(long bondAmount) {
        this.bondAmount = bondAmount;
    }

    /**
     * moguBalance is declared further down, after these accessors; Java lets methods use a field
     * declared anywhere in the class, so its place in the file has no effect.
     */
    public long getMoguBalance() {
        return moguBalance;
    }

    public void setMoguBalance(long moguBalance) {
        this.moguBalance = moguBalance;
    }

    private long moguBalance;//活动的MG币数量

    public int getReceiveStatus() {
        return receiveStatus;
    }

    public void setReceiveStatus(int receiveStatus) {
        this.receiveStatus = receiveStatus;
    }

    /**
     * Like moguBalance and participant, this field is declared after its accessors and is passed
     * through as a plain int.
     */
    private int receiveStatus;//发起人领取状态

    public void setActivityAddress(String activityAddress) {
        this.activityAddress = activityAddress;
    }

    public String getActivityAddress() {
        return activityAddress;
    }

    public void setActivityId(long activityId) {
        this.activityId = activityId;
    }

    public long getActivityId() {
        return activityId;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getActivityName() {
        return activityName;
    }

    public int getActivityStatus() {
        return activityStatus;
    }

    public void setActivityStatus(int activityStatus) {
        this.activityStatus = activityStatus;
    }

    public void setActivityTitle(String activityTitle) {
        this.activityTitle = activityTitle;
    }

    public String getActivityTitle() {
        return activityTitle;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public int getActivityType() {
        return activityType;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setConsumption(long consumption) {
        this.consumption = consumption;
    }

    public long getConsumption() {
        return consumption;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public void setGoodsImgUrlList(List<GoodsImgUrlList> goodsImgUrlList) {
        this.goodsImgUrlList = goodsImgUrlList;
    }

    public List<GoodsImgUrlList> getGoodsImgUrlList() {
        return goodsImgUrlList;
    }

    public int getGroupStatus() {
        return groupStatus;
    }

    public void setGroupStatus(int groupStatus) {
        this.groupStatus = groupStatus;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setIsAdvanceGroup(long isAdvanceGroup) {
        this.isAdvanceGroup = isAdvanceGroup;
    }

    public long getIsAdvanceGroup() {
        return isAdvanceGroup;
    }

    public int getIsInitiator() {
        return isInitiator;
    }

    public void setIsInitiator(int isInitiator) {
        this.isInitiator = isInitiator;
    }

    public int getIsParticipatePay() {
        return isParticipatePay;
    }

    public void setIsParticipatePay(int isParticipatePay) {
        this.isParticipatePay = isParticipatePay;
    }

    public void setIsTreat(long isTreat) {
        this.isTreat = isTreat;
    }

    public long getIsTreat() {
        return isTreat;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public int getParticipant() {
        return participant;
    }

    public void setParticipant(int participant) {
        this.participant = participant;
    }

    /**
     * participant is a 1/0 flag for the current user, separate from participantList and
     * participantNum; setting it changes neither of those.
     */
    private int participant ;//是否为参与人 1：是 0：否

    public void setParticipantList(List<ParticipantList> participantList) {
        this.participantList = participantList;
    }

    public List<ParticipantList> getParticipantList() {
        return participantList;
    }

    public void setParticipantNum(long participantNum) {
        this.participantNum = participantNum;
    }

    public long getParticipantNum() {
        return participantNum;
    }

    public void setPayment(long payment) {
        this.payment = payment;
    }

    public long getPayment() {
        return payment;
    }

    public void setPrivateType(long privateType) {
        this.privateType = privateType;
    }

    public long getPrivateType() {
        return privateType;
    }

    public double getPushMoney() {
        return pushMoney;
    }

    public void setPushMoney(double pushMoney) {
        this.pushMoney = pushMoney;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    public void setScore(long score) {
        this.score = score;
    }

    public long getScore() {
        return score;
    }

    public void setSellerId(long sellerId) {
        this.sellerId = sellerId;
    }

    public long getSellerId() {
        return sellerId;
    }

    public void setSigninCode(String signinCode) {
        this.signinCode = signinCode;
    }

    public String getSigninCode() {
        return signinCode;
    }

    public void setSubStatus(long subStatus) {
        this.subStatus = subStatus;
    }

    public long getSubStatus() {
        return subStatus;
    }

    public void setSubjectArray(List<SubjectArray> subjectArray) {
        this.subjectArray = subjectArray;
    }

    public List<SubjectArray> getSubjectArray() {
        return subjectArray;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getUserId() {
        return userId;
    }

    public int getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(int userStatus) {
        this.userStatus = userStatus;
    }
}
