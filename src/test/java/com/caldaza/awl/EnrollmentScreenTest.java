/*
 * Robolectric tests, with native graphics, for the older enrolment screen opened without extras.
 * Setup grants permissions, puts the device at a fixed GPS spot, saves a user and opens the
 * screen. The tests work the pickers, the switches, the beat-to-outlet search, photo capture and
 * the ordered submit checks, then read back what the local API server received. Here a photo
 * starts the camera straight from the image tap, then passes through ucrop and the upload that
 * answerPhoto checks.
 */
package com.caldaza.awl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.caldaza.awl.activities.EnrollmentScreen;
import com.caldaza.awl.retrofit.RestClient;
import com.caldaza.awl.retrofit.RetrofitApi;
import com.caldaza.awl.utills.clsConstants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.util.Map;

/** The older enrolment screen (EnrollmentScreen), started directly, through the stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EnrollmentScreenTest extends AppTestBase {

    private EnrollmentScreen screen;

    @Before
    public void openScreen() {
        grantAllPermissions();
        // These coordinates come back as the Latitude and Longitude fields of the enrolment sent
        // on submit.
        setDeviceLocation(26.9124, 75.7873);
        signIn();
        screen = open(EnrollmentScreen.class, null);
    }

    /**
     * Taps a picker card and picks a row from the list dialog it opens.
     */
    private void choose(int cardId, int position) throws InterruptedException {
        screen.findViewById(cardId).performClick();
        pick(waitForListDialog(), position);
    }

    private void submit(String expectedToast) {
        screen.findViewById(R.id.btnSubmit).performClick();
        assertEquals(expectedToast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pickersFillTheirText() throws Exception {
        screen.findViewById(R.id.layCity).performClick();
        assertEquals("Please select state", ShadowToast.getTextOfLatestToast());
        // Picks the third state, whose city list then has two rows.
        choose(R.id.layState, 2);
        assertEquals("Rajasthan", text(screen, R.id.tvSelectState));
        screen.findViewById(R.id.layCity).performClick();
        Dialog cities = waitForListDialog();
        assertEquals(2, ((ListView) cities.findViewById(R.id.lv_location)).getAdapter().getCount());
        pick(cities, 1);
        assertEquals("Udaipur", text(screen, R.id.tvSelectCity));
        // Filtering the state list by text does not change the chosen state.
        screen.findViewById(R.id.layState).performClick();
        ((EditText) waitForListDialog().findViewById(R.id.edt_searchHelp)).setText("guj");
        assertEquals("Rajasthan", text(screen, R.id.tvSelectState));
        choose(R.id.layOptionRSM, 1);
        assertEquals("Anil Kapoor", text(screen, R.id.tvSelectRSM));
        choose(R.id.layOptionASM, 0);
        assertEquals("Vikram Joshi", text(screen, R.id.tvSelectASM));
        choose(R.id.layOptionASE, 2);
        assertEquals("Demo User", text(screen, R.id.tvSelectASE));
        choose(R.id.layKycType, 0);
        assertEquals("Aadhar card", text(screen, R.id.tvKycType));
    }

    @Test
    public void switchesShowAndHideTheirSections() {
        // Each switch toggles its own section between GONE and VISIBLE, and the PAN section stays
        // hidden while only KYC is toggled.
        View kyc = screen.findViewById(R.id.laySelectKYC);
        View pan = screen.findViewById(R.id.laySelectPan);
        assertEquals(View.GONE, kyc.getVisibility());
        screen.findViewById(R.id.switchKYC).performClick();
        assertEquals(View.VISIBLE, kyc.getVisibility());
        screen.findViewById(R.id.switchKYC).performClick();
        assertEquals(View.GONE, kyc.getVisibility());
        assertEquals(View.GONE, pan.getVisibility());
        screen.findViewById(R.id.switchPanCard).performClick();
        assertEquals(View.VISIBLE, pan.getVisibility());
    }

    @Test
    public void soyaTargetFollowsTheSlabTarget() {
        // The expected soya target is two-fifths of the slab target: 125 gives 50.0, and 200 gives
        // 80.0 at submit. A value of 49, or an empty field, leaves it blank.
        setText(screen, R.id.edtSlabTarget, "125");
        assertEquals("50.0", text(screen, R.id.edtSoyaTarget));
        setText(screen, R.id.edtSlabTarget, "49");
        assertEquals("", text(screen, R.id.edtSoyaTarget));
        setText(screen, R.id.edtSlabTarget, "");
        assertEquals("", text(screen, R.id.edtSoyaTarget));
    }

    /**
     * Searching a beat opens a list of beats, and picking one replaces it with a list of that
     * beat's outlets, which waitForListDialog finds as the newest dialog.
     */
    private void chooseOutlet(String beat, int beatPosition, int outletPosition) throws InterruptedException {
        search(screen, R.id.edtBeatName, beat);
        pick(waitForListDialog(), beatPosition);
        pick(waitForListDialog(), outletPosition);
    }

    @Test
    public void beatSearchFillsTheOutletAndEmptyingTheBeatClearsIt() throws Exception {
        // An empty beat search is refused with a toast at once, before any request.
        search(screen, R.id.edtBeatName, "");
        assertEquals("Please enter Beat Name", ShadowToast.getTextOfLatestToast());
        chooseOutlet("mani", 0, 2);
        assertEquals("Maninagar Beat", text(screen, R.id.edtBeatName));
        assertEquals("AWL2003", text(screen, R.id.edtOutletCode));
        assertEquals("Laxmi Super Mart", text(screen, R.id.edtOutletName));
        assertEquals("Kankaria Road, Maninagar, Ahmedabad", text(screen, R.id.edtOutletAdd));
        assertEquals("CD502", text(screen, R.id.edtCustomerCode));
        assertEquals("Shah Agencies", text(screen, R.id.edtCustomerName));

        // Emptying the beat clears all five fields that the outlet pick filled.
        setText(screen, R.id.edtBeatName, "");
        for (int id : new int[]{R.id.edtOutletCode, R.id.edtOutletName, R.id.edtOutletAdd, R.id.edtCustomerCode, R.id.edtCustomerName}) {
            assertEquals("", text(screen, id));
        }
    }

    @Test
    public void photoIsTakenCroppedUploadedAndShown() throws Exception {
        ImageView kyc = screen.findViewById(R.id.ivKycImage);
        // Kept so that the wait below needs a new drawable and not the placeholder.
        Drawable before = kyc.getDrawable();
        kyc.performClick();
        answerPhoto(screen, false);
        waitFor(() -> kyc.getDrawable() != null && kyc.getDrawable() != before);
    }

    /**
     * On this screen the image tap opens the camera directly, with no choice dialog as on the SS
     * screen.
     */
    private String takePhoto(int id) throws Exception {
        screen.findViewById(id).performClick();
        return answerPhoto(screen, false);
    }

    @Test
    public void submitChecksInOrderThenEnrols() throws Exception {
        // Checks run in this order: ASE, state, beat, a ten-digit mobile, then the KYC type when
        // KYC is on and the PAN number when PAN is on.
        submit("Please Select ASE name");
        choose(R.id.layOptionASE, 0);
        submit("Please Select State name");
        choose(R.id.layState, 0);
        choose(R.id.layCity, 1);
        submit("Please enter Beat name");
        chooseOutlet("nav", 0, 0);
        setText(screen, R.id.edtMobileNo, "98250");
        submit("Please enter 10 digit mobile number");
        setText(screen, R.id.edtMobileNo, "9825011111");
        setText(screen, R.id.edtSlabTarget, "200");
        screen.findViewById(R.id.switchKYC).performClick();
        submit("Please select KYC type");
        choose(R.id.layKycType, 0);
        setText(screen, R.id.edtKycNo, "123456789012");
        String front = takePhoto(R.id.ivKycImage);
        String back = takePhoto(R.id.ivKycImageBack);
        screen.findViewById(R.id.switchPanCard).performClick();
        submit("Please enter pancard number");
        setText(screen, R.id.edtPanNo, "ABCDE1234F");
        String pan = takePhoto(R.id.ivPan);
        // A 200 answer whose body has IsError true shows its Error text and keeps the screen open.
        answerEveryRequestWith(200, "{\"IsError\":true,\"Error\":\"Outlet already enrolled\"}");
        screen.findViewById(R.id.btnSubmit).performClick();
        waitForToast("Outlet already enrolled");
        assertFalse(screen.isFinishing());
        answerFromTheStandIn();
        screen.findViewById(R.id.btnSubmit).performClick();
        waitForToast("Enrollment Successfully Done");
        assertTrue(screen.isFinishing());
        // A successful enrolment finishes the screen and opens a fresh one.
        assertOpens(screen, EnrollmentScreen.class);

        // The failed try went to the other server, so the first RetailerInsert that the local
        // server recorded is this submit.
        Map<String, String> sent = api.enrolments("RetailerInsert").get(0);
        assertEquals("26.9124", sent.get("Latitude"));
        assertEquals("75.7873", sent.get("Longitude"));
        assertEquals("AWL1001", sent.get("OutletCode"));
        assertEquals("Shree Ganesh Kirana", sent.get("OutletName"));
        assertEquals("12 CG Road, Navrangpura, Ahmedabad", sent.get("OutletAddress"));
        assertEquals("Navrangpura Beat", sent.get("BeatName"));
        assertEquals("12", sent.get("CityId"));
        assertEquals("11", sent.get("ASEId"));
        assertEquals("9825011111", sent.get("MobileNo"));
        assertEquals("200", sent.get("SlabTarget"));
        // Two-fifths of the slab target of 200.
        assertEquals("80.0", sent.get("SoyaTarget"));
        assertEquals("CD501", sent.get("CDCode"));
        assertEquals("Patel Distributors", sent.get("CDName"));
        assertEquals("1", sent.get("IsKYC"));
        assertEquals("1", sent.get("KYCType"));
        assertEquals("123456789012", sent.get("KYCNo"));
        // Each image field holds the URL that answerPhoto returned for that upload.
        assertEquals(front, sent.get("KYCImage"));
        assertEquals(back, sent.get("KYCBackImage"));
        assertEquals("1", sent.get("IsPANCard"));
        assertEquals(pan, sent.get("PANCardImage"));
        assertEquals("", sent.get("UOM"));
    }

    @Test
    public void listsFromTheApiCanBeSerializedWithTheirItems() throws Exception {
        // Fetches the state, city, ASM and ASE lists straight through Retrofit and Java-serializes
        // each one. This throws if a list or any item type is not Serializable.
        RetrofitApi retrofit = RestClient.createService(RetrofitApi.class);
        for (Object list : new Object[]{retrofit.GetState(clsConstants.HASH_KEY).execute().body(),
                retrofit.GetCity(clsConstants.HASH_KEY, "1").execute().body(),
                retrofit.GetASM(clsConstants.HASH_KEY).execute().body(),
                retrofit.GetASE(clsConstants.HASH_KEY).execute().body()}) {
            new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(list);
        }
    }

    @Test
    public void locationUpdatesOnlyWhileTheScreenIsResumed() {
        assertLocationUpdatesOnlyWhileResumed(EnrollmentScreen.class, null);
    }

    @Test
    public void logOut() {
        assertLogsOut(screen);
    }
}
