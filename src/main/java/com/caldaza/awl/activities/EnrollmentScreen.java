/*
 * Collects a retailer enrollment form and submits it to a remote API through Retrofit. Pick lists
 * for managers, state, city, beat and outlet are fetched on demand and cached in the activity's
 * list fields. All of them are shown through one shared searchable dialog, whose item click writes
 * the chosen id and name back into the form. Document photos go from camera or picker to cropping,
 * then to a multipart upload whose returned URL is stored in the slot named by imageType. A fused
 * location client keeps the coordinates current between onResume and onPause, and validate checks
 * the fields in a fixed order before one insert call carries them all.
 */
package com.caldaza.awl.activities;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.caldaza.awl.R;
import com.caldaza.awl.adapter.AdpData;
import com.caldaza.awl.databinding.ActivityEnrollmentScreenBinding;
import com.caldaza.awl.databinding.CustomDialogDataListBinding;
import com.caldaza.awl.models.ModelBeat;
import com.caldaza.awl.models.ModelCases;
import com.caldaza.awl.models.ModelCity;
import com.caldaza.awl.models.ModelFileUpload;
import com.caldaza.awl.models.ModelGetASE;
import com.caldaza.awl.models.ModelGetASM;
import com.caldaza.awl.models.ModelGetRSM;
import com.caldaza.awl.models.ModelKycType;
import com.caldaza.awl.models.ModelRetailer;
import com.caldaza.awl.models.ModelRetailerInsert;
import com.caldaza.awl.models.ModelState;
import com.caldaza.awl.retrofit.RestClient;
import com.caldaza.awl.retrofit.RetrofitApi;
import com.caldaza.awl.utills.ImageUtils;
import com.caldaza.awl.utills.clsConstants;
import com.caldaza.awl.utills.clsGeneral;
import com.caldaza.awl.utills.clsPrefs;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EnrollmentScreen extends AppCompatActivity implements View.OnClickListener {
    String TAG = getClass().getSimpleName();
    /**
     * The activity itself, set in onCreate before any other setup. Every helper call, toast, Glide
     * load and location listener below uses it, so nothing that reads it may run earlier.
     */
    Activity CONTEXT;
    clsPrefs _PREFS;
    ActivityEnrollmentScreenBinding binding;
    /**
     * Cached state list: empty means not yet fetched. stateId stays 0 until a state is picked in
     * the dialog, and both validate and the city row treat 0 as no selection.
     */
    ArrayList<ModelState.Data> arrState = new ArrayList<>();
    int stateId = 0;
    ArrayList<ModelCity.Data> arrCity = new ArrayList<>();
    /**
     * Reset to 0 whenever a new state is picked, so a city chosen under an earlier state cannot
     * survive into the submit.
     */
    int cityId = 0;
    /**
     * The manager lists follow the same pattern as state: an empty list means fetch on the next
     * tap, and each id stays 0 until the dialog sets it.
     */
    ArrayList<ModelGetASM.Data> arrASM = new ArrayList<>();
    int ASMId = 0;
    ArrayList<ModelGetASE.Data> arrASE = new ArrayList<>();
    int ASEId = 0;
    ArrayList<ModelGetRSM.Data> arrRSM = new ArrayList<>();
    int RSMId = 0;
    /**
     * Filled by prepareCases; caseId takes the ClassName text when a case row is chosen in the
     * dialog.
     */
    ArrayList<ModelCases> arrCases = new ArrayList<>();
    String caseId = "";
    /**
     * Coordinates are kept as strings because they go straight into the insert request; "0" is
     * what is sent when no fix has arrived. Latitude and longitude are overwritten by every
     * location result, while altitude is sent as it stands.
     */
    String strLatitude = "0";
    String strLongitude = "0";
    String strAltitude = "0";
    /**
     * Filled by getAddres with the first address line of a reverse lookup.
     */
    String strGpsLocationName = "";
    /**
     * Shared by the network calls that use it; each call overwrites it before enqueueing, so a
     * callback hides whatever dialog this field holds at that moment.
     */
    private Dialog progress;
    /**
     * Both are read from the stored user in initPageControls. The password and login id travel
     * with the insert request, and the login id also scopes the beat and retailer lookups.
     */
    private String strPsw = "";
    private String strLoginId = "";
    private static final int REQUEST_IMAGE_CAPTURE = 121221;

    /**
     * arrKycType is filled locally by prepareKyCType. isKYC mirrors the KYC switch as 0 or 1, and
     * KYCType stays 0 until a type is picked.
     */
    ArrayList<ModelKycType> arrKycType = new ArrayList<>();
    int isKYC = 0;
    int KYCType = 0;
    String KYCNo = "";
    /**
     * These hold the URLs returned by the upload, not local paths. An empty string means that
     * image has not been uploaded yet, which fails validation while KYC is on.
     */
    String KYCImage = "";
    String KYCImageBack = "";

    /**
     * IsPANCard mirrors the PAN switch as 0 or 1; PANCardImage is an uploaded URL like the KYC
     * images.
     */
    int IsPANCard = 0;
    String PANNo = "";
    String PANCardImage = "";
    /**
     * Filled by the upload like the other image slots, but validate never requires it, so it is
     * sent empty when no cheque was uploaded.
     */
    String CancelledChqImage = "";
    /**
     * Set by the tapped image view before capture starts and read only when the upload response
     * arrives, so it decides which field and which ImageView receive the returned URL.
     */
    int imageType = 0;

    ActivityResultLauncher<Intent> activityResultLauncherImage;
    private final int UPLOADIMAGE = 1232;


    /*Get location lat long*/
    private FusedLocationProviderClient mFusedLocationClient;
    /**
     * Created in locationTask during onCreate. onResume starts updates with the request and
     * callback, and onPause removes the callback, so both must exist before the first onResume.
     */
    private LocationRequest locationRequest;
    private LocationCallback mLocationCallback;
    private Location lastLocation;
    /**
     * Request code passed with the coarse-location prompt in startLocationPermissionRequest.
     */
    private static final int REQUEST_PERMISSIONS_REQUEST_CODE = 14;
    /**
     * Drives capture, picking and cropping. Its request codes and stored URIs are read back in
     * onActivityResult, and permission results are forwarded to it.
     */
    private ImageUtils imageUtils;

    /**
     * Order matters here. The binding must be set as content before controls are wired, and
     * CONTEXT and _PREFS must exist before initPageControls reads the stored user. locationTask
     * must create the location client and callback before onResume, which runs next, starts
     * updates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEnrollmentScreenBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        CONTEXT = this;
        _PREFS = new clsPrefs(CONTEXT);
        initPageControls();
        clsGeneral.setupOutSideTouchHideKeyboard(binding.layMain, CONTEXT);
        locationTask();
    }

    /**
     * Routes every clickable view to onClick, loads the credentials from preferences, fills the
     * two fixed pick lists, and attaches the switch, target and beat-name listeners.
     */
    private void initPageControls() {
        imageUtils = new ImageUtils(this, "com.caldaza.awl.provider");
        binding.layOptionASM.setOnClickListener(this);
        binding.layOptionASE.setOnClickListener(this);
        binding.layState.setOnClickListener(this);
        binding.layCity.setOnClickListener(this);
        binding.layKycType.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
        binding.ivLogout.setOnClickListener(this);
        binding.ivKycImage.setOnClickListener(this);
        binding.ivKycImageBack.setOnClickListener(this);
        binding.ivPan.setOnClickListener(this);
        binding.ivChequeImage.setOnClickListener(this);
        binding.layOptionRSM.setOnClickListener(this);
        // Both values are captured once here and reused by every later request; a logout clears
        // the preferences but these copies stay until the activity ends.
        strPsw = _PREFS.getUser().DecryptPassword;
        strLoginId = String.valueOf(_PREFS.getUser().LoginId);
        // The fixed lists must be filled before the KYC type row can show anything, because that
        // row never fetches from the network.
        prepareCases();
        prepareKyCType();


        // Each switch drives both the visibility of its inputs and the 0 or 1 flag that the insert
        // request sends. validate reads isChecked for its own rules rather than these flags.
        binding.switchKYC.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isKYC = 1;
                    binding.laySelectKYC.setVisibility(View.VISIBLE);
                } else {
                    isKYC = 0;
                    binding.laySelectKYC.setVisibility(View.GONE);
                }
            }
        });
        binding.switchPanCard.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    IsPANCard = 1;
                    binding.laySelectPan.setVisibility(View.VISIBLE);
                } else {
                    IsPANCard = 0;
                    binding.laySelectPan.setVisibility(View.GONE);
                }
            }
        });

        binding.edtSlabTarget.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text clears the soya target rather than leaving a stale figure.
                if (s != null && s.length() > 0) {
                    int slabValue = Integer.parseInt(binding.edtSlabTarget.getText().toString().trim());
                    // Example: 150 gives 150 / 100.0 = 1.5, times 40 = 60.0, formatted as "60.0";
                    // 75 gives "30.0". Values under 50 clear the field, which matches the minimum
                    // that validate enforces.
                    if (slabValue >= 50) {
                        /* soya target = {slab target/100} x 40*/
                        double SoyaTarget = ((slabValue / 100.0f) * 40.0f);
                        // The pattern always shows one decimal digit. The 50 minimum keeps results
                        // at 20.0 or above, so the optional integer digit is always present.
                        DecimalFormat decimalFormat = new DecimalFormat("#.0");
                        String formattedNumber = decimalFormat.format(SoyaTarget);
                        binding.edtSoyaTarget.setText("" + formattedNumber);
                    } else {
                        binding.edtSoyaTarget.setText("");
                    }
                } else {
                    binding.edtSoyaTarget.setText("");
                }
            }
        });

        // Emptying the beat name wipes the five outlet and customer fields that a retailer pick
        // filled, so outlet details never outlive the beat they came from. An edit that leaves
        // text in place keeps them.
        binding.edtBeatName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s == null || s.length() <= 0) {
                    binding.edtOutletCode.setText("");
                    binding.edtOutletName.setText("");
                    binding.edtOutletAdd.setText("");
                    binding.edtCustomerCode.setText("");
                    binding.edtCustomerName.setText("");
                }
            }
        });
        // Only the keyboard's search action triggers a lookup, and other actions return false so
        // default handling still runs. An empty name shows a toast and consumes the action without
        // calling the server.
        binding.edtBeatName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (binding.edtBeatName.getText().toString().trim().length() == 0) {
                        clsGeneral.ShowToast(CONTEXT, "Please enter Beat Name");
                        return true;
                    }
                    getBeat(binding.edtBeatName.getText().toString().trim());
                    return true;
                } else {
                    return false;
                }
            }
        });

    }

    /**
     * Dispatches by view id. Pick rows reuse a cached list when it is non-empty and otherwise
     * fetch it, and the fetch callback opens the same dialog, so the first tap costs one request
     * and later taps none.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Clears all stored preferences, including the user whose credentials were read at
            // startup, then replaces this screen with the login screen.
            case R.id.ivLogout:
                _PREFS.clearAll();
                final Intent intent = new Intent(CONTEXT, LoginActivity.class);
                startActivity(intent);
                finish();
                clsGeneral.fadTransaction(CONTEXT);
                break;
            case R.id.btnSubmit:
                validate();
                break;
            case R.id.layOptionASM:
                if (arrASM != null && arrASM.size() > 0) {
                    showLocationListDialog(CONTEXT, arrASM, binding.tvSelectASM, getString(R.string.select_asm), false);
                } else {
                    getASM();
                }
                break;
            case R.id.layOptionRSM:
                if (arrRSM != null && arrRSM.size() > 0) {
                    showLocationListDialog(CONTEXT, arrRSM, binding.tvSelectRSM, getString(R.string.select_rsm), false);
                } else {
                    getRSM();
                }
                break;
            case R.id.layOptionASE:
                if (arrASE != null && arrASE.size() > 0) {
                    showLocationListDialog(CONTEXT, arrASE, binding.tvSelectASE, getString(R.string.select_ase), false);
                } else {
                    getASE();
                }
                break;
            case R.id.layState:
                if (arrState != null && arrState.size() > 0) {
                    showLocationListDialog(CONTEXT, arrState, binding.tvSelectState, getString(R.string.select_state), false);
                } else {
                    getState();
                }
                break;
            // City is refetched on every tap because its list depends on stateId. Without a chosen
            // state the tap only shows a toast.
            case R.id.layCity:
                if (stateId == 0) {
                    clsGeneral.ShowToast(CONTEXT, "Please select state");
                    return;
                }
                getCity();
                break;
            case R.id.layKycType:
                // KYC types come from prepareKyCType and are never fetched, so this row always
                // opens the dialog directly.
                showLocationListDialog(CONTEXT, arrKycType, binding.tvKycType, getString(R.string.kyc_type), false);
                break;
            // Each image slot records imageType before the shared capture flow starts; the upload
            // callback uses that value to route the URL.
            case R.id.ivKycImage:
                imageType = clsConstants.IMAGE_KYC;
                captureImageIntent();
                break;
            case R.id.ivKycImageBack:
                imageType = clsConstants.IMAGE_KYC_BACK;
                captureImageIntent();
                break;
            case R.id.ivPan:
                imageType = clsConstants.IMAGE_PAN;
                captureImageIntent();
                break;
            case R.id.ivChequeImage:
                imageType = clsConstants.IMAGE_CHEQUE;
                captureImageIntent();
                break;
        }
    }

    /**
     * Capture is delegated to ImageUtils; its result comes back through onActivityResult under
     * ImageUtils.REQUEST_CODE_CAMERA.
     */
    private void captureImageIntent() {
        imageUtils.captureImage();
    }

    /**
     * Assigned only by createImageFile; onActivityResult reads its URIs from ImageUtils instead of
     * this field.
     */
    private Uri imageUri;

    /**
     * Names the file "IMG_" plus a day-month-year_hour-minute-second stamp and ".jpg" in the app's
     * external pictures folder. It exposes that file as a content URI through FileProvider, using
     * the package name plus ".provider" as the authority. The file itself is not written here.
     */
    private void createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("ddMMyyyy_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "IMG_" + timeStamp + ".jpg";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File imageFile = new File(storageDir, imageFileName);
        imageUri = FileProvider.getUriForFile(this, CONTEXT.getApplicationContext().getPackageName() + ".provider", imageFile);
    }

    /**
     * Reads every field, then checks them in a fixed order and stops at the first failure with a
     * toast, so the user sees one message at a time. Only after every check passes does it send
     * the single insert call.
     */
    private void validate() {
        String strBeatName = binding.edtBeatName.getText().toString().trim();
        String strOutLetCode = binding.edtOutletCode.getText().toString().trim();
        String strOutLetName = binding.edtOutletName.getText().toString().trim();
        String strOutLetAdd = binding.edtOutletAdd.getText().toString().trim();
        String strAWLCustomerCode = binding.edtCustomerCode.getText().toString().trim();
        String strAWLCustomerName = binding.edtCustomerName.getText().toString().trim();
        String strMobileNo = binding.edtMobileNo.getText().toString().trim();
        String strSoyaTarget = binding.edtSoyaTarget.getText().toString().trim();
        String strSlabTarget = binding.edtSlabTarget.getText().toString().trim();

        // The KYC and PAN numbers are copied into fields before the checks, so the request below
        // reads the trimmed values.
        KYCNo = binding.edtKycNo.getText().toString().trim();
        PANNo = binding.edtPanNo.getText().toString().trim();

        // Among the manager picks, only the ASE id is required here and sent in the request below.
        if (ASEId == 0) {
            clsGeneral.ShowToast(CONTEXT, "Please Select ASE name");
            return;
        }
        if (stateId == 0) {
            clsGeneral.ShowToast(CONTEXT, "Please Select State name");
            return;
        }
        if (cityId == 0) {
            clsGeneral.ShowToast(CONTEXT, "Please Select City name");
            return;
        }
        if (strBeatName.length() == 0) {
            clsGeneral.ShowToast(CONTEXT, "Please enter Beat name");
            return;
        }
        // The outlet code is filled only by picking a retailer after a beat search, so an empty
        // code means that step was skipped.
        if (strOutLetCode.length() == 0) {
            clsGeneral.ShowToast(CONTEXT, "Please press search button in beat name to fill other details");
            return;
        }
        // Text shorter than 10 characters is rejected; this check is on length only.
        if (strMobileNo.length() == 0) {
            clsGeneral.ShowToast(CONTEXT, "Please enter Mobile No.");
            return;
        } else if (strMobileNo.length() < 10) {
            clsGeneral.ShowToast(CONTEXT, "Please enter 10 digit mobile number");
            return;
        }
        // The target must be 50 or more, the same threshold at which the slab watcher fills the
        // soya target, so a passing slab normally leaves the soya check below satisfied.
        if (strSlabTarget.length() == 0) {
            clsGeneral.ShowToast(CONTEXT, "Please enter target");
            return;
        } else if (Integer.parseInt(strSlabTarget) < 50) {
            clsGeneral.ShowToast(CONTEXT, "Please enter target 50 or more");
            return;
        }
        if (strSoyaTarget.length() == 0) {
            clsGeneral.ShowToast(CONTEXT, "Please enter Soya target");
            return;
        }
        // The KYC rules apply only while its switch is on: type, number, front image and back
        // image must all be present, checked in that order. The PAN rules likewise need a number
        // and an image.
        if (binding.switchKYC.isChecked() && KYCType == 0) {
            clsGeneral.ShowToast(CONTEXT, "Please select KYC type");
            return;
        }
        if (binding.switchKYC.isChecked() && KYCNo.length() == 0) {
            clsGeneral.ShowToast(CONTEXT, "Please enter KYC document number");
            return;
        }
        if (binding.switchKYC.isChecked() && KYCImage.length() == 0) {
            clsGeneral.ShowToast(CONTEXT, "Please upload KYC document front image");
            return;
        }
        if (binding.switchKYC.isChecked() && KYCImageBack.length() == 0) {
            clsGeneral.ShowToast(CONTEXT, "Please upload KYC document back image");
            return;
        }
        if (binding.switchPanCard.isChecked() && PANNo.length() == 0) {
            clsGeneral.ShowToast(CONTEXT, "Please enter pancard number");
            return;
        }
        if (binding.switchPanCard.isChecked() && PANCardImage.length() == 0) {
            clsGeneral.ShowToast(CONTEXT, "Please upload pancard image");
            return;
        }

        // When clsGeneral reports no connection, no request is made from here.
        if (clsGeneral.checkInternetConnection(CONTEXT)) {
            progress = clsGeneral.showProgress(CONTEXT);
            // The arguments are positional and must stay in the order that the RetrofitApi method
            // declares. Ids and flags are sent as strings, and the trailing empty string fills the
            // last parameter.
            Call<ModelRetailerInsert> callRepos = RestClient.createService(RetrofitApi.class).RetailerInsert(clsConstants.HASH_KEY, strOutLetCode, strOutLetName, strOutLetAdd, strBeatName, String.valueOf(cityId), String.valueOf(ASEId), strMobileNo, strPsw, strSlabTarget, strSoyaTarget, strAWLCustomerCode, strAWLCustomerName, strLoginId, strLatitude, strLongitude, strAltitude, String.valueOf(isKYC), String.valueOf(KYCType), KYCNo, KYCImage, KYCImageBack, String.valueOf(IsPANCard), PANNo, PANCardImage, CancelledChqImage, "");
            Callback<ModelRetailerInsert> callbackRepos = new Callback<ModelRetailerInsert>() {
                @Override
                public void onResponse(Call<ModelRetailerInsert> call, Response<ModelRetailerInsert> response) {
                    Log.e(TAG, "" + response.toString());
                    clsGeneral.HideProgress(progress, CONTEXT);
                    // A non-2xx HTTP status shows the HTTP message and stops before the body is
                    // read.
                    if (!response.isSuccessful()) {
                        clsGeneral.ShowToast(CONTEXT, response.message());
                        return;
                    }
                    // Success is judged by a non-null Data in the body. The activity then restarts
                    // itself with its own intent and no animation, which resets every field and
                    // selection to its starting value.
                    if (response.body() != null && response.body().Data != null) {
                        clsGeneral.showToast(CONTEXT, "Enrollment Successfully Done");
                        clsGeneral.fadTransaction(CONTEXT);
                        startActivity(getIntent());
                        finish();
                        overridePendingTransition(0, 0);

                    } else {
                        // Otherwise the server's Error text is shown, or the HTTP message when
                        // there is no body.
                        clsGeneral.ShowToast(CONTEXT, "" + (response.body() != null ? response.body().Error : response.message()));
                    }
                }

                @Override
                public void onFailure(Call<ModelRetailerInsert> call, Throwable t) {
                    clsGeneral.HideProgress(progress, CONTEXT);
                    Toast.makeText(CONTEXT, "Error : Please try again later", Toast.LENGTH_SHORT).show();
                }
            };
            callRepos.enqueue(callbackRepos);
        }
    }

    /**
     * Builds a fresh searchable list dialog over any of the model lists. AdpData renders the rows.
     * The click handler identifies the chosen model by the type of the tag on the row's
     * txtLocationName, then writes its id and name into the matching field and into textView.
     */
    public void showLocationListDialog(Context context, final ArrayList<?> listLocation, final TextView textView, final String dialogTitle, boolean fromCity) {
        try {
            final Dialog mDialog = new Dialog(context, R.style.dialogStyle);
            final CustomDialogDataListBinding customDialog = CustomDialogDataListBinding.inflate(getLayoutInflater());
            mDialog.setContentView(customDialog.getRoot());
            mDialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // This acts on the activity window, not the dialog, to keep the keyboard hidden while
            // the list opens.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            RelativeLayout parentDialog = mDialog.findViewById(R.id.parentDialog);
            clsGeneral.changeFont(CONTEXT, parentDialog, clsGeneral.FontStyle.POPPIN_REGULAR);
            clsGeneral.setupOutSideTouchHideKeyboard(mDialog.findViewById(R.id.parentDialog), CONTEXT);
            customDialog.tvTitleDialog.setText(dialogTitle);
            customDialog.btnCancel.setText(getString(R.string.Cancel));

            // An empty or null list shows the no-record text instead of the list.
            if (listLocation != null && listLocation.size() > 0) {
                customDialog.lvLocation.setVisibility(View.VISIBLE);
                AdpData adpLocationList = new AdpData(context, listLocation, "");
                customDialog.lvLocation.setAdapter(adpLocationList);
            } else {
                customDialog.lvLocation.setVisibility(View.GONE);
                customDialog.tvNoRecord.setVisibility(View.VISIBLE);
            }

            // The handler reads the model from the row's tag rather than indexing listLocation, so
            // it still picks the right item after the search has swapped in a filtered adapter. A
            // null tag does nothing beyond closing the dialog.
            customDialog.lvLocation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    mDialog.dismiss();
                    TextView txtLocationName = view.findViewById(R.id.txtLocationName);
                    Object object = txtLocationName.getTag();
                    if (object != null) {
                        // Picking a state also resets cityId and the city text, so a city must be
                        // chosen again for the new state.
                        if (object instanceof ModelState.Data) {
                            ModelState.Data obj = (ModelState.Data) object;
                            stateId = obj.StateId;
                            textView.setText(obj.StateName);
                            textView.setTag(obj);
                            cityId = 0;
                            binding.tvSelectCity.setText("");
                        }
                        if (object instanceof ModelCity.Data) {
                            ModelCity.Data obj = (ModelCity.Data) object;
                            cityId = obj.CityId;
                            textView.setText(obj.CityName);
                            textView.setTag(obj);
                        }
                        if (object instanceof ModelGetASM.Data) {
                            ModelGetASM.Data modelASM = (ModelGetASM.Data) object;
                            ASMId = modelASM.ASMId;
                            textView.setText(modelASM.ASMName);
                            textView.setTag(modelASM);
                        }
                        if (object instanceof ModelGetASE.Data) {
                            ModelGetASE.Data modeASE = (ModelGetASE.Data) object;
                            ASEId = modeASE.ASEId;
                            textView.setText(modeASE.ASEName);
                            textView.setTag(modeASE);
                        }
                        if (object instanceof ModelGetRSM.Data) {
                            ModelGetRSM.Data modeRSM = (ModelGetRSM.Data) object;
                            RSMId = modeRSM.RSMId;
                            textView.setText(modeRSM.RSMName);
                            textView.setTag(modeRSM);
                        }
                        // For cases, the displayed ClassName serves as the stored id.
                        if (object instanceof ModelCases) {
                            ModelCases modelCase = (ModelCases) object;
                            caseId = modelCase.ClassName;
                            textView.setText(modelCase.ClassName);
                            textView.setTag(modelCase);
                        }

                        if (object instanceof ModelKycType) {
                            ModelKycType modelKycType = (ModelKycType) object;
                            KYCType = modelKycType.KYCId;
                            textView.setText(modelKycType.KYCType);
                            textView.setTag(modelKycType);
                        }
                        // Picking a beat stores its code in BEAT_ID and writes its name into the
                        // beat field. It then fetches that beat's retailers right away, which
                        // opens a second dialog of outlets.
                        if (object instanceof ModelBeat.Data) {
                            ModelBeat.Data modelBeat = (ModelBeat.Data) object;
                            BEAT_ID = modelBeat.BeatCode;
                            textView.setText(modelBeat.BeatName);
                            textView.setTag(modelBeat);
                            getRetailer(modelBeat.BeatName);
                        }

                        // A retailer pick fills the outlet and customer fields directly rather
                        // than through textView. Setting non-empty beat-related text here does not
                        // trigger the clearing done by the beat watcher.
                        if (object instanceof ModelRetailer.Data) {
                            ModelRetailer.Data obj = (ModelRetailer.Data) object;
                            binding.edtOutletCode.setText("" + obj.OutletCode);
                            binding.edtOutletName.setText("" + obj.OutletName);
                            binding.edtOutletAdd.setText("" + obj.OutletAddress);
                            binding.edtCustomerCode.setText("" + obj.CDCode);
                            binding.edtCustomerName.setText("" + obj.CDName);
                        }

                    }
                }
            });

            // Filtering rebuilds the adapter on each edit from the full list passed in, so
            // deleting characters widens the results again. Matching is a case-insensitive prefix
            // test on each model's display name, and an empty search matches every item.
            customDialog.edtSearchHelp.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    String searchStr = customDialog.edtSearchHelp.getText().toString().trim();
                    ArrayList<Object> filterList = new ArrayList<>();
                    for (int i = 0; i < listLocation.size(); i++) {
                        // The try sits inside the loop, so an item whose name throws, a null name
                        // for example, is skipped and the rest are still tested.
                        try {
                            Object object = listLocation.get(i);
                            if (object instanceof ModelGetASM.Data) {
                                ModelGetASM.Data data = (ModelGetASM.Data) object;
                                if (data.ASMName.toLowerCase().startsWith(searchStr.toLowerCase().trim()))
                                    filterList.add(object);
                            }
                            if (object instanceof ModelGetASE.Data) {
                                ModelGetASE.Data data = (ModelGetASE.Data) object;
                                if (data.ASEName.toLowerCase().startsWith(searchStr.toLowerCase().trim()))
                                    filterList.add(object);
                            }
                            if (object instanceof ModelGetRSM.Data) {
                                ModelGetRSM.Data data = (ModelGetRSM.Data) object;
                                if (data.RSMName.toLowerCase().startsWith(searchStr.toLowerCase().trim()))
                                    filterList.add(object);
                            }
                            if (object instanceof ModelState.Data) {
                                ModelState.Data data = (ModelState.Data) object;
                                if (data.StateName.toLowerCase().startsWith(searchStr.toLowerCase().trim()))
                                    filterList.add(object);
                            }
                            if (object instanceof ModelCity.Data) {
                                ModelCity.Data data = (ModelCity.Data) object;
                                if (data.CityName.toLowerCase().startsWith(searchStr.toLowerCase().trim()))
                                    filterList.add(object);
                            }
                            if (object instanceof ModelCases) {
                                ModelCases data = (ModelCases) object;
                                if (data.ClassName.toLowerCase().startsWith(searchStr.toLowerCase().trim()))
                                    filterList.add(object);
                            }

                            if (object instanceof ModelKycType) {
                                ModelKycType data = (ModelKycType) object;
                                if (data.KYCType.toLowerCase().startsWith(searchStr.toLowerCase().trim()))
                                    filterList.add(object);
                            }

                            if (object instanceof ModelBeat.Data) {
                                ModelBeat.Data data = (ModelBeat.Data) object;
                                if (data.BeatName.toLowerCase().startsWith(searchStr.toLowerCase().trim()))
                                    filterList.add(object);
                            }
                            if (object instanceof ModelRetailer.Data) {
                                ModelRetailer.Data data = (ModelRetailer.Data) object;
                                if (data.OutletName.toLowerCase().startsWith(searchStr.toLowerCase().trim()))
                                    filterList.add(object);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    if (filterList.size() > 0) {
                        customDialog.tvNoRecord.setVisibility(View.GONE);
                        customDialog.lvLocation.setVisibility(View.VISIBLE);
                        // The search text is passed to the adapter along with the filtered rows.
                        AdpData adpLocationList = new AdpData(context, filterList, searchStr);
                        customDialog.lvLocation.setAdapter(adpLocationList);
                    } else {
                        customDialog.tvNoRecord.setVisibility(View.VISIBLE);
                        customDialog.lvLocation.setVisibility(View.GONE);
                    }
                }
            });
            customDialog.btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mDialog.dismiss();
                }
            });

            if (!mDialog.isShowing()) {
                mDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the fused client, asks once for the last known fix, and builds the request and
     * callback that onResume registers. Updates are requested every 5000 ms and accepted no faster
     * than every 2000 ms.
     */
    private void locationTask() {
        try {
            mFusedLocationClient = LocationServices.getFusedLocationProviderClient(CONTEXT);
            mFusedLocationClient.getLastLocation().addOnSuccessListener(CONTEXT, new OnSuccessListener<Location>() {
                @Override
                public void onSuccess(Location location) {
                    if (location != null) {
                        strLatitude = String.valueOf(location.getLatitude());
                        strLongitude = String.valueOf(location.getLongitude());
                        Log.e(TAG, "Lat ==>" + strLatitude + "  Long==>" + strLongitude);
                    }
                }
            });
            locationRequest = LocationRequest.create();
            locationRequest.setInterval(5000);
            locationRequest.setFastestInterval(2000);

            // The priority depends on whether a non-zero latitude is already stored when this line
            // runs. The last-location listener above reports later and asynchronously, so in
            // onCreate the fields still hold "0" here and high accuracy is chosen.
            if (!strLatitude.equals("") && !strLatitude.equals("0")) {
                locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
            } else {
                locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            }
            mLocationCallback = new LocationCallback() {
                @Override
                public void onLocationResult(LocationResult locationResult) {
                    if (locationResult == null) {
                        return;
                    }
                    // When a result carries several fixes, the loop leaves the last one in the
                    // fields.
                    for (Location location : locationResult.getLocations()) {
                        strLatitude = String.valueOf(location.getLatitude());
                        strLongitude = String.valueOf(location.getLongitude());
                    }
                }
            };
        } catch (SecurityException ex) {
            ex.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the platform Geocoder for at most one address at the given point and keeps its first
     * address line. An empty result leaves strGpsLocationName unchanged, and an IOException is
     * only logged. The lookup blocks the calling thread until it returns.
     */
    private void getAddres(double lat, double lon) {
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        try {
            List<Address> addresses = geocoder.getFromLocation(lat, lon, 1);
            if (addresses.size() > 0) {
                String address = addresses.get(0).getAddressLine(0);
                strGpsLocationName = address;
                Log.e(TAG, "Address: " + address);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Without coarse permission, startLocationUpdates returns at its own check and the permission
     * prompt is shown. With it, a one-time last-location read runs and periodic updates start.
     * onPause removes the updates, so each resume registers them afresh.
     */
    @Override
    protected void onResume() {
        if (!checkPermissions()) {
            startLocationUpdates();
            requestPermissions();
        } else {
            getLastLocation();
            startLocationUpdates();
        }
        super.onResume();
    }

    /**
     * Removing the same callback object that startLocationUpdates registered stops delivery while
     * the screen is not in front.
     */
    @Override
    protected void onPause() {
        mFusedLocationClient.removeLocationUpdates(mLocationCallback);
        super.onPause();
    }

    /**
     * Reads the device's last known location into the latitude and longitude fields.
     */
    private void getLastLocation() {
        // Either fine or coarse permission is enough. With neither, the method returns and the
        // fields keep their values.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        mFusedLocationClient.getLastLocation().addOnCompleteListener(CONTEXT, new OnCompleteListener<Location>() {
            @Override
            public void onComplete(Task<Location> task) {
                // A failed task, or a null result when the device has no cached fix, only logs,
                // and the coordinates stay as they were.
                if (task.isSuccessful() && task.getResult() != null) {
                    lastLocation = task.getResult();
                    strLatitude = String.valueOf(lastLocation.getLatitude());
                    strLongitude = String.valueOf(lastLocation.getLongitude());
                } else {
                    Log.w(TAG, "getLastLocation:exception", task.getException());
                    Log.e(TAG, "Can not get location");
                }
            }
        });
    }

    /**
     * Registers mLocationCallback with locationRequest. The null looper makes the client deliver
     * on the calling thread's looper, here the main thread.
     */
    private void startLocationUpdates() {
        if (ActivityCompat.checkSelfPermission(CONTEXT, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(CONTEXT, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        mFusedLocationClient.requestLocationUpdates(locationRequest, mLocationCallback, null);
    }

    /**
     * Requests coarse location only; the answer arrives in onRequestPermissionsResult with code
     * 14.
     */
    private void startLocationPermissionRequest() {
        ActivityCompat.requestPermissions(CONTEXT, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_PERMISSIONS_REQUEST_CODE);
    }

    /**
     * Both branches issue the same request; when the platform reports that a rationale is due, a
     * toast is shown first.
     */
    private void requestPermissions() {
        boolean shouldProvideRationale = ActivityCompat.shouldShowRequestPermissionRationale(CONTEXT, Manifest.permission.ACCESS_COARSE_LOCATION);
        if (shouldProvideRationale) {
            // Provide an additional rationale to the user. This would happen if the user denied the
            // request previously, but didn't check the "Don't ask again" checkbox.
            Log.i(TAG, "Displaying permission rationale to provide additional context.");
            clsGeneral.ShowToast(CONTEXT, "Does not get required permissions.");
            startLocationPermissionRequest();
        } else {
            Log.i(TAG, "Requesting permission");
            startLocationPermissionRequest();
        }
    }

    /**
     * Only coarse permission is checked here, while the location helpers accept either fine or
     * coarse.
     */
    private boolean checkPermissions() {
        int permissionState = ActivityCompat.checkSelfPermission(CONTEXT, Manifest.permission.ACCESS_COARSE_LOCATION);
        return permissionState == PackageManager.PERMISSION_GRANTED;
    }

    //--------------------Get Image-----------------------------------------------//
    private String getActualPath(Uri uri) {
        // Looks up the file-system path behind a media URI through the MediaStore DATA column. It
        // moves to the first row without checking, so the query must return a cursor with at least
        // one row.
        String[] filePathColumn = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(uri, filePathColumn, null, null, null);
        cursor.moveToFirst();
        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
        String picturePath = cursor.getString(columnIndex);
        cursor.close();
        return picturePath;
    }


    /**
     * Opens the cropper library's crop screen with guidelines on and the title "Crop"; its result
     * is delivered to onActivityResult.
     */
    public void cropCapturedImage(Uri picUri) {
        CropImage.activity(picUri).setGuidelines(CropImageView.Guidelines.ON).setActivityTitle("Crop").start(this);
    }

    /**
     * Wraps the cropped file's path in a File. The Uri built from the bare path has no scheme and
     * is used only for logging in insertImage.
     */
    private void handleCrop(String path) {
        File image = new File(path);
        Uri uri = Uri.parse(image.getPath());
        insertImage(image, uri);
    }

    /**
     * Forwarded to ImageUtils so its own camera or storage prompts can resume the capture flow;
     * location permission results pass through the same call.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        imageUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Chains the image flow: a camera or picker result is sent to cropping, and a crop result is
     * uploaded. Results other than RESULT_OK, and request codes not listed here, are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ImageUtils.REQUEST_CODE_CAMERA && resultCode == RESULT_OK) {
            Uri imageUri = imageUtils.getCurrentImageUri();
            imageUtils.startCropActivity(imageUri);
        } else if (requestCode == ImageUtils.REQUEST_CODE_PICKER && resultCode == RESULT_OK) {
            // The picker branch reads the URI from the returned intent, while the camera branch
            // reads the one that ImageUtils stored before launching.
            Uri imageUri = data.getData();
            imageUtils.startCropActivity(imageUri);
        } else if (requestCode == ImageUtils.REQUEST_CODE_CROP && resultCode == RESULT_OK) {
            Uri croppedImageUri = imageUtils.getCroppedImageUri();
            // Handle the cropped image here
            handleCrop(croppedImageUri.getPath());
        }
    }


    //--------Retrofit for image upload
    private void insertImage(File file, Uri uri) {

        // Uploads one image as multipart form data and routes the returned URL by imageType. The
        // progress dialog here is local, so it does not replace the shared field used by other
        // requests.
        if (clsGeneral.checkInternetConnection(CONTEXT)) {
            final Dialog progress = clsGeneral.showProgress(CONTEXT);
            Log.e(TAG, "Image path =>" + uri);

            // The folder name "uploads" is sent as a separate form part next to the file.
            String file_path = "uploads";
            RequestBody body_file_path = RequestBody.create(file_path, MultipartBody.FORM);

            RequestBody requestFile = RequestBody.create(file, MediaType.parse("image/*"));

            // MultipartBody.Part is used to send also the actual file name
            MultipartBody.Part body = MultipartBody.Part.createFormData("avatar", file.getName(), requestFile);
            Log.e(TAG, "requestFile" + requestFile);


            Call<ModelFileUpload> callRepos = RestClient.createServiceFile(RetrofitApi.class).ImageInsert(body, body_file_path);
            Callback<ModelFileUpload> callbackRepos = new Callback<ModelFileUpload>() {
                @Override
                public void onResponse(Call<ModelFileUpload> call, Response<ModelFileUpload> response) {
                    Log.e(TAG, "" + response.toString());
                    clsGeneral.HideProgress(progress, CONTEXT);
                    if (response.body() != null) {
                        String imageUrl = response.body().url;
                        Log.e(TAG, "Uploaded Path == >" + imageUrl);
                        // An empty or missing URL only hides the progress, and the slot keeps its
                        // previous value.
                        if (imageUrl != null && imageUrl.length() > 0) {
                            clsGeneral.ShowToast(CONTEXT, getString(R.string.upload_successfully));

                            // Each slot stores the URL and shows it, center-cropped, in its
                            // ImageView through Glide. The stored URL, not the local file, is what
                            // validate checks and the insert request sends.
                            if (imageType == clsConstants.IMAGE_KYC) {
                                KYCImage = imageUrl;
                                RequestBuilder<Drawable> thumbnail = Glide.with(CONTEXT).load(imageUrl).centerCrop();
                                thumbnail.skipMemoryCache(false).into(binding.ivKycImage);
                            }
                            if (imageType == clsConstants.IMAGE_KYC_BACK) {
                                KYCImageBack = imageUrl;
                                RequestBuilder<Drawable> thumbnail = Glide.with(CONTEXT).load(imageUrl).centerCrop();
                                thumbnail.skipMemoryCache(false).into(binding.ivKycImageBack);
                            }
                            if (imageType == clsConstants.IMAGE_PAN) {
                                PANCardImage = imageUrl;
                                RequestBuilder<Drawable> thumbnail = Glide.with(CONTEXT).load(imageUrl).centerCrop();
                                thumbnail.skipMemoryCache(false).into(binding.ivPan);
                            }
                            if (imageType == clsConstants.IMAGE_CHEQUE) {
                                CancelledChqImage = imageUrl;
                                RequestBuilder<Drawable> thumbnail = Glide.with(CONTEXT).load(imageUrl).centerCrop();
                                thumbnail.skipMemoryCache(false).into(binding.ivChequeImage);
                            }
                        }
                    } else {
                        clsGeneral.ShowToast(CONTEXT, "Error uploading the file");
                        clsGeneral.HideProgress(progress, CONTEXT);
                        Log.e(TAG, "Welcome" + response.message());
                    }
                }

                @Override
                public void onFailure(Call<ModelFileUpload> call, Throwable t) {
                    clsGeneral.ShowToast(CONTEXT, "" + t);
                    clsGeneral.HideProgress(progress, CONTEXT);
                }
            };
            callRepos.enqueue(callbackRepos);
        }
    }


    /**
     * Fetches all states, replaces the cached list, and opens the picker from the callback. A
     * response without Data, or a network failure, only hides the progress; the cache stays empty,
     * so the next tap fetches again.
     */
    private void getState() {
        if (clsGeneral.checkInternetConnection(CONTEXT)) {
            progress = clsGeneral.showProgress(CONTEXT);
            Call<ModelState> callRepos = RestClient.createService(RetrofitApi.class).GetState(clsConstants.HASH_KEY);
            Callback<ModelState> callbackRepos = new Callback<ModelState>() {
                @Override
                public void onResponse(Call<ModelState> call, Response<ModelState> response) {
                    Log.e(TAG, "" + response.toString());
                    clsGeneral.HideProgress(progress, CONTEXT);
                    if (response.body() != null && response.body().Data != null) {
                        arrState = (ArrayList<ModelState.Data>) response.body().Data;
                        showLocationListDialog(CONTEXT, arrState, binding.tvSelectState, getString(R.string.select_state), false);
                    } else {
                        clsGeneral.HideProgress(progress, CONTEXT);
                        Log.e(TAG, "Welcome" + response.message());
                    }
                }

                @Override
                public void onFailure(Call<ModelState> call, Throwable t) {
                    clsGeneral.HideProgress(progress, CONTEXT);

                }
            };
            callRepos.enqueue(callbackRepos);
        }
    }

    /**
     * Same pattern as getState, filtered by the currently chosen stateId. The city cache is
     * replaced on every call.
     */
    private void getCity() {
        if (clsGeneral.checkInternetConnection(CONTEXT)) {
            progress = clsGeneral.showProgress(CONTEXT);
            Call<ModelCity> callRepos = RestClient.createService(RetrofitApi.class).GetCity(clsConstants.HASH_KEY, String.valueOf(stateId));
            Callback<ModelCity> callbackRepos = new Callback<ModelCity>() {
                @Override
                public void onResponse(Call<ModelCity> call, Response<ModelCity> response) {
                    Log.e(TAG, "" + response.toString());
                    clsGeneral.HideProgress(progress, CONTEXT);
                    if (response.body() != null && response.body().Data != null) {
                        arrCity = (ArrayList<ModelCity.Data>) response.body().Data;
                        showLocationListDialog(CONTEXT, arrCity, binding.tvSelectCity, getString(R.string.select_city), false);
                    } else {
                        clsGeneral.HideProgress(progress, CONTEXT);
                        Log.e(TAG, "Welcome" + response.message());
                    }
                }

                @Override
                public void onFailure(Call<ModelCity> call, Throwable t) {
                    clsGeneral.HideProgress(progress, CONTEXT);

                }
            };
            callRepos.enqueue(callbackRepos);
        }
    }

    /**
     * Same fetch-then-pick pattern for the ASM list; the chosen name is written to tvSelectASM and
     * its id to ASMId.
     */
    private void getASM() {
        if (clsGeneral.checkInternetConnection(CONTEXT)) {
            progress = clsGeneral.showProgress(CONTEXT);
            Call<ModelGetASM> callRepos = RestClient.createService(RetrofitApi.class).GetASM(clsConstants.HASH_KEY);
            Callback<ModelGetASM> callbackRepos = new Callback<ModelGetASM>() {
                @Override
                public void onResponse(Call<ModelGetASM> call, Response<ModelGetASM> response) {
                    Log.e(TAG, "" + response.toString());
                    clsGeneral.HideProgress(progress, CONTEXT);
                    if (response.body() != null && response.body().Data != null) {
                        arrASM = (ArrayList<ModelGetASM.Data>) response.body().Data;
                        showLocationListDialog(CONTEXT, arrASM, binding.tvSelectASM, getString(R.string.select_asm), false);
                    } else {
                        clsGeneral.HideProgress(progress, CONTEXT);
                        Log.e(TAG, "Welcome" + response.message());
                    }
                }

                @Override
                public void onFailure(Call<ModelGetASM> call, Throwable t) {
                    clsGeneral.HideProgress(progress, CONTEXT);

                }
            };
            callRepos.enqueue(callbackRepos);
        }
    }

    /**
     * Same fetch-then-pick pattern for the ASE list, whose chosen id is the one validate requires.
     */
    private void getASE() {
        if (clsGeneral.checkInternetConnection(CONTEXT)) {
            progress = clsGeneral.showProgress(CONTEXT);
            Call<ModelGetASE> callRepos = RestClient.createService(RetrofitApi.class).GetASE(clsConstants.HASH_KEY);
            Callback<ModelGetASE> callbackRepos = new Callback<ModelGetASE>() {
                @Override
                public void onResponse(Call<ModelGetASE> call, Response<ModelGetASE> response) {
                    Log.e(TAG, "" + response.toString());
                    clsGeneral.HideProgress(progress, CONTEXT);
                    if (response.body() != null && response.body().Data != null) {
                        arrASE = (ArrayList<ModelGetASE.Data>) response.body().Data;
                        showLocationListDialog(CONTEXT, arrASE, binding.tvSelectASE, getString(R.string.select_ase), false);
                    } else {
                        clsGeneral.HideProgress(progress, CONTEXT);
                        Log.e(TAG, "Welcome" + response.message());
                    }
                }

                @Override
                public void onFailure(Call<ModelGetASE> call, Throwable t) {
                    clsGeneral.HideProgress(progress, CONTEXT);

                }
            };
            callRepos.enqueue(callbackRepos);
        }
    }

    /**
     * Same fetch-then-pick pattern for the RSM list, writing to tvSelectRSM and RSMId.
     */
    private void getRSM() {
        if (clsGeneral.checkInternetConnection(CONTEXT)) {
            progress = clsGeneral.showProgress(CONTEXT);
            Call<ModelGetRSM> callRepos = RestClient.createService(RetrofitApi.class).GetRSM(clsConstants.HASH_KEY);
            Callback<ModelGetRSM> callbackRepos = new Callback<ModelGetRSM>() {
                @Override
                public void onResponse(Call<ModelGetRSM> call, Response<ModelGetRSM> response) {
                    Log.e(TAG, "" + response.toString());
                    clsGeneral.HideProgress(progress, CONTEXT);
                    if (response.body() != null && response.body().Data != null) {
                        arrRSM = (ArrayList<ModelGetRSM.Data>) response.body().Data;
                        showLocationListDialog(CONTEXT, arrRSM, binding.tvSelectRSM, getString(R.string.select_rsm), false);
                    } else {
                        clsGeneral.HideProgress(progress, CONTEXT);
                        Log.e(TAG, "Welcome" + response.message());
                    }
                }

                @Override
                public void onFailure(Call<ModelGetRSM> call, Throwable t) {
                    clsGeneral.HideProgress(progress, CONTEXT);

                }
            };
            callRepos.enqueue(callbackRepos);
        }
    }

    /**
     * Four fixed case sizes, 50, 100, 200 and 300, each with ClassId 1; a pick from this list
     * would set caseId to the size text.
     */
    private void prepareCases() {
        ModelCases obj = new ModelCases();
        obj.ClassId = 1;
        obj.ClassName = "50";
        arrCases.add(obj);

        obj = new ModelCases();
        obj.ClassId = 1;
        obj.ClassName = "100";
        arrCases.add(obj);

        obj = new ModelCases();
        obj.ClassId = 1;
        obj.ClassName = "200";
        arrCases.add(obj);

        obj = new ModelCases();
        obj.ClassId = 1;
        obj.ClassName = "300";
        arrCases.add(obj);


    }

    /**
     * A single fixed KYC type with id 1. Choosing it sets KYCType to 1, which passes the nonzero
     * check in validate.
     */
    private void prepareKyCType() {
        ModelKycType obj = new ModelKycType();
        obj.KYCId = 1;
        obj.KYCType = "Aadhar card";
        arrKycType.add(obj);
    }

    /**
     * Filled by getBeat; BEAT_ID holds the code of the beat picked in the dialog.
     */
    ArrayList<ModelBeat.Data> arrBeat = new ArrayList<>();
    String BEAT_ID = "";

    /**
     * Searches beats by name for the logged-in user with the app flag, and lists the matches in a
     * dialog that writes into the beat field. When no Data comes back, the server's Error text or
     * HTTP message is shown to the user.
     */
    private void getBeat(String beatName) {
        if (clsGeneral.checkInternetConnection(CONTEXT)) {
            progress = clsGeneral.showProgress(CONTEXT);
            Call<ModelBeat> callRepos = RestClient.createService(RetrofitApi.class).GetBeatName(clsConstants.HASH_KEY, beatName, strLoginId, clsConstants.APP_FLAG_MAHARAJA);
            Callback<ModelBeat> callbackRepos = new Callback<ModelBeat>() {
                @Override
                public void onResponse(Call<ModelBeat> call, Response<ModelBeat> response) {
                    Log.e(TAG, "" + response.toString());
                    clsGeneral.HideProgress(progress, CONTEXT);
                    if (response.body() != null && response.body().Data != null) {
                        arrBeat = (ArrayList<ModelBeat.Data>) response.body().Data;
                        showLocationListDialog(CONTEXT, arrBeat, binding.edtBeatName, getString(R.string.str_beat_name), false);
                    } else {
                        clsGeneral.ShowToast(CONTEXT, "" + (response.body() != null ? response.body().Error : response.message()));
                        clsGeneral.HideProgress(progress, CONTEXT);
                        Log.e(TAG, "Welcome" + response.message());
                    }
                }

                @Override
                public void onFailure(Call<ModelBeat> call, Throwable t) {
                    clsGeneral.HideProgress(progress, CONTEXT);
                }
            };
            callRepos.enqueue(callbackRepos);
        }
    }

    /**
     * Replaced on each retailer lookup.
     */
    ArrayList<ModelRetailer.Data> arrRetailer = new ArrayList<>();

    /**
     * Lists retailers for a beat name, passing an empty first argument. Picking a row fills the
     * outlet and customer fields through the retailer branch of the dialog's click handler.
     */
    private void getRetailer(String beatName) {
        if (clsGeneral.checkInternetConnection(CONTEXT)) {
            progress = clsGeneral.showProgress(CONTEXT);
            Call<ModelRetailer> callRepos = RestClient.createService(RetrofitApi.class).GetRetailerCode(clsConstants.HASH_KEY, "", beatName, strLoginId, clsConstants.APP_FLAG_MAHARAJA);
            Callback<ModelRetailer> callbackRepos = new Callback<ModelRetailer>() {
                @Override
                public void onResponse(Call<ModelRetailer> call, Response<ModelRetailer> response) {
                    Log.e(TAG, "" + response.toString());
                    clsGeneral.HideProgress(progress, CONTEXT);
                    if (response.body() != null && response.body().Data != null) {

                        arrRetailer = (ArrayList<ModelRetailer.Data>) response.body().Data;
                        showLocationListDialog(CONTEXT, arrRetailer, binding.edtOutletCode, "Select Outlet", false);

                    } else {
                        clsGeneral.HideProgress(progress, CONTEXT);
                        Log.e(TAG, "Welcome" + response.message());
                    }
                }

                @Override
                public void onFailure(Call<ModelRetailer> call, Throwable t) {
                    clsGeneral.HideProgress(progress, CONTEXT);
                }
            };
            callRepos.enqueue(callbackRepos);
        }
    }

}
