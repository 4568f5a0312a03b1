/*
 * Starts HomeActivity under Robolectric and checks its toolbar title, where its buttons lead, what
 * logout clears and how the offline banner follows connectivity broadcasts. Each test builds its
 * own activity through open, and the banner test sets the network state through the shadow
 * ConnectivityManager both before and after the activity exists.
 */
package com.melleno.apssdc.view.activities;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melleno.apssdc.helper.UserSessionHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private final Context app = RuntimeEnvironment.getApplication();

    private static HomeActivity open() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Moves the main looper one second ahead, so work the activity posts with a short delay
        // has run before the checks.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        return home;
    }

    @Test
    public void showsTitleInToolbar() {
        HomeActivity home = open();
        // The title is read from the toolbar's first child view.
        assertEquals("Skill Hub", ((TextView) home.binding.toolbarPlainAct.getChildAt(0)).getText().toString());
    }

    @Test
    public void registrationFormOpensLoginFromHome() {
        HomeActivity home = open();
        home.binding.btnRegistration.performClick();
        shadowOf(getMainLooper()).idle();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Home", next.getStringExtra("ScreenType"));
    }

    @Test
    public void logoutClearsSessionAndOpensOnBoard() {
        // A department session exists before the activity opens, so logout has something to clear.
        UserSessionHelper.getInstance(app).createDeptSession("{\"id\":21,\"type\":\"DSDO\"}");
        HomeActivity home = open();
        home.binding.logout.performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(OnBoardActivity.class.getName(), next.getComponent().getClassName());
        // The task is cleared, so back cannot return to the home screen.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertNull(UserSessionHelper.getInstance(app).getDeptLogin());
        assertEquals(OnBoardActivity.class.getName(), SpalshActivityTest.launch());
    }

    @Test
    public void offlineBannerShownOnceAndGoneOnline() {
        // Offline before opening and again after, so the banner sees the state at start and from a
        // broadcast; the count of one shows it is not added twice.
        setOnline(false);
        HomeActivity home = open();
        setOnline(false);
        assertEquals(1, offlineBars(home));
        // Five more seconds pass, and the banner neither doubles nor goes away by itself.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(1, offlineBars(home));
        setOnline(true);
        assertEquals(0, offlineBars(home));
    }

    private void setOnline(boolean online) {
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_WIFI, 0, true,
                online ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
        // The broadcast tells registered receivers that the state changed; setting the shadow's
        // network alone does not notify them.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static int offlineBars(Activity activity) {
        ArrayList<View> bars = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(bars,
                "It seems that you are offline. Please check your internet connectivity", View.FIND_VIEWS_WITH_TEXT);
        // Views with the text that are not shown do not count, so a banner that is kept but hidden
        // reads as zero.
        bars.removeIf(bar -> !bar.isShown());
        return bars.size();
    }
}
