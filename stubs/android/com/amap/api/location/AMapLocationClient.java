// Stand-in for the AMap location SDK (an outside service): plain stand-in that lets the code run, no
// positioning and no network. Only the members this app calls. startLocation() delivers one fix built
// from the Java system properties amap.latitude, amap.longitude, amap.address, amap.city, amap.district,
// amap.street and amap.streetnum (defaults: a fixed point in Beijing), or an error (code 12) when the
// app lacks the location permission.
package com.amap.api.location;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

/** Location client: startLocation() posts one successful fix to the listener on the main thread. */
public class AMapLocationClient {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option;
    private final Context context;
    private boolean destroyed;

    public AMapLocationClient(Context context) {
        this.context = context;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        final AMapLocation location = new AMapLocation(
                Double.parseDouble(System.getProperty("amap.latitude", "39.9087")),
                Double.parseDouble(System.getProperty("amap.longitude", "116.3975")),
                System.getProperty("amap.address", "北京市东城区东长安街1号"),
                System.getProperty("amap.city", "北京市"),
                System.getProperty("amap.district", "东城区"),
                System.getProperty("amap.street", "东长安街"),
                System.getProperty("amap.streetnum", "1号"));
        if (context.checkSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            location.fail(12, "缺少定位权限");
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed && listener != null) {
                    listener.onLocationChanged(location);
                }
            }
        });
    }

    /** Stops delivering: a fix still queued is dropped. */
    public void onDestroy() {
        destroyed = true;
    }
}
