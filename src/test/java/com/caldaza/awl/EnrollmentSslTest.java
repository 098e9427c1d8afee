/*
 * Robolectric tests, with native graphics, for the enrolment screen opened with the APP_FLAG_SS
 * flag. Setup grants permissions, fixes the GPS location, saves the signed-in user and opens the
 * screen. The tests drive beat and outlet search, the list dialog's own filter box, the outlet,
 * period and location dialogs, and photos added through the "Add Photo!" choice. They then check
 * the order of the submit checks and every field the local API server received.
 */
package com.caldaza.awl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldaza.awl.activities.AddOutLet;
import com.caldaza.awl.activities.EnrollmentScreenSSL;
import com.caldaza.awl.utills.clsConstants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Map;

/** SS enrolment (EnrollmentScreenSSL), as "Enroll" opens it, through the stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EnrollmentSslTest extends AppTestBase {

    private EnrollmentScreenSSL screen;

    @Before
    public void openScreen() {
        grantAllPermissions();
        setDeviceLocation(23.0225, 72.5714);
        signIn();
        screen = open(EnrollmentScreenSSL.class, new Intent().putExtra("strAppFlag", clsConstants.APP_FLAG_SS));
    }

    /**
     * After an outlet pick, the owner name repeats the outlet name, and the code, name and beat
     * fields become read-only.
     */
    private void assertOutletFilled(String code, String name, String cd, String mobile, String beat) {
        assertEquals(code, text(screen, R.id.edtOutletCode));
        assertEquals(name, text(screen, R.id.edtOutletName));
        assertEquals(name, text(screen, R.id.edtOutletOwnerName));
        assertEquals(cd, text(screen, R.id.edtCustomerName));
        assertEquals(mobile, text(screen, R.id.edtMobileNo));
        assertEquals(beat, text(screen, R.id.edtBeatName));
        assertFalse(screen.findViewById(R.id.edtOutletCode).isEnabled());
        assertFalse(screen.findViewById(R.id.edtOutletName).isEnabled());
        assertFalse(screen.findViewById(R.id.edtBeatName).isEnabled());
    }

    @Test
    public void beatSearchListsBeatsThenTheirOutlets() throws Exception {
        // An empty search is refused at once, but an unmatched one gets its toast only after the
        // server answers, hence waitForToast.
        search(screen, R.id.edtBeatName, "");
        assertEquals("Please enter Beat Name", ShadowToast.getTextOfLatestToast());
        search(screen, R.id.edtBeatName, "xyz");
        waitForToast("No beat found");

        // Matching ignores case: "NAV" finds the one Navrangpura beat, and picking it opens that
        // beat's three outlets.
        search(screen, R.id.edtBeatName, "NAV");
        Dialog beats = waitForListDialog();
        assertEquals(1, ((ListView) beats.findViewById(R.id.lv_location)).getAdapter().getCount());
        pick(beats, 0);
        assertEquals("Navrangpura Beat", text(screen, R.id.edtBeatName));
        Dialog outlets = waitForListDialog();
        ListView list = outlets.findViewById(R.id.lv_location);
        assertEquals(3, list.getAdapter().getCount());
        pick(outlets, 1);
        assertOutletFilled("AWL1002", "Jay Ambe Provision Store", "Patel Distributors", "9898010002", "Navrangpura Beat");
    }

    @Test
    public void outletSearchByCodeOrName() throws Exception {
        // A name search for "mart" lists two outlets, and the code search below ignores case too.
        search(screen, R.id.edtOutletName, "mart");
        Dialog byName = waitForListDialog();
        assertEquals(2, ((ListView) byName.findViewById(R.id.lv_location)).getAdapter().getCount());
        byName.dismiss();

        search(screen, R.id.edtOutletCode, "awl2003");
        pick(waitForListDialog(), 0);
        assertOutletFilled("AWL2003", "Laxmi Super Mart", "Shah Agencies", "9898020003", "Maninagar Beat");
    }

    @Test
    public void listSearchBoxNarrowsAndClears() throws Exception {
        search(screen, R.id.edtBeatName, "beat");
        Dialog beats = waitForListDialog();
        ListView list = beats.findViewById(R.id.lv_location);
        EditText box = beats.findViewById(R.id.edt_searchHelp);
        // Index 2 is the right-hand drawable; the clear icon is absent while the box is empty.
        assertNull(box.getCompoundDrawables()[2]);

        // The filter narrows only the dialog's list, and the screen's beat field keeps the
        // searched text.
        box.setText("mani");
        assertEquals("beat", text(screen, R.id.edtBeatName));
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Maninagar Beat", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.txtLocationName)).getText().toString());
        // With no match the list hides and the no-record text shows.
        box.setText("zz");
        assertEquals(View.VISIBLE, beats.findViewById(R.id.tv_noRecord).getVisibility());
        assertEquals(View.GONE, list.getVisibility());

        Drawable clear = box.getCompoundDrawables()[2];
        // The touch x is the centre of the clear icon: the view width, minus the right padding,
        // minus half the icon's width.
        float x = box.getWidth() - box.getPaddingRight() - clear.getBounds().width() / 2f;
        // An ACTION_UP there clears the box, which brings back all three beats and shows the list
        // again.
        box.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 1, 0));
        assertEquals("", box.getText().toString());
        assertEquals(3, list.getAdapter().getCount());
        assertEquals(View.VISIBLE, list.getVisibility());
    }

    @Test
    public void outletReVisibilityPeriodAndLocation() {
        // Each choice dialog writes its label into the screen's text view.
        screen.findViewById(R.id.lay_outlet_re).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvPremium).performClick();
        assertEquals("Premium Outlet", text(screen, R.id.tvOutLetRe));

        assertEquals(View.GONE, screen.findViewById(R.id.layVisible).getVisibility());
        screen.findViewById(R.id.switchVisiblity).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layVisible).getVisibility());

        // The period picker is set three days ahead. The start then shows that date as MM/dd/yyyy,
        // and the end date is thirty days after it.
        screen.findViewById(R.id.layPeriod).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 3);
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy");
        assertEquals(format.format(day.getTime()), text(screen, R.id.tvPeriod));
        day.add(Calendar.DAY_OF_MONTH, 30);
        assertEquals(format.format(day.getTime()), text(screen, R.id.edtendPeriod));

        screen.findViewById(R.id.layLocation).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvWindowDisplay).performClick();
        assertEquals("Window display", text(screen, R.id.tvLocation));
        // Choosing a location also closes its dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void photosAreCroppedUploadedAndShown() throws Exception {
        ImageView kyc = screen.findViewById(R.id.ivKycImage);
        Drawable before = kyc.getDrawable();
        // Option 0 takes a camera photo and option 1 picks from the gallery; the wait needs a
        // drawable other than the one shown before.
        addPhoto(screen, R.id.ivKycImage, 0);
        waitFor(() -> kyc.getDrawable() != null && kyc.getDrawable() != before);
        addPhoto(screen, R.id.ivPan, 1);
    }

    @Test
    public void billPhotosShowInTheGrid() throws Exception {
        // Each added bill photo becomes one item in the grid's adapter.
        addPhoto(screen, R.id.ivAddBill, 0);
        addPhoto(screen, R.id.ivAddBill, 1);
        RecyclerView bills = screen.findViewById(R.id.rcyBillPhotos);
        assertEquals(2, bills.getAdapter().getItemCount());
    }

    @Test
    public void submitChecksInOrderThenEnrols() throws Exception {
        // With nothing filled in, the first check is the beat name.
        screen.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Please enter Beat name", ShadowToast.getTextOfLatestToast());
        // An outlet code pick also fills the beat, so the next check is Outlet Re.
        search(screen, R.id.edtOutletCode, "AWL1001");
        pick(waitForListDialog(), 0);
        screen.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Please Select Outlet Re", ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.lay_outlet_re).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvOutlet).performClick();
        setText(screen, R.id.edtSlabTarget, "120");
        // Turning visibility on makes the start period required.
        screen.findViewById(R.id.switchVisiblity).performClick();
        screen.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Please Select Start Period", ShadowToast.getTextOfLatestToast());
        // Accepts the date the picker shows by default.
        screen.findViewById(R.id.layPeriod).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        screen.findViewById(R.id.layLocation).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvCategory).performClick();
        setText(screen, R.id.edtVisibility, "500");
        String display = addPhoto(screen, R.id.ivDisplayImage, 0);
        setText(screen, R.id.edtKycNo, "123412341234");
        // With the KYC number entered but no front image, submit asks for the Aadhar front image.
        screen.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Please upload  Aadhar Card front image", ShadowToast.getTextOfLatestToast());

        String front = addPhoto(screen, R.id.ivKycImage, 0);
        String back = addPhoto(screen, R.id.ivKycImageBack, 1);
        String pan = addPhoto(screen, R.id.ivPan, 0);
        String bill1 = addPhoto(screen, R.id.ivAddBill, 0);
        String bill2 = addPhoto(screen, R.id.ivAddBill, 0);
        setText(screen, R.id.edtPanNo, "ABCDE1234F");
        // A 200 answer with IsError true shows its Error text and leaves the screen open.
        answerEveryRequestWith(200, "{\"IsError\":true,\"Error\":\"Outlet already enrolled\"}");
        screen.findViewById(R.id.btnSubmit).performClick();
        waitForToast("Outlet already enrolled");
        assertFalse(screen.isFinishing());
        answerFromTheStandIn();
        screen.findViewById(R.id.btnSubmit).performClick();
        waitForToast("Enrollment Successfully Done");
        assertTrue(screen.isFinishing());
        assertOpens(screen, EnrollmentScreenSSL.class);

        // The rejected try went to the other server, so entry 0 is the successful submit.
        Map<String, String> sent = api.enrolments("RetailerInsert_SS").get(0);
        assertEquals("23.0225", sent.get("Latitude"));
        assertEquals("72.5714", sent.get("Longitude"));
        assertEquals("Navrangpura Beat", sent.get("BeatName"));
        assertEquals("AWL1001", sent.get("OutletCode"));
        assertEquals("Shree Ganesh Kirana", sent.get("OutletName"));
        assertEquals("9898010001", sent.get("MobileNo"));
        // Comes from the DecryptPassword that signIn saved; ASEId and LoginId below come from that
        // same user.
        assertEquals("ramesh@123", sent.get("Password"));
        assertEquals("120", sent.get("SlabTarget"));
        assertEquals("1", sent.get("IsVisibility"));
        // Both dates are compared with what the screen shows, since the start date is the picker's
        // default.
        assertEquals(text(screen, R.id.tvPeriod), sent.get("FromDate"));
        assertEquals(text(screen, R.id.edtendPeriod), sent.get("ToDate"));
        assertEquals("2", sent.get("LocationType"));
        assertEquals("500", sent.get("VisibilityAmount"));
        assertEquals(display, sent.get("DisplayImage"));
        assertEquals("2", sent.get("OutletRe"));
        assertEquals("11", sent.get("ASEId"));
        assertEquals("101", sent.get("LoginId"));
        assertEquals("123412341234", sent.get("KYCNo"));
        assertEquals(front, sent.get("KYCImage"));
        assertEquals(back, sent.get("KYCBackImage"));
        assertEquals("ABCDE1234F", sent.get("PANNo"));
        assertEquals(pan, sent.get("PANCardImage"));
        // Bill image URLs are joined with "|" in the order they were added.
        assertEquals(bill1 + "|" + bill2, sent.get("BillImage"));
    }

    @Test
    public void locationUpdatesOnlyWhileTheScreenIsResumed() {
        assertLocationUpdatesOnlyWhileResumed(EnrollmentScreenSSL.class, new Intent().putExtra("strAppFlag", clsConstants.APP_FLAG_SS));
    }

    @Test
    public void logOutAndAddOutlet() {
        // The add-outlet icon starts AddOutLet, and the same screen can then log out.
        screen.findViewById(R.id.ivAddOutLet).performClick();
        assertOpens(screen, AddOutLet.class);
        assertLogsOut(screen);
    }
}
