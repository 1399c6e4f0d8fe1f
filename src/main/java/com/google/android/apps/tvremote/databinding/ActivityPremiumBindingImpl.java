/*
 * Builds the premium binding in three steps. The static table maps each view id to an array slot,
 * mapBindings fills that array from the inflated tree, and the private constructor casts the slots
 * into the base class's fields. The root is then tagged with this binding, and a first rebind is
 * requested, which only clears the dirty flag.
 */
package com.google.android.apps.tvremote.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.apps.tvremote.R;

public class ActivityPremiumBindingImpl extends ActivityPremiumBinding {
  /**
   * Filled once when the class loads and only read after that, by every construction.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    // 13 slots: root 0 and the views found by id, 1 to 12, in the order of the casts below.
    sViewsWithIds = new SparseIntArray();
    // Slot numbers must stay unique and below the count of 13 passed to mapBindings; slot 0 is
    // kept for the root.
    sViewsWithIds.put(R.id.btnClose, 1);
    sViewsWithIds.put(R.id.rlOneMonths, 2);
    sViewsWithIds.put(R.id.tvOneMonth, 3);
    sViewsWithIds.put(R.id.ivOneChecked, 4);
    sViewsWithIds.put(R.id.rlSix, 5);
    sViewsWithIds.put(R.id.tvSix, 6);
    sViewsWithIds.put(R.id.ivSixChecked, 7);
    sViewsWithIds.put(R.id.rlYearly, 8);
    sViewsWithIds.put(R.id.tvLifetime, 9);
    sViewsWithIds.put(R.id.ivYearlyChecked, 10);
    sViewsWithIds.put(R.id.btnBuyNow, 11);
    sViewsWithIds.put(R.id.btnContinue, 12);
  }

  public ActivityPremiumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // With null includes, mapBindings walks the tree from root and puts each view whose id is a
    // key here into its mapped slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }
  private ActivityPremiumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast reads the slot its id was given above, in the base constructor's order: btnBuyNow
    // maps to 11, so the first view argument is bindings[11].
    super(bindingComponent, root
        , (Button) bindings[11]
        , (Button) bindings[1]
        , (Button) bindings[12]
        , (ImageView) bindings[4]
        , (ImageView) bindings[7]
        , (ImageView) bindings[10]
        , (RelativeLayout) bindings[2]
        , (RelativeLayout) bindings[5]
        , (RelativeLayout) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[3]
        , (TextView) bindings[6]
        );
    ((View) bindings[0]).setTag(null);
    // Tags the root with this binding, so a later lookup on the same view returns it instead of
    // binding the view again.
    setRootTag(root);
    invalidateAll();
  }
}
