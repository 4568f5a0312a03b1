/*
 * Drives the registration steps of MainActivity under Robolectric and checks the refusal each step
 * gives before it lets Next through, by reading the latest toast after a click. It reuses the
 * RegistrationTest helpers, which share one activity controller, so each test opens the activity
 * first and then walks forward with toAddress, toEducation or toCourses before touching a later
 * step. Spinner lists come from the backend asynchronously, which is why every pick goes through
 * choose. Gson turns the models the fragments hold into JSON, so the tests check field names as
 * they would be serialised.
 */
package com.melleno.apssdc.view;

import static com.melleno.apssdc.view.RegistrationTest.born;
import static com.melleno.apssdc.view.RegistrationTest.click;
import static com.melleno.apssdc.view.RegistrationTest.current;
import static com.melleno.apssdc.view.RegistrationTest.fill;
import static com.melleno.apssdc.view.RegistrationTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.melleno.apssdc.Backend;
import com.melleno.apssdc.R;
import com.melleno.apssdc.databinding.FragmentAddressCommunicationBinding;
import com.melleno.apssdc.databinding.FragmentEducationDetailsBinding;
import com.melleno.apssdc.databinding.FragmentUserDetailsBinding;
import com.melleno.apssdc.helper.UserSessionHelper;
import com.melleno.apssdc.models.CandidateRegister;
import com.melleno.apssdc.models.UserDetails;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

/** The rules the registration steps rest on. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationRulesTest {
    /**
     * Compared exactly against toast text, so any change of wording in the app fails every test
     * that uses it.
     */
    static final String OVER_AGE = "People with age greater than 35 are not eligible for this form";

    @Before
    public void setUp() throws Exception {
        // Called before every test, ahead of any open, since the steps ask the backend for their
        // lists as soon as they load.
        Backend.start();
    }

    /**
     * Resetting first means a toast left from an earlier click cannot satisfy the check; if this
     * click shows none, the latest text is null and the assertion fails.
     */
    private static void toast(String text, View button) {
        ShadowToast.reset();
        click(button);
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    /** Opens the picker from the view, picks the date and presses its OK. */
    private static void pick(View field, LocalDate date) {
        click(field);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker counts months from zero, so March 2004 is passed as year 2004, month 2; the
        // day goes in unchanged.
        dialog.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        // Pressing the positive button is what runs the date-set listener; updating the picker
        // alone leaves the field as it was.
        dialog.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
    }

    /**
     * Matches the field's unpadded day-month-year text, e.g. 5 March 2004 gives "5-3-2004", unlike
     * the zero-padded dd-MM-yyyy that open sends in the details.
     */
    private static String shown(LocalDate date) {
        return date.getDayOfMonth() + "-" + date.getMonthValue() + "-" + date.getYear();
    }

    @Test
    public void nextChecksInOrderAndAgeBetween15And35() {
        // Opens with a valid date of birth and then blanks or spoils each field, so every check in
        // the Next handler has something to refuse.
        MainActivity activity = open(born(20));
        FragmentUserDetailsBinding b = current(activity, UserDetailsFragment.class).binding;
        b.aadharNumber.setText("23456789012");
        b.fullName.setText("");
        b.fatherName.setText("");
        b.mobileNumber.setText("5876543210");
        b.emailId.setText("suresh@mail");
        b.txtDate.setText("");
        // Age 14 sits just below the lower bound.
        b.age.setText("14");
        // Misspellings included, these must match the app's text; the age message appears twice
        // because 14 and then 36 are each refused.
        String[] messages = {"Please enter valide aadhar number", "Please enter full name",
                "Please enter father/guardian", "Please enter valid mobile number",
                "Please Select Differently Abled", "Please enter valid mail id", "Please select DOB",
                "Age should be between 15 to 35", "Age should be between 15 to 35"};
        // fixes[i] repairs just what messages[i] complains about; fill(b) answers the disability
        // question and writes the same accepted mobile again.
        Runnable[] fixes = {() -> b.aadharNumber.setText("234567890123"),
                () -> b.fullName.setText("Suresh Babu"), () -> b.fatherName.setText("Venkata Rao"),
                () -> b.mobileNumber.setText("9876543210"), () -> fill(b),
                () -> b.emailId.setText("suresh@mail.in"), () -> b.txtDate.setText("1-1-2006"),
                () -> b.age.setText("36"), () -> b.age.setText("15")};
        // Each pass clicks Next, expects the complaint about the first field still wrong, then
        // fixes only that field, so the array order is the order the checks run in; a check that
        // moved would show the wrong toast.
        for (int i = 0; i < messages.length; i++) {
            toast(messages[i], b.txtNextBtn);
            fixes[i].run();
        }
        // With 15 accepted, nothing is left to refuse, and Next moves on to the address step.
        click(b.txtNextBtn);
        current(activity, AddressCommunicationFragment.class);
    }

    @Test
    public void overAgeFillsTheAgeAndNextRefusesIt() {
        // Slip 4: the age field stayed empty and Next threw on parsing it.
        MainActivity activity = open(born(40));
        // The over-age toast appears while the details step loads, before any click.
        assertEquals(OVER_AGE, ShadowToast.getTextOfLatestToast());
        FragmentUserDetailsBinding b = current(activity, UserDetailsFragment.class).binding;
        // The age is still written out from the date of birth although it is over the limit, so
        // Next has a number to refuse.
        assertEquals("40", b.age.getText().toString());
        fill(b);
        toast("Age should be between 15 to 35", b.txtNextBtn);
    }

    @Test
    public void datePickerSetsDobAndAgeOrRefusesOver35() {
        // Without a dob in the details, the date field is left editable.
        FragmentUserDetailsBinding b = current(open(null), UserDetailsFragment.class).binding;
        assertTrue(b.txtDate.isEnabled());
        pick(b.txtDate, born(20));
        assertEquals(shown(born(20)), b.txtDate.getText().toString());
        assertEquals("20", b.age.getText().toString());
        // Picking a date that makes the age 36 brings the over-age toast, and the date and age
        // keep the values from the earlier pick.
        pick(b.txtDate, born(36));
        assertEquals(OVER_AGE, ShadowToast.getTextOfLatestToast());
        assertEquals(shown(born(20)), b.txtDate.getText().toString());
        assertEquals("20", b.age.getText().toString());
    }

    @Test
    public void addressNeedsValidPincodeThenVillage() throws Exception {
        MainActivity activity = open(born(20));
        FragmentAddressCommunicationBinding b = RegistrationTest.toAddress(activity).binding;
        // Empty, five digits, a leading zero and a letter are each refused with the same message.
        for (String pin : new String[]{"", "52000", "020001", "52a001"}) {
            b.txtPincode.setText(pin);
            toast("Please enter valid pincode", b.txtNextBtn);
        }
        // A six-digit pin that does not start with zero passes, which moves the refusal on to the
        // location choices.
        b.txtPincode.setText("520001");
        toast("Please select district,Constituency,Mandal/Municipality,Village/Ward", b.txtNextBtn);
        // A village picked before the district changes no longer counts.
        for (Spinner s : new Spinner[]{b.districtSpn, b.constituencyspn, b.mandalSpn, b.villagespn}) {
            // Picks go top-down, since each list waits on the choice above it.
            RegistrationTest.choose(s, 1);
        }
        // Switching to the second district after a full chain makes Next refuse again, and the
        // step does not advance.
        RegistrationTest.choose(b.districtSpn, 2);
        toast("Please select district,Constituency,Mandal/Municipality,Village/Ward", b.txtNextBtn);
        current(activity, AddressCommunicationFragment.class);
    }

    @Test
    public void educationNeedsSpecialisationWhileQualified() throws Exception {
        MainActivity activity = open(born(20));
        FragmentEducationDetailsBinding b = RegistrationTest.toEducation(activity).binding;
        // Answering yes here shows the self-employment field and makes the qualification chain
        // required.
        click(b.radioYesSelf);
        assertEquals(View.VISIBLE, b.txtSelfEmp.getVisibility());
        toast("Please select Qualification,Branch,specialisation", b.txtNextBtn);
        // A specialisation picked before the qualification changes no longer counts.
        for (Spinner s : new Spinner[]{b.spnQualication, b.spnBranch, b.spnSpecialisation}) {
            RegistrationTest.choose(s, 1);
        }
        // Changing only the top qualification after all three picks leaves Next refusing.
        RegistrationTest.choose(b.spnQualication, 2);
        toast("Please select Qualification,Branch,specialisation", b.txtNextBtn);
        // Answering no hides the qualification layout, and Next then goes on without the chain.
        click(b.radioNo);
        assertEquals(View.GONE, b.qualificationLayout.getVisibility());
        click(b.txtNextBtn);
        current(activity, CoursesFragment.class);
    }

    @Test
    public void experienceRowsOneToSixWithDatePickers() throws Exception {
        FragmentEducationDetailsBinding b = RegistrationTest.toEducation(open(born(20))).binding;
        click(b.radioYesProex);
        // Seven clicks leave six rows, so adds past six are ignored.
        for (int i = 0; i < 7; i++) click(b.txtAddBtn);
        assertEquals(6, b.professionExp.getChildCount());
        // The last row, index five, gets its own working pickers just as the first does.
        View row = b.professionExp.getChildAt(5);
        // A from date two years back and a to date one year later keep the pair in order and in
        // the past.
        LocalDate from = LocalDate.now().minusYears(2);
        pick(row.findViewById(R.id.txtFromDate), from);
        assertEquals(shown(from), ((TextView) row.findViewById(R.id.txtFromDate)).getText().toString());
        pick(row.findViewById(R.id.txtDate), from.plusYears(1));
        assertEquals(shown(from.plusYears(1)), ((TextView) row.findViewById(R.id.txtDate)).getText().toString());
        // Closing the first row six times leaves one row, so the last row cannot be closed.
        for (int i = 0; i < 6; i++) click(b.professionExp.getChildAt(0).findViewById(R.id.experience_close));
        assertEquals(1, b.professionExp.getChildCount());
    }

    /**
     * Types the organisation into the first row, moves to the courses step and returns the
     * experience list as Gson writes it from the candidate register.
     */
    private static JsonArray experience(MainActivity activity, FragmentEducationDetailsBinding b, String organisation) {
        ((EditText) b.professionExp.getChildAt(0).findViewById(R.id.organisation_name)).setText(organisation);
        click(b.txtNextBtn);
        return new Gson().toJsonTree(current(activity, CoursesFragment.class).canReg).getAsJsonObject().getAsJsonArray("proexplist");
    }

    @Test
    public void experienceIsSentOnlyAsShownWhenAnsweredYes() throws Exception {
        MainActivity activity = open(born(20));
        FragmentEducationDetailsBinding b = RegistrationTest.toEducation(activity).binding;
        click(b.radioNo);
        click(b.radioYesProex);
        click(b.radioNoProEx);
        // A row with an organisation typed in but hidden by the no answer is still not sent.
        assertEquals(0, experience(activity, b, "Acme").size());
        // Back returns to the education step with a new view, so the binding must be fetched
        // again.
        activity.getOnBackPressedDispatcher().onBackPressed();
        b = current(activity, EducationDetailsFragment.class).binding;
        // The new view is not handed the qualifications again.
        assertEquals(3, b.spnQualication.getCount());
        click(b.radioYesProex);
        // Answering yes again shows a single row, not one added to the row from the first visit.
        assertEquals(1, b.professionExp.getChildCount());
        JsonArray rows = experience(activity, b, "Beta");
        // Only the row from this visit is sent, with its new organisation.
        assertEquals(1, rows.size());
        assertEquals("Beta", rows.get(0).getAsJsonObject().get("organisation").getAsString());
    }

    /** The courses step on a bare candidate, as each session finds it. */
    private static JsonObject insertedBy(MainActivity activity) {
        // A fresh register with empty details means any insertedBy fields that appear were set by
        // CoursesFragment from the session of the moment.
        CandidateRegister register = new CandidateRegister();
        register.setUserDetails(new UserDetails());
        Bundle args = new Bundle();
        args.putParcelable("candidate_register", register);
        CoursesFragment fragment = new CoursesFragment();
        fragment.setArguments(args);
        // commitNow runs the replace at once, so the fragment has set up canReg by the time it is
        // read below.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, fragment).commitNow();
        return new Gson().toJsonTree(fragment.canReg.getUserDetails()).getAsJsonObject();
    }

    @Test
    public void submitNeedsCentreAndIsInsertedByDeptThenVolunteerThenSelf() throws Exception {
        MainActivity activity = open(born(20));
        CoursesFragment courses = RegistrationTest.toCourses(activity);
        RegistrationTest.choose(courses.binding.courseSpinner, 1);
        toast("Please select Course,Training Center", courses.binding.txtNextBtn);
        // A centre picked before the course changes no longer counts.
        RegistrationTest.choose(courses.binding.spnTrainingCenter, 1);
        RegistrationTest.choose(courses.binding.courseSpinner, 2);
        toast("Please select Course,Training Center", courses.binding.txtNextBtn);
        // With no session, the candidate counts as self-registered and deptUser is 0.
        JsonObject self = insertedBy(activity);
        assertEquals("Self", self.get("insertedBy").getAsString());
        assertEquals(0, self.get("deptUser").getAsInt());
        UserSessionHelper session = UserSessionHelper.getInstance(activity);
        // A volunteer session changes the source and carries the volunteer's uid as volunteerId.
        session.createVolunteerSession("{\"volunteerName\":\"Ravi Kumar\",\"volunteerUid\":\"123456789012\"}");
        JsonObject volunteer = insertedBy(activity);
        assertEquals("GSWS", volunteer.get("insertedBy").getAsString());
        assertEquals("123456789012", volunteer.get("volunteerId").getAsString());
        // With a department session on top of the volunteer one, the department wins: its type and
        // id are used and volunteerId is absent, since Gson skips null fields by default.
        session.createDeptSession("{\"id\":21,\"type\":\"DSDO\",\"userName\":\"dsdo_user\"}");
        JsonObject dept = insertedBy(activity);
        assertEquals("DSDO", dept.get("insertedBy").getAsString());
        assertEquals(21, dept.get("deptUser").getAsInt());
        assertNull(dept.get("volunteerId"));
    }

    @Test
    public void repliesThatComeWhileInTheBackgroundAreShown() throws Exception {
        MainActivity activity = open(born(20));
        FragmentUserDetailsBinding u = current(activity, UserDetailsFragment.class).binding;
        fill(u);
        // The supplier is read lazily, because the address fragment exists only after the click
        // has been handled.
        RegistrationTest.tapInBackground(u.txtNextBtn,
                () -> current(activity, AddressCommunicationFragment.class).binding.getViewModel().observerDistricts);
        FragmentAddressCommunicationBinding a = current(activity, AddressCommunicationFragment.class).binding;
        // Three entries show that the district reply reached the spinner although it came while
        // the activity was stopped.
        assertEquals(3, a.districtSpn.getCount());
        for (Spinner s : new Spinner[]{a.districtSpn, a.constituencyspn, a.mandalSpn, a.villagespn}) {
            RegistrationTest.choose(s, 1);
        }
        a.txtPincode.setText("520001");
        click(a.txtNextBtn);
        FragmentEducationDetailsBinding e = current(activity, EducationDetailsFragment.class).binding;
        click(e.radioNo);
        RegistrationTest.tapInBackground(e.txtNextBtn, () -> current(activity, CoursesFragment.class).viewModel.observerCourses);
        CoursesFragment courses = current(activity, CoursesFragment.class);
        assertEquals(3, courses.binding.courseSpinner.getCount());
        RegistrationTest.choose(courses.binding.courseSpinner, 1);
        RegistrationTest.choose(courses.binding.spnTrainingCenter, 1);
        // The final submission goes the same way, and its reply must still open the success step
        // after resuming.
        RegistrationTest.tapInBackground(courses.binding.txtNextBtn, () -> courses.viewModel.observerCandidateRegister);
        assertNotNull(RegistrationTest.success(activity));
    }
}
