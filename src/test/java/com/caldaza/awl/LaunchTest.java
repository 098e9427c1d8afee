package com.caldaza.awl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.caldaza.awl.activities.AddOutLet;
import com.caldaza.awl.activities.EnrollmentScreenSSL;
import com.caldaza.awl.activities.EnrollmentScreenV;
import com.caldaza.awl.activities.LoginActivity;
import com.caldaza.awl.activities.SelectLoginOption;
import com.caldaza.awl.activities.SplashScreen;
import com.caldaza.awl.stub.AwlApiStub;
import com.caldaza.awl.utills.clsConstants;
import com.caldaza.awl.utills.clsPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;

/** Launch, sign-in, programme choice and the offline check, through the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest extends AppTestBase {

    private Intent launch() throws InterruptedException {
        grantAllPermissions();
        SplashScreen splash = open(SplashScreen.class, null);
        waitFor(() -> !new clsPrefs(app).getString("versionData").isEmpty());
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void launchOpensSignInOrProgrammeChoiceAfterThreeSeconds() throws Exception {
        assertEquals(LoginActivity.class.getName(), launch().getComponent().getClassName());
        signIn();
        assertEquals(SelectLoginOption.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void newerReleaseShowsTheUpdateDialogAndStays() throws Exception {
        api.stop();
        Path seed = Files.createTempFile("seed", ".txt");
        Files.writeString(seed, Files.readString(AwlApiStub.SEED).replace("version|2|", "version|3|"));
        api = AwlApiStub.start(0, seed);
        clsConstants.BASE_URL = "http://localhost:" + api.port() + "/";
        grantAllPermissions();
        SplashScreen splash = open(SplashScreen.class, null);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tvUpdate) != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void versionCheckWithNoDataAnErrorOrNoAnswerStillOpensSignIn() throws Exception {
        answerEveryRequestWith(200, "{}");
        assertEquals(LoginActivity.class.getName(), launch().getComponent().getClassName());
        answerEveryRequestWith(500, "");
        assertOpensSignInAfterTheError();
        api.stop();
        answerFromTheStandIn();
        assertOpensSignInAfterTheError();
    }

    private void assertOpensSignInAfterTheError() throws InterruptedException {
        ShadowToast.reset();
        SplashScreen splash = open(SplashScreen.class, null);
        waitForToast(app.getString(R.string.err_try_again));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertOpens(splash, LoginActivity.class);
    }

    @Test
    public void signInChecksFieldsThenAsksTheApi() throws Exception {
        LoginActivity login = open(LoginActivity.class, null);
        login.findViewById(R.id.btnLogin).performClick();
        assertEquals("Please enter user name", ShadowToast.getTextOfLatestToast());
        setText(login, R.id.etUserName, "ramesh");
        login.findViewById(R.id.btnLogin).performClick();
        assertEquals("Please enter password", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        setText(login, R.id.etPassword, "wrong");
        login.findViewById(R.id.btnLogin).performClick();
        waitForToast("Invalid user name or password");
        assertNull(new clsPrefs(app).getUser());

        setText(login, R.id.etPassword, "ramesh@123");
        login.findViewById(R.id.btnLogin).performClick();
        waitFor(() -> new clsPrefs(app).getUser() != null);
        assertEquals(101, new clsPrefs(app).getUser().LoginId);
        assertEquals("ramesh@123", new clsPrefs(app).getUser().DecryptPassword);
        assertOpens(login, SelectLoginOption.class);
    }

    @Test
    public void programmeChoiceOpensItsEnrolmentScreen() {
        signIn();
        SelectLoginOption options = open(SelectLoginOption.class, null);
        options.findViewById(R.id.rbEnroll).performClick();
        Intent ss = shadowOf(options).getNextStartedActivity();
        assertEquals(EnrollmentScreenSSL.class.getName(), ss.getComponent().getClassName());
        assertEquals("2", ss.getStringExtra("strAppFlag"));
        options.findViewById(R.id.rbMaharajaClub).performClick();
        Intent club = shadowOf(options).getNextStartedActivity();
        assertEquals(EnrollmentScreenV.class.getName(), club.getComponent().getClassName());
        assertEquals("1", club.getStringExtra("strAppFlag"));
    }

    @Test
    public void offlineNoRequestIsSentAndTheNetworkMessageShows() {
        String offline = app.getString(R.string.err_network_not_available);
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        grantAllPermissions();
        SplashScreen splash = open(SplashScreen.class, null);
        assertEquals(offline, ShadowToast.getTextOfLatestToast());
        assertTrue(new clsPrefs(app).getString("versionData").isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertOpens(splash, LoginActivity.class);

        LoginActivity login = open(LoginActivity.class, null);
        setText(login, R.id.etUserName, "ramesh");
        setText(login, R.id.etPassword, "ramesh@123");
        ShadowToast.reset();
        login.findViewById(R.id.btnLogin).performClick();
        assertEquals(offline, ShadowToast.getTextOfLatestToast());

        signIn();
        AddOutLet addOutLet = open(AddOutLet.class, null);
        ShadowToast.reset();
        addOutLet.findViewById(R.id.layState).performClick();
        assertEquals(offline, ShadowToast.getTextOfLatestToast());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertFalse(dialog != null && dialog.isShowing());
    }
}
