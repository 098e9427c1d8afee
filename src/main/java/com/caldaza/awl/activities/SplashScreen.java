/*
 * Decides where the app starts: on creation it asks for coarse location, fine location and camera
 * permissions, and once coarse location is granted (or all three already were) it fetches the
 * latest release code from the server through Retrofit. The reply is saved in preferences and
 * compared with currentVersion. A newer server release shows a blocking update dialog. Every other
 * outcome (no connection, error reply, failed call, no newer release) goes through openNextScreen,
 * which waits three seconds and then opens the login screen when no user is stored, or the login
 * option screen when one is.
 */
package com.caldaza.awl.activities;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.caldaza.awl.R;
import com.caldaza.awl.databinding.ActivitySplashScreenBinding;
import com.caldaza.awl.models.ModelGetVersion;
import com.caldaza.awl.retrofit.RestClient;
import com.caldaza.awl.retrofit.RetrofitApi;
import com.caldaza.awl.utills.clsConstants;
import com.caldaza.awl.utills.clsGeneral;
import com.caldaza.awl.utills.clsPrefs;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashScreen extends AppCompatActivity {

    String TAG = getClass().getSimpleName();
    /**
     * Set to this activity in onCreate before anything else runs; callbacks and helpers use it as
     * their Context.
     */
    Activity CONTEXT;
    /**
     * Created in onCreate; the version callback writes the server reply to it and openNextScreen
     * reads the stored user from it.
     */
    clsPrefs _PREFS;

    ActivitySplashScreenBinding binding;

    private Dialog dialog, progress;


    /**
     * Release code of this build, compared in checkVersionCode with the server's AppReleaseCode: a
     * server value of 3 gives 2 < 3 and shows the update dialog, while 2 or lower lets the app
     * move on.
     */
    int currentVersion = 2;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashScreenBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        CONTEXT = this;

        // Created before initPageControls, because the paths started there end up reading and
        // writing these preferences.
        _PREFS = new clsPrefs(CONTEXT);
        initPageControls();
    }

    /**
     * Sends the request only when clsGeneral reports a connection, and otherwise skips the check
     * and moves on. The call is enqueued, so the result arrives later on the callbacks, and each
     * callback hides the progress dialog before doing anything else.
     */
    private void getVersionCode() {

        if (clsGeneral.checkInternetConnection(CONTEXT)) {
            progress = clsGeneral.showProgress(CONTEXT);
            Call<ModelGetVersion> callRepos = RestClient.createService(RetrofitApi.class).GetVersion(clsConstants.HASH_KEY);
            Callback<ModelGetVersion> callback = new Callback<ModelGetVersion>() {
                @Override
                public void onResponse(Call<ModelGetVersion> call, Response<ModelGetVersion> response) {
                    Log.e(TAG, "" + response.toString());
                    clsGeneral.HideProgress(progress, CONTEXT);
                    if (response.isSuccessful()) {
                        // The body is saved before it is checked, so the stored version matches
                        // the latest reply even when the update dialog then stops the flow.
                        ModelGetVersion obj = response.body();
                        _PREFS.saveVersion(obj);
                        checkVersionCode(obj);
                    } else {
                        // A non-success reply is handled like a network failure: the user is told
                        // to try again but is not blocked.
                        clsGeneral.showToast(CONTEXT, getString(R.string.err_try_again));
                        openNextScreen();
                    }
                }

                @Override
                public void onFailure(Call<ModelGetVersion> call, Throwable t) {
                    clsGeneral.HideProgress(progress, CONTEXT);
                    clsGeneral.showToast(CONTEXT, getString(R.string.err_try_again));
                    openNextScreen();
                }
            };
            callRepos.enqueue(callback);
        } else {
            openNextScreen();
        }
    }


    /**
     * A null reply or null Data carries no version information, so the app continues instead of
     * forcing an update. Only a strictly greater server code shows the dialog; equal codes
     * continue.
     */
    private void checkVersionCode(ModelGetVersion obj) {
        if (obj != null && obj.Data != null) {
            if (currentVersion < obj.Data.AppReleaseCode) {
                showUpdateDialog();
            } else {
                openNextScreen();
            }
        } else {
            openNextScreen();
        }
    }

    /**
     * The dialog cannot be cancelled by Back or an outside touch, and nothing reachable from it
     * calls openNextScreen, so the user stays on this screen.
     */
    private void showUpdateDialog() {
        Dialog dialog = new Dialog(CONTEXT);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.custom_dialog_app_update);

        TextView tvHeader, tvUpdate;
        RelativeLayout layMain;

        tvHeader = (TextView) dialog.findViewById(R.id.tvHeader);
        tvUpdate = (TextView) dialog.findViewById(R.id.tvUpdate);

        layMain = (RelativeLayout) dialog.findViewById(R.id.layMain);
        clsGeneral.changeFont(CONTEXT, layMain, clsGeneral.FontStyle.POPPIN_REGULAR);
        clsGeneral.changeFont(CONTEXT, tvHeader, clsGeneral.FontStyle.POPPIN_SEMIBOLD);
        tvUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
                try {
                    // Opens the store listing for this app's own package id; the dialog is not
                    // dismissed here, so it is still showing when the user comes back.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName));
                    startActivity(intent);
                } catch (ActivityNotFoundException anfe) {
                    Log.e(TAG, "Error ");
                }
            }
        });
        try {
            dialog.show();
        } catch (Exception e) {
            // the dialog could not be shown; ignore
        }
    }

    /**
     * The three checks are joined with the non-short-circuit |, so all of them are evaluated. If
     * any permission is missing, all three are requested together under REQUEST_PERMISIONS. The
     * version check starts at once only when all three are already granted.
     */
    private void initPageControls() {
        int hasPermission_coarseLocation = ContextCompat.checkSelfPermission(CONTEXT, Manifest.permission.ACCESS_COARSE_LOCATION);
        int hasPermission_fineLocation = ContextCompat.checkSelfPermission(CONTEXT, Manifest.permission.ACCESS_FINE_LOCATION);
        int hasCamera_Permission = ContextCompat.checkSelfPermission(CONTEXT, Manifest.permission.CAMERA);

        if (hasCamera_Permission != PackageManager.PERMISSION_GRANTED | hasPermission_coarseLocation != PackageManager.PERMISSION_GRANTED | hasPermission_fineLocation != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(CONTEXT, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA}, REQUEST_PERMISIONS);
        } else {
            getVersionCode();

        }
    }

    /**
     * Posts the navigation 3000 ms later on a Handler tied to the calling thread's looper, which
     * keeps the splash visible for a minimum time.
     */
    private void openNextScreen() {
        new Handler().postDelayed(new Runnable() {
            /*
             * Showing splash screen with a timer.
             */
            @Override
            public void run() {
                Intent intent;
                // No stored user leads to LoginActivity; a stored user leads to SelectLoginOption.
                if (_PREFS.getUser() == null) {
                    intent = new Intent(SplashScreen.this, LoginActivity.class);
                } else {
                    intent = new Intent(SplashScreen.this, SelectLoginOption.class);
                }
                startActivity(intent);
                // finish() takes the splash off the back stack, so Back from the next screen does
                // not return here.
                finish();
                clsGeneral.fadTransaction(CONTEXT);
            }
        }, 3000);
    }

    /**
     * Used both when requesting permissions and when reading the result; the two must match for
     * the result to be handled.
     */
    private static final int REQUEST_PERMISIONS = 112;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_PERMISIONS: {
                // Only grantResults[0], the coarse location result because it is first in the
                // requested array, decides the outcome. An empty array, which Android returns when
                // the request is interrupted, takes the denial branch, where only a toast is shown
                // and the app stays on this screen.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("1", "1");
                    getVersionCode();
                } else {
                    Log.e("1", "2");
                    Toast.makeText(CONTEXT, "The app was not allowed to get location." + "Hence, it cannot function properly. Please consider granting this permission", Toast.LENGTH_LONG).show();
                }
            }
        }
    }
}
