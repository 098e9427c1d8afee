package com.caldaza.awl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;

import com.caldaza.awl.activities.AddOutLet;
import com.caldaza.awl.activities.EnrollmentScreenV;
import com.caldaza.awl.utills.clsConstants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Map;

/** Maharaja Club enrolment (EnrollmentScreenV), as "Maharaja Club" opens it, through the stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EnrollmentVTest extends AppTestBase {

    private EnrollmentScreenV screen;

    @Before
    public void openScreen() {
        grantAllPermissions();
        setDeviceLocation(19.076, 72.8777);
        signIn();
        screen = open(EnrollmentScreenV.class, new Intent().putExtra("strAppFlag", clsConstants.APP_FLAG_MAHARAJA));
    }

    @Test
    public void asmListLoadsOnceAndIsShownAgain() throws Exception {
        screen.findViewById(R.id.layOptionASM).performClick();
        Dialog first = waitForListDialog();
        assertEquals(2, ((ListView) first.findViewById(R.id.lv_location)).getAdapter().getCount());
        pick(first, 1);
        assertEquals("Nitin Desai", text(screen, R.id.tvSelectASM));

        api.stop();
        screen.findViewById(R.id.layOptionASM).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again != first && again.isShowing());
        assertEquals(2, ((ListView) again.findViewById(R.id.lv_location)).getAdapter().getCount());
    }

    @Test
    public void lookupsAnsweredWithAnHttpErrorDoNotCrash() throws Exception {
        answerEveryRequestWith(500, "");
        search(screen, R.id.edtOutletCode, "AWL3002");
        waitForToast("Internal Server Error");
        screen.findViewById(R.id.layOptionASM).performClick();
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void locationUpdatesOnlyWhileTheScreenIsResumed() {
        assertLocationUpdatesOnlyWhileResumed(EnrollmentScreenV.class, new Intent().putExtra("strAppFlag", clsConstants.APP_FLAG_MAHARAJA));
    }

    @Test
    public void targetUnitSpinnerListsTheUnits() {
        Spinner units = screen.findViewById(R.id.spinner);
        String[] expected = app.getResources().getStringArray(R.array.spinner_items);
        String[] listed = new String[units.getAdapter().getCount()];
        for (int i = 0; i < listed.length; i++) {
            listed[i] = units.getAdapter().getItem(i).toString();
        }
        assertEquals(Arrays.asList(expected), Arrays.asList(listed));
        assertTrue(Arrays.asList(expected).containsAll(Arrays.asList("Cases", "KG")));
    }

    @Test
    public void outletSearchByCodeOrName() throws Exception {
        search(screen, R.id.edtOutletCode, "");
        assertEquals("Please enter Outlet Code", ShadowToast.getTextOfLatestToast());
        search(screen, R.id.edtOutletName, "");
        assertEquals("Please enter Outlet Name", ShadowToast.getTextOfLatestToast());

        search(screen, R.id.edtOutletName, "krishna");
        Dialog outlets = waitForListDialog();
        ((EditText) outlets.findViewById(R.id.edt_searchHelp)).setText("kri");
        assertEquals("", text(screen, R.id.edtOutletCode));
        pick(outlets, 0);
        assertEquals("AWL2001", text(screen, R.id.edtOutletCode));
        assertEquals("Krishna Traders", text(screen, R.id.edtOutletName));
        assertEquals("Maninagar Beat", text(screen, R.id.edtBeatName));
        assertFalse(screen.findViewById(R.id.edtOutletCode).isEnabled());
        assertFalse(screen.findViewById(R.id.edtOutletName).isEnabled());
    }

    @Test
    public void photosAreCroppedUploadedAndShown() throws Exception {
        ImageView cheque = screen.findViewById(R.id.ivChequeImage);
        Drawable before = cheque.getDrawable();
        addPhoto(screen, R.id.ivChequeImage, 1);
        waitFor(() -> cheque.getDrawable() != null && cheque.getDrawable() != before);
        addPhoto(screen, R.id.ivKycImage, 0);
    }

    @Test
    public void submitChecksInOrderThenEnrolsWithTheUnit() throws Exception {
        screen.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Please enter OutLet Code", ShadowToast.getTextOfLatestToast());
        search(screen, R.id.edtOutletCode, "AWL3002");
        pick(waitForListDialog(), 0);
        setText(screen, R.id.edtSlabTarget, "40");
        screen.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Please enter target 50 or more", ShadowToast.getTextOfLatestToast());
        setText(screen, R.id.edtSlabTarget, "50");
        setText(screen, R.id.edtKycNo, "999988887777");
        screen.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Please upload Aadhar Card front image", ShadowToast.getTextOfLatestToast());

        String front = addPhoto(screen, R.id.ivKycImage, 0);
        String back = addPhoto(screen, R.id.ivKycImageBack, 1);
        String pan = addPhoto(screen, R.id.ivPan, 0);
        String cheque = addPhoto(screen, R.id.ivChequeImage, 0);
        setText(screen, R.id.edtPanNo, "ABCDE1234F");
        ((Spinner) screen.findViewById(R.id.spinner)).setSelection(1);
        idle();
        answerEveryRequestWith(500, "");
        screen.findViewById(R.id.btnSubmit).performClick();
        waitForToast("Internal Server Error");
        assertFalse(screen.isFinishing());
        answerFromTheStandIn();
        screen.findViewById(R.id.btnSubmit).performClick();
        waitForToast("Enrollment Successfully Done");
        assertTrue(screen.isFinishing());
        assertOpens(screen, EnrollmentScreenV.class);

        Map<String, String> sent = api.enrolments("RetailerInsert").get(0);
        assertEquals("19.076", sent.get("Latitude"));
        assertEquals("72.8777", sent.get("Longitude"));
        assertEquals("AWL3002", sent.get("OutletCode"));
        assertEquals("Radhe Provision Store", sent.get("OutletName"));
        assertEquals("Satellite Beat", sent.get("BeatName"));
        assertEquals("50", sent.get("SlabTarget"));
        assertEquals("ramesh@123", sent.get("Password"));
        assertEquals("101", sent.get("LoginId"));
        assertEquals("999988887777", sent.get("KYCNo"));
        assertEquals(front, sent.get("KYCImage"));
        assertEquals(back, sent.get("KYCBackImage"));
        assertEquals("ABCDE1234F", sent.get("PANNo"));
        assertEquals(pan, sent.get("PANCardImage"));
        assertEquals(cheque, sent.get("CancelledChqImage"));
        assertEquals(app.getResources().getStringArray(R.array.spinner_items)[1], sent.get("UOM"));
    }

    @Test
    public void logOutAndAddOutlet() {
        screen.findViewById(R.id.ivAddOutLet).performClick();
        assertOpens(screen, AddOutLet.class);
        assertLogsOut(screen);
    }
}
