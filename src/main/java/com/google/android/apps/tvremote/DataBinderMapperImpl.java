/*
 * Maps the app's six data-binding layouts to their binding classes. A layout resource id is first
 * turned into a local number from 1 to 6 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then
 * checks that the root view's tag names the same layout before it builds the matching binding.
 * getLayoutId works the other way, from tag text to resource id, and convertBrIdToString turns BR
 * ids back into names. collectDependencies adds the binding library's base adapter mapper.
 */
package com.google.android.apps.tvremote;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.apps.tvremote.databinding.ActivityHostBindingImpl;
import com.google.android.apps.tvremote.databinding.ActivityHostMainBindingImpl;
import com.google.android.apps.tvremote.databinding.ActivityPremiumBindingImpl;
import com.google.android.apps.tvremote.databinding.LayoutDrawerBindingImpl;
import com.google.android.apps.tvremote.databinding.TitleBarAddRemoteBindingImpl;
import com.google.android.apps.tvremote.databinding.TitleBarMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because a missing key in a SparseIntArray reads back as 0, which
   * getDataBinder treats as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYHOST = 1;

  private static final int LAYOUT_ACTIVITYHOSTMAIN = 2;

  private static final int LAYOUT_ACTIVITYPREMIUM = 3;

  private static final int LAYOUT_LAYOUTDRAWER = 4;

  private static final int LAYOUT_TITLEBARADDREMOTE = 5;

  private static final int LAYOUT_TITLEBARMAIN = 6;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.google.android.apps.tvremote.R.layout.activity_host, LAYOUT_ACTIVITYHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.google.android.apps.tvremote.R.layout.activity_host_main, LAYOUT_ACTIVITYHOSTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.google.android.apps.tvremote.R.layout.activity_premium, LAYOUT_ACTIVITYPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.google.android.apps.tvremote.R.layout.layout_drawer, LAYOUT_LAYOUTDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.google.android.apps.tvremote.R.layout.title_bar_add_remote, LAYOUT_TITLEBARADDREMOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.google.android.apps.tvremote.R.layout.title_bar_main, LAYOUT_TITLEBARMAIN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id not in this table, get returns 0, so the check below falls through to returning
    // null instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout id with an untagged view is treated as an error, not as a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYHOST: {
          // The tag must name the same layout as layoutId. A view tagged "layout/title_bar_main_0"
          // but passed with activity_host's id ends in the exception below.
          if("layout/activity_host_0".equals(tag)) {
            return new ActivityHostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_host is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOSTMAIN: {
          if("layout/activity_host_main_0".equals(tag)) {
            return new ActivityHostMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_host_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREMIUM: {
          if("layout/activity_premium_0".equals(tag)) {
            return new ActivityPremiumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_premium is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDRAWER: {
          if("layout/layout_drawer_0".equals(tag)) {
            return new LayoutDrawerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_drawer is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLEBARADDREMOTE: {
          if("layout/title_bar_add_remote_0".equals(tag)) {
            return new TitleBarAddRemoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_bar_add_remote is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLEBARMAIN: {
          if("layout/title_bar_main_0".equals(tag)) {
            return new TitleBarMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_bar_main is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked. No case here builds a binding from several roots, so a
    // known id with a tagged view still returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0, the same value that an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    // Unboxing a missing entry would throw, so a null result is mapped to 0 explicitly.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0 and 1.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // One dependency, the binding library's base adapter mapper, which the runtime can consult as
    // well.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose table is built only when convertBrIdToString first touches it, as Java
   * class initialization is lazy. The entries mirror the BR constants.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "listener");
    }
  }

  /**
   * Tag string to layout resource id, the inverse of the tag checks in getDataBinder. Keys must
   * stay spelled exactly as those checks expect.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_host_0", com.google.android.apps.tvremote.R.layout.activity_host);
      sKeys.put("layout/activity_host_main_0", com.google.android.apps.tvremote.R.layout.activity_host_main);
      sKeys.put("layout/activity_premium_0", com.google.android.apps.tvremote.R.layout.activity_premium);
      sKeys.put("layout/layout_drawer_0", com.google.android.apps.tvremote.R.layout.layout_drawer);
      sKeys.put("layout/title_bar_add_remote_0", com.google.android.apps.tvremote.R.layout.title_bar_add_remote);
      sKeys.put("layout/title_bar_main_0", com.google.android.apps.tvremote.R.layout.title_bar_main);
    }
  }
}
