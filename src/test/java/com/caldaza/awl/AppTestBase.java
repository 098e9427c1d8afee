package com.caldaza.awl;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import org.robolectric.RuntimeEnvironment;

import com.caldaza.awl.models.ModelGetUser;
import com.caldaza.awl.stub.AwlApiStub;
import com.caldaza.awl.utills.clsConstants;
import com.caldaza.awl.utills.clsPrefs;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/** Starts the API stand-in for each test and drives the screens as a user would. */
public abstract class AppTestBase {

    protected AwlApiStub api;
    protected Application app;

    @Before
    public void startApi() throws Exception {
        api = AwlApiStub.start(0);
        clsConstants.BASE_URL = "http://localhost:" + api.port() + "/";
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopApi() {
        api.stop();
    }

    protected void grantAllPermissions() {
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** Saves a signed-in user as LoginActivity does, with the seed's first user. */
    protected void signIn() {
        ModelGetUser.Data user = new ModelGetUser.Data();
        user.LoginId = 101;
        user.ASEId = 11;
        user.UserName = "ramesh";
        user.DecryptPassword = "ramesh@123";
        new clsPrefs(app).saveUser(user);
    }

    protected <T extends Activity> T open(Class<T> activityClass, Intent intent) {
        ActivityController<T> controller = intent == null ? Robolectric.buildActivity(activityClass)
                : Robolectric.buildActivity(activityClass, intent);
        T activity = controller.setup().get();
        idle();
        return activity;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds: network answers come back on it. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    protected static void waitForToast(String text) throws InterruptedException {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The list dialog (custom_dialog_data_list) once it shows. */
    protected static Dialog waitForListDialog() throws InterruptedException {
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.lv_location) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** Picks row {@code position} of the list dialog, as a tap on it does. */
    protected static void pick(Dialog dialog, int position) {
        ListView list = dialog.findViewById(R.id.lv_location);
        View row = list.getAdapter().getView(position, null, list);
        list.performItemClick(row, position, position);
        idle();
    }
}
