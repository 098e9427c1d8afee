/*
 * Holds typed references to the views of the activity_enrollment_screen_v layout, so callers can
 * reach them without their own findViewById calls. A caller gets an instance from inflate, which
 * builds the layout and then hands the new tree to bind, or from bind directly on a tree it
 * already has. bind looks up each required child by ID in a fixed order and passes them all to the
 * private constructor, so every public field of a returned binding is non-null. If any lookup
 * fails, no binding is returned and a NullPointerException names the first missing ID.
 */
package com.caldaza.awl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldaza.awl.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * All fields are final and only bind calls the constructor, so a binding keeps pointing at the one
 * view tree it was bound to.
 */
public final class ActivityEnrollmentScreenVBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind sets it to the same object as layMain.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final EditText edtBeatName;

  @NonNull
  public final EditText edtKycNo;

  @NonNull
  public final EditText edtOutletCode;

  @NonNull
  public final EditText edtOutletName;

  @NonNull
  public final EditText edtPanNo;

  @NonNull
  public final EditText edtSlabTarget;

  @NonNull
  public final ImageView ivAddOutLet;

  @NonNull
  public final ImageView ivChequeImage;

  @NonNull
  public final ImageView ivKycImage;

  @NonNull
  public final ImageView ivKycImageBack;

  @NonNull
  public final ImageView ivLogout;

  @NonNull
  public final ImageView ivPan;

  @NonNull
  public final RelativeLayout layHeader;

  /**
   * Not found by ID: bind casts the root itself into this field, so layMain and getRoot return the
   * same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout layMain;

  @NonNull
  public final MaterialCardView layOptionASM;

  @NonNull
  public final LinearLayout laySelectKYC;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView tvSelectASM;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private ActivityEnrollmentScreenVBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnSubmit, @NonNull EditText edtBeatName,
      @NonNull EditText edtKycNo, @NonNull EditText edtOutletCode, @NonNull EditText edtOutletName,
      @NonNull EditText edtPanNo, @NonNull EditText edtSlabTarget, @NonNull ImageView ivAddOutLet,
      @NonNull ImageView ivChequeImage, @NonNull ImageView ivKycImage,
      @NonNull ImageView ivKycImageBack, @NonNull ImageView ivLogout, @NonNull ImageView ivPan,
      @NonNull RelativeLayout layHeader, @NonNull RelativeLayout layMain,
      @NonNull MaterialCardView layOptionASM, @NonNull LinearLayout laySelectKYC,
      @NonNull Spinner spinner, @NonNull TextView tvSelectASM, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edtBeatName = edtBeatName;
    this.edtKycNo = edtKycNo;
    this.edtOutletCode = edtOutletCode;
    this.edtOutletName = edtOutletName;
    this.edtPanNo = edtPanNo;
    this.edtSlabTarget = edtSlabTarget;
    this.ivAddOutLet = ivAddOutLet;
    this.ivChequeImage = ivChequeImage;
    this.ivKycImage = ivKycImage;
    this.ivKycImageBack = ivKycImageBack;
    this.ivLogout = ivLogout;
    this.ivPan = ivPan;
    this.layHeader = layHeader;
    this.layMain = layMain;
    this.layOptionASM = layOptionASM;
    this.laySelectKYC = laySelectKYC;
    this.spinner = spinner;
    this.tvSelectASM = tvSelectASM;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the outermost view of the layout, which is the view a caller attaches or displays.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; with no parent, the inflater does not apply the
   * layout params declared on the root element of the XML.
   */
  @NonNull
  public static ActivityEnrollmentScreenVBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it and a null parent throws NullPointerException there.
   */
  @NonNull
  public static ActivityEnrollmentScreenVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params; attaching
    // separately below keeps the return value the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_enrollment_screen_v, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is missing, the exception is thrown after
    // the root has already been added to parent.
    return bind(root);
  }

  /**
   * rootView must be the RelativeLayout root of this layout; otherwise the cast further down
   * throws ClassCastException, once the lookups before it have passed.
   */
  @NonNull
  public static ActivityEnrollmentScreenVBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labelled block, which skips the constructor call and
    // falls through to the exception below.
    missingId: {
      // Lookups run in this fixed order and stop at the first failure; if both edtKycNo and
      // tvTitle were missing, the message would name only edtKycNo.
      id = R.id.btnSubmit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edtBeatName;
      EditText edtBeatName = ViewBindings.findChildViewById(rootView, id);
      if (edtBeatName == null) {
        break missingId;
      }

      id = R.id.edtKycNo;
      EditText edtKycNo = ViewBindings.findChildViewById(rootView, id);
      if (edtKycNo == null) {
        break missingId;
      }

      id = R.id.edtOutletCode;
      EditText edtOutletCode = ViewBindings.findChildViewById(rootView, id);
      if (edtOutletCode == null) {
        break missingId;
      }

      id = R.id.edtOutletName;
      EditText edtOutletName = ViewBindings.findChildViewById(rootView, id);
      if (edtOutletName == null) {
        break missingId;
      }

      id = R.id.edtPanNo;
      EditText edtPanNo = ViewBindings.findChildViewById(rootView, id);
      if (edtPanNo == null) {
        break missingId;
      }

      id = R.id.edtSlabTarget;
      EditText edtSlabTarget = ViewBindings.findChildViewById(rootView, id);
      if (edtSlabTarget == null) {
        break missingId;
      }

      id = R.id.ivAddOutLet;
      ImageView ivAddOutLet = ViewBindings.findChildViewById(rootView, id);
      if (ivAddOutLet == null) {
        break missingId;
      }

      id = R.id.ivChequeImage;
      ImageView ivChequeImage = ViewBindings.findChildViewById(rootView, id);
      if (ivChequeImage == null) {
        break missingId;
      }

      id = R.id.ivKycImage;
      ImageView ivKycImage = ViewBindings.findChildViewById(rootView, id);
      if (ivKycImage == null) {
        break missingId;
      }

      id = R.id.ivKycImageBack;
      ImageView ivKycImageBack = ViewBindings.findChildViewById(rootView, id);
      if (ivKycImageBack == null) {
        break missingId;
      }

      id = R.id.ivLogout;
      ImageView ivLogout = ViewBindings.findChildViewById(rootView, id);
      if (ivLogout == null) {
        break missingId;
      }

      id = R.id.ivPan;
      ImageView ivPan = ViewBindings.findChildViewById(rootView, id);
      if (ivPan == null) {
        break missingId;
      }

      id = R.id.layHeader;
      RelativeLayout layHeader = ViewBindings.findChildViewById(rootView, id);
      if (layHeader == null) {
        break missingId;
      }

      // The root is used directly here, so there is no ID to check and no break.
      RelativeLayout layMain = (RelativeLayout) rootView;

      id = R.id.layOptionASM;
      MaterialCardView layOptionASM = ViewBindings.findChildViewById(rootView, id);
      if (layOptionASM == null) {
        break missingId;
      }

      id = R.id.laySelectKYC;
      LinearLayout laySelectKYC = ViewBindings.findChildViewById(rootView, id);
      if (laySelectKYC == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.tvSelectASM;
      TextView tvSelectASM = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectASM == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null views.
      return new ActivityEnrollmentScreenVBinding((RelativeLayout) rootView, btnSubmit, edtBeatName,
          edtKycNo, edtOutletCode, edtOutletName, edtPanNo, edtSlabTarget, ivAddOutLet,
          ivChequeImage, ivKycImage, ivKycImageBack, ivLogout, ivPan, layHeader, layMain,
          layOptionASM, laySelectKYC, spinner, tvSelectASM, tvTitle);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // names the view rather than showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
