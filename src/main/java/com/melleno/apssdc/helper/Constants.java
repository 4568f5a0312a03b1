/*
 * Groups shared constants: the event values that view models send to their observers, the intent
 * extra key naming the caller, and fragment type strings.
 */
package com.melleno.apssdc.helper;

public class Constants {

    /** Events the view models emit on observerEvents. */
    public enum ObserverEvents {
        OPEN_REGISTRE_TYPE, OPEN_LOGIN, OPEN_OTP_SCREEN, OPEN_EDUCATIONAL_DETAILS, OPEN_ADDRESS,
        OPEN_COURSES, SUBMIT_CLICK, DISMISS
    }

    public static class IntentStrings {
        public static final String from = "from";
    }

    public static class FragmentTypes {
        public static final String login = "login";
        public static final String join_skill_hub = "Join Skill Hub";
        public static final String userDetail = "userDetail";
    }
}
