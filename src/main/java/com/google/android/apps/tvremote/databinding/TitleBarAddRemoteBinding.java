/*
 * Typed base for the title_bar_add_remote binding; it adds no view fields and passes the component
 * and root to NoVariablesBinding.
 */
package com.google.android.apps.tvremote.databinding;

import android.view.View;

/**
 * Base binding for title_bar_add_remote. No view of it is bound by id.
 */
public abstract class TitleBarAddRemoteBinding extends NoVariablesBinding {
  protected TitleBarAddRemoteBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root);
  }
}
