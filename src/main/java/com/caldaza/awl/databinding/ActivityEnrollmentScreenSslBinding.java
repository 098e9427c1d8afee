/*
 * Binds the views of the activity_enrollment_screen_ssl layout to typed, final fields so callers
 * can reach them without their own id lookups. Either inflate overload builds the view tree from
 * that layout and passes its root to bind, and bind can also wrap a tree that already exists. bind
 * looks up each required child by id and hands all of them to the private constructor, or throws
 * as soon as one is absent. The root must be a RelativeLayout, and it is stored twice: as the
 * value getRoot returns and as layMain. The object keeps only references and does no work of its
 * own after construction.
 */
package com.caldaza.awl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldaza.awl.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Instances come only from bind, so every instance holds a complete set of views. Each field is
 * final and points to the same view objects that live in the inflated tree, not to copies.
 */
public final class ActivityEnrollmentScreenSslBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final EditText edtAmount;

  @NonNull
  public final EditText edtBeatName;

  @NonNull
  public final EditText edtCustomerName;

  @NonNull
  public final EditText edtKycNo;

  @NonNull
  public final EditText edtMobileNo;

  @NonNull
  public final EditText edtOutletCode;

  @NonNull
  public final EditText edtOutletName;

  @NonNull
  public final EditText edtOutletOwnerName;

  @NonNull
  public final EditText edtPanNo;

  @NonNull
  public final EditText edtSlabTarget;

  @NonNull
  public final EditText edtVisibility;

  @NonNull
  public final EditText edtendPeriod;

  @NonNull
  public final ImageView ivAddBill;

  @NonNull
  public final ImageView ivAddOutLet;

  @NonNull
  public final ImageView ivChequeImage;

  @NonNull
  public final ImageView ivDisplayImage;

  @NonNull
  public final ImageView ivKycImage;

  @NonNull
  public final ImageView ivKycImageBack;

  @NonNull
  public final ImageView ivLogout;

  @NonNull
  public final ImageView ivOLImage;

  @NonNull
  public final ImageView ivPan;

  @NonNull
  public final RelativeLayout layHeader;

  @NonNull
  public final MaterialCardView layLocation;

  /**
   * Not looked up by id: bind casts the root itself into this field, so layMain == getRoot()
   * always holds.
   */
  @NonNull
  public final RelativeLayout layMain;

  @NonNull
  public final MaterialCardView layOptionASM;

  @NonNull
  public final MaterialCardView layOptionRSM;

  @NonNull
  public final RelativeLayout layOutletRe;

  @NonNull
  public final MaterialCardView layPeriod;

  @NonNull
  public final LinearLayout laySelectKYC;

  @NonNull
  public final LinearLayout laySelectPan;

  @NonNull
  public final LinearLayout layVisible;

  @NonNull
  public final RecyclerView rcyBillPhotos;

  @NonNull
  public final Switch switchVisiblity;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvOutLetRe;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvSelectASM;

  @NonNull
  public final TextView tvSelectRSM;

  @NonNull
  public final TextView tvTitle;

  /**
   * Does no checks of its own and depends on bind to have rejected nulls first. Argument order
   * must match the field order, so a new view needs a new parameter here, an assignment, and a
   * matching argument at the call in bind.
   */
  private ActivityEnrollmentScreenSslBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnSubmit, @NonNull EditText edtAmount, @NonNull EditText edtBeatName,
      @NonNull EditText edtCustomerName, @NonNull EditText edtKycNo, @NonNull EditText edtMobileNo,
      @NonNull EditText edtOutletCode, @NonNull EditText edtOutletName,
      @NonNull EditText edtOutletOwnerName, @NonNull EditText edtPanNo,
      @NonNull EditText edtSlabTarget, @NonNull EditText edtVisibility,
      @NonNull EditText edtendPeriod, @NonNull ImageView ivAddBill, @NonNull ImageView ivAddOutLet,
      @NonNull ImageView ivChequeImage, @NonNull ImageView ivDisplayImage,
      @NonNull ImageView ivKycImage, @NonNull ImageView ivKycImageBack, @NonNull ImageView ivLogout,
      @NonNull ImageView ivOLImage, @NonNull ImageView ivPan, @NonNull RelativeLayout layHeader,
      @NonNull MaterialCardView layLocation, @NonNull RelativeLayout layMain,
      @NonNull MaterialCardView layOptionASM, @NonNull MaterialCardView layOptionRSM,
      @NonNull RelativeLayout layOutletRe, @NonNull MaterialCardView layPeriod,
      @NonNull LinearLayout laySelectKYC, @NonNull LinearLayout laySelectPan,
      @NonNull LinearLayout layVisible, @NonNull RecyclerView rcyBillPhotos,
      @NonNull Switch switchVisiblity, @NonNull TextView tvLocation, @NonNull TextView tvOutLetRe,
      @NonNull TextView tvPeriod, @NonNull TextView tvSelectASM, @NonNull TextView tvSelectRSM,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edtAmount = edtAmount;
    this.edtBeatName = edtBeatName;
    this.edtCustomerName = edtCustomerName;
    this.edtKycNo = edtKycNo;
    this.edtMobileNo = edtMobileNo;
    this.edtOutletCode = edtOutletCode;
    this.edtOutletName = edtOutletName;
    this.edtOutletOwnerName = edtOutletOwnerName;
    this.edtPanNo = edtPanNo;
    this.edtSlabTarget = edtSlabTarget;
    this.edtVisibility = edtVisibility;
    this.edtendPeriod = edtendPeriod;
    this.ivAddBill = ivAddBill;
    this.ivAddOutLet = ivAddOutLet;
    this.ivChequeImage = ivChequeImage;
    this.ivDisplayImage = ivDisplayImage;
    this.ivKycImage = ivKycImage;
    this.ivKycImageBack = ivKycImageBack;
    this.ivLogout = ivLogout;
    this.ivOLImage = ivOLImage;
    this.ivPan = ivPan;
    this.layHeader = layHeader;
    this.layLocation = layLocation;
    this.layMain = layMain;
    this.layOptionASM = layOptionASM;
    this.layOptionRSM = layOptionRSM;
    this.layOutletRe = layOutletRe;
    this.layPeriod = layPeriod;
    this.laySelectKYC = laySelectKYC;
    this.laySelectPan = laySelectPan;
    this.layVisible = layVisible;
    this.rcyBillPhotos = rcyBillPhotos;
    this.switchVisiblity = switchVisiblity;
    this.tvLocation = tvLocation;
    this.tvOutLetRe = tvOutLetRe;
    this.tvPeriod = tvPeriod;
    this.tvSelectASM = tvSelectASM;
    this.tvSelectRSM = tvSelectRSM;
    this.tvTitle = tvTitle;
  }

  /**
   * The return type narrows ViewBinding's View to RelativeLayout, so callers get layout-specific
   * methods without a cast.
   */
  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. LayoutInflater then has no parent to build
   * LayoutParams from, so the root's layout_ attributes from the XML are not applied.
   */
  @NonNull
  public static ActivityEnrollmentScreenSslBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because parent.addView is called on it
   * directly. With false, parent may be null and is used only during inflation.
   */
  @NonNull
  public static ActivityEnrollmentScreenSslBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asked to attach. A non-null
    // parent still lets LayoutInflater build the root's LayoutParams from it, and the attach step
    // is done by hand below, so the returned root is the inflated view and never the parent.
    View root = inflater.inflate(R.layout.activity_enrollment_screen_ssl, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so a missing child throws only after the root is already
      // inside parent.
      parent.addView(root);
    }
    // Either overload ends here, so inflated and externally supplied trees go through the same id
    // checks.
    return bind(root);
  }

  /**
   * Fails with NullPointerException on the first required id that has no view under rootView. If a
   * view exists but has another type, the unchecked generic return is cast at the assignment,
   * which throws ClassCastException. A root that is not a RelativeLayout also ends in
   * ClassCastException, at the layMain cast.
   */
  @NonNull
  public static ActivityEnrollmentScreenSslBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    // Lookups run in field order and stop at the first null, so only one missing id is reported
    // even if several are absent. Adding a view means adding a lookup inside this block, or the
    // constructor call below will not compile.
    missingId: {
      id = R.id.btnSubmit;
      // ViewBindings.findChildViewById searches below rootView rather than matching rootView
      // itself, so the root's own id is never used as a match.
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edtAmount;
      EditText edtAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtAmount == null) {
        break missingId;
      }

      id = R.id.edtBeatName;
      EditText edtBeatName = ViewBindings.findChildViewById(rootView, id);
      if (edtBeatName == null) {
        break missingId;
      }

      id = R.id.edtCustomerName;
      EditText edtCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (edtCustomerName == null) {
        break missingId;
      }

      id = R.id.edtKycNo;
      EditText edtKycNo = ViewBindings.findChildViewById(rootView, id);
      if (edtKycNo == null) {
        break missingId;
      }

      id = R.id.edtMobileNo;
      EditText edtMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (edtMobileNo == null) {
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

      id = R.id.edtOutletOwnerName;
      EditText edtOutletOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (edtOutletOwnerName == null) {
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

      id = R.id.edtVisibility;
      EditText edtVisibility = ViewBindings.findChildViewById(rootView, id);
      if (edtVisibility == null) {
        break missingId;
      }

      id = R.id.edtendPeriod;
      EditText edtendPeriod = ViewBindings.findChildViewById(rootView, id);
      if (edtendPeriod == null) {
        break missingId;
      }

      id = R.id.ivAddBill;
      ImageView ivAddBill = ViewBindings.findChildViewById(rootView, id);
      if (ivAddBill == null) {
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

      id = R.id.ivDisplayImage;
      ImageView ivDisplayImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDisplayImage == null) {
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

      id = R.id.ivOLImage;
      ImageView ivOLImage = ViewBindings.findChildViewById(rootView, id);
      if (ivOLImage == null) {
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

      id = R.id.layLocation;
      MaterialCardView layLocation = ViewBindings.findChildViewById(rootView, id);
      if (layLocation == null) {
        break missingId;
      }

      // Needs no null check because the root is always present. Placed between the lookups only to
      // follow field order, and it has no effect on which id gets reported as missing.
      RelativeLayout layMain = (RelativeLayout) rootView;

      id = R.id.layOptionASM;
      MaterialCardView layOptionASM = ViewBindings.findChildViewById(rootView, id);
      if (layOptionASM == null) {
        break missingId;
      }

      id = R.id.layOptionRSM;
      MaterialCardView layOptionRSM = ViewBindings.findChildViewById(rootView, id);
      if (layOptionRSM == null) {
        break missingId;
      }

      // The only id here whose resource name differs from its field name; renaming the id in the
      // layout means changing this reference, not the field.
      id = R.id.lay_outlet_re;
      RelativeLayout layOutletRe = ViewBindings.findChildViewById(rootView, id);
      if (layOutletRe == null) {
        break missingId;
      }

      id = R.id.layPeriod;
      MaterialCardView layPeriod = ViewBindings.findChildViewById(rootView, id);
      if (layPeriod == null) {
        break missingId;
      }

      id = R.id.laySelectKYC;
      LinearLayout laySelectKYC = ViewBindings.findChildViewById(rootView, id);
      if (laySelectKYC == null) {
        break missingId;
      }

      id = R.id.laySelectPan;
      LinearLayout laySelectPan = ViewBindings.findChildViewById(rootView, id);
      if (laySelectPan == null) {
        break missingId;
      }

      id = R.id.layVisible;
      LinearLayout layVisible = ViewBindings.findChildViewById(rootView, id);
      if (layVisible == null) {
        break missingId;
      }

      id = R.id.rcyBillPhotos;
      RecyclerView rcyBillPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rcyBillPhotos == null) {
        break missingId;
      }

      id = R.id.switchVisiblity;
      // Typed as android.widget.Switch, so the layout element must be that class or a subclass,
      // otherwise the assignment cast fails.
      Switch switchVisiblity = ViewBindings.findChildViewById(rootView, id);
      if (switchVisiblity == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvOutLetRe;
      TextView tvOutLetRe = ViewBindings.findChildViewById(rootView, id);
      if (tvOutLetRe == null) {
        break missingId;
      }

      id = R.id.tvPeriod;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tvSelectASM;
      TextView tvSelectASM = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectASM == null) {
        break missingId;
      }

      id = R.id.tvSelectRSM;
      TextView tvSelectRSM = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectRSM == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // Last lookup; reaching past this check means every lookup returned a non-null view.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast once for rootView, and the same instance also arrives as layMain, so both
      // fields share one object.
      return new ActivityEnrollmentScreenSslBinding((RelativeLayout) rootView, btnSubmit, edtAmount,
          edtBeatName, edtCustomerName, edtKycNo, edtMobileNo, edtOutletCode, edtOutletName,
          edtOutletOwnerName, edtPanNo, edtSlabTarget, edtVisibility, edtendPeriod, ivAddBill,
          ivAddOutLet, ivChequeImage, ivDisplayImage, ivKycImage, ivKycImageBack, ivLogout,
          ivOLImage, ivPan, layHeader, layLocation, layMain, layOptionASM, layOptionRSM,
          layOutletRe, layPeriod, laySelectKYC, laySelectPan, layVisible, rcyBillPhotos,
          switchVisiblity, tvLocation, tvOutLetRe, tvPeriod, tvSelectASM, tvSelectRSM, tvTitle);
    }
    // Reached only through a break, so id holds the one lookup that failed. getResourceName turns
    // it into the form package:type/entry; for example, a missing edtPanNo gives
    // package:id/edtPanNo.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown here instead of letting a null reach a @NonNull field.
    // concat is safe because getResourceName either returns a name or throws
    // Resources.NotFoundException itself.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
