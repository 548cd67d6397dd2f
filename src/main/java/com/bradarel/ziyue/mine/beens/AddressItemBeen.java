/*
 * Holds a reply carrying a code, a message and a list of addresses. Each address is a DataBean
 * that can travel through a Parcel. writeToParcel writes its twelve fields in a fixed order, and
 * the Parcel constructor reads them back in that same order. Fields have only getters, so nothing
 * in this class changes an entry once it is built.
 */
package com.bradarel.ziyue.mine.beens;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public class AddressItemBeen {
    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Address entry. Every field is a String except addressId, and that includes the provincec,
     * cityc and districtc fields alongside province, city and district.
     */
    public static class DataBean implements Parcelable {
        private int addressId;
        private String userId;
        private String consignee;
        private String mobile;
        private String province;
        private String city;
        private String district;
        private String provincec;
        private String cityc;
        private String districtc;
        private String address;
        /**
         * A String rather than a boolean, so callers must compare its text.
         */
        private String isDefault;

        public int getAddressId() {
            return addressId;
        }

        public String getUserId() {
            return userId;
        }

        public String getConsignee() {
            return consignee;
        }

        public String getMobile() {
            return mobile;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public String getProvincec() {
            return provincec;
        }

        public String getCityc() {
            return cityc;
        }

        public String getDistrictc() {
            return districtc;
        }

        public String getAddress() {
            return address;
        }

        public String getIsDefault() {
            return isDefault;
        }

        /**
         * Creates an empty entry, in which every string is null and addressId is 0.
         */
        public DataBean() {
        }

        /**
         * Must read in exactly writeToParcel's order and with the same types. A mismatch would
         * shift every later field.
         */
        protected DataBean(Parcel in) {
            addressId = in.readInt();
            userId = in.readString();
            consignee = in.readString();
            mobile = in.readString();
            province = in.readString();
            city = in.readString();
            district = in.readString();
            provincec = in.readString();
            cityc = in.readString();
            districtc = in.readString();
            address = in.readString();
            isDefault = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Strings may be null. Parcel writes a null string and reads it back as null.
            dest.writeInt(addressId);
            dest.writeString(userId);
            dest.writeString(consignee);
            dest.writeString(mobile);
            dest.writeString(province);
            dest.writeString(city);
            dest.writeString(district);
            dest.writeString(provincec);
            dest.writeString(cityc);
            dest.writeString(districtc);
            dest.writeString(address);
            dest.writeString(isDefault);
        }

        @Override
        public int describeContents() {
            // Returns 0 because no field holds a file descriptor.
            return 0;
        }

        /**
         * The Parcelable contract requires a static field with this exact name, which Android uses
         * to rebuild entries.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                // Used when a whole array of entries is read from a Parcel.
                return new DataBean[size];
            }
        };
    }
}
