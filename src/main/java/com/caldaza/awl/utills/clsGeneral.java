/*
 * Static helpers for the screens: a network check that shows a toast when offline, a
 * non-cancellable progress dialog and its dismissal, short toasts, and a fade transition. Two
 * recursive walks over a view tree round these out: one sets one of two fonts on every TextView,
 * and the other makes touches outside text fields hide the soft keyboard.
 */
package com.caldaza.awl.utills;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;

import com.caldaza.awl.R;

public class clsGeneral {

    public enum FontStyle {
        POPPIN_REGULAR, POPPIN_SEMIBOLD
    }

    public static boolean checkInternetConnection(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo gives null when no network is active, and isConnected rules out a
        // network that is still connecting.
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected()) {
            return true;
        }
        // The toast is shown here, so callers only need to stop when the result is false.
        showToast(context, context.getString(R.string.err_network_not_available));
        return false;
    }

    public static Dialog showProgress(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custome_progress_dialog);
        // The dialog is not cancellable, so the back button cannot dismiss it; the caller must
        // pass it to HideProgress.
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    public static void HideProgress(Dialog dialog, Context context) {
        // A null dialog or one already hidden is skipped, so a second call does nothing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void ShowToast(Context context, String message) {
        showToast(context, message);
    }

    public static void fadTransaction(Activity activity) {
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    public static void changeFont(Context context, View view, FontStyle fontStyle) {
        // The walk recurses into every ViewGroup, and only leaves that are TextViews, including
        // Button and EditText subclasses, get the font; for example, a layout holding a Button and
        // an ImageView changes only the Button.
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                changeFont(context, viewGroup.getChildAt(i), fontStyle);
            }
        } else if (view instanceof TextView) {
            int font = fontStyle == FontStyle.POPPIN_SEMIBOLD ? R.font.poppin_semibold : R.font.poppin_regular;
            Typeface typeface = ResourcesCompat.getFont(context, font);
            ((TextView) view).setTypeface(typeface);
        }
    }

    public static void setupOutSideTouchHideKeyboard(View view, final Activity activity) {
        // EditTexts get no listener, so touching a field still brings up the keyboard; every other
        // view, groups included, hides it.
        if (!(view instanceof EditText)) {
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    hideSoftKeyboard(activity);
                    // Returning false leaves the touch unconsumed, so clicks and scrolling still
                    // work.
                    return false;
                }
            });
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                setupOutSideTouchHideKeyboard(viewGroup.getChildAt(i), activity);
            }
        }
    }

    private static void hideSoftKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        // Without a focused view there is no window token to hide the keyboard from.
        if (focus != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
