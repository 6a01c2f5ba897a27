/*
 * Models a person picked for a trip or an approval. It is filled from JSON under either of two key
 * sets and moved between screens as a Parcelable. equals and hashCode use only id, type and
 * travelsId, so name, selection and the other fields never affect list lookups. The Parcel
 * constructor reads all twelve fields in exactly the order writeToParcel writes them. As a
 * ReviewDataParent it reports the passenger type, and as an IndexableEntity it supplies the index
 * letter used for grouping.
 */
package com.ralnodor.tmc.bean.general.passenger;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.library.base.view.indexable.IndexableEntity;
import com.ralnodor.tmc.utils.PinyinUtils;
import com.ralnodor.tmc.widget.general.process.ReviewDataParent;

/**
 * A traveller, reviewer or approver. Company staff are told apart by id; the user lists of the
 * server (approvers, company users, passenger cards) send user_id, user_name and card_info; common passengers
 * (type 2) carry their own travelsId. Goes between screens as a Parcelable; the choose list
 * groups it under the pinyin initial of its surname.
 */
public class Passenger implements Parcelable, ReviewDataParent, IndexableEntity {
    /**
     * id and name each accept either key. If both keys appear in one object, the one read last
     * wins.
     */
    @SerializedName(value = "id", alternate = {"user_id"})
    private int id;
    @SerializedName(value = "name", alternate = {"user_name"})
    private String name;
    private int type;
    @SerializedName("travels_id")
    private int travelsId;
    @SerializedName("department_id")
    private int departmentId;
    @SerializedName("cost_center_id")
    private int costCenterId;
    @SerializedName("cost_center_name")
    private String costCenterName;
    @SerializedName("approval_name")
    private String approvalName;
    @SerializedName("create_time")
    private String createTime;
    /**
     * A nested object parsed with CertInfo's own alternate keys. It is null when neither key is
     * present.
     */
    @SerializedName(value = "certInfo", alternate = {"card_info"})
    private CertInfo certInfo;
    /**
     * 1 sends the booking SMS to this passenger, 0 does not.
     */
    private int sendSMS;
    /**
     * A local pick flag that is also written to the Parcel, so a passenger keeps its selected
     * state when passed to another screen.
     */
    private boolean selected;

    public Passenger() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public int getTravelsId() {
        return travelsId;
    }

    /**
     * There is no getter for departmentId. The value is still written to and read from the Parcel.
     */
    public void setDepartmentId(int departmentId) {
        this.departmentId = departmentId;
    }

    public int getCostCenterId() {
        return costCenterId;
    }

    public void setCostCenterId(int costCenterId) {
        this.costCenterId = costCenterId;
    }

    public String getCostCenterName() {
        return costCenterName;
    }

    public void setCostCenterName(String costCenterName) {
        this.costCenterName = costCenterName;
    }

    public String getApprovalName() {
        return approvalName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public CertInfo getCertInfo() {
        return certInfo;
    }

    public int getSendSMS() {
        return sendSMS;
    }

    public void setSendSMS(int sendSMS) {
        this.sendSMS = sendSMS;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int getReviewDataType() {
        return TYPE_PASSENGER;
    }

    @Override
    public String getFieldIndexBy() {
        // A null name gives a null index key instead of calling PinyinUtils.
        return name == null ? null : PinyinUtils.getSurnameFirstLetter(name);
    }

    /**
     * Same person when id, type and travelsId match, so a reloaded list still finds the picks
     * made before the reload.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Passenger)) return false;
        Passenger p = (Passenger) o;
        // For example, id 12, type 1 and travelsId 0 equals any reloaded copy with those three
        // values, even if its name or selected flag differs.
        return id == p.id && type == p.type && travelsId == p.travelsId;
    }

    @Override
    public int hashCode() {
        // Combines the same three fields as equals. For example, id 12, type 1 and travelsId 0
        // give (12*31+1)*31+0 = 373*31 = 11563. Overflow only wraps, so equal objects still get
        // equal hashes.
        return (id * 31 + type) * 31 + travelsId;
    }

    protected Passenger(Parcel in) {
        id = in.readInt();
        name = in.readString();
        type = in.readInt();
        travelsId = in.readInt();
        departmentId = in.readInt();
        costCenterId = in.readInt();
        costCenterName = in.readString();
        approvalName = in.readString();
        createTime = in.readString();
        // readParcelable needs CertInfo's class loader to find its CREATOR. A certInfo that was
        // null when written reads back as null.
        certInfo = in.readParcelable(CertInfo.class.getClassLoader());
        sendSMS = in.readInt();
        // selected was written as a byte, so any nonzero byte reads back as true.
        selected = in.readByte() != 0;
    }

    public static final Creator<Passenger> CREATOR = new Creator<Passenger>() {
        @Override
        public Passenger createFromParcel(Parcel in) {
            return new Passenger(in);
        }

        @Override
        public Passenger[] newArray(int size) {
            return new Passenger[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeInt(type);
        dest.writeInt(travelsId);
        dest.writeInt(departmentId);
        dest.writeInt(costCenterId);
        dest.writeString(costCenterName);
        dest.writeString(approvalName);
        dest.writeString(createTime);
        // Writes certInfo through its own writeToParcel, or writes a null marker when it is null.
        dest.writeParcelable(certInfo, flags);
        dest.writeInt(sendSMS);
        // Encodes selected as byte 1 or 0, matching the readByte in the Parcel constructor.
        dest.writeByte((byte) (selected ? 1 : 0));
    }
}
