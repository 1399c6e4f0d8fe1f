/*
 * Typed base for the main title bar's binding: it stores the two buttons the subclass finds by id,
 * and NoVariablesBinding handles rebinds.
 */
package com.google.android.apps.tvremote.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;

/**
 * Base binding for title_bar_main: the drawer menu button and the premium button.
 */
public abstract class TitleBarMainBinding extends NoVariablesBinding {
  @NonNull
  public final Button drawerMenuButton;

  @NonNull
  public final Button drawerPremiumButton;

  /**
   * The subclass passes its slots 1 and 2 here, in this order; swapping the arguments would swap
   * the fields.
   */
  protected TitleBarMainBinding(Object _bindingComponent, View _root,
      Button drawerMenuButton, Button drawerPremiumButton) {
    super(_bindingComponent, _root);
    this.drawerMenuButton = drawerMenuButton;
    this.drawerPremiumButton = drawerPremiumButton;
  }
}
