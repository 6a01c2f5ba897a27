/*
 * Read-only model of the unclaimed travel applications reply. The list sits one level down, under
 * data.data, so the outer data is a DataBeanX that wraps it. Each inner DataBean pairs an
 * application number with a bill name and is Serializable, so it can be passed on.
 */
package com.ralnodor.tmc.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The user's travel applications not yet claimed on an expense form.
 */
public class UnreimbursedOrdersBean {

    private int code;
    private String msg;
    private DataBeanX data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean implements Serializable {

            private String travel_application_number;
            private String bill_name;

            public String getTravel_application_number() {
                return travel_application_number;
            }

            public String getBill_name() {
                return bill_name;
            }
        }
    }
}
