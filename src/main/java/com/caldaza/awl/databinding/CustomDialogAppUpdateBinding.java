/*
 * Binds the custom_dialog_app_update layout, giving typed access to its text views and its
 * MaterialButton. inflate creates the view tree and passes it to bind, which checks four children
 * by ID, takes the root itself as layMain, and throws a NullPointerException naming the first
 * missing ID.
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
import com.google.android.material.button.MaterialButton;

public final class CustomDialogAppUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared and looked up as a TextView, whatever its name suggests, so callers must use it as a
   * TextView.
   */
  @NonNull
  public final TextView ivLogo;

  @NonNull
  public final RelativeLayout layMain;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final MaterialButton tvUpdate;

  private CustomDialogAppUpdateBinding(@NonNull RelativeLayout rootView, @NonNull TextView ivLogo,
      @NonNull RelativeLayout layMain, @NonNull TextView tvDesc, @NonNull TextView tvHeader,
      @NonNull MaterialButton tvUpdate) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.layMain = layMain;
    this.tvDesc = tvDesc;
    this.tvHeader = tvHeader;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params to the inflater; attaching is a separate addView call that
   * needs parent to be non-null.
   */
  @NonNull
  public static CustomDialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_dialog_app_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogAppUpdateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivLogo;
      TextView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // The root is reused here instead of being found by ID; reaching this cast needs ivLogo to
      // be present, and a root that is not a RelativeLayout throws ClassCastException.
      RelativeLayout layMain = (RelativeLayout) rootView;

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvUpdate;
      MaterialButton tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // Built only after ivLogo, tvDesc, tvHeader and tvUpdate were all found, so none of the
      // fields is null.
      return new CustomDialogAppUpdateBinding((RelativeLayout) rootView, ivLogo, layMain, tvDesc,
          tvHeader, tvUpdate);
    }
    // Converts the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
