/*
 * Smoke tests for the screens. One checks that the splash screen asks for its permissions. The
 * other opens each screen with a saved user and permissions granted and finds one view from that
 * screen's own layout.
 */
package com.caldaza.awl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.caldaza.awl.activities.AddOutLet;
import com.caldaza.awl.activities.EnrollmentScreen;
import com.caldaza.awl.activities.EnrollmentScreenSSL;
import com.caldaza.awl.activities.EnrollmentScreenV;
import com.caldaza.awl.activities.LoginActivity;
import com.caldaza.awl.activities.SelectLoginOption;
import com.caldaza.awl.activities.SplashScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class BuildTest extends AppTestBase {

    @Test
    public void splashScreenAsksForCameraAndLocation() {
        // Nothing is granted in this test, unlike the next one, and the request the splash screen
        // makes is read back from its shadow.
        SplashScreen splash = open(SplashScreen.class, null);
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        // assertArrayEquals also compares order, so the request must list coarse location, then
        // fine location, then camera.
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA}, request.requestedPermissions);
    }

    @Test
    public void everyScreenOpensWithItsLayout() {
        // Permissions and a saved user are set first so that each screen opens with them in place;
        // a null lookup means the screen set a layout without that id.
        grantAllPermissions();
        signIn();
        assertNotNull(open(LoginActivity.class, null).findViewById(R.id.btnLogin));
        assertNotNull(open(SelectLoginOption.class, null).findViewById(R.id.rbMaharajaClub));
        assertNotNull(open(EnrollmentScreenSSL.class, null).findViewById(R.id.rcyBillPhotos));
        assertNotNull(open(EnrollmentScreenV.class, null).findViewById(R.id.spinner));
        assertNotNull(open(AddOutLet.class, null).findViewById(R.id.layState));
        assertNotNull(open(EnrollmentScreen.class, null).findViewById(R.id.switchKYC));
    }
}
