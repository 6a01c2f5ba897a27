/*
 * One page of rides: outer code and msg wrap a DataBeanX whose only content is the row list. Each
 * DataBean row gives order number, product type, submit time, department, price and status, all as
 * strings with getters only.
 */
package com.ralnodor.tmc.bean;

import java.util.List;

/**
 * One page of ride orders bought with a ticket (随票购).
 */
public class RecommendCarOrderBean {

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

        /**
         * Unlike OrderListBean's page object, this one holds no page numbers, only the rows.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private String user_orderid;
            private String product_type;
            private String sub_time;
            private String department_name;
            /**
             * A string, unlike OrderListBean's double price, so parse it before adding amounts.
             */
            private String order_total_price;
            private String status_text;

            public String getUser_orderid() {
                return user_orderid;
            }

            public String getProduct_type() {
                return product_type;
            }

            public String getSub_time() {
                return sub_time;
            }

            public String getDepartment_name() {
                return department_name;
            }

            public String getOrder_total_price() {
                return order_total_price;
            }

            public String getStatus_text() {
                return status_text;
            }
        }
    }
}
