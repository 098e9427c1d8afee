/*
 * Shows two login options and, when one is tapped, highlights it and opens that option's
 * enrollment screen. onCreate inflates the view binding, stores the activity as CONTEXT, builds
 * the prefs helper and then wires the two click handlers. Each handler passes its own app flag
 * under the "strAppFlag" extra and records the choice in asLogin.
 */
package com.caldaza.awl.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.caldaza.awl.R;
import com.caldaza.awl.databinding.ActivitySelectLoginOptionBinding;
import com.caldaza.awl.utills.clsConstants;
import com.caldaza.awl.utills.clsPrefs;

public class SelectLoginOption extends AppCompatActivity {

    String TAG = getClass().getSimpleName();

    Activity CONTEXT;
    clsPrefs _PREFS;

    ActivitySelectLoginOptionBinding binding;
    private Dialog progress;

    /**
     * Set to true by an rbEnroll tap and to false by an rbMaharajaClub tap; it starts true before
     * either is tapped.
     */
    boolean asLogin = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySelectLoginOptionBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        // CONTEXT has to be assigned before initPageControls runs, because the click handlers
        // build their Intents from it.
        CONTEXT = this;
        _PREFS = new clsPrefs(CONTEXT);
        initPageControls();
    }

    private void initPageControls() {
        // The two handlers mirror each other: each swaps backgrounds and text colors so only the
        // tapped option looks selected, then starts its screen.
        binding.rbEnroll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.rbEnroll.setBackground(getResources().getDrawable(R.drawable.drw_home_pink_back));
                binding.rbMaharajaClub.setBackground(getResources().getDrawable(R.drawable.drw_home_back));
                binding.rbEnroll.setTextColor(getResources().getColor(R.color.white));
                binding.rbMaharajaClub.setTextColor(getResources().getColor(R.color.footer_color));
                // The "strAppFlag" extra tells the launched screen which option was chosen.
                Intent intent = new Intent(CONTEXT, EnrollmentScreenSSL.class);
                intent.putExtra("strAppFlag", clsConstants.APP_FLAG_SS);
                startActivity(intent);
                asLogin = true;
            }
        });

        binding.rbMaharajaClub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.rbEnroll.setBackground(getResources().getDrawable(R.drawable.drw_home_back));
                binding.rbMaharajaClub.setBackground(getResources().getDrawable(R.drawable.drw_home_pink_back));
                binding.rbMaharajaClub.setTextColor(getResources().getColor(R.color.white));
                binding.rbEnroll.setTextColor(getResources().getColor(R.color.footer_color));
                Intent intent = new Intent(CONTEXT, EnrollmentScreenV.class);
                intent.putExtra("strAppFlag", clsConstants.APP_FLAG_MAHARAJA);
                startActivity(intent);
                asLogin = false;
            }
        });
    }


    /**
     * Back closes only this screen by calling finish directly.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
