/*
 * Shared rebind logic for the variable-free bindings. The dirty flag starts with all bits set,
 * invalidateAll narrows it to one bit and requests a rebind, and executeBindings zeroes it. After
 * the first pass, hasPendingBindings is false until invalidateAll is called again.
 */
package com.google.android.apps.tvremote.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * What the bindings of layouts with no variables and no observed fields share: nothing is bound,
 * so a rebind only clears the dirty flag.
 */
public abstract class NoVariablesBinding extends ViewDataBinding {
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  protected NoVariablesBinding(Object _bindingComponent, View _root) {
    // Zero observable fields, which matches onFieldChange always returning false.
    super(_bindingComponent, _root, 0);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Read under the same lock that invalidateAll and executeBindings write under.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
