/*
 * Signs a user in. validate checks that the name and password are not empty and sends them with
 * HASH_KEY through the Retrofit GetUser call. A response carrying Data is saved through clsPrefs,
 * and this screen is replaced with SelectLoginOption. Any other response, or a network failure,
 * leaves the user here with a toast or a log entry.
 */
package com.caldaza.awl.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.caldaza.awl.R;
import com.caldaza.awl.databinding.ActivityLoginBinding;
import com.caldaza.awl.models.ModelGetUser;
import com.caldaza.awl.retrofit.RestClient;
import com.caldaza.awl.retrofit.RetrofitApi;
import com.caldaza.awl.utills.clsConstants;
import com.caldaza.awl.utills.clsGeneral;
import com.caldaza.awl.utills.clsPrefs;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends AppCompatActivity{

    String TAG = getClass().getSimpleName();

    /**
     * This activity, used as the Context for prefs, toasts, progress and navigation.
     */
    Activity CONTEXT;
    private Dialog progress;
    clsPrefs _PREFS;
    ActivityLoginBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        CONTEXT = LoginActivity.this;
        _PREFS = new clsPrefs(CONTEXT);

        initPageControls();
    }

    private void initPageControls() {
        binding.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validate();
            }
        });
    }

    /**
     * Both values are trimmed, so spaces at either end of the password are never sent. An empty
     * name is reported before an empty password, and when the connection check fails no request is
     * made.
     */
    private void validate() {
        String strUserName = binding.etUserName.getText().toString().trim();
        String strPassword = binding.etPassword.getText().toString().trim();

        if (strUserName.length() == 0) {
            clsGeneral.showToast(CONTEXT, "Please enter user name");
            return;
        }

        if (strPassword.length() == 0) {
            clsGeneral.showToast(CONTEXT, "Please enter password");
            return;
        }
        if (clsGeneral.checkInternetConnection(CONTEXT)) {
            progress = clsGeneral.showProgress(CONTEXT);
            RestClient.createService(RetrofitApi.class).GetUser(clsConstants.HASH_KEY, strUserName, strPassword).enqueue(new Callback<ModelGetUser>() {
                @Override
                public void onResponse(Call<ModelGetUser> call, Response<ModelGetUser> response) {
                    Log.e(TAG, "" + response.toString());
                    clsGeneral.HideProgress(progress, CONTEXT);
                    if (response != null && response.body() != null && response.body().Data != null) {
                        ModelGetUser.Data obj = response.body().Data;
                        // The user is saved before navigating so that later screens such as
                        // AddOutLet can read it with getUser(); finish removes the login screen
                        // from the back stack.
                        _PREFS.saveUser(obj);
                        Intent intent = new Intent(CONTEXT, SelectLoginOption.class);
                        startActivity(intent);
                        finish();
                        clsGeneral.fadTransaction(CONTEXT);
                    } else {
                        clsGeneral.HideProgress(progress, CONTEXT);
                        // Retrofit gives no body for non-2xx responses, so only a 2xx response
                        // without Data shows the server's Error field; other failures are only
                        // logged.
                        if (response.body() != null) {
                            clsGeneral.ShowToast(CONTEXT,""+response.body().Error);
                        }
                        Log.e(TAG, "Welcome" + response.message());
                    }
                }


                @Override
                public void onFailure(Call<ModelGetUser> call, Throwable t) {
                    clsGeneral.HideProgress(progress, CONTEXT);
                    clsGeneral.showToast(CONTEXT, getString(R.string.err_try_again));
                }
            });
        }
    }


}
