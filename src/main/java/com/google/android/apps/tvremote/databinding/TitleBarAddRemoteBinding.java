package com.google.android.apps.tvremote.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for title_bar_add_remote. No view of it is bound by id.
 */
public abstract class TitleBarAddRemoteBinding extends ViewDataBinding {
  protected TitleBarAddRemoteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
