/*
 * Robolectric tests for the add-outlet screen. Each test starts with a signed-in user and with
 * camera and location granted. It drives the state and city pickers and the form fields as taps
 * would, then reads back toasts and field text. Requests go to the local API server that
 * AppTestBase starts, except where a test points them at a server that fails every call.
 */
package com.caldaza.awl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.caldaza.awl.activities.AddOutLet;
import com.caldaza.awl.activities.EnrollmentScreenV;
import com.caldaza.awl.utills.clsConstants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Add outlet (AddOutLet), opened from the enrolment screens, through the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AddOutLetTest extends AppTestBase {

    private AddOutLet screen;

    @Before
    public void openScreen() {
        grantAllPermissions();
        signIn();
        screen = open(AddOutLet.class, null);
    }

    /**
     * Opens the state list dialog and picks a row; a state must be chosen before the city card
     * will open a list.
     */
    private void chooseState(int position) throws InterruptedException {
        screen.findViewById(R.id.layState).performClick();
        pick(waitForListDialog(), position);
    }

    private Dialog openCities() throws InterruptedException {
        screen.findViewById(R.id.layCity).performClick();
        return waitForListDialog();
    }

    /**
     * Reads the toast right after the tap, so it only fits validation messages raised without a
     * network call.
     */
    private void submit(String expectedToast) {
        screen.findViewById(R.id.btnSubmit).performClick();
        assertEquals(expectedToast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anotherStateClearsTheCity() throws Exception {
        // With no state chosen, the city card shows a toast instead of a list.
        screen.findViewById(R.id.layCity).performClick();
        assertEquals("Please select state", ShadowToast.getTextOfLatestToast());

        chooseState(0);
        assertEquals("Gujarat", text(screen, R.id.tvSelectState));
        pick(openCities(), 0);
        assertEquals("Ahmedabad", text(screen, R.id.tvSelectCity));

        // Switching to another state empties the chosen city, so the next submit stops at the city
        // check.
        chooseState(1);
        assertEquals("Maharashtra", text(screen, R.id.tvSelectState));
        assertEquals("", text(screen, R.id.tvSelectCity));
        submit("Please Select City name");
        Dialog cities = openCities();
        ListView list = cities.findViewById(R.id.lv_location);
        // Only the new state's cities are listed, and the server's data has two for the second
        // state.
        assertEquals(2, list.getAdapter().getCount());
        pick(cities, 1);
        assertEquals("Pune", text(screen, R.id.tvSelectCity));
        // Typing in the list's search box filters rows but leaves the chosen state unchanged.
        screen.findViewById(R.id.layState).performClick();
        ((EditText) waitForListDialog().findViewById(R.id.edt_searchHelp)).setText("raj");
        assertEquals("Maharashtra", text(screen, R.id.tvSelectState));
    }

    @Test
    public void submitChecksInOrderThenAddsAnOutletThatSearchFinds() throws Exception {
        // Each submit stops at the first empty required field, in this order: state, city, beat
        // code, beat name, customer code, customer name.
        submit("Please Select State name");
        chooseState(0);
        submit("Please Select City name");
        pick(openCities(), 2);
        submit("Please enter Beat Code");
        setText(screen, R.id.edtBeatCode, "B001");
        submit("Please enter Beat name");
        setText(screen, R.id.edtBeatName, "Navrangpura Beat");
        submit("Please enter Customer code");
        setText(screen, R.id.edtCustomerCode, "AWL1009");
        submit("Please enter Customer name");
        setText(screen, R.id.edtCustomerName, "Navkar Kirana");
        setText(screen, R.id.edtCDCode, "CD501");
        setText(screen, R.id.edtCDName, "Patel Distributors");
        setText(screen, R.id.edtMobileNo, "9898019999");
        setText(screen, R.id.edtCustomerAdd, "Law Garden, Ahmedabad");
        // Every request now gets HTTP 500 with no body, so the save fails with a toast and the
        // screen stays open.
        answerEveryRequestWith(500, "");
        screen.findViewById(R.id.btnSubmit).performClick();
        waitForToast("Internal Server Error");
        assertFalse(screen.isFinishing());
        answerFromTheStandIn();
        screen.findViewById(R.id.btnSubmit).performClick();
        waitForToast("New Outlet Successfully Added");
        assertTrue(screen.isFinishing());
        // On success the screen finishes and starts a fresh add-outlet screen.
        assertOpens(screen, AddOutLet.class);

        // Searching the new customer code from the enrolment screen shows that the server stored
        // the outlet with its name and beat.
        EnrollmentScreenV enrolment = open(EnrollmentScreenV.class, new Intent().putExtra("strAppFlag", clsConstants.APP_FLAG_MAHARAJA));
        search(enrolment, R.id.edtOutletCode, "AWL1009");
        pick(waitForListDialog(), 0);
        assertEquals("Navkar Kirana", text(enrolment, R.id.edtOutletName));
        assertEquals("Navrangpura Beat", text(enrolment, R.id.edtBeatName));
    }

    @Test
    public void locationUpdatesOnlyWhileTheScreenIsResumed() {
        assertLocationUpdatesOnlyWhileResumed(AddOutLet.class, null);
    }

    @Test
    public void backClosesTheScreen() {
        screen.findViewById(R.id.ivBack).performClick();
        assertTrue(screen.isFinishing());
    }
}
