// Stand-in for the AMap location SDK (an outside service): plain stand-in that lets the code run. Only the members this app calls.
package com.amap.api.location;

/** One location fix with its address parts; errorCode 0 means success. */
public class AMapLocation {

    public static final int LOCATION_TYPE_GPS = 1;

    private int errorCode;
    private String errorInfo = "success";
    /**
     * Fixed at GPS in this stub. The real AMap SDK reports the source of each fix, such as GPS,
     * Wi-Fi or cell.
     */
    private int locationType = LOCATION_TYPE_GPS;
    private double latitude;
    private double longitude;
    private String address;
    private String city;
    private String district;
    private String street;
    private String streetNum;

    AMapLocation(double latitude, double longitude, String address, String city, String district,
                 String street, String streetNum) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
        this.city = city;
        this.district = district;
        this.street = street;
        this.streetNum = streetNum;
    }

    void fail(int code, String info) {
        errorCode = code;
        errorInfo = info;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public int getLocationType() {
        return locationType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public String getStreetNum() {
        return streetNum;
    }
}
