/*
 * Models an order submission as one EcsOrderInfo header plus a list of GoogInfo line items, both
 * filled through setters. The nested types hold mostly text values, including amounts and fees,
 * and this class does no parsing or arithmetic on them. Only GoogInfo implements Parcelable. It
 * writes its twelve fields to a Parcel in a fixed order and rebuilds them through CREATOR and a
 * protected constructor that reads the same order. EcsOrderInfo has no Parcel support, so only
 * line items can cross that boundary on their own.
 */
package com.bradarel.ziyue.mall.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SubmitOrderBeen {

    /**
     * Order header; it stays null until setEcsOrderInfo is called, because the class relies on the
     * implicit no-argument constructor.
     */
    private EcsOrderInfo ecsOrderInfo;
    /**
     * Line items for the order; the setter keeps the caller's list reference rather than a copy,
     * so later edits to that list show up here.
     */
    private List<GoogInfo> ecsOrderGoods;

    public EcsOrderInfo getEcsOrderInfo() {
        return ecsOrderInfo;
    }

    public void setEcsOrderInfo(EcsOrderInfo ecsOrderInfo) {
        this.ecsOrderInfo = ecsOrderInfo;
    }

    private List<GoogInfo> getEcsOrderGoods() {
        return ecsOrderGoods;
    }

    public void setEcsOrderGoods(List<GoogInfo> ecsOrderGoods) {
        this.ecsOrderGoods = ecsOrderGoods;
    }

    /**
     * Renders only the goods list; the list's own toString calls GoogInfo.toString for each
     * element, and a list that was never set prints as null.
     */
    @Override
    public String toString() {
        return "SubmitOrderBeen{" +
                "ecsOrderGoods=" + ecsOrderGoods +
                '}';
    }

    /**
     * One order line; it implements Parcelable so instances can be written to an Android Parcel
     * and rebuilt from one.
     */
    public static class GoogInfo implements Parcelable {

        /**
         * costPrice and goodsPrice are doubles while marketPrice and goodsNumber are strings, so
         * only the two double prices default to 0.0 when unset; string fields default to null.
         */
        private double costPrice;
        private String marketPrice;
        private String goodsSn;
        private String goodsAttr;
        private String parentId;
        private String isGift;
        private String goodsId;
        private String goodsNumber;
        private double goodsPrice;
        private String goodsName;
        private String goodsAttrId;
        private String isReal;



        /**
         * String fields are wrapped in single quotes and doubles are not; with goodsId "101" and
         * goodsPrice 12.5 the output contains goodsId='101' and goodsPrice=12.5, and an unset
         * string shows as 'null'.
         */
        @Override
        public String toString() {
            return "GoogInfo{" +
                    "costPrice=" + costPrice +
                    ", goodsAttr='" + goodsAttr + '\'' +
                    ", goodsAttrId='" + goodsAttrId + '\'' +
                    ", goodsId='" + goodsId + '\'' +
                    ", goodsName='" + goodsName + '\'' +
                    ", goodsNumber='" + goodsNumber + '\'' +
                    ", goodsPrice=" + goodsPrice +
                    ", goodsSn='" + goodsSn + '\'' +
                    ", isGift='" + isGift + '\'' +
                    ", isReal='" + isReal + '\'' +
                    ", marketPrice='" + marketPrice + '\'' +
                    ", parentId='" + parentId + '\'' +
                    '}';
        }

        public double getCostPrice() {
            return costPrice;
        }

        public void setCostPrice(double costPrice) {
            this.costPrice = costPrice;
        }

        public String getParentId() {
            return parentId;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public String getMarketPrice() {
            return marketPrice;
        }

        public void setMarketPrice(String marketPrice) {
            this.marketPrice = marketPrice;
        }
        public String getIsReal() {
            return isReal;
        }

        public void setIsReal(String isReal) {
            this.isReal = isReal;
        }
        public String getIsGift() {
            return isGift;
        }

        public void setIsGift(String isGift) {
            this.isGift = isGift;
        }
        public String getGoodsSn() {
            return goodsSn;
        }

        public void setGoodsSn(String goodsSn) {
            this.goodsSn = goodsSn;
        }
        public double getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(double goodsPrice) {
            this.goodsPrice = goodsPrice;
        }
        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }
        public String getGoodsNumber() {
            return goodsNumber;
        }

        public void setGoodsNumber(String goodsNumber) {
            this.goodsNumber = goodsNumber;
        }
        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }
        public String getGoodsAttrId() {
            return goodsAttrId;
        }

        public void setGoodsAttrId(String goodsAttrId) {
            this.goodsAttrId = goodsAttrId;
        }
        public String getGoodsAttr() {
            return goodsAttr;
        }

        public void setGoodsAttr(String goodsAttr) {
            this.goodsAttr = goodsAttr;
        }





        /**
         * Returns 0 because the parceled contents are only doubles and strings, with no file
         * descriptors to flag.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the fields in alphabetical order, two doubles and ten strings, and the Parcel
         * constructor must read them back in exactly this sequence. Example: inserting a new
         * string after goodsId here but not in the reader would hand that value to goodsName and
         * shift every later string by one, and the goodsPrice read would land on bytes written for
         * a string.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeDouble(this.costPrice);
            dest.writeString(this.goodsAttr);
            dest.writeString(this.goodsAttrId);
            dest.writeString(this.goodsId);
            dest.writeString(this.goodsName);
            dest.writeString(this.goodsNumber);
            dest.writeDouble(this.goodsPrice);
            dest.writeString(this.goodsSn);
            dest.writeString(this.isGift);
            dest.writeString(this.isReal);
            dest.writeString(this.marketPrice);
            dest.writeString(this.parentId);
        }

        /**
         * No-argument constructor for building an item in code and filling it through setters;
         * both prices start at 0.0 and all strings start at null.
         */
        public GoogInfo() {
        }

        /**
         * Reads values in the same order writeToParcel wrote them; it is protected and reached
         * through CREATOR.createFromParcel.
         */
        protected GoogInfo(Parcel in) {
            this.costPrice = in.readDouble();
            this.goodsAttr = in.readString();
            this.goodsAttrId = in.readString();
            this.goodsId = in.readString();
            this.goodsName = in.readString();
            this.goodsNumber = in.readString();
            this.goodsPrice = in.readDouble();
            this.goodsSn = in.readString();
            this.isGift = in.readString();
            this.isReal = in.readString();
            this.marketPrice = in.readString();
            this.parentId = in.readString();
        }


        /**
         * Android looks up this public static CREATOR field to rebuild GoogInfo objects when
         * unparceling, so it must keep this name and stay static.
         */
        public static final Parcelable.Creator<GoogInfo> CREATOR = new Parcelable.Creator<GoogInfo>() {
            @Override
            public GoogInfo createFromParcel(Parcel source) {
                return new GoogInfo(source);
            }

            @Override
            public GoogInfo[] newArray(int size) {
                // Allocates an array of the requested size whose slots are all null until filled.
                return new GoogInfo[size];
            }
        };
    }

    /**
     * 联网数据
     */
    public static class EcsOrderInfo {

        /**
         * Except addressId, every header field is a String, including amounts such as orderAmount,
         * bonus and insureFee, so values are stored as given with no format or range check.
         */
        private String bestTime;
        private String bonus;
        private String bonusId;
        private String howOos;
        private String integral;
        private String integralMoney;
        private String invContent;
        private String invPayee;
        private String orderAmount;

        private String postscript;
        private String goodsAmont;//商品总价
        private String fromType;
        private String insureFee;

        /**
         * Lists every field except fromType and insureFee, so values set on those two do not
         * appear in the text; addressId is printed unquoted because it is an int.
         */
        @Override
        public String toString() {
            return "EcsOrderInfo{" +
                    "userId='" + userId + '\'' +
                    ", addressId=" + addressId +
                    ", shippingId='" + shippingId + '\'' +
                    ", shippingName='" + shippingName + '\'' +
                    ", bestTime='" + bestTime + '\'' +
                    ", howOos='" + howOos + '\'' +
                    ", invPayee='" + invPayee + '\'' +
                    ", invContent='" + invContent + '\'' +
                    ", postscript='" + postscript + '\'' +
                    ", goodsAmont='" + goodsAmont + '\'' +
                    ", bonusId='" + bonusId + '\'' +
                    ", bonus='" + bonus + '\'' +
                    ", integral='" + integral + '\'' +
                    ", integralMoney='" + integralMoney + '\'' +
                    ", orderAmount='" + orderAmount + '\'' +
                    ", invType='" + invType + '\'' +
                    ", shippingFee='" + shippingFee + '\'' +
                    '}';
        }

        public String getInsureFee() {
            return insureFee;
        }

        public void setInsureFee(String insureFee) {
            this.insureFee = insureFee;
        }
        public String getFromType() {
            return fromType;
        }

        public void setFromType(String fromType) {
            this.fromType = fromType;
        }

        /**
         * These fields are declared after the methods above them; Java treats them the same as the
         * first group, and none has an initializer.
         */
        private String shippingId;
        private String shippingName;
        private String userId;
        /**
         * Primitive int, so an unset address id reads as 0 rather than null, and callers cannot
         * tell that apart from an explicit 0.
         */
        private int addressId;
        private String shippingFee;
        private String invType;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public int getAddressId() {
            return addressId;
        }

        public void setAddressId(int addressId) {
            this.addressId = addressId;
        }

        public String getShippingFee() {
            return shippingFee;
        }

        public void setShippingFee(String shippingFee) {
            this.shippingFee = shippingFee;
        }

        public String getInvType() {
            return invType;
        }

        public void setInvType(String invType) {
            this.invType = invType;
        }

        public String getOrderAmount() {
            return orderAmount;
        }

        public void setOrderAmount(String orderAmount) {
            this.orderAmount = orderAmount;
        }

        public String getIntegralMoney() {
            return integralMoney;
        }

        public void setIntegralMoney(String integralMoney) {
            this.integralMoney = integralMoney;
        }

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public String getBonus() {
            return bonus;
        }

        public void setBonus(String bonus) {
            this.bonus = bonus;
        }

        public String getBonusId() {
            return bonusId;
        }

        public void setBonusId(String bonusId) {
            this.bonusId = bonusId;
        }

        public String getPostscript() {
            return postscript;
        }

        public void setPostscript(String postscript) {
            this.postscript = postscript;
        }

        public String getGoodsAmont() {
            return goodsAmont;
        }

        public void setGoodsAmont(String goodsAmont) {
            this.goodsAmont = goodsAmont;
        }


        public String getInvContent() {
            return invContent;
        }

        public void setInvContent(String invContent) {
            this.invContent = invContent;
        }

        public String getHowOos() {
            return howOos;
        }

        public void setHowOos(String howOos) {
            this.howOos = howOos;
        }

        public String getInvPayee() {
            return invPayee;
        }

        public void setInvPayee(String invPayee) {
            this.invPayee = invPayee;
        }

        public String getBestTime() {
            return bestTime;
        }

        public void setBestTime(String bestTime) {
            this.bestTime = bestTime;
        }

        public String getShippingId() {
            return shippingId;
        }

        public void setShippingId(String shippingId) {
            this.shippingId = shippingId;
        }

        public String getShippingName() {
            return shippingName;
        }

        public void setShippingName(String shippingName) {
            this.shippingName = shippingName;
        }

    }


}
