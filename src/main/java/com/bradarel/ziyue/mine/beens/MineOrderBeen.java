/*
 * Models an order-list response at data.params.orderInfos. The order entries and every type nested
 * below them implement Parcelable, so they can be written to and rebuilt from an Android Parcel.
 * Each level writes its fields in writeToParcel and reads them back in the same order in its
 * Parcel constructor, which its static CREATOR calls. The nested goods, goods type and supplier
 * objects use writeParcelable and readParcelable, and the goods list uses writeTypedList and
 * createTypedArrayList. The outer response, DataEntity and ParamsEntity are not Parcelable, so
 * only OrderInfosEntity and its children can cross a Parcel.
 */
package com.bradarel.ziyue.mine.beens;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public class MineOrderBeen {
    private int code;
    private String msg;
    private DataEntity data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private ParamsEntity params;

        public ParamsEntity getParams() {
            return params;
        }

        public static class ParamsEntity {
            /**
             * Pass this list onward as its elements; the elements are Parcelable even though this
             * holder is not.
             */
            private List<OrderInfosEntity> orderInfos;

            public List<OrderInfosEntity> getOrderInfos() {
                return orderInfos;
            }

            /**
             * One order with an id, a serial, a status, an amount, a user id and its goods lines.
             * It can be written to a Parcel and rebuilt through CREATOR.
             */
            public static class OrderInfosEntity implements Parcelable {
                private int orderId;
                private String orderSn;
                private int orderStatus;
                /**
                 * orderAmount is a double, so binary rounding applies; writeDouble and readDouble
                 * carry it unchanged through the Parcel.
                 */
                private double orderAmount;
                private String userId;
                /**
                 * This list can be null; writeTypedList writes a null marker, and
                 * createTypedArrayList then returns null, so the null survives the round trip.
                 */
                private List<EcsOrderGoodsesEntity> ecsOrderGoodses;

                public int getOrderId() {
                    return orderId;
                }

                public String getOrderSn() {
                    return orderSn;
                }

                public int getOrderStatus() {
                    return orderStatus;
                }

                public double getOrderAmount() {
                    return orderAmount;
                }

                public String getUserId() {
                    return userId;
                }

                public List<EcsOrderGoodsesEntity> getEcsOrderGoodses() {
                    return ecsOrderGoodses;
                }

                /**
                 * A public no-arg constructor is kept, because declaring the Parcel constructor
                 * removes Java's implicit default one.
                 */
                public OrderInfosEntity() {
                }

                /**
                 * Reads the fields in exactly the order writeToParcel writes them: int, String,
                 * int, double, String, typed list. Adding, removing or reordering a field on one
                 * side only shifts every later read, which yields wrong values or a failure.
                 */
                protected OrderInfosEntity(Parcel in) {
                    orderId = in.readInt();
                    orderSn = in.readString();
                    orderStatus = in.readInt();
                    orderAmount = in.readDouble();
                    userId = in.readString();
                    // createTypedArrayList rebuilds each element with the given
                    // EcsOrderGoodsesEntity.CREATOR, so that creator must match the element's own
                    // writeToParcel.
                    ecsOrderGoodses = in.createTypedArrayList(EcsOrderGoodsesEntity.CREATOR);
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeInt(orderId);
                    dest.writeString(orderSn);
                    dest.writeInt(orderStatus);
                    dest.writeDouble(orderAmount);
                    dest.writeString(userId);
                    // writeTypedList writes each element's fields without a class name, which is
                    // why the reading side must name the element CREATOR explicitly.
                    dest.writeTypedList(ecsOrderGoodses);
                }

                @Override
                public int describeContents() {
                    // 0 sets no contents flag, because no field here holds a file descriptor.
                    return 0;
                }

                /**
                 * The Parcelable contract requires this public static final field named CREATOR;
                 * Parcel reading uses it to rebuild this type.
                 */
                public static final Creator<OrderInfosEntity> CREATOR = new Creator<OrderInfosEntity>() {
                    @Override
                    public OrderInfosEntity createFromParcel(Parcel in) {
                        return new OrderInfosEntity(in);
                    }

                    @Override
                    public OrderInfosEntity[] newArray(int size) {
                        // Returns an array of nulls of the requested size for the caller to fill.
                        return new OrderInfosEntity[size];
                    }
                };

                /**
                 * One goods line of an order. goodsNumber and costPrice are Strings, so numeric
                 * use needs parsing, and isBack is a bare int with no constants here.
                 */
                public static class EcsOrderGoodsesEntity implements Parcelable {
                    private String goodsId;
                    private String goodsName;
                    private String goodsNumber;
                    private String costPrice;
                    private String goodsImg;
                    private String orderId;
                    private int isBack;
                    private GoodsEntity goods;

                    public String getGoodsId() {
                        return goodsId;
                    }

                    public String getGoodsName() {
                        return goodsName;
                    }

                    public String getGoodsNumber() {
                        return goodsNumber;
                    }

                    public String getCostPrice() {
                        return costPrice;
                    }

                    public String getGoodsImg() {
                        return goodsImg;
                    }

                    public String getOrderId() {
                        return orderId;
                    }

                    public int getIsBack() {
                        return isBack;
                    }

                    public GoodsEntity getGoods() {
                        return goods;
                    }

                    public EcsOrderGoodsesEntity() {
                    }

                    /**
                     * The read order mirrors writeToParcel: six Strings, one int, then the nested
                     * goods object.
                     */
                    protected EcsOrderGoodsesEntity(Parcel in) {
                        goodsId = in.readString();
                        goodsName = in.readString();
                        goodsNumber = in.readString();
                        costPrice = in.readString();
                        goodsImg = in.readString();
                        orderId = in.readString();
                        isBack = in.readInt();
                        // readParcelable looks up the class by the name that writeParcelable
                        // stored, so it is given a class loader that can see GoodsEntity.
                        goods = in.readParcelable(GoodsEntity.class.getClassLoader());
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        dest.writeString(goodsId);
                        dest.writeString(goodsName);
                        dest.writeString(goodsNumber);
                        dest.writeString(costPrice);
                        dest.writeString(goodsImg);
                        dest.writeString(orderId);
                        dest.writeInt(isBack);
                        // writeParcelable writes the class name before the object, so a null goods
                        // is written as null and read back as null; flags pass straight through.
                        dest.writeParcelable(goods, flags);
                    }

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    public static final Creator<EcsOrderGoodsesEntity> CREATOR = new Creator<EcsOrderGoodsesEntity>() {
                        @Override
                        public EcsOrderGoodsesEntity createFromParcel(Parcel in) {
                            return new EcsOrderGoodsesEntity(in);
                        }

                        @Override
                        public EcsOrderGoodsesEntity[] newArray(int size) {
                            return new EcsOrderGoodsesEntity[size];
                        }
                    };

                    /**
                     * Holds only the goods type, and must be Parcelable so that the goods line can
                     * write it with writeParcelable.
                     */
                    public static class GoodsEntity implements Parcelable {
                        private GoodsTypeEntity goodsType;

                        public GoodsTypeEntity getGoodsType() {
                            return goodsType;
                        }

                        public GoodsEntity() {
                        }

                        /**
                         * With one field, the read and write orders match trivially, but adding a
                         * field means updating both this constructor and writeToParcel.
                         */
                        protected GoodsEntity(Parcel in) {
                            goodsType = in.readParcelable(GoodsTypeEntity.class.getClassLoader());
                        }

                        @Override
                        public void writeToParcel(Parcel dest, int flags) {
                            dest.writeParcelable(goodsType, flags);
                        }

                        @Override
                        public int describeContents() {
                            return 0;
                        }

                        public static final Creator<GoodsEntity> CREATOR = new Creator<GoodsEntity>() {
                            @Override
                            public GoodsEntity createFromParcel(Parcel in) {
                                return new GoodsEntity(in);
                            }

                            @Override
                            public GoodsEntity[] newArray(int size) {
                                return new GoodsEntity[size];
                            }
                        };

                        /**
                         * A goods type carrying the goods name and the nested supplier object;
                         * both travel through the Parcel.
                         */
                        public static class GoodsTypeEntity implements Parcelable {
                            private String goodsName;
                            private SuppierEntity suppier;

                            public String getGoodsName() {
                                return goodsName;
                            }

                            public SuppierEntity getSuppier() {
                                return suppier;
                            }

                            public GoodsTypeEntity() {
                            }

                            /**
                             * Reads the name String first and the supplier second, matching
                             * writeToParcel; the supplier comes back null if it was written as
                             * null.
                             */
                            protected GoodsTypeEntity(Parcel in) {
                                goodsName = in.readString();
                                suppier = in.readParcelable(SuppierEntity.class.getClassLoader());
                            }

                            @Override
                            public void writeToParcel(Parcel dest, int flags) {
                                dest.writeString(goodsName);
                                dest.writeParcelable(suppier, flags);
                            }

                            @Override
                            public int describeContents() {
                                return 0;
                            }

                            public static final Creator<GoodsTypeEntity> CREATOR = new Creator<GoodsTypeEntity>() {
                                @Override
                                public GoodsTypeEntity createFromParcel(Parcel in) {
                                    return new GoodsTypeEntity(in);
                                }

                                @Override
                                public GoodsTypeEntity[] newArray(int size) {
                                    return new GoodsTypeEntity[size];
                                }
                            };

                            /**
                             * Leaf of the chain, with two Strings, shopLogo and supplierName, and
                             * no nested objects.
                             */
                            public static class SuppierEntity implements Parcelable {
                                private String shopLogo;
                                private String supplierName;

                                public String getShopLogo() {
                                    return shopLogo;
                                }

                                public String getSupplierName() {
                                    return supplierName;
                                }

                                public SuppierEntity() {
                                }

                                /**
                                 * Reads shopLogo and then supplierName. Both are Strings, so
                                 * reordering only one side would silently swap the two values
                                 * instead of failing.
                                 */
                                protected SuppierEntity(Parcel in) {
                                    shopLogo = in.readString();
                                    supplierName = in.readString();
                                }

                                @Override
                                public void writeToParcel(Parcel dest, int flags) {
                                    dest.writeString(shopLogo);
                                    dest.writeString(supplierName);
                                }

                                @Override
                                public int describeContents() {
                                    return 0;
                                }

                                /**
                                 * readParcelable in GoodsTypeEntity finds this creator by
                                 * reflection from the written class name to rebuild the supplier.
                                 */
                                public static final Creator<SuppierEntity> CREATOR = new Creator<SuppierEntity>() {
                                    @Override
                                    public SuppierEntity createFromParcel(Parcel in) {
                                        return new SuppierEntity(in);
                                    }

                                    @Override
                                    public SuppierEntity[] newArray(int size) {
                                        return new SuppierEntity[size];
                                    }
                                };
                            }
                        }
                    }
                }
            }
        }
    }
}
