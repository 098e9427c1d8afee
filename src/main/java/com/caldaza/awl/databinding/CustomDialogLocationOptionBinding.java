/*
 * Binds the custom_dialog_location_option layout: a header layout and four text views, held as
 * typed, non-null fields next to the root. inflate builds the tree and hands it to bind, which
 * looks up layHeader, tvCategory, tvEndCap, tvOther and tvWindowDisplay in that order and takes
 * the root itself as layMain. The first ID that cannot be found ends the lookups with a
 * NullPointerException naming it.
 */
package com.caldaza.awl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldaza.awl.R;

public final class CustomDialogLocationOptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A child found by ID, unlike layMain, so it is a separate view from the root.
   */
  @NonNull
  public final RelativeLayout layHeader;

  @NonNull
  public final RelativeLayout layMain;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvEndCap;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvWindowDisplay;

  private CustomDialogLocationOptionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layHeader, @NonNull RelativeLayout layMain,
      @NonNull TextView tvCategory, @NonNull TextView tvEndCap, @NonNull TextView tvOther,
      @NonNull TextView tvWindowDisplay) {
    this.rootView = rootView;
    this.layHeader = layHeader;
    this.layMain = layMain;
    this.tvCategory = tvCategory;
    this.tvEndCap = tvEndCap;
    this.tvOther = tvOther;
    this.tvWindowDisplay = tvWindowDisplay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogLocationOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; when attachToParent is true, the root is added with
   * parent.addView, which needs a non-null parent.
   */
  @NonNull
  public static CustomDialogLocationOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_dialog_location_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogLocationOptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layHeader;
      RelativeLayout layHeader = ViewBindings.findChildViewById(rootView, id);
      if (layHeader == null) {
        break missingId;
      }

      // The root is reused without an ID check; this cast runs only after layHeader has been
      // found.
      RelativeLayout layMain = (RelativeLayout) rootView;

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvEndCap;
      TextView tvEndCap = ViewBindings.findChildViewById(rootView, id);
      if (tvEndCap == null) {
        break missingId;
      }

      id = R.id.tvOther;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tvWindowDisplay;
      TextView tvWindowDisplay = ViewBindings.findChildViewById(rootView, id);
      if (tvWindowDisplay == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views.
      return new CustomDialogLocationOptionBinding((RelativeLayout) rootView, layHeader, layMain,
          tvCategory, tvEndCap, tvOther, tvWindowDisplay);
    }
    // Because id is reassigned before each lookup, it names the view whose lookup broke out of the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
