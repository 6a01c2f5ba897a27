/*
 * Holds one row of a selectable user list: either a section header carrying header text, or a user
 * row identified by userId with a selection flag. It is Parcelable, and it overrides equals and
 * hashCode so that headers match by header text and user rows match by userId.
 */
package com.ralnodor.tmc.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CommonUserSelectBean implements Parcelable {

    private boolean isHeader;
    private String header;
    private String userName;
    private String department;
    private int userId;
    private boolean isSelect;
    private boolean isCompanyUser;

    /**
     * Sets only the header flag, header text and name. userId stays 0 and department stays null
     * until the setters run.
     */
    public CommonUserSelectBean(boolean isHeader, String header, String userName) {
        this.isHeader = isHeader;
        this.header = header;
        this.userName = userName;
    }

    /**
     * Reads isHeader, header, userName, userId and isSelect in the order writeToParcel writes
     * them. department and isCompanyUser are not in the Parcel, so a rebuilt copy holds null and
     * false for them.
     */
    protected CommonUserSelectBean(Parcel in) {
        isHeader = in.readByte() != 0;
        header = in.readString();
        userName = in.readString();
        userId = in.readInt();
        isSelect = in.readByte() != 0;
    }

    public static final Creator<CommonUserSelectBean> CREATOR = new Creator<CommonUserSelectBean>() {
        @Override
        public CommonUserSelectBean createFromParcel(Parcel in) {
            return new CommonUserSelectBean(in);
        }

        @Override
        public CommonUserSelectBean[] newArray(int size) {
            return new CommonUserSelectBean[size];
        }
    };

    public boolean isCompanyUser() {
        return isCompanyUser;
    }

    public void setCompanyUser(boolean companyUser) {
        isCompanyUser = companyUser;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public boolean isHeader() {
        return isHeader;
    }

    /**
     * This overload of setHeader takes a boolean and sets isHeader, while setHeader(String) sets
     * the header text.
     */
    public void setHeader(boolean header) {
        isHeader = header;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeByte((byte) (isHeader ? 1 : 0));
        parcel.writeString(header);
        parcel.writeString(userName);
        parcel.writeInt(userId);
        parcel.writeByte((byte) (isSelect ? 1 : 0));
    }

    /**
     * The branch taken depends on this object's isHeader. A header compares header strings, and a
     * user row compares only userId, so two rows with userId 7 are equal even if their names or
     * selection differ.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        CommonUserSelectBean other = (CommonUserSelectBean)obj;
        if (isHeader) {
            return getHeader().equals(other.getHeader());
        } else {
            return getUserId() == other.getUserId();
        }
    }

    /**
     * Follows the same branch as equals: a header hashes its header string, or 0 when it is null,
     * and a user row hashes to userId itself.
     */
    @Override
    public int hashCode() {
        if (isHeader) {
            return header != null ? header.hashCode() : 0;
        }
        return userId;
    }
}
