// Stand-in for the AMap location SDK (an outside service): plain stand-in that lets the code run. Only the members this app calls.
package com.amap.api.location;

/** Receives location fixes. */
public interface AMapLocationListener {

    void onLocationChanged(AMapLocation location);
}
