package com.caldaza.awl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import androidx.core.content.FileProvider;

import com.caldaza.awl.activities.LoginActivity;
import com.caldaza.awl.models.ModelGetUser;
import com.caldaza.awl.stub.AwlApiStub;
import com.caldaza.awl.stub.ShadowLocationServices;
import com.caldaza.awl.utills.clsConstants;
import com.caldaza.awl.utills.clsPrefs;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.sun.net.httpserver.HttpServer;
import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.UCropView;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

/** Starts the API stand-in for each test and drives the screens as a user would. */
public abstract class AppTestBase {

    protected AwlApiStub api;
    protected Application app;

    @Before
    public void startApi() throws Exception {
        api = AwlApiStub.start(0);
        answerFromTheStandIn();
        app = RuntimeEnvironment.getApplication();
        // FileProvider caches its roots statically; each test has its own files folder
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    @After
    public void stopApi() {
        api.stop();
        // This is only set once answerEveryRequestWith has run; stop(0) closes it without waiting
        // for exchanges to finish.
        if (failingApi != null) {
            failingApi.stop(0);
        }
    }

    private HttpServer failingApi;

    /** Points the app at a server that answers every request with this status and body (an HTTP error, or no data). */
    protected void answerEveryRequestWith(int status, String body) throws IOException {
        // A second call replaces the earlier server instead of leaving it listening.
        if (failingApi != null) {
            failingApi.stop(0);
        }
        // Port 0 takes any free port; the real port is read back for BASE_URL.
        failingApi = HttpServer.create(new InetSocketAddress(0), 0);
        failingApi.createContext("/", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // With HttpServer, -1 means no body, while 0 would start a chunked body of unknown
            // length. An empty body must therefore send -1.
            exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        failingApi.start();
        clsConstants.BASE_URL = "http://localhost:" + failingApi.getAddress().getPort() + "/";
    }

    /** Back to the stand-in after {@link #answerEveryRequestWith}. */
    protected void answerFromTheStandIn() {
        clsConstants.BASE_URL = "http://localhost:" + api.port() + "/";
    }

    /** The screen takes location updates while it is resumed, and none once it pauses or closes. */
    protected <T extends Activity> void assertLocationUpdatesOnlyWhileResumed(Class<T> screen, Intent intent) {
        // Cleared first because the screen opened in @Before may still hold a registration, and
        // the counts below must reflect only this controller.
        ShadowLocationServices.UPDATES.clear();
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        // setup() runs through onResume, so exactly one registration is expected.
        assertEquals(1, ShadowLocationServices.UPDATES.size());
        controller.pause();
        assertEquals(0, ShadowLocationServices.UPDATES.size());
        controller.resume();
        assertEquals(1, ShadowLocationServices.UPDATES.size());
        // Pause alone must drop the registration, and stop and destroy must not add it back.
        controller.pause().stop().destroy();
        assertEquals(0, ShadowLocationServices.UPDATES.size());
    }

    /** Grants camera and location, and installs a camera app that answers ACTION_IMAGE_CAPTURE. */
    protected void grantAllPermissions() {
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        // Registers an activity for ACTION_IMAGE_CAPTURE so the camera intent resolves to a
        // handler.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "Camera";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
    }

    /** Puts the device at a place: GPS on, with that place as its last known location. */
    protected void setDeviceLocation(double latitude, double longitude) {
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // Enables GPS, because simulateLocation alone leaves the provider off; the simulated fix
        // becomes the last known location.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        shadowOf(manager).simulateLocation(location);
    }

    /**
     * Plays the camera app (a photo in the file behind EXTRA_OUTPUT) or the gallery (a picked file),
     * crops in ucrop's own screen and hands its result back; checks the upload is ucrop's JPEG of the
     * photo's size and returns its URL.
     */
    protected String answerPhoto(Activity activity, boolean fromGallery) throws Exception {
        ShadowActivity screen = shadowOf(activity);
        // This is the capture or gallery request the screen started; if the screen started
        // nothing, it is null and the lines below fail.
        Intent request = screen.getNextStartedActivity();
        Intent picked = null;
        File photo;
        if (fromGallery) {
            photo = new File(activity.getCacheDir(), "gallery.jpg");
            picked = new Intent().setData(Uri.fromFile(photo));
        } else {
            Uri output = request.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            // The camera's file is taken as the last segment of EXTRA_OUTPUT under the external
            // files folder, so the screen must point there.
            photo = new File(activity.getExternalFilesDir(null), output.getLastPathSegment());
        }
        // Both sources get the same 40x30 JPEG, so the size checks below hold for either one.
        Files.write(photo.toPath(), jpeg());
        // The gallery answers with the picked file's Uri as data, while the camera answers with no
        // data intent.
        screen.receiveResult(request, Activity.RESULT_OK, picked);
        Intent crop = screen.getNextStartedActivity();
        assertEquals(UCropActivity.class.getName(), crop.getComponent().getClassName());
        UCropActivity ucrop = open(UCropActivity.class, crop);
        UCropView cropView = ucrop.findViewById(com.yalantis.ucrop.R.id.ucrop);
        // The image loads off the main thread, and the crop menu needs it loaded first.
        waitFor(() -> cropView.getCropImageView().getDrawable() != null);
        shadowOf(ucrop).clickMenuItem(com.yalantis.ucrop.R.id.menu_crop);
        waitFor(ucrop::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(ucrop).getResultCode());
        // Reset so the wait below sees this upload's toast and not an earlier one with the same
        // text.
        ShadowToast.reset();
        screen.receiveResult(crop, shadowOf(ucrop).getResultCode(), shadowOf(ucrop).getResultIntent());
        waitForToast(app.getString(R.string.upload_successfully));
        // JUnit makes a new instance for each test, so uploads starts at 0; the nth upload in a
        // test is expected as upload-n.jpg.
        String name = "upload-" + ++uploads + ".jpg";
        BufferedImage uploaded = ImageIO.read(new ByteArrayInputStream(api.upload(name)));
        // Cropping with no change must keep the photo at 40x30.
        assertEquals(PHOTO_WIDTH, uploaded.getWidth());
        assertEquals(PHOTO_HEIGHT, uploaded.getHeight());
        return "http://localhost:" + api.port() + "/uploads/" + name;
    }

    private int uploads;

    /** Taps a photo view and takes "Take Photo" (0) or "Choose from Gallery" (1) in the "Add Photo!" dialog. */
    protected String addPhoto(Activity activity, int photoViewId, int option) throws Exception {
        activity.findViewById(photoViewId).performClick();
        // Lets the dialog show before one of its items is clicked.
        idle();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(option);
        idle();
        return answerPhoto(activity, option == 1);
    }

    private static final int PHOTO_WIDTH = 40;
    private static final int PHOTO_HEIGHT = 30;

    private static byte[] jpeg() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(PHOTO_WIDTH, PHOTO_HEIGHT, BufferedImage.TYPE_INT_RGB), "jpg", out);
        return out.toByteArray();
    }

    /** Types in a search field and presses the keyboard's search key. */
    protected static void search(Activity activity, int id, String text) {
        setText(activity, id, text);
        ((TextView) activity.findViewById(id)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
    }

    /** Saves a signed-in user as LoginActivity does, with the seed's first user. */
    protected void signIn() {
        ModelGetUser.Data user = new ModelGetUser.Data();
        // Enrolment submissions are checked against LoginId 101 and ASEId 11.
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

    /** The next screen the activity started is {@code next}. */
    protected static Intent assertOpens(Activity activity, Class<? extends Activity> next) {
        // This consumes the started intent, so a later call sees the one after it. When nothing
        // was started the intent is null and this throws.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(next.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Log out: the saved user is cleared and LoginActivity opens. */
    protected void assertLogsOut(Activity screen) {
        screen.findViewById(R.id.ivLogout).performClick();
        assertNull(new clsPrefs(app).getUser());
        assertOpens(screen, LoginActivity.class);
        assertTrue(screen.isFinishing());
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static void setText(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds: network answers come back on it. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Times out after 10 s. The 20 ms sleep between idles lets network threads post their
        // answers to the main looper.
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
        // The latest dialog may be an older, dismissed one or a dialog with another layout; only a
        // showing dialog that has lv_location counts.
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.lv_location) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** Picks row {@code position} of the list dialog, as a tap on it does. */
    protected static void pick(Dialog dialog, int position) {
        ListView list = dialog.findViewById(R.id.lv_location);
        // Builds the row from the adapter, so this works on filtered lists without a laid-out row;
        // the row id passed is its position.
        View row = list.getAdapter().getView(position, null, list);
        list.performItemClick(row, position, position);
        idle();
    }
}
