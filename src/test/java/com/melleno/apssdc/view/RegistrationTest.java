/*
 * Walks the registration flow of MainActivity step by step under Robolectric, starting it with the
 * extras OtpFragment gives and checking what each step carries into the next. The static helpers
 * are shared with RegistrationRulesTest: open builds the activity and keeps its controller in a
 * static field, current commits pending work before reading the container, and toAddress,
 * toEducation and toCourses each call the one before, so a later step is reached by replaying the
 * earlier ones. Each interaction idles the main looper afterwards, because fragment changes and
 * toasts are posted rather than run at once.
 */
package com.melleno.apssdc.view;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.melleno.apssdc.Backend;
import com.melleno.apssdc.R;
import com.melleno.apssdc.databinding.FragmentAddressCommunicationBinding;
import com.melleno.apssdc.databinding.FragmentCoursesBinding;
import com.melleno.apssdc.databinding.FragmentEducationDetailsBinding;
import com.melleno.apssdc.databinding.FragmentUserDetailsBinding;
import com.melleno.apssdc.helper.Constants;
import com.melleno.apssdc.models.AadharDetails;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.function.Supplier;

/** The registration jobs, from MainActivity as OtpFragment opens it, on the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {
    /**
     * Set by open and used by tapInBackground and the rotation test, so open must come first;
     * being static, it holds only the activity opened last.
     */
    static ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        Backend.start();
    }

    static void idle() {
        // Runs every task queued on the main looper, which Robolectric otherwise leaves pending.
        shadowOf(getMainLooper()).idle();
    }

    static void click(View view) {
        view.performClick();
        // Idling lets the fragment transaction or toast the click posts take effect before the
        // caller checks.
        idle();
    }

    /** Waits for the spinner's list to load, then picks item i. */
    static void choose(Spinner spinner, int i) throws InterruptedException {
        // Lists come from the backend asynchronously, so this waits until item i exists; i = 1
        // needs at least two entries.
        Backend.await(() -> spinner.getCount() > i);
        spinner.setSelection(i);
        // Idling delivers the selection callback, which starts loading the next list in a chain.
        idle();
    }

    /** A date of birth that gives the age today, ten days past the birthday. */
    static LocalDate born(int age) {
        // Ten days past the birthday keeps the age exact whichever day the tests run, e.g.
        // born(20) is someone who turned 20 ten days ago.
        return LocalDate.now().minusYears(age).minusDays(10);
    }

    /** MainActivity with the extras OtpFragment gives it; details as the verify answer has them. */
    static MainActivity open(LocalDate dob) {
        // The JSON uses unquoted names and single quotes, which Gson's fromJson accepts; when dob
        // is null the key is left out, so the details carry no date.
        String json = "{statusCodeValue:200,details:{uid:'234567890123',name:'Suresh Babu',"
                + "co:'S/O Venkata Rao',gender:'M'"
                + (dob == null ? "" : ",dob:'" + dob.format(DateTimeFormatter.ofPattern("dd-MM-yyyy")) + "'") + "}}";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(Constants.IntentStrings.from, Constants.FragmentTypes.userDetail)
                .putExtra("OTP", "Otp")
                .putExtra("AadharDetail", new Gson().fromJson(json, AadharDetails.class));
        // setup drives the activity through create, start and resume.
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        idle();
        return controller.get();
    }

    /** Taps the button, then keeps the app in the background until the reply is in. */
    static void tapInBackground(View button, Supplier<LiveData<?>> reply) throws InterruptedException {
        // No idle follows the click, so the activity is stopped before the reply can be delivered.
        button.performClick();
        controller.pause().stop();
        // The supplier is called on each poll, so it may name a fragment or view model that only
        // appears after the click.
        Backend.await(() -> reply.get().getValue() != null);
        // Resuming and idling then shows whether the reply kept while stopped reaches the views.
        controller.start().resume();
        idle();
    }

    static <T extends Fragment> T current(MainActivity activity, Class<T> type) {
        // Idles first so a transaction started by the last action has been committed before the
        // container is read.
        idle();
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        // The fragment's own text is the failure message, so a wrong step or an empty container
        // shows in the report.
        assertTrue(String.valueOf(fragment), type.isInstance(fragment));
        return type.cast(fragment);
    }

    /** Fills what the Aadhaar details leave empty. */
    static void fill(FragmentUserDetailsBinding b) {
        // The disability answer is set by checking the group's child at index 1.
        b.mobileNumber.setText("9876543210");
        ((RadioButton) b.phDisabled.getChildAt(1)).setChecked(true);
    }

    /**
     * Each of these helpers replays the steps before it and fails through current if a Next does
     * not advance.
     */
    static AddressCommunicationFragment toAddress(MainActivity activity) {
        FragmentUserDetailsBinding b = current(activity, UserDetailsFragment.class).binding;
        fill(b);
        click(b.txtNextBtn);
        return current(activity, AddressCommunicationFragment.class);
    }

    static EducationDetailsFragment toEducation(MainActivity activity) throws InterruptedException {
        FragmentAddressCommunicationBinding b = toAddress(activity).binding;
        // Picked top-down, as each list waits on the choice above it.
        for (Spinner s : new Spinner[]{b.districtSpn, b.constituencyspn, b.mandalSpn, b.villagespn}) {
            choose(s, 1);
        }
        b.txtPincode.setText("520001");
        click(b.txtNextBtn);
        return current(activity, EducationDetailsFragment.class);
    }

    static CoursesFragment toCourses(MainActivity activity) throws InterruptedException {
        FragmentEducationDetailsBinding b = toEducation(activity).binding;
        for (Spinner s : new Spinner[]{b.spnQualication, b.spnBranch, b.spnSpecialisation}) {
            choose(s, 1);
        }
        click(b.txtNextBtn);
        return current(activity, CoursesFragment.class);
    }

    @Test
    public void candidateDetailsFilledFromAadhaarThenNextOpensAddress() {
        MainActivity activity = open(born(20));
        FragmentUserDetailsBinding b = current(activity, UserDetailsFragment.class).binding;
        // Each field comes from the details passed in the intent.
        assertEquals("234567890123", b.aadharNumber.getText().toString());
        assertEquals("Suresh Babu", b.fullName.getText().toString());
        assertEquals("S/O Venkata Rao", b.fatherName.getText().toString());
        assertEquals(born(20).format(DateTimeFormatter.ofPattern("dd-MM-yyyy")), b.txtDate.getText().toString());
        // The gender code M is shown as Male.
        assertEquals("Male", b.gender.getSelectedItem());
        // Slip 3: the DOB's month counted from 1 made this 19.
        assertEquals("20", b.age.getText().toString());
        // A rotation recreates the activity, and the restored details step works on.
        activity = controller.recreate().get();
        // After recreate the binding belongs to the new activity and must be fetched again.
        b = current(activity, UserDetailsFragment.class).binding;
        assertEquals("20", b.age.getText().toString());
        fill(b);
        click(b.txtNextBtn);
        AddressCommunicationFragment next = current(activity, AddressCommunicationFragment.class);
        // The next step receives the gender as the shown text, not the code.
        assertEquals("Male", new Gson().toJsonTree(next.userDetails).getAsJsonObject().get("gender").getAsString());
    }

    @Test
    public void addressChainSetsCodesThenNextOpensEducation() throws Exception {
        MainActivity activity = open(born(20));
        // Krishna, Vijayawada Central (71), Vijayawada Urban, Gandhi Nagar. Slip 1: the villages
        // asked for with the mandal as constituency were none, and the wait timed out.
        EducationDetailsFragment next = toEducation(activity);
        // The registration number prefix and the secretariat code are set from the address picks
        // by the time the education step opens.
        assertTrue(next.userDetails.getRegistrationNumber().startsWith("KRI071"));
        assertEquals(10690545, next.userDetails.getSecretariatCode());
    }

    @Test
    public void educationChainOthersAndExperienceThenNextOpensCourses() throws Exception {
        MainActivity activity = open(born(20));
        FragmentEducationDetailsBinding b = toEducation(activity).binding;
        choose(b.spnQualication, 1);
        choose(b.spnBranch, 1);
        // Slip 2: the specialisations asked for with (branch, level) were none.
        choose(b.spnSpecialisation, 2);
        // The second specialisation is Others, which shows a free-text field whose text is sent as
        // qualificationOtherName.
        assertEquals("Others", b.spnSpecialisation.getSelectedItem().toString());
        assertEquals(View.VISIBLE, b.txtQlfcOther.getVisibility());
        b.txtQlfcOther.setText("Robotics");
        click(b.radioYesProex);
        View row = b.professionExp.getChildAt(0);
        ((EditText) row.findViewById(R.id.organisation_name)).setText("Acme");
        ((EditText) row.findViewById(R.id.expyears)).setText("2");
        click(b.txtNextBtn);
        JsonObject reg = new Gson().toJsonTree(current(activity, CoursesFragment.class).canReg).getAsJsonObject();
        assertEquals("Robotics", reg.getAsJsonObject("userDetails").get("qualificationOtherName").getAsString());
        assertEquals("1", reg.getAsJsonObject("userDetails").get("qualificationCode").getAsString());
        assertEquals("Acme", reg.getAsJsonArray("proexplist").get(0).getAsJsonObject().get("organisation").getAsString());
    }

    @Test
    public void courseCentreSubmitShowsRegistrationIdAndOkFinishes() throws Exception {
        MainActivity activity = open(born(20));
        CoursesFragment courses = toCourses(activity);
        FragmentCoursesBinding b = courses.binding;
        choose(b.courseSpinner, 1);
        // Picking a course fills in its duration text.
        assertEquals("Course Duration : 300 Hrs", b.courseDuration.getText().toString());
        choose(b.spnTrainingCenter, 1);
        click(b.txtNextBtn);
        // Submission is answered asynchronously, so the test waits for the success fragment to
        // appear.
        Backend.await(() -> success(activity) != null);
        SuccessFragment success = success(activity);
        // The id shown is the registration number held by the courses step.
        assertEquals("Registration Id : " + courses.canReg.getUserDetails().getRegistrationNumber(),
                success.binding.registerNo.getText().toString());
        click(success.binding.okBtn);
        // OK on the success step finishes the activity.
        assertTrue(activity.isFinishing());
    }

    static SuccessFragment success(MainActivity activity) {
        // Searches every fragment the manager holds rather than only the container, and returns
        // null when none is found, which lets callers use it as a wait condition.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof SuccessFragment) return (SuccessFragment) f;
        }
        return null;
    }
}
