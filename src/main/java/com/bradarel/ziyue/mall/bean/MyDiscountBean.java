/*
 * Holds the reply listing a user's coupons and lets one coupon pass between Android components as
 * a Parcel. The outer class carries only the code, the message and the list. Each DataEntity and
 * its nested BonusTypeEntity implement Parcelable: writeToParcel writes the fields, and the
 * protected Parcel constructor reads them back in the same order. The platform looks up the static
 * CREATOR fields to rebuild an entity from a Parcel.
 */
package com.bradarel.ziyue.mall.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 我的优惠券. A coupon is Parcelable: the coupon list hands the chosen one back to the order form.
 */
public class MyDiscountBean {
    private int code;
    private String msg;
    private List<DataEntity> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity implements Parcelable {
        public String bonusSn;
        private int bonusId;
        /** 0 unused, 1 used */
        private int bonusState;
        private BonusTypeEntity bonusType;

        public int getBonusId() {
            return bonusId;
        }

        public int getBonusState() {
            return bonusState;
        }

        public BonusTypeEntity getBonusType() {
            return bonusType;
        }

        /**
         * Reads the values in exactly the order writeToParcel writes them: string, int, int, then
         * the nested parcelable. Parcel values carry no names, so reordering one side without the
         * other shifts every later value. The nested type is read with its own class loader so
         * that its CREATOR can be found.
         */
        protected DataEntity(Parcel in) {
            bonusSn = in.readString();
            bonusId = in.readInt();
            bonusState = in.readInt();
            bonusType = in.readParcelable(BonusTypeEntity.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(bonusSn);
            dest.writeInt(bonusId);
            dest.writeInt(bonusState);
            // Delegates to the coupon type's own writeToParcel and tags the value with its class
            // name, which readParcelable uses on the other side. A null bonusType is written as
            // null and reads back as null.
            dest.writeParcelable(bonusType, flags);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<DataEntity> CREATOR = new Creator<DataEntity>() {
            @Override
            public DataEntity createFromParcel(Parcel in) {
                return new DataEntity(in);
            }

            @Override
            public DataEntity[] newArray(int size) {
                return new DataEntity[size];
            }
        };

        public static class BonusTypeEntity implements Parcelable {
            private String typeName;
            private double typeMoney;
            /** milliseconds since the epoch */
            private long useEndDate;

            public String getTypeName() {
                return typeName;
            }

            public double getTypeMoney() {
                return typeMoney;
            }

            public long getUseEndDate() {
                return useEndDate;
            }

            /**
             * Mirrors writeToParcel below: string, double, long, in that order. useEndDate travels
             * as a long, so the millisecond value keeps its full range.
             */
            protected BonusTypeEntity(Parcel in) {
                typeName = in.readString();
                typeMoney = in.readDouble();
                useEndDate = in.readLong();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(typeName);
                dest.writeDouble(typeMoney);
                dest.writeLong(useEndDate);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<BonusTypeEntity> CREATOR = new Creator<BonusTypeEntity>() {
                @Override
                public BonusTypeEntity createFromParcel(Parcel in) {
                    return new BonusTypeEntity(in);
                }

                @Override
                public BonusTypeEntity[] newArray(int size) {
                    return new BonusTypeEntity[size];
                }
            };
        }
    }
}
