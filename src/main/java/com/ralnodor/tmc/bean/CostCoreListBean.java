/*
 * Wraps a cost center response: an int code, a message and a DataBean whose costList holds
 * CostListBean entries. Each entry has setters and equals and hashCode based on its values, so it
 * works as a key in hash-based sets and maps.
 */
package com.ralnodor.tmc.bean;

import java.util.List;

/**
 * 成本中心列表
 */
public class CostCoreListBean {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<CostListBean> costList;

        public List<CostListBean> getCostList() {
            return costList;
        }

        /**
         * 成本中心，id 与名称相同即视为同一个（用于去重）
         */
        public static class CostListBean {

            private int cost_center_id;
            private String cost_name;

            public int getCost_center_id() {
                return cost_center_id;
            }

            public void setCost_center_id(int cost_center_id) {
                this.cost_center_id = cost_center_id;
            }

            public String getCost_name() {
                return cost_name;
            }

            public void setCost_name(String cost_name) {
                this.cost_name = cost_name;
            }

            @Override
            public boolean equals(Object o) {
                // Matches any CostListBean, subclasses included, that has the same cost_center_id
                // and an equal cost_name. Two null names count as equal, so id 5 with a null name
                // equals another id 5 with a null name.
                if (this == o) return true;
                if (!(o instanceof CostListBean)) return false;
                CostListBean that = (CostListBean) o;
                return cost_center_id == that.cost_center_id
                        && (cost_name == null ? that.cost_name == null : cost_name.equals(that.cost_name));
            }

            @Override
            public int hashCode() {
                // Agrees with equals: a null name adds 0, so id 5 with a null name hashes to 155.
                // If 31 * id overflows, the int simply wraps around. Both setters change fields
                // used here, so changing an entry already stored in a HashSet leaves it in the
                // wrong bucket.
                return 31 * cost_center_id + (cost_name == null ? 0 : cost_name.hashCode());
            }
        }
    }
}
