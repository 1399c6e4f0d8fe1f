/*
 * Typed handle on the activity_host_main layout: a DrawerLayout root with a NavigationView. Two
 * other layouts are included as nested bindings: appBarMain for activity_host and
 * layoutNavigationView for layout_drawer. The subclass constructor fills the final fields once.
 * The static inflate and bind methods follow those of ActivityHostBinding but target
 * R.layout.activity_host_main.
 */
package com.google.android.apps.tvremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.apps.tvremote.R;
import com.google.android.material.navigation.NavigationView;

public abstract class ActivityHostMainBinding extends ViewDataBinding {
  @NonNull
  public final ActivityHostBinding appBarMain;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LayoutDrawerBinding layoutNavigationView;

  @NonNull
  public final NavigationView navigationView;

  protected ActivityHostMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityHostBinding appBarMain, DrawerLayout drawerLayout,
      LayoutDrawerBinding layoutNavigationView, NavigationView navigationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarMain = appBarMain;
    // Both included bindings are registered as children, so they rebind under this one.
    // drawerLayout and navigationView are plain views and are not registered.
    setContainedBinding(this.appBarMain);
    this.drawerLayout = drawerLayout;
    this.layoutNavigationView = layoutNavigationView;
    setContainedBinding(this.layoutNavigationView);
    this.navigationView = navigationView;
  }

  @NonNull
  public static ActivityHostMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so callers without one get the same result as the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHostMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHostMainBinding>inflateInternal(inflater, R.layout.activity_host_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHostMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHostMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityHostMainBinding>inflateInternal(inflater, R.layout.activity_host_main, null, false, component);
  }

  public static ActivityHostMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHostMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the mapper's result. A view whose tag names a different layout makes the mapper throw
    // instead.
    return (ActivityHostMainBinding)bind(component, view, R.layout.activity_host_main);
  }
}
