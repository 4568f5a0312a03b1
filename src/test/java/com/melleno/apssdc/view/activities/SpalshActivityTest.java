/*
 * Runs the splash screen under Robolectric and checks which activity it starts once its delay
 * ends, based on the department or volunteer session saved through UserSessionHelper. It also
 * checks that the onboarding Login button opens LoginActivity without a ScreenType extra. The
 * launch helper advances the paused main looper in two steps, so it proves both that nothing
 * starts before 3 s and that something starts at 3 s.
 */
package com.melleno.apssdc.view.activities;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.melleno.apssdc.helper.UserSessionHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SpalshActivityTest {
    /**
     * The helper is fetched for the test application, and routesBySavedSession writes each session
     * through it before calling launch.
     */
    private final UserSessionHelper session = UserSessionHelper.getInstance(RuntimeEnvironment.getApplication());

    /** Launches the splash screen and answers the screen it opens after its 3 s wait. */
    static String launch() {
        SpalshActivity splash = Robolectric.buildActivity(SpalshActivity.class).setup().get();
        // The paused looper runs only tasks due within these 2900 ms, so a start scheduled for
        // 3000 ms has not run yet and the next assertion sees null.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        // The extra 100 ms makes 3000 ms in total. If no activity was started,
        // getNextStartedActivity gives null and the chain below throws NullPointerException.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void launchWithoutSessionOpensOnBoard() {
        assertEquals(OnBoardActivity.class.getName(), launch());
    }

    @Test
    public void routesBySavedSession() {
        // A department session with id 0 is expected to route like no session. Id 21 is expected
        // to route to HomeActivity.
        session.createDeptSession("{\"id\":0,\"type\":\"DSDO\"}");
        assertEquals(OnBoardActivity.class.getName(), launch());
        session.createDeptSession("{\"id\":21,\"type\":\"DSDO\"}");
        assertEquals(HomeActivity.class.getName(), launch());
        // The department id is reset to 0 first, so only the volunteer session can send the next
        // launch to HomeActivity. A volunteer session with an empty volunteerUid is then expected
        // to fall back to onboarding.
        session.createDeptSession("{\"id\":0,\"type\":\"DSDO\"}");
        session.createVolunteerSession("{\"volunteerName\":\"Ravi Kumar\",\"volunteerUid\":\"123456789012\"}");
        assertEquals(HomeActivity.class.getName(), launch());
        session.createVolunteerSession("{\"volunteerName\":\"Ravi Kumar\",\"volunteerUid\":\"\"}");
        assertEquals(OnBoardActivity.class.getName(), launch());
    }

    @Test
    public void onBoardLoginOpensLogin() {
        OnBoardActivity onBoard = Robolectric.buildActivity(OnBoardActivity.class).setup().get();
        // Runs the tasks queued during setup before the click.
        shadowOf(getMainLooper()).idle();
        onBoard.binding.btnLogin.performClick();
        shadowOf(getMainLooper()).idle();
        Intent next = shadowOf(onBoard).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The Login button is expected to start LoginActivity without setting a ScreenType extra.
        assertNull(next.getStringExtra("ScreenType"));
    }
}
