/*
 * Gives the premium screen typed references to its twelve id-bearing views, so code reaches them
 * through fields instead of findViewById. The generated subclass finds each view once and passes
 * it to the constructor, which stores it in a final field. Rebinding comes from NoVariablesBinding
 * and never touches these views.
 */
package com.google.android.apps.tvremote.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Base binding for activity_premium: the three plan rows with their labels and checkmarks, and
 * the Buy now, Close and Continue buttons.
 */
public abstract class ActivityPremiumBinding extends NoVariablesBinding {
  /**
   * Every field is non-null only because the subclass casts a filled slot into it; a view missing
   * from the inflated layout would arrive here as null.
   */
  @NonNull
  public final Button btnBuyNow;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ImageView ivOneChecked;

  @NonNull
  public final ImageView ivSixChecked;

  @NonNull
  public final ImageView ivYearlyChecked;

  @NonNull
  public final RelativeLayout rlOneMonths;

  @NonNull
  public final RelativeLayout rlSix;

  @NonNull
  public final RelativeLayout rlYearly;

  @NonNull
  public final TextView tvLifetime;

  @NonNull
  public final TextView tvOneMonth;

  @NonNull
  public final TextView tvSix;

  /**
   * Parameters run in alphabetical order of field name, not layout order. The subclass casts its
   * slots into exactly this order, so adding, removing or renaming a view means changing both
   * lists together.
   */
  protected ActivityPremiumBinding(Object _bindingComponent, View _root,
      Button btnBuyNow, Button btnClose, Button btnContinue, ImageView ivOneChecked,
      ImageView ivSixChecked, ImageView ivYearlyChecked, RelativeLayout rlOneMonths,
      RelativeLayout rlSix, RelativeLayout rlYearly, TextView tvLifetime, TextView tvOneMonth,
      TextView tvSix) {
    super(_bindingComponent, _root);
    this.btnBuyNow = btnBuyNow;
    this.btnClose = btnClose;
    this.btnContinue = btnContinue;
    this.ivOneChecked = ivOneChecked;
    this.ivSixChecked = ivSixChecked;
    this.ivYearlyChecked = ivYearlyChecked;
    this.rlOneMonths = rlOneMonths;
    this.rlSix = rlSix;
    this.rlYearly = rlYearly;
    this.tvLifetime = tvLifetime;
    this.tvOneMonth = tvOneMonth;
    this.tvSix = tvSix;
  }
}
