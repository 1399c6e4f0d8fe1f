/*
 * Concrete binding for activity_host_main. It maps four slots and then drives two included
 * bindings, for activity_host and layout_drawer. It has no variables or expressions, so its work
 * is to track invalidation, pending state, lifecycle owner and execution and forward them to both
 * children. Dirty bit 0x1 marks that appBarMain changed, 0x2 that layoutNavigationView changed,
 * and 0x4 a full rebind.
 */
package com.google.android.apps.tvremote.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.apps.tvremote.BR;
import com.google.android.apps.tvremote.R;
import com.google.android.material.navigation.NavigationView;

public class ActivityHostMainBindingImpl extends ActivityHostMainBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // The root DrawerLayout at slot 0 includes activity_host, bound into slot 2. The
    // NavigationView at slot 1 includes layout_drawer, bound into slot 3.
    sIncludes.setIncludes(0, 
        new String[] {"activity_host"},
        new int[] {2},
        new int[] {R.layout.activity_host});
    sIncludes.setIncludes(1, 
        new String[] {"layout_drawer"},
        new int[] {3},
        new int[] {R.layout.layout_drawer});
    // No view is looked up by id; every slot is reached through an include or by its position.
    sViewsWithIds = null;
  }

  public ActivityHostMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityHostMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observed local fields: 0 is appBarMain and 1 is layoutNavigationView, the indexes
    // onFieldChange switches on.
    super(bindingComponent, root, 2
        , (ActivityHostBinding) bindings[2]
        , (DrawerLayout) bindings[0]
        , (LayoutDrawerBinding) bindings[3]
        , (NavigationView) bindings[1]
        );
    this.drawerLayout.setTag(null);
    this.navigationView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the bit with no variable behind it. Each child keeps its own flags, so each is
        // invalidated separately below.
        mDirtyFlags = 0x4L;
    }
    appBarMain.invalidateAll();
    layoutNavigationView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either child counts as pending for this binding.
    if (appBarMain.hasPendingBindings()) {
        return true;
    }
    if (layoutNavigationView.hasPendingBindings()) {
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
    appBarMain.setLifecycleOwner(lifecycleOwner);
    layoutNavigationView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeAppBarMain((ActivityHostBinding) object, fieldId);
        case 1 :
            return onChangeLayoutNavigationView((LayoutDrawerBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAppBarMain(ActivityHostBinding AppBarMain, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutNavigationView(LayoutDrawerBinding LayoutNavigationView, int fieldId) {
    // As with appBarMain, only BR._all marks the drawer binding dirty.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // The app bar content is bound before the drawer content.
    executeBindingsOn(appBarMain);
    executeBindingsOn(layoutNavigationView);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): appBarMain
      flag 1 (0x2L): layoutNavigationView
      flag 2 (0x4L): null
    flag mapping end*/
}
