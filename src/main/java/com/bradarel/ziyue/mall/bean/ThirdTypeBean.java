/*
 * Holds the reply listing merchants to filter goods by, nested as data.params.supplier and read
 * through getData().getParams().getSupplier().
 */
package com.bradarel.ziyue.mall.bean;

import java.util.List;

/**
 * 商家 to filter goods by (data.params.supplier).
 */
public class ThirdTypeBean {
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
            private List<SupplierEntity> supplier;

            public List<SupplierEntity> getSupplier() {
                return supplier;
            }

            /**
             * Only supplierName is mapped, so any other merchant field in the reply is ignored
             * when the reply is parsed into this class.
             */
            public static class SupplierEntity {
                private String supplierName;

                public String getSupplierName() {
                    return supplierName;
                }
            }
        }
    }
}
