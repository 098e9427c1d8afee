/*
 * Binds the bill list item layout: its root RelativeLayout, exposed both as the root and as
 * layMain, and its ImageView. inflate builds the tree from R.layout.item_bill, and bind looks up
 * the image by id, throwing a NullPointerException with that id's resource name if it is missing.
 */
package com.caldaza.awl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldaza.awl.R;

public final class ItemBillBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBillImage;

  @NonNull
  public final RelativeLayout layMain;

  private ItemBillBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBillImage,
      @NonNull RelativeLayout layMain) {
    this.rootView = rootView;
    this.ivBillImage = ivBillImage;
    this.layMain = layMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only gives layout parameters here; the view joins the parent only when
    // attachToParent is true, and then a null parent would throw.
    View root = inflater.inflate(R.layout.item_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivBillImage;
      ImageView ivBillImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBillImage == null) {
        break missingId;
      }

      // layMain is not searched for: it is the root view itself, so both fields point at the same
      // object.
      RelativeLayout layMain = (RelativeLayout) rootView;

      return new ItemBillBinding((RelativeLayout) rootView, ivBillImage, layMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
