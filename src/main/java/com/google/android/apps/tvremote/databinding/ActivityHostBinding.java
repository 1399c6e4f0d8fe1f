/*
 * Typed handle on the views of the activity_host layout. It holds one final field per view with an
 * id, plus the included title bar binding. The subclass constructor fills these fields once from
 * the mapped view array. All the static inflate and bind methods use R.layout.activity_host. The
 * overloads without a component pass DataBindingUtil's default component, and the deprecated ones
 * take the component explicitly.
 */
package com.google.android.apps.tvremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.apps.tvremote.R;

public abstract class ActivityHostBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout myRemotes;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TitleBarMainBinding toolbar;

  @NonNull
  public final LinearLayout useIR;

  @NonNull
  public final LinearLayout useWifi;

  protected ActivityHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adView, ConstraintLayout constraintLayout, ImageView imageView,
      ImageView imageView2, ImageView imageView3, ImageView imageView4,
      LinearLayout linearLayout2, LinearLayout myRemotes, ScrollView scrollView2, TextView textView,
      TitleBarMainBinding toolbar, LinearLayout useIR, LinearLayout useWifi) {
    // _localFieldCount sizes the base class's table of observed objects. The subclass passes 1,
    // for the toolbar.
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.constraintLayout = constraintLayout;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.linearLayout2 = linearLayout2;
    this.myRemotes = myRemotes;
    this.scrollView2 = scrollView2;
    this.textView = textView;
    this.toolbar = toolbar;
    // Links the included title bar binding to this one as its container, so the title bar's
    // rebinding runs under this binding.
    setContainedBinding(this.toolbar);
    this.useIR = useIR;
    this.useWifi = useWifi;
  }

  @NonNull
  public static ActivityHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this overload and the four-argument one behave the same when
    // no component was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHostBinding>inflateInternal(inflater, R.layout.activity_host, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view is detached, and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<ActivityHostBinding>inflateInternal(inflater, R.layout.activity_host, null, false, component);
  }

  public static ActivityHostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHostBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_host. For a view tagged with
    // another layout, the mapper throws instead.
    return (ActivityHostBinding)bind(component, view, R.layout.activity_host);
  }
}
