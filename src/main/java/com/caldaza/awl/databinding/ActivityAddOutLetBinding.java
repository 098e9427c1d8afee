/*
 * Gives typed, ready-made references to the views of the activity_add_out_let layout, so screen
 * code needs no lookups of its own. Both inflate overloads inflate that layout and hand its root
 * to bind, and bind can also be called directly on a root that is already inflated. bind looks up
 * each required view beneath the root in a fixed order. It reaches the private constructor only
 * when all of them are found, so every field of a returned binding refers to a view of the
 * declared type.
 */
package com.caldaza.awl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldaza.awl.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * The fields are final and set once by the constructor, and none can hold null, because bind
 * throws before construction when a view is absent.
 */
public final class ActivityAddOutLetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final EditText edtASE;

  @NonNull
  public final EditText edtASM;

  @NonNull
  public final EditText edtBeatCode;

  @NonNull
  public final EditText edtBeatName;

  @NonNull
  public final EditText edtCDCode;

  @NonNull
  public final EditText edtCDName;

  @NonNull
  public final EditText edtCustomerAdd;

  @NonNull
  public final EditText edtCustomerCode;

  @NonNull
  public final EditText edtCustomerName;

  @NonNull
  public final EditText edtMobileNo;

  @NonNull
  public final EditText edtRSM;

  @NonNull
  public final EditText edtSCode;

  @NonNull
  public final EditText edtSName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MaterialCardView layCity;

  @NonNull
  public final RelativeLayout layHeader;

  /**
   * Unlike the other public fields, this one is not found by lookup: it is the root view itself,
   * cast to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout layMain;

  @NonNull
  public final MaterialCardView layState;

  @NonNull
  public final TextView tvSelectCity;

  @NonNull
  public final TextView tvSelectState;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so bind is the only way to create a binding, and it runs only
   * after all lookups have succeeded.
   */
  private ActivityAddOutLetBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton btnSubmit,
      @NonNull EditText edtASE, @NonNull EditText edtASM, @NonNull EditText edtBeatCode,
      @NonNull EditText edtBeatName, @NonNull EditText edtCDCode, @NonNull EditText edtCDName,
      @NonNull EditText edtCustomerAdd, @NonNull EditText edtCustomerCode,
      @NonNull EditText edtCustomerName, @NonNull EditText edtMobileNo, @NonNull EditText edtRSM,
      @NonNull EditText edtSCode, @NonNull EditText edtSName, @NonNull ImageView ivBack,
      @NonNull MaterialCardView layCity, @NonNull RelativeLayout layHeader,
      @NonNull RelativeLayout layMain, @NonNull MaterialCardView layState,
      @NonNull TextView tvSelectCity, @NonNull TextView tvSelectState, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edtASE = edtASE;
    this.edtASM = edtASM;
    this.edtBeatCode = edtBeatCode;
    this.edtBeatName = edtBeatName;
    this.edtCDCode = edtCDCode;
    this.edtCDName = edtCDName;
    this.edtCustomerAdd = edtCustomerAdd;
    this.edtCustomerCode = edtCustomerCode;
    this.edtCustomerName = edtCustomerName;
    this.edtMobileNo = edtMobileNo;
    this.edtRSM = edtRSM;
    this.edtSCode = edtSCode;
    this.edtSName = edtSName;
    this.ivBack = ivBack;
    this.layCity = layCity;
    this.layHeader = layHeader;
    this.layMain = layMain;
    this.layState = layState;
    this.tvSelectCity = tvSelectCity;
    this.tvSelectState = tvSelectState;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the View return type of ViewBinding to RelativeLayout, so callers can use the root as
   * a RelativeLayout without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddOutLetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater has no parent from which to build LayoutParams for
    // the root's layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddOutLetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false so the inflated root, not the parent, is returned;
    // the parent is still passed so the root gets LayoutParams matching it.
    View root = inflater.inflate(R.layout.activity_add_out_let, parent, false);
    // Attaching is done by hand, so parent must be non-null whenever attachToParent is true,
    // otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddOutLetBinding bind(@NonNull View rootView) {
    // The first missing required view breaks out of the block and is reported by its id.
    int id;
    // id is updated before each lookup, so after a break it still holds the failing id. For
    // example, if btnSubmit and edtASE are found but edtASM is not, id equals R.id.edtASM when
    // control leaves the block.
    missingId: {
      id = R.id.btnSubmit;
      // findChildViewById searches the root's descendants but not the root itself and returns null
      // when no view has the id. Its generic return is cast to the declared type, so a view of the
      // wrong class fails here with a ClassCastException rather than returning null.
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edtASE;
      EditText edtASE = ViewBindings.findChildViewById(rootView, id);
      if (edtASE == null) {
        break missingId;
      }

      id = R.id.edtASM;
      EditText edtASM = ViewBindings.findChildViewById(rootView, id);
      if (edtASM == null) {
        break missingId;
      }

      id = R.id.edtBeatCode;
      EditText edtBeatCode = ViewBindings.findChildViewById(rootView, id);
      if (edtBeatCode == null) {
        break missingId;
      }

      id = R.id.edtBeatName;
      EditText edtBeatName = ViewBindings.findChildViewById(rootView, id);
      if (edtBeatName == null) {
        break missingId;
      }

      id = R.id.edtCDCode;
      EditText edtCDCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCDCode == null) {
        break missingId;
      }

      id = R.id.edtCDName;
      EditText edtCDName = ViewBindings.findChildViewById(rootView, id);
      if (edtCDName == null) {
        break missingId;
      }

      id = R.id.edtCustomerAdd;
      EditText edtCustomerAdd = ViewBindings.findChildViewById(rootView, id);
      if (edtCustomerAdd == null) {
        break missingId;
      }

      id = R.id.edtCustomerCode;
      EditText edtCustomerCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCustomerCode == null) {
        break missingId;
      }

      id = R.id.edtCustomerName;
      EditText edtCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (edtCustomerName == null) {
        break missingId;
      }

      id = R.id.edtMobileNo;
      EditText edtMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (edtMobileNo == null) {
        break missingId;
      }

      id = R.id.edtRSM;
      EditText edtRSM = ViewBindings.findChildViewById(rootView, id);
      if (edtRSM == null) {
        break missingId;
      }

      id = R.id.edtSCode;
      EditText edtSCode = ViewBindings.findChildViewById(rootView, id);
      if (edtSCode == null) {
        break missingId;
      }

      id = R.id.edtSName;
      EditText edtSName = ViewBindings.findChildViewById(rootView, id);
      if (edtSName == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layCity;
      MaterialCardView layCity = ViewBindings.findChildViewById(rootView, id);
      if (layCity == null) {
        break missingId;
      }

      id = R.id.layHeader;
      RelativeLayout layHeader = ViewBindings.findChildViewById(rootView, id);
      if (layHeader == null) {
        break missingId;
      }

      // No lookup is done because the root is this view; the cast throws a ClassCastException if
      // the inflated root is not a RelativeLayout, after the earlier lookups have already run.
      RelativeLayout layMain = (RelativeLayout) rootView;

      id = R.id.layState;
      MaterialCardView layState = ViewBindings.findChildViewById(rootView, id);
      if (layState == null) {
        break missingId;
      }

      id = R.id.tvSelectCity;
      TextView tvSelectCity = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCity == null) {
        break missingId;
      }

      id = R.id.tvSelectState;
      TextView tvSelectState = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectState == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when no break happened; the root is cast again here for the private rootView
      // field.
      return new ActivityAddOutLetBinding((RelativeLayout) rootView, btnSubmit, edtASE, edtASM,
          edtBeatCode, edtBeatName, edtCDCode, edtCDName, edtCustomerAdd, edtCustomerCode,
          edtCustomerName, edtMobileNo, edtRSM, edtSCode, edtSName, ivBack, layCity, layHeader,
          layMain, layState, tvSelectCity, tvSelectState, tvTitle);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, for example
    // com.caldaza.awl:id/edtASM. The local variable can reuse the label's name because Java keeps
    // labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means a layout that lacks any bound view fails at
    // bind time rather than at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
