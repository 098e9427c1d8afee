/*
 * Binds the activity_select_login_option layout, exposing its radio group and the two radio
 * buttons as typed, non-null fields. inflate builds the layout and passes it to bind, which looks
 * up three children by ID and throws a NullPointerException naming the first one that is missing.
 */
package com.caldaza.awl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldaza.awl.R;

public final class ActivitySelectLoginOptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root returned by getRoot, because bind casts rootView into it rather than
   * looking it up.
   */
  @NonNull
  public final RelativeLayout layMain;

  @NonNull
  public final RadioButton rbEnroll;

  @NonNull
  public final RadioButton rbMaharajaClub;

  @NonNull
  public final RadioGroup rgLoginType;

  private ActivitySelectLoginOptionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layMain, @NonNull RadioButton rbEnroll,
      @NonNull RadioButton rbMaharajaClub, @NonNull RadioGroup rgLoginType) {
    this.rootView = rootView;
    this.layMain = layMain;
    this.rbEnroll = rbEnroll;
    this.rbMaharajaClub = rbMaharajaClub;
    this.rgLoginType = rgLoginType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectLoginOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent for the addView call; the inflater itself never
   * attaches, so the inflated root, not the parent, is what bind receives.
   */
  @NonNull
  public static ActivitySelectLoginOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_login_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectLoginOptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup here, so a root that is not a RelativeLayout throws
      // ClassCastException at once, before any ID is checked.
      RelativeLayout layMain = (RelativeLayout) rootView;

      id = R.id.rbEnroll;
      RadioButton rbEnroll = ViewBindings.findChildViewById(rootView, id);
      if (rbEnroll == null) {
        break missingId;
      }

      id = R.id.rbMaharajaClub;
      RadioButton rbMaharajaClub = ViewBindings.findChildViewById(rootView, id);
      if (rbMaharajaClub == null) {
        break missingId;
      }

      id = R.id.rgLoginType;
      RadioGroup rgLoginType = ViewBindings.findChildViewById(rootView, id);
      if (rgLoginType == null) {
        break missingId;
      }

      // Reached only when rbEnroll, rbMaharajaClub and rgLoginType were all found.
      return new ActivitySelectLoginOptionBinding((RelativeLayout) rootView, layMain, rbEnroll,
          rbMaharajaClub, rgLoginType);
    }
    // id still holds the ID of the failed lookup, so the message names that view by its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
