/*
 * Wraps the outlet dialog layout in typed view fields, so callers avoid repeated ID lookups. Both
 * inflate overloads build the view tree and pass its root to bind; a caller can also pass an
 * already inflated root to bind directly. bind looks up each required child by ID and returns a
 * binding, or throws an exception that names the first ID it could not find. The root view is used
 * twice: getRoot returns it, and the layMain field holds it.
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

public final class CustomDialogOutletReBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layHeader;

  /**
   * This field is not looked up by ID. It is the same RelativeLayout object as the root, so
   * changes made through layMain apply to the root.
   */
  @NonNull
  public final RelativeLayout layMain;

  @NonNull
  public final TextView tvOutlet;

  @NonNull
  public final TextView tvPremium;

  private CustomDialogOutletReBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layHeader, @NonNull RelativeLayout layMain,
      @NonNull TextView tvOutlet, @NonNull TextView tvPremium) {
    this.rootView = rootView;
    this.layHeader = layHeader;
    this.layMain = layMain;
    this.tvOutlet = tvOutlet;
    this.tvPremium = tvPremium;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogOutletReBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is unattached and its XML layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogOutletReBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added afterwards. That way the parent still supplies
    // layout params, and the method gets back the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.custom_dialog_outlet_re, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogOutletReBinding bind(@NonNull View rootView) {
    // Holds the ID most recently tried, so after a break it identifies the view that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below. Only a complete set
    // of views reaches the constructor.
    missingId: {
      id = R.id.layHeader;
      RelativeLayout layHeader = ViewBindings.findChildViewById(rootView, id);
      if (layHeader == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the root is not a RelativeLayout.
      RelativeLayout layMain = (RelativeLayout) rootView;

      id = R.id.tvOutlet;
      TextView tvOutlet = ViewBindings.findChildViewById(rootView, id);
      if (tvOutlet == null) {
        break missingId;
      }

      id = R.id.tvPremium;
      TextView tvPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvPremium == null) {
        break missingId;
      }

      return new CustomDialogOutletReBinding((RelativeLayout) rootView, layHeader, layMain,
          tvOutlet, tvPremium);
    }
    // Converts the numeric ID into its resource name, so the exception reports a readable name
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
