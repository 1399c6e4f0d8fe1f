package com.google.android.apps.tvremote.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for title_bar_main: the drawer menu button and the premium button.
 */
public abstract class TitleBarMainBinding extends ViewDataBinding {
  @NonNull
  public final Button drawerMenuButton;

  @NonNull
  public final Button drawerPremiumButton;

  protected TitleBarMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button drawerMenuButton, Button drawerPremiumButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerMenuButton = drawerMenuButton;
    this.drawerPremiumButton = drawerPremiumButton;
  }
}
