/*
 * Binds the custom_dialog_location layout, whose only exposed view is its RelativeLayout root,
 * stored both as rootView and as layMain. No child is looked up by ID, so bind cannot fail for a
 * missing view.
 */
package com.caldaza.awl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldaza.awl.R;

public final class CustomDialogLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layMain;

  private CustomDialogLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layMain) {
    this.rootView = rootView;
    this.layMain = layMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_dialog_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogLocationBinding bind(@NonNull View rootView) {
    // No lookup runs on rootView here, and a cast of null succeeds in Java, so without this check
    // a null root would produce a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout throws ClassCastException here.
    RelativeLayout layMain = (RelativeLayout) rootView;

    return new CustomDialogLocationBinding((RelativeLayout) rootView, layMain);
  }
}
