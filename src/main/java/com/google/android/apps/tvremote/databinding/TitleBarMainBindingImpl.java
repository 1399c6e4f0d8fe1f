/*
 * Concrete main title bar binding. Two ids map to slots 1 and 2, and mapBindings fills a
 * three-slot array with the root and those buttons. The private constructor casts the slots into
 * the base fields, tags the root and requests the first rebind.
 */
package com.google.android.apps.tvremote.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.apps.tvremote.R;

public class TitleBarMainBindingImpl extends TitleBarMainBinding {
  private static final SparseIntArray sViewsWithIds;

  static {
    // 3 slots: root 0 and the two buttons found by id.
    sViewsWithIds = new SparseIntArray();
    // A button that is missing from the layout, or has a different id, leaves its slot null, and
    // the field becomes null despite @NonNull.
    sViewsWithIds.put(R.id.drawerMenuButton, 1);
    sViewsWithIds.put(R.id.drawerPremiumButton, 2);
  }

  public TitleBarMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is one more than the highest slot in the table; a new id with slot 3 would need 4 here.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private TitleBarMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (Button) bindings[1]
        , (Button) bindings[2]
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
