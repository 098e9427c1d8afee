/*
 * Binds the list item layout: a location container and a text view for the location name. The
 * inflate overloads end in bind, which resolves both children by ID in order. It returns the
 * binding when both are found and otherwise throws, naming the first missing ID.
 */
package com.caldaza.awl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldaza.awl.R;

public final class ListItemDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linLocation;

  @NonNull
  public final TextView txtLocationName;

  private ListItemDataBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linLocation,
      @NonNull TextView txtLocationName) {
    this.rootView = rootView;
    this.linLocation = linLocation;
    this.txtLocationName = txtLocationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached. An adapter can pass its parent with attachToParent false and still get
    // correctly resolved layout params.
    View root = inflater.inflate(R.layout.list_item_data, parent, false);
    // addView requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDataBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block to the throw, carrying the ID that failed in id.
    missingId: {
      // The resource ID is lin_location while the field is linLocation; the lookup depends on the
      // ID in the XML, not on the field name.
      id = R.id.lin_location;
      LinearLayout linLocation = ViewBindings.findChildViewById(rootView, id);
      if (linLocation == null) {
        break missingId;
      }

      id = R.id.txtLocationName;
      TextView txtLocationName = ViewBindings.findChildViewById(rootView, id);
      if (txtLocationName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ListItemDataBinding((LinearLayout) rootView, linLocation, txtLocationName);
    }
    // getResourceName turns the failed numeric ID into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
