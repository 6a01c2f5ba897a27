/*
 * Holds one selectable policy entry: a selected flag, policyName and nameList, the numeric
 * policyId, a violation flag with its message, and an int isAllowBook value. The six-argument
 * constructor sets every field except isAllowBook. Two instances count as equal when their
 * policyName strings match, whatever the other fields hold.
 */
package com.ralnodor.tmc.bean;

public class SelectPolicyBean {

    private int policyId;

    private boolean isisViolation;

    private String policyMsg;

    private boolean isSelect;
    private String policyName;
    private String nameList;

    /**
     * The six-argument constructor leaves this field out, so beans built that way hold the int
     * default 0 until setIsAllowBook is called.
     */
    private int isAllowBook;


    public int getIsAllowBook() {
        return isAllowBook;
    }

    public void setIsAllowBook(int isAllowBook) {
        this.isAllowBook = isAllowBook;
    }

    public SelectPolicyBean() {
    }

    public SelectPolicyBean(boolean isSelect, String policyName, String nameList, int policyId, boolean isisViolation, String policyMsg) {
        this.isSelect = isSelect;
        this.policyName = policyName;
        this.nameList = nameList;
        this.policyId = policyId;
        this.isisViolation = isisViolation;
        this.policyMsg = policyMsg;
    }


    public int getPolicyId() {
        return policyId;
    }

    public void setPolicyId(int policyId) {
        this.policyId = policyId;
    }

    public boolean isIsisViolation() {
        return isisViolation;
    }

    public void setIsisViolation(boolean isisViolation) {
        this.isisViolation = isisViolation;
    }

    public String getPolicyMsg() {
        return policyMsg;
    }

    public void setPolicyMsg(String policyMsg) {
        this.policyMsg = policyMsg;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getPolicyName() {
        return policyName;
    }

    public void setPolicyName(String policyName) {
        this.policyName = policyName;
    }

    public String getNameList() {
        return nameList;
    }

    public void setNameList(String nameList) {
        this.nameList = nameList;
    }

    /**
     * Equality rests on policyName alone, so two entries with the same name but different policyId
     * or flags compare equal. The receiver's policyName must be non-null because equals is called
     * on it. The other bean's policyName may be null, and then the result is false.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SelectPolicyBean postBean = (SelectPolicyBean) o;
        return policyName.equals(postBean.policyName);
    }
}
