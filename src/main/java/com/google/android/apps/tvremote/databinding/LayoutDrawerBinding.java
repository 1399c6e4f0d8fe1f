package com.google.android.apps.tvremote.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for layout_drawer. No view of it is bound by id.
 */
public abstract class LayoutDrawerBinding extends ViewDataBinding {
  protected LayoutDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
