package com.ralnodor.tmc.bean.addrss;

/**
 * Equality and hashing use only header when it is set, so two beans with the same header count as one
 * in sets and maps, whatever their city or flags; a bean without a header equals only itself.
 */
public class AddressBean {

    private String simpleName;
    private String header;
    private boolean isHot;
    private boolean isHeader;
    private boolean isLocation;
    private String cityName;

    public AddressBean(boolean isLocation, boolean isHot, String cityName) {
        this.isLocation = isLocation;
        this.isHot = isHot;
        this.cityName = cityName;
    }

    public AddressBean(boolean isHeader, String cityName, String header) {
        this.isHeader = isHeader;
        this.cityName = cityName;
        this.header = header;
    }

    public String getSimpleName() {
        return simpleName;
    }

    public void setSimpleName(String simpleName) {
        this.simpleName = simpleName;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public boolean isHot() {
        return isHot;
    }

    public void setHot(boolean hot) {
        isHot = hot;
    }

    public boolean isHeader() {
        return isHeader;
    }

    public void setHeader(boolean header) {
        isHeader = header;
    }

    public boolean isLocation() {
        return isLocation;
    }

    public void setLocation(boolean location) {
        isLocation = location;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }


    @Override
    public int hashCode() {
        // Header is null after the first constructor; such beans hash by identity.
        return header == null ? super.hashCode() : header.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof AddressBean) {
            AddressBean other = (AddressBean) obj;
            // A null header on this side compares by identity; a null header on the other side gives false.
            return header == null ? this == other : header.equals(other.header);
        }
        return super.equals(obj);
    }

}
