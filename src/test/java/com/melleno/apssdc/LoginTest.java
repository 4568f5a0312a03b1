/*
 * Robolectric tests of the login flow against the local backend started in setUp. For each login
 * type they drive LoginActivity through its spinner, fields and buttons. Then they idle the main
 * looper and use Backend.await to wait for toasts, started activities or fragment changes. The
 * helpers share one ActivityController in a static field, so a test can pause and resume the
 * activity it opened. Saved sessions are checked through UserSessionHelper. A handler on the
 * backend's logger lets one test read the OTP that the backend issued.
 */
package com.melleno.apssdc;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.melleno.apssdc.helper.UserSessionHelper;
import com.melleno.apssdc.view.LoginFragment;
import com.melleno.apssdc.view.MainActivity;
import com.melleno.apssdc.view.OtpFragment;
import com.melleno.apssdc.view.activities.HomeActivity;
import com.melleno.apssdc.view.activities.LoginActivity;
import com.melleno.apssdc.view.activities.VolunteersListActivity;
import com.melleno.apssdc.viewModel.LoginViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * Spinner positions of the login types; tests use them both to select a type and to index
     * their arrays of expected values.
     */
    static final int SELF = 0, GSWS = 1, DSDO = 2, COORDINATORS = 3;

    @Before
    public void setUp() throws Exception {
        // Starts the backend on first use and points the API base URL at it before any activity is
        // built.
        Backend.start();
    }

    /**
     * Static so the helpers and tests can reach the controller of the last opened activity; each
     * call to open replaces it.
     */
    private static ActivityController<LoginActivity> login;

    /**
     * Builds and sets up LoginActivity, adding the ScreenType extra only when one is given. Then
     * it idles the main looper so that posted work, such as fragment transactions and LiveData
     * posts, has run.
     */
    private static LoginActivity open(String screenType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class);
        login = Robolectric.buildActivity(LoginActivity.class,
                screenType == null ? intent : intent.putExtra("ScreenType", screenType)).setup();
        shadowOf(getMainLooper()).idle();
        return login.get();
    }

    /**
     * The selection listener may run through the looper, so idling lets the screen switch its
     * visible fields before the test checks them.
     */
    private static void choose(Activity activity, int type) {
        ((Spinner) activity.findViewById(R.id.spnLogin)).setSelection(type);
        shadowOf(getMainLooper()).idle();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Idling after the click finishes the click handler and whatever it posts; replies from the
     * backend can still arrive later, which is why awaitToast and awaitStarted exist.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Compares only with the latest toast, so if a toast with this text is already the latest, the
     * wait returns at once.
     */
    private static void awaitToast(String text) throws InterruptedException {
        Backend.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Waits with peek so the intent stays queued, then takes it with getNextStartedActivity, which
     * removes it, and checks the target class by name.
     */
    private static Intent awaitStarted(Activity activity, Class<?> next) throws InterruptedException {
        Backend.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(next.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Reads only this view's own flag and not its parents', so a VISIBLE view inside a hidden
     * parent still counts as visible.
     */
    private static boolean visible(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * The toolbar draws its title in a child TextView, so this scans the toolbar's direct children
     * for one whose text matches.
     */
    private static void assertTitle(Activity activity, String title) {
        Toolbar toolbar = activity.findViewById(R.id.toolbarPlain);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof TextView && title.contentEquals(((TextView) child).getText())) return;
        }
        throw new AssertionError("no title " + title);
    }

    @Test
    public void loginScreenShowsTheFieldsOfEachType() {
        LoginActivity activity = open(null);
        assertTitle(activity, "Join Skill Hub");
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.loginContainer) instanceof LoginFragment);
        int[] layouts = {R.id.layoutAadhar, R.id.layoutGsws, R.id.layoutUserName};
        // Indexed by type, each entry is the index of the one layout that must be visible. For
        // example, shown[DSDO] is 2, so with DSDO chosen only layoutUserName is visible and
        // layoutAadhar and layoutGsws are hidden.
        int[] shown = {0, 1, 2, 2};
        for (int type : new int[]{GSWS, DSDO, SELF, COORDINATORS}) {
            choose(activity, type);
            for (int l = 0; l < layouts.length; l++) {
                assertEquals(l == shown[type], visible(activity, layouts[l]));
            }
        }

        EditText password = activity.findViewById(R.id.password);
        ImageView eye = activity.findViewById(R.id.showPassBtn);
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        // The eye button toggles: the first click shows the text and swaps to the hide icon, and
        // the second click masks it again and restores the eye icon.
        eye.performClick();
        assertFalse(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertEquals(R.drawable.ic_pass_hide, shadowOf(eye.getDrawable()).getCreatedFromResId());
        eye.performClick();
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertEquals(R.drawable.ic_eye_show, shadowOf(eye.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void loginScreenFromHomeIsFixedToSelf() {
        // Opened with ScreenType Home, the screen hides the type picker and its label and keeps
        // only the Aadhaar field, so an empty login asks for the Aadhaar number.
        LoginActivity activity = open("Home");
        assertFalse(visible(activity, R.id.spnLogin) || visible(activity, R.id.txtType));
        assertTrue(visible(activity, R.id.layoutAadhar));
        click(activity, R.id.loginBtn);
        assertEquals("Please Enter Aadhar Number", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void departmentLoginSavesTheSessionAndOpensHome() throws Exception {
        LoginActivity activity = open(null);
        choose(activity, DSDO);
        type(activity, R.id.userName, "dsdo_user");
        // A wrong password comes first, so the failure toast is seen before the success toast;
        // their texts differ, so the second wait cannot be satisfied by the first toast.
        type(activity, R.id.password, "wrong");
        click(activity, R.id.loginBtn);
        awaitToast("Something Went Wrong try after some time");

        type(activity, R.id.password, "dsdo@123");
        click(activity, R.id.loginBtn);
        awaitToast("Login Successfully");
        // The id is read back from the JSON saved in preferences, so this checks what was stored
        // and not just the toast.
        assertEquals(21, UserSessionHelper.getInstance(activity).getDeptLogin().getId());
        awaitStarted(activity, HomeActivity.class);
    }

    @Test
    public void volunteerLoginListsVolunteersAndSavesTheOneTapped() throws Exception {
        LoginActivity login = open(null);
        choose(login, GSWS);
        // This code makes the app start VolunteersListActivity; Robolectric does not launch it, so
        // the test builds it from the started intent.
        type(login, R.id.sachivalayamCode, "10690545");
        click(login, R.id.loginBtn);
        Intent list = awaitStarted(login, VolunteersListActivity.class);

        VolunteersListActivity activity = Robolectric.buildActivity(VolunteersListActivity.class, list).setup().get();
        shadowOf(getMainLooper()).idle();
        assertTitle(activity, "Volunteers");
        RecyclerView recycler = activity.findViewById(R.id.volunteerRecyclerview);
        // Each row shows the volunteer's name and the Aadhaar number with its first eight digits
        // masked, as aadharHide produces.
        String[][] rows = {{"Ravi Kumar", "********9012"}, {"Lakshmi Devi", "********1098"}};
        assertEquals(rows.length, recycler.getChildCount());
        for (int i = 0; i < rows.length; i++) {
            View item = recycler.getChildAt(i);
            assertEquals(rows[i][0], ((TextView) item.findViewById(R.id.volunteerName)).getText().toString());
            assertEquals(rows[i][1], ((TextView) item.findViewById(R.id.volunteerId)).getText().toString());
        }

        // Tapping the second row saves that volunteer, so the session holds its full uid and not
        // the masked text shown in the row.
        recycler.getChildAt(1).performClick();
        assertEquals("987654321098", UserSessionHelper.getInstance(activity).getVolunteer().getVolunteerUid());
        awaitStarted(activity, HomeActivity.class);
    }

    @Test
    public void aadharNumberRequestsAnOtp() throws Exception {
        LoginActivity activity = open(null);
        type(activity, R.id.aadharNumber, "111122223333");
        click(activity, R.id.loginBtn);
        // This number is expected to be refused with the invalid number toast, with no change of
        // screen.
        awaitToast("Invalid Aadhaar Number");

        // The reply comes while the app is in the background, and is shown when it is back.
        type(activity, R.id.aadharNumber, "234567890123");
        // Clicked without idling, so the request is already in flight when the activity is paused
        // and stopped.
        activity.findViewById(R.id.loginBtn).performClick();
        login.pause().stop();
        // The view model is scoped to the login fragment, so the test gets the same instance and
        // can see the reply arrive while the activity is stopped.
        LoginViewModel viewModel = new ViewModelProvider(activity.getSupportFragmentManager()
                .findFragmentById(R.id.loginContainer)).get(LoginViewModel.class);
        Backend.await(() -> viewModel.observerAadharOtp.getValue() != null);
        // Once the activity is resumed, the stored reply is expected to switch the container to
        // OtpFragment, which the final wait checks.
        login.start().resume();
        Backend.await(() -> activity.getSupportFragmentManager().findFragmentById(R.id.loginContainer) instanceof OtpFragment);
    }

    @Test
    public void otpCheckOpensTheHoldersDetails() throws Exception {
        // A thread-safe list, because the backend may log from its own threads while the test
        // reads the list.
        List<String> log = new CopyOnWriteArrayList<>();
        Logger logger = Logger.getLogger("StubBackend");
        Handler handler = new Handler() {
            @Override public void publish(LogRecord record) { log.add(record.getMessage()); }
            @Override public void flush() {}
            @Override public void close() {}
        };
        logger.addHandler(handler);
        LoginActivity activity = open(null);
        type(activity, R.id.aadharNumber, "234567890123");
        click(activity, R.id.loginBtn);
        // The OTP view appearing shows that the OTP request has been answered, so the OTP has been
        // logged by then.
        Backend.await(() -> activity.findViewById(R.id.layoutOtp) != null);
        // Removed before parsing, so later log lines cannot change which entry is last.
        logger.removeHandler(handler);
        // The last logged message is expected to hold the six digits between "OTP " and " for
        // txn"; group 1 captures them.
        Matcher otp = Pattern.compile("OTP (\\d{6}) for txn").matcher(log.get(log.size() - 1));
        assertTrue(otp.find());

        type(activity, R.id.layoutOtp, "12345");
        click(activity, R.id.verifyBtn);
        // A five-digit entry is refused on the device before any request, so one idle is enough to
        // see the toast.
        assertEquals("Please enter valide OTP", ShadowToast.getTextOfLatestToast());

        type(activity, R.id.layoutOtp, otp.group(1));
        click(activity, R.id.verifyBtn);
        // The right OTP starts MainActivity, and its intent is kept to build that activity at the
        // end.
        Intent main = awaitStarted(activity, MainActivity.class);

        // Picks a wrong six-digit code that differs from the real one: 000000, or 111111 if the
        // real OTP happens to be 000000.
        type(activity, R.id.layoutOtp, otp.group(1).equals("000000") ? "111111" : "000000");
        click(activity, R.id.verifyBtn);
        // A wrong OTP of valid length goes to the backend and is answered with the service error
        // toast.
        awaitToast("Aadhar Service Not Responding try after some time");

        // Built from the kept intent, the details screen must show the holder's name and the
        // care-of line taken from the Aadhaar details in its extras.
        MainActivity details = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        shadowOf(getMainLooper()).idle();
        assertEquals("Suresh Babu", ((TextView) details.findViewById(R.id.fullName)).getText().toString());
        assertEquals("S/O Venkata Rao", ((TextView) details.findViewById(R.id.fatherName)).getText().toString());
    }

    @Test
    public void eachLoginTypeSaysWhichFieldIsEmpty() {
        LoginActivity activity = open(null);
        // Indexed by type: the Aadhaar and sachivalayam types name their own field, while both
        // user-name types share one message.
        String[] messages = {"Please Enter Aadhar Number", "Please Enter Sachivalayam Code",
                "Please Enter UserName and Password", "Please Enter UserName and Password"};
        // Only the user name is filled, so the DSDO and COORDINATORS cases still fail on the empty
        // password, and both show the same message.
        type(activity, R.id.userName, "dsdo_user");
        for (int type : new int[]{SELF, GSWS, DSDO, COORDINATORS}) {
            choose(activity, type);
            click(activity, R.id.loginBtn);
            assertEquals(messages[type], ShadowToast.getTextOfLatestToast());
            // A form refused for an empty field must not leave the progress view showing.
            assertFalse(visible(activity, R.id.progress_lay));
        }
    }

    @Test
    public void coordinatorsAreSentAsCoordinator() throws Exception {
        LoginActivity activity = open(null);
        choose(activity, COORDINATORS);
        type(activity, R.id.userName, "coord_user");
        type(activity, R.id.password, "coord@123");
        click(activity, R.id.loginBtn);
        awaitToast("Login Successfully");
        // The department record saved for this choice must carry the type Coordinator, read back
        // from the stored JSON.
        assertEquals("Coordinator", UserSessionHelper.getInstance(activity).getDeptLogin().getType());
    }

    @Test
    public void aadharHideMasksTheFirstEightDigits() {
        // aadharHide masks each of the first eight digits and keeps spaces: 123456789012 gives
        // ********9012, the spaced form keeps its groups, and a four-digit input is masked whole.
        assertEquals("********9012", VolunteersListActivity.aadharHide("123456789012"));
        assertEquals("**** **** 9012", VolunteersListActivity.aadharHide("1234 5678 9012"));
        assertEquals("****", VolunteersListActivity.aadharHide("1234"));
    }
}
