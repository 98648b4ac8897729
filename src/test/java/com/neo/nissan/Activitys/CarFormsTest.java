/*
 * Opens each car form for car "4" under a stub site and checks three outcomes: what an empty form
 * refuses, what happens when the site is down, and which fields a good send delivers. open builds
 * and shows a form. refused, unreachable and sent each press the form's send button under a
 * different site state. sent then reads back the stub site's first submission at the form's
 * endpoint. Within each test, unreachable comes before sent, because a successful send closes the
 * form and nothing can be sent from it afterwards. picker and confirm drive the date and time
 * dialogs that some fields open.
 */
package com.neo.nissan.Activitys;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.neo.nissan.R;
import com.neo.nissan.StubSite;
import com.neo.nissan.Utills.Constant;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.Map;

import static com.neo.nissan.StubSite.click;
import static com.neo.nissan.Activitys.AccountTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The four car forms and the financial form, opened for car 4 as the car's tabs open them. */
@RunWith(RobolectricTestRunner.class)
public class CarFormsTest {
    /**
     * A single stub site serves every test in the class, so sent can read submissions from it.
     */
    @ClassRule
    public static final StubSite SITE = new StubSite();

    static <T extends Activity> T open(Class<T> type) {
        // The carId extra "4" is the value sent later expects back as car_id, so each form must
        // carry the id it was opened with into its submission.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra(Constant.carId, "4");
        // setup() takes the activity through create, start and resume, and visible() attaches its
        // window so clicks reach its views.
        return Robolectric.buildActivity(type, intent).setup().visible().get();
    }

    /** Sends the form as it stands; the site's thanks show, the form closes and the site kept what it sent. */
    static Map<String, String> sent(Activity form, int button, String endpoint) {
        click(form, button);
        // The form closing itself is the sign that the site's answer arrived, so the toast and the
        // submission are only checked after it.
        StubSite.waitFor(form::isFinishing);
        assertEquals("Thank you, your request has been sent", ShadowToast.getTextOfLatestToast());
        // Index 0 is this test's submission because each test in this class sends to a different
        // endpoint.
        Map<String, String> fields = SITE.site().submissions(endpoint).get(0);
        assertEquals("4", fields.get("car_id"));
        return fields;
    }

    /** With the site down, sending says so and the form stays open. */
    static void unreachable(Activity form, int button) {
        StubSite.down(() -> {
            click(form, button);
            // The failure toast arrives after the request fails, so it is polled for rather than
            // read once.
            StubSite.waitFor(() -> form.getString(R.string.server_connection_problem).equals(ShadowToast.getTextOfLatestToast()));
        });
        // The form must stay open so the same filled-in form can be sent again by sent.
        assertFalse(form.isFinishing());
    }

    /** An empty form shows message and sends nothing (every send first shows the progress dialog). */
    static void refused(Activity form, int button, int message) {
        click(form, button);
        assertEquals(form.getString(message), ShadowToast.getTextOfLatestToast());
        // A null latest dialog shows that no progress dialog appeared, so validation stopped the
        // send before any request.
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** Taps a date or time field; the picker it opens. */
    static AlertDialog picker(Activity form, int field) {
        click(form, field);
        // Both DatePickerDialog and TimePickerDialog extend AlertDialog, so one cast serves both
        // pickers.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static void confirm(AlertDialog picker) {
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button runs the picker's set listener; idling the main looper lets any work
        // it posted finish before a field is read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void requestMoreInfo() {
        RequestMoreInfoActivity form = open(RequestMoreInfoActivity.class);
        refused(form, R.id.tv_request, R.string.pleasefirstname);
        type(form, R.id.edt_Fname, "Ann", R.id.edt_Lname, "Lee", R.id.edt_Email, "ann@example.com",
                R.id.edt_Phno, "5551234", R.id.edt_State, "Texas", R.id.edt_zipcode, "73301", R.id.edt_join_Address, "1 Main St");
        // Choosing the phone button makes preferred_contact arrive as "Phone".
        click(form, R.id.btn_Phone);
        unreachable(form, R.id.tv_request);
        Map<String, String> fields = sent(form, R.id.tv_request, "forms_request_more_info");
        assertEquals("Phone", fields.get("preferred_contact"));
        assertEquals("1 Main St", fields.get("address"));
    }

    @Test
    public void makeAnOffer() {
        MakeAnOfferActivity form = open(MakeAnOfferActivity.class);
        refused(form, R.id.tv_MakeOffer, R.string.pleasefirstname);
        type(form, R.id.edt_Fname, "Ann", R.id.edt_Lname, "Lee", R.id.edt_Email, "ann@example.com",
                R.id.edt_Phno, "5551234", R.id.edt_Message, "Cash buyer", R.id.edt_Price, "18000");
        // The price is sent exactly as typed.
        assertEquals("18000", sent(form, R.id.tv_MakeOffer, "forms_make_offer").get("price"));
    }

    @Test
    public void scheduleATestDriveWithItsPickers() {
        ScheduleDriveActivity form = open(ScheduleDriveActivity.class);
        refused(form, R.id.tv_Request, R.string.pleasefirstname);
        type(form, R.id.edt_Fname, "Ann", R.id.edt_Lname, "Lee", R.id.edt_Email, "ann@example.com", R.id.edt_Phno, "5551234",
                R.id.edt_Address, "1 Main St", R.id.edt_State, "Texas", R.id.edt_Zipcode, "73301");
        // A year ahead keeps the chosen day in the future, whatever day the test runs.
        int year = Calendar.getInstance().get(Calendar.YEAR) + 1;
        DatePickerDialog date = (DatePickerDialog) picker(form, R.id.edt_Date);
        // DatePicker months count from 0, so month 0 is January and comes back as "01" in "15-01-"
        // plus the year.
        date.updateDate(year, 0, 15);
        confirm(date);
        TimePickerDialog time = (TimePickerDialog) picker(form, R.id.edt_Time);
        time.updateTime(14, 5);
        confirm(time);
        click(form, R.id.btn_Email);
        click(form, R.id.btn_Yes);
        unreachable(form, R.id.tv_Request);
        Map<String, String> fields = sent(form, R.id.tv_Request, "forms_schedule_test_drive");
        assertEquals("15-01-" + year, fields.get("date"));
        // The picked 14:05 is sent with seconds appended: "14:05:00".
        assertEquals("14:05:00", fields.get("time"));
        assertEquals("Email", fields.get("preferred_contact"));
        assertEquals("yes", fields.get("test_drive"));
    }

    @Test
    public void emailToAFriend() {
        EmailToFriendActivity form = open(EmailToFriendActivity.class);
        // This form's empty-form message is pleasefriname, not the first-name message the other
        // forms use.
        refused(form, R.id.tv_EmailFriend, R.string.pleasefriname);
        type(form, R.id.edt_Username, "Ann", R.id.edt_Email, "ann@example.com", R.id.edt_FriendEmail, "bo@example.com",
                R.id.edt_Message, "Look at this one");
        assertEquals("bo@example.com", sent(form, R.id.tv_EmailFriend, "forms_email_to_friend").get("friend_email"));
    }

    /** Types the same person into the applicant's (prefix "") or the joint applicant's ("join_") fields. */
    static void person(Activity form, String prefix) {
        // Pairs of id suffix and text. Each suffix becomes "edt_" + prefix + suffix; for example,
        // prefix "join_" with "Fname" gives edt_join_Fname.
        String[] values = {"Fname", "Ann", "Lname", "Lee", "Address", "1 Main St", "City", "Austin", "zip", "73301",
                "preferred_email", "ann@example.com", "Phno", "5551234", "Rent", "900", "SsNo", "123456789",
                "empName", "Acme", "JobTitle", "Clerk", "annual_income", "40000", "dob", "01-05-1990"};
        for (int i = 0; i < values.length; i += 2) {
            // getIdentifier returns 0 for a name the layout lacks, and findViewById then yields
            // null, so a missing field fails the test at setText.
            int id = form.getResources().getIdentifier("edt_" + prefix + values[i], "id", form.getPackageName());
            ((EditText) form.findViewById(id)).setText(values[i + 1]);
        }
    }

    @Test
    public void financialFormStepsThroughBothApplicantsAndSends() {
        FinancialFormActivity form = open(FinancialFormActivity.class);
        assertEquals(form.getString(R.string.FINANCIAL_FORM), ((TextView) form.findViewById(R.id.tvToolbarTitle)).getText().toString());
        refused(form, R.id.ll_next1, R.string.pleasefirstname);
        person(form, "");
        // The date of birth is emptied so that step 1 still advances (it does not check this
        // field) and step 2's Next reports it missing.
        form.edtDob.setText("");
        click(form, R.id.ll_next1);
        assertEquals(View.VISIBLE, form.llStep2.getVisibility());
        assertEquals(View.GONE, form.llStep1.getVisibility());
        click(form, R.id.ll_next2);
        assertEquals(form.getString(R.string.ff_enterdob), ShadowToast.getTextOfLatestToast());
        confirm(picker(form, R.id.edt_dob));
        // Confirming the untouched picker enters today's date. The year is read from index 6 of a
        // dd-MM-yyyy string; for example, "01-05-1990".substring(6) is "1990".
        assertEquals(Calendar.getInstance().get(Calendar.YEAR), Integer.parseInt(form.edtDob.getText().toString().substring(6)));
        // Going back to step 1 and then pressing each Next again checks that the steps can be
        // walked a second time.
        click(form, R.id.back2);
        assertEquals(View.VISIBLE, form.llStep1.getVisibility());
        click(form, R.id.ll_next1);
        click(form, R.id.ll_next2);
        click(form, R.id.ll_next3);
        // Step 3's Next refuses until the agree box is ticked.
        assertEquals(form.getString(R.string.ff_pleaseagree), ShadowToast.getTextOfLatestToast());
        ((CheckBox) form.findViewById(R.id.cb_agree)).setChecked(true);
        ((CheckBox) form.findViewById(R.id.cb_join_application)).setChecked(true);
        click(form, R.id.ll_next3);
        assertEquals(View.VISIBLE, form.llStep4.getVisibility());
        person(form, "join_");
        click(form, R.id.ll_join_next1);
        // The joint applicant's relationship is required before step 4 can advance.
        assertEquals(form.getString(R.string.ff_enterrelationship), ShadowToast.getTextOfLatestToast());
        type(form, R.id.edt_join_relationship, "Spouse");
        click(form, R.id.ll_join_next1);
        click(form, R.id.ll_join_next2);
        ((CheckBox) form.findViewById(R.id.cb_join_agree)).setChecked(true);
        assertEquals(View.VISIBLE, form.llStep6.getVisibility());
        Map<String, String> fields = sent(form, R.id.ll_join_next3, "forms_financial_form");
        assertEquals("Ann", fields.get("first_name"));
        // person types no state, so "Alabama" is whatever the form sends when the state is left
        // alone.
        assertEquals("Alabama", fields.get("state"));
        assertEquals("yes", fields.get("joint_application"));
        assertEquals("Spouse", fields.get("joint_relationship"));
        // The joint date of birth keeps the typed "01-05-1990", because only the applicant's date
        // was cleared and re-picked.
        assertEquals("01-05-1990", fields.get("joint_dob"));
    }
}
