/*
 * Resolves a layout id and a view to the matching binding class, after checking that the view's
 * tag names the same layout, and also maps tags back to layout ids and BR ids to names. NAMES and
 * LAYOUTS are parallel arrays, so index i in one must describe the same layout as index i in the
 * other. The switch in getDataBinder relies on that same order.
 */
package com.melleno.apssdc;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melleno.apssdc.databinding.*;

/** Maps each layout of the app to its binding; the layout's root must carry "layout/<name>_0". */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Layout names in the same order as LAYOUTS; each one forms the expected root tag, e.g.
   * "fragment_otp" gives "layout/fragment_otp_0".
   */
  private static final String[] NAMES = {"activity_splash", "activity_on_board", "activity_home",
      "activity_login", "fragment_login", "activity_volunteers_list", "fragment_otp",
      "activity_main", "fragment_user_details", "fragment_success",
      "fragment_address_communication", "fragment_education_details", "fragment_courses"};
  private static final int[] LAYOUTS = {R.layout.activity_splash, R.layout.activity_on_board,
      R.layout.activity_home, R.layout.activity_login, R.layout.fragment_login,
      R.layout.activity_volunteers_list, R.layout.fragment_otp, R.layout.activity_main,
      R.layout.fragment_user_details, R.layout.fragment_success,
      R.layout.fragment_address_communication, R.layout.fragment_education_details,
      R.layout.fragment_courses};

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Linear search: the first index whose layout id matches decides both the tag check and the
    // binding class.
    for (int i = 0; i < LAYOUTS.length; i++) {
      if (LAYOUTS[i] != layoutId) continue;
      Object tag = view.getTag();
      // A matching layout with no tag fails here instead of producing a binding over views that
      // were never mapped.
      if (tag == null) throw new RuntimeException("view must have a tag");
      if (!tag.equals("layout/" + NAMES[i] + "_0")) {
        throw new IllegalArgumentException("The tag for " + NAMES[i] + " is invalid. Received: " + tag);
      }
      // Each case must stay at the same index as NAMES and LAYOUTS; index 12 is reached through
      // default.
      switch (i) {
        case 0: return new ActivitySplashBindingImpl(component, view);
        case 1: return new ActivityOnBoardBindingImpl(component, view);
        case 2: return new ActivityHomeBindingImpl(component, view);
        case 3: return new ActivityLoginBindingImpl(component, view);
        case 4: return new FragmentLoginBindingImpl(component, view);
        case 5: return new ActivityVolunteersListBindingImpl(component, view);
        case 6: return new FragmentOtpBindingImpl(component, view);
        case 7: return new ActivityMainBindingImpl(component, view);
        case 8: return new FragmentUserDetailsBindingImpl(component, view);
        case 9: return new FragmentSuccessBindingImpl(component, view);
        case 10: return new FragmentAddressCommunicationBindingImpl(component, view);
        case 11: return new FragmentEducationDetailsBindingImpl(component, view);
        default: return new FragmentCoursesBindingImpl(component, view);
      }
    }
    // Null means the layout id is not one of this app's layouts.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout has a <merge> root.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    for (int i = 0; i < NAMES.length; i++) {
      // Calling equals on the built string means a null tag simply fails to match. Example:
      // "layout/activity_home_0" matches index 2 and returns R.layout.activity_home; an unknown or
      // null tag falls through to 0.
      if (("layout/" + NAMES[i] + "_0").equals(tag)) return LAYOUTS[i];
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 and 2 are the ones the bindings use for "_all" and for the view model in setVariable
    // and notifyPropertyChanged; any other id has no name.
    return localId == 0 ? "_all" : localId == 2 ? "viewModel" : null;
  }
}
