/*
 * Stand-in for Google Play services' fused location, a device service that is absent under
 * Robolectric: a shadow of LocationServices whose FusedLocationProviderClient answers from the
 * device's own LocationManager (its last known GPS location). Only what the screens call does
 * work: getLastLocation, and requestLocationUpdates / removeLocationUpdates with a LocationCallback;
 * the rest answer null.
 */
package com.caldaza.awl.stub;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

@Implements(LocationServices.class)
public class ShadowLocationServices {

    /** The callbacks that get updates now: requestLocationUpdates adds one, removeLocationUpdates takes it away. */
    public static final Set<LocationCallback> UPDATES = ConcurrentHashMap.newKeySet();

    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return getFusedLocationProviderClient((Context) activity);
    }

    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return (FusedLocationProviderClient) Proxy.newProxyInstance(FusedLocationProviderClient.class.getClassLoader(),
                new Class<?>[]{FusedLocationProviderClient.class}, (proxy, method, args) -> {
                    Location last = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                    if (method.getName().equals("getLastLocation")) {
                        return Tasks.forResult(last);
                    }
                    if (method.getName().equals("removeLocationUpdates") && args[0] instanceof LocationCallback) {
                        UPDATES.remove(args[0]);
                    }
                    if (method.getName().equals("requestLocationUpdates") && args[1] instanceof LocationCallback) {
                        LocationCallback callback = (LocationCallback) args[1];
                        UPDATES.add(callback);
                        if (last != null) {
                            new Handler(Looper.getMainLooper()).post(() -> callback.onLocationResult(LocationResult.create(Collections.singletonList(last))));
                        }
                    }
                    return Tasks.forResult(null);
                });
    }
}
