/*
 * Typed base for the drawer layout's binding; it has no view fields and passes the component and
 * root straight to NoVariablesBinding.
 */
package com.google.android.apps.tvremote.databinding;

import android.view.View;

/**
 * Base binding for layout_drawer. No view of it is bound by id.
 */
public abstract class LayoutDrawerBinding extends NoVariablesBinding {
  protected LayoutDrawerBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root);
  }
}
