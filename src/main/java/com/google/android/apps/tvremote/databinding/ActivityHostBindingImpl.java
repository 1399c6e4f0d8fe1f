/*
 * Concrete binding for activity_host. It finds the fourteen views in one pass with mapBindings,
 * hands them to the parent constructor, and then only coordinates the included title bar binding.
 * The layout binds no variables of its own, so invalidation, pending checks, lifecycle owner and
 * execution all forward to toolbar. A dirty-flag long records whether the title bar changed (bit
 * 0x1) or a full rebind was requested (bit 0x2).
 */
package com.google.android.apps.tvremote.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.apps.tvremote.BR;
import com.google.android.apps.tvremote.R;

public class ActivityHostBindingImpl extends ActivityHostBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Fourteen slots: the root at 0, the ConstraintLayout at 1, the included title bar at 2, and
    // the views with ids at 3 through 13.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    // View slot 1 holds an include of title_bar_main, whose binding is stored in slot 2.
    sIncludes.setIncludes(1, 
        new String[] {"title_bar_main"},
        new int[] {2},
        new int[] {R.layout.title_bar_main});
    sViewsWithIds = new SparseIntArray();
    // Maps each view id to its slot in the array mapBindings returns. The constructor below casts
    // by these same indexes, so the two must agree.
    sViewsWithIds.put(R.id.scrollView2, 3);
    sViewsWithIds.put(R.id.imageView, 4);
    sViewsWithIds.put(R.id.textView, 5);
    sViewsWithIds.put(R.id.linearLayout2, 6);
    sViewsWithIds.put(R.id.useWifi, 7);
    sViewsWithIds.put(R.id.imageView2, 8);
    sViewsWithIds.put(R.id.useIR, 9);
    sViewsWithIds.put(R.id.imageView3, 10);
    sViewsWithIds.put(R.id.myRemotes, 11);
    sViewsWithIds.put(R.id.imageView4, 12);
    sViewsWithIds.put(R.id.ad_view, 13);
  }

  @NonNull
  private final CoordinatorLayout mboundView0;

  public ActivityHostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ActivityHostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 is the count of observed local fields. Local field 0 is the toolbar, matching case 0 in
    // onFieldChange.
    super(bindingComponent, root, 1
        , (FrameLayout) bindings[13]
        , (ConstraintLayout) bindings[1]
        , (ImageView) bindings[4]
        , (ImageView) bindings[8]
        , (ImageView) bindings[10]
        , (ImageView) bindings[12]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[11]
        , (ScrollView) bindings[3]
        , (TextView) bindings[5]
        , (TitleBarMainBinding) bindings[2]
        , (LinearLayout) bindings[9]
        , (LinearLayout) bindings[7]
        );
    // Clears the view tags on the ConstraintLayout and the root after mapping. setRootTag then
    // attaches this binding to the root view.
    this.constraintLayout.setTag(null);
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x2 and schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so any earlier toolbar bit is dropped. The toolbar is
        // invalidated separately on the next line.
        mDirtyFlags = 0x2L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeToolbar((TitleBarMainBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(TitleBarMainBinding Toolbar, int fieldId) {
    // Only a whole-object change (BR._all) marks the toolbar dirty. Any other fieldId returns
    // false.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are reset before the child runs, so a change reported during that pass sets a fresh
      // bit for the next one.
      mDirtyFlags = 0;
    }
    executeBindingsOn(toolbar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): toolbar
      flag 1 (0x2L): null
    flag mapping end*/
}
