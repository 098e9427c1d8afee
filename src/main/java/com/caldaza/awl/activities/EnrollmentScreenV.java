/*
 * Runs a retailer enrollment form: the user finds an outlet by code or name, enters a target of at
 * least 50, attaches KYC and PAN photos, and submits all of it with the device location to a
 * Retrofit insert endpoint. ASM and outlet lookups also go through Retrofit, and their results
 * open one shared searchable picker dialog whose item clicks write the chosen ids and names back
 * into fields and views. Each photo goes from camera or gallery to a crop step and then a
 * multipart upload. The returned URL is stored in the field that imageType selects. The fused
 * location client is built in onCreate, started in onResume and stopped in onPause, which keeps
 * strLatitude and strLongitude current for submission.
 */
package com.caldaza.awl.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.caldaza.awl.R;
import com.caldaza.awl.adapter.AdpData;
import com.caldaza.awl.databinding.ActivityEnrollmentScreenVBinding;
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
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EnrollmentScreenV extends AppCompatActivity implements View.OnClickListener {

    /**
     * View binding created in onCreate; every view access below goes through it, so it must be set
     * before initPageControls runs.
     */
    ActivityEnrollmentScreenVBinding binding;
    /**
     * Same object as this, stored once in onCreate and used as the Context for toasts, dialogs,
     * permission checks and Glide loads.
     */
    Activity CONTEXT;
    String TAG = getClass().getSimpleName();
    /**
     * Shared progress dialog for validate, getASM, getBeat and getRetailer. Each call stores its
     * new dialog here, and its callback hides whatever dialog this field holds when the response
     * arrives. insertImage uses a local dialog instead.
     */
    private Dialog progress;
    clsPrefs _PREFS;
    ArrayList<ModelState.Data> arrState = new ArrayList<>();
    int stateId = 0;

    ArrayList<ModelCity.Data> arrCity = new ArrayList<>();
    /**
     * Set when a city item is picked in the dialog and sent as text in the insert, so "0" goes out
     * when no city was chosen.
     */
    int cityId = 0;

    /**
     * Cache of the ASM list. Once it is non-empty, taps on the ASM option reopen the dialog from
     * it without another request.
     */
    ArrayList<ModelGetASM.Data> arrASM = new ArrayList<>();
    int ASMId = 0;

    ArrayList<ModelGetASE.Data> arrASE = new ArrayList<>();
    /**
     * Set by an ASE pick in the picker dialog and sent as the ASE id in the insert; otherwise its
     * initial 0 is sent.
     */
    int ASEId = 0;

    ArrayList<ModelGetRSM.Data> arrRSM = new ArrayList<>();
    int RSMId = 0;

    /**
     * Filled by prepareCases with fixed target options; picking one sets caseId to the option's
     * ClassName text.
     */
    ArrayList<ModelCases> arrCases = new ArrayList<>();
    String caseId = "";

    /**
     * Coordinates are kept as text because the insert call takes strings. "0" means no fix has
     * arrived yet, and locationTask tests for "0" or "" to choose high-accuracy updates.
     */
    String strLatitude = "0";
    String strLongitude = "0";
    /**
     * No method in this class changes it, so the insert sends "0" for altitude.
     */
    String strAltitude = "0";

    /**
     * Filled by getAddres with the first address line when reverse geocoding returns a result.
     */
    String strGpsLocationName = "";

    /**
     * Read from the stored user in initPageControls; the password text is passed as-is into every
     * insert call.
     */
    private String strPsw = "";
    private String strLoginId = "";

    /**
     * The KYC and PAN flags and the KYC type go to the insert as the string "1" unless changed.
     * KYCType changes only through a ModelKycType pick.
     */
    int isKYC = 1;
    int KYCType = 1;
    ArrayList<ModelKycType> arrKycType = new ArrayList<>();
    String KYCNo = "";
    /**
     * Hold the server URLs that insertImage receives for each document. validate requires the KYC
     * front image, the KYC back image and the PAN image to be non-empty, and it does not check the
     * cheque image.
     */
    String KYCImage = "";
    String KYCImageBack = "";

    int IsPANCard = 1;
    String PANNo = "";
    String PANCardImage = "";
    String CancelledChqImage = "";

    private Location lastLocation;
    private FusedLocationProviderClient mFusedLocationClient;
    private LocationRequest locationRequest;
    private LocationCallback mLocationCallback;
    private static final int REQUEST_PERMISSIONS_REQUEST_CODE = 14;  // Location permission request code.

    private ImageUtils imageUtils;

    /**
     * Names the document the next upload belongs to. The click handler sets it before the photo
     * source dialog opens, and the upload callback reads it when the response arrives, so the
     * value at response time decides where the URL is stored.
     */
    int imageType = 0;
    ArrayList<ModelBeat.Data> arrBeat = new ArrayList<>();
    /**
     * BEAT_ID and BeatName come from a picked beat. BeatName is passed to every outlet lookup, so
     * lookups made before a beat is chosen send "".
     */
    String BEAT_ID = "";
    ArrayList<ModelRetailer.Data> arrRetailer = new ArrayList<>();
    String BeatName = "";
    /**
     * Text of the last outlet search, taken from either the code field or the name field; a later
     * beat pick reuses it for its follow-up outlet lookup.
     */
    String strOutLetCodes = "";

    String strOutName = "";

    /**
     * Spinner selection text, sent as the last argument of the insert call.
     */
    String strTargetUnit = "";
    /**
     * Request code that checkAndRequestPermissions uses for camera and storage; the result arrives
     * in onRequestPermissionsResult.
     */
    public static final int REQUEST_ID_MULTIPLE_PERMISSIONS = 101;

    /**
     * Read from the launching intent and passed to the beat and outlet lookups. getStringExtra
     * gives null when the extra is absent.
     */
    String strAppFlag = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated and set as content before any view is touched below.
        binding = ActivityEnrollmentScreenVBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
       setContentView(view);

        CONTEXT = this;
        _PREFS = new clsPrefs(CONTEXT);

        // The restart after a successful enrollment reuses getIntent(), so this flag carries over
        // to the new instance.
        strAppFlag = getIntent().getStringExtra("strAppFlag");

        // Needs binding and _PREFS already set, because it reads the stored user and wires the
        // listeners.
        initPageControls();

        clsGeneral.setupOutSideTouchHideKeyboard(binding.layMain, CONTEXT);

        // Must run here, before onResume, because onResume and onPause use the client, request and
        // callback that it creates.
        locationTask();

    }

    /*
     * Here we are initializing the Page Controls
     * */

    private void initPageControls() {

        // Created before any click can reach it, because the photo buttons, onActivityResult and
        // onRequestPermissionsResult all call into this instance.
        imageUtils = new ImageUtils(this, "com.caldaza.awl.provider");

        // The clickable views all share this activity's onClick, which dispatches on the view id.
        binding.layOptionASM.setOnClickListener(this);

        binding.btnSubmit.setOnClickListener(this);
        binding.ivLogout.setOnClickListener(this);

        /********************** For KYC Details *****************************/

        binding.ivKycImage.setOnClickListener(this);
        binding.ivKycImageBack.setOnClickListener(this);
        binding.ivPan.setOnClickListener(this);
        binding.ivChequeImage.setOnClickListener(this);
        binding.ivAddOutLet.setOnClickListener(this);

        binding.edtOutletCode.setOnClickListener(this);

        // Create an ArrayAdapter using a simple spinner layout and the target unit items
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.spinner_items, android.R.layout.simple_spinner_item);
        // Set layout to use when the list of choices appear
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Set Adapter to Spinner
        binding.spinner.setAdapter(adapter);
        // Android normally reports the initial selection as well, so strTargetUnit holds the first
        // array item even if the user never opens the spinner.
        binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                // Store the selected target unit
                strTargetUnit = parentView.getItemAtPosition(position).toString();
                Log.d("Selected Item", strTargetUnit);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });

        // Requires a user saved in prefs by the login flow; both the password and the login id are
        // reused in every request this screen sends.
        strPsw = _PREFS.getUser().DecryptPassword;
        strLoginId = String.valueOf(_PREFS.getUser().LoginId);

        // Builds the fixed picker lists once per activity instance; calling these again would
        // append duplicate entries.
        prepareCases();
        prepareKyCType();

        // Handles only the search IME action. Returning true consumes it, and any other action
        // returns false so the default handling runs.
        binding.edtOutletCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The text is trimmed before use, so "  R102 " becomes "R102" and is sent as
                    // the retailer code together with the current BeatName.
                    strOutLetCodes = binding.edtOutletCode.getText().toString().trim();
                    if (strOutLetCodes.length() == 0) {
                        clsGeneral.ShowToast(CONTEXT, "Please enter Outlet Code");
                        return true;
                    } else {
                        getRetailer(BeatName, strOutLetCodes);
                        return true;
                    }
                }
                return false;
            }
        });

        binding.edtOutletName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The trimmed name goes into the same strOutLetCodes field and the same
                    // RetailerCode argument, so one lookup serves both the code search and the
                    // name search.
                    strOutLetCodes = binding.edtOutletName.getText().toString().trim();
                    if (strOutLetCodes.length() == 0) {
                        clsGeneral.ShowToast(CONTEXT, "Please enter Outlet Name");
                        return true;
                    } else {
                        getRetailer(BeatName, strOutLetCodes);
                        return true;
                    }
                }
                return false;
            }
        });
    }

    //OnClick of Button
    @Override
    public void onClick(View view) {

        // Dispatches on resource ids. Unlisted views, including edtOutletCode, which is also
        // registered here, reach the default branch and do nothing.
        switch (view.getId()) {

            case R.id.ivLogout:
                // Clears every stored pref, including the user, before opening login. finish()
                // removes this screen so Back does not return to it.
                _PREFS.clearAll();
                Intent intent = new Intent(CONTEXT, LoginActivity.class);
                startActivity(intent);
                finish();
                clsGeneral.fadTransaction(CONTEXT);
                break;

            case R.id.layOptionASM:
                // Reuses the cached ASM list when it has items; otherwise getASM fetches the list
                // and opens the same dialog from its callback.
                if (arrASM != null && arrASM.size() > 0) {
                    showLocationListDialog(CONTEXT, arrASM, binding.tvSelectASM, getString(R.string.select_asm), false);
                } else {
                    getASM();
                }
                break;

            case R.id.btnSubmit:
                validate();
                break;

            case R.id.ivKycImage:
                // The assignment inside the argument is what records the document type in the
                // field that insertImage later reads to decide where the URL goes.
                selectImage(imageType = clsConstants.IMAGE_KYC);
                break;

            case R.id.ivKycImageBack:
                selectImage(imageType = clsConstants.IMAGE_KYC_BACK);
                break;

            case R.id.ivChequeImage:
                selectImage(imageType = clsConstants.IMAGE_CHEQUE);
                break;

            case R.id.ivPan:
                selectImage(imageType = clsConstants.IMAGE_PAN);
                break;

            case R.id.ivAddOutLet:
                // Opened with startActivity, not for a result, so nothing on this screen refreshes
                // when it closes.
                Intent intentAddOutLet = new Intent(CONTEXT, AddOutLet.class);
                startActivity(intentAddOutLet);
                break;

            default:
                break;
        }
    }

    private void captureImageIntent() {
        // Delegates to ImageUtils; the camera result comes back through onActivityResult under
        // ImageUtils.REQUEST_CODE_CAMERA.
        imageUtils.captureImage();
    }

    /**
     * Checks the form top to bottom and stops at the first failure with a toast; the insert is
     * sent only when every check passes and a connection exists. Example: code "R1", a filled name
     * and target "40" show the 50-or-more message, and nothing is sent.
     */
    private void validate() {
        String strBeatName = binding.edtBeatName.getText().toString().trim();
        String strOutLetCode = binding.edtOutletCode.getText().toString().trim();
        String strOutLetName = binding.edtOutletName.getText().toString().trim();
        String strSlabTarget = binding.edtSlabTarget.getText().toString().trim();

        // KYCNo and PANNo are stored in fields, not locals, because the insert call below reads
        // them from there alongside the uploaded image URLs.
        KYCNo = binding.edtKycNo.getText().toString().trim();
        PANNo = binding.edtPanNo.getText().toString().trim();

        if (strOutLetCode.length() == 0) {
            clsGeneral.ShowToast(CONTEXT, "Please enter OutLet Code");
        } else if (strOutLetName.length() == 0) {
            clsGeneral.ShowToast(CONTEXT, "Please search outlet code to set outlet name");
        } else if (strSlabTarget.length() == 0) {
            clsGeneral.ShowToast(CONTEXT, "Please enter target");
        }else if (Integer.parseInt(strSlabTarget)<50) {
            clsGeneral.ShowToast(CONTEXT,"Please enter target 50 or more");
        }  else if (KYCNo.length() == 0) {
            clsGeneral.ShowToast(CONTEXT, "Please enter Aadhar Card number");
        } else if (KYCImage.length() == 0) {
            clsGeneral.ShowToast(CONTEXT, "Please upload Aadhar Card front image");
        }else if (KYCImageBack.length() == 0) {
            clsGeneral.ShowToast(CONTEXT, "Please upload Aadhar Card back image");
        }else if (PANNo.length() == 0) {
            clsGeneral.ShowToast(CONTEXT, "Please enter Pancard number");
        } else if (PANCardImage.length() == 0) {
            clsGeneral.ShowToast(CONTEXT, "Please upload Pancard image");
        } else {
            // When the connection check fails, this method shows no message of its own and sends
            // nothing.
            if (clsGeneral.checkInternetConnection(CONTEXT)) {
                // The dialog is stored in the shared progress field and hidden in both callbacks.
                // The insert arguments are positional, so their order must follow RetailerInsert's
                // parameter list, with blank strings and "0" in the slots this form does not
                // collect.
                progress = clsGeneral.showProgress(CONTEXT);

                //Call the retrofit
                Call<ModelRetailerInsert> callRepos = RestClient.createService(RetrofitApi.class).RetailerInsert(
                        clsConstants.HASH_KEY,
                        strOutLetCode,
                        strOutLetName,
                        "",
                        strBeatName,
                        String.valueOf(cityId),
                        String.valueOf(ASEId),
                        "",
                        strPsw,
                        strSlabTarget,
                        String.valueOf(0),
                        "",
                        "",
                        strLoginId,
                        strLatitude,
                        strLongitude,
                        strAltitude,
                        String.valueOf(isKYC),
                        String.valueOf(KYCType),
                        KYCNo,
                        KYCImage,
                        KYCImageBack,
                        String.valueOf(IsPANCard),
                        PANNo,
                        PANCardImage,
                        CancelledChqImage,
                        strTargetUnit

                );
                Callback<ModelRetailerInsert> callBackRepos = new Callback<ModelRetailerInsert>() {
                    @Override
                    public void onResponse(@NonNull Call<ModelRetailerInsert> call, @NonNull Response<ModelRetailerInsert> response) {
                        Log.e(TAG, "" + response.toString());
                        clsGeneral.HideProgress(progress, CONTEXT);
                        // Success needs an HTTP success code, a body and a non-null Data. Anything
                        // else falls through to the error toast.
                        if (response.isSuccessful() && response.body() != null && response.body().Data != null) {
                            clsGeneral.showToast(CONTEXT, "Enrollment Successfully Done");
                            clsGeneral.fadTransaction(CONTEXT);

                            // Relaunching with the same intent and finishing this instance resets
                            // every field, flag and image view for the next enrollment.
                            // overridePendingTransition(0, 0) suppresses the swap animation.
                            startActivity(getIntent());
                            finish();
                            overridePendingTransition(0, 0);

                        } else {
                            // Shows the server's Error text when a body was parsed, and otherwise
                            // the HTTP status message.
                            clsGeneral.ShowToast(CONTEXT, "" + (response.body() != null ? response.body().Error : response.message()));
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ModelRetailerInsert> call, @NonNull Throwable t) {
                        clsGeneral.HideProgress(progress, CONTEXT);
                        // Network or conversion failures show only a generic toast, and the form
                        // keeps its contents so the user can submit again.
                        Toast.makeText(CONTEXT, "Error : Please try again later", Toast.LENGTH_SHORT).show();
                    }
                };
                // Runs asynchronously; on Android, Retrofit delivers these callbacks on the main
                // thread, so they can touch views directly.
                callRepos.enqueue(callBackRepos);
            }
        }
    }

    /*
     * Here we are showing a searchable selection dialog like
     * - Select ASM
     * - Select Beat
     * - Select Outlet
     * */

    public void showLocationListDialog(Context mContext, final ArrayList<?> listLocation, final TextView textView, String strDialogTitle, boolean isService) {
        // Builds a new dialog on each call. The picked item changes state through the click
        // listener, and the search box rebuilds the list on each edit. Any exception during setup
        // is printed, and no dialog appears.
        try {
            final Dialog mDialog = new Dialog(mContext, R.style.dialogStyle);

            final CustomDialogDataListBinding customDialog = CustomDialogDataListBinding.inflate(getLayoutInflater());
            mDialog.setContentView(customDialog.getRoot());

            mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // Keeps the soft keyboard hidden on the activity window while the picker is used.
            EnrollmentScreenV.this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            RelativeLayout parentDialog = mDialog.findViewById(R.id.parentDialog);
            clsGeneral.changeFont(CONTEXT, parentDialog, clsGeneral.FontStyle.POPPIN_REGULAR);
            clsGeneral.setupOutSideTouchHideKeyboard(mDialog.findViewById(R.id.parentDialog), CONTEXT);

            customDialog.tvTitleDialog.setText(strDialogTitle);
            customDialog.btnCancel.setText(getString(R.string.Cancel));

            // A null or empty list hides the list view and shows the no-record text instead.
            if (listLocation != null && listLocation.size() > 0) {
                customDialog.lvLocation.setVisibility(View.VISIBLE);

                // The full list is shown with an empty search string, and the text watcher below
                // passes the typed text to AdpData instead.
                AdpData adpLocationList = new AdpData(mContext, listLocation, "");
                customDialog.lvLocation.setAdapter(adpLocationList);
            } else {
                customDialog.lvLocation.setVisibility(View.GONE);
                customDialog.tvNoRecord.setVisibility(View.VISIBLE);
            }


            customDialog.lvLocation.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The dialog is dismissed first; the values below are applied after it closes.
                    mDialog.dismiss();
                    TextView txtLocationName = view.findViewById(R.id.txtLocationName);
                    // Depends on each row's txtLocationName carrying its model object as the tag.
                    // A row with a null tag is ignored.
                    Object object = txtLocationName.getTag();

                    // Each instanceof block is independent and updates only the state for its own
                    // model type, so an object changes only its matching id and label.
                    if (object != null) {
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
                        if (object instanceof ModelCases) {
                            ModelCases modelCase = (ModelCases) object;
                            // The option text serves as both the id and the label, so picking
                            // "100" sets caseId to "100".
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
                        if (object instanceof ModelBeat.Data) {
                            ModelBeat.Data modelBeat = (ModelBeat.Data) object;
                            // A beat pick also starts an outlet lookup for that beat with the last
                            // search text, which is "" if the user has not searched yet.
                            BEAT_ID = modelBeat.BeatCode;
                            textView.setText(modelBeat.BeatName);
                            textView.setTag(modelBeat);
                            BeatName = modelBeat.BeatName;
                            getRetailer(BeatName, strOutLetCodes);
                        }

                        if (object instanceof ModelRetailer.Data) {
                            ModelRetailer.Data obj = (ModelRetailer.Data) object;
                            // This branch ignores the textView argument and writes the outlet
                            // code, outlet name and beat name directly. The code and name fields
                            // stay disabled until the activity restarts after a successful submit.
                            binding.edtOutletCode.setText("" +obj.OutletCode);
                            binding.edtOutletCode.setEnabled(false);
                            binding.edtOutletName.setText("" +obj.OutletName);
                            binding.edtOutletName.setEnabled(false);
                            binding.edtBeatName.setText(""+obj.BeatName);

                        }

                    }
                }
            });

            // Only afterTextChanged does the work; the other two callbacks are required by
            // TextWatcher and left empty.
            customDialog.edtSearchHelp.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                public void afterTextChanged(Editable s) {
                    // Matching is a case-insensitive prefix test on each item's display name. For
                    // example, "no" matches "North Zone" but not "Zone North", and an empty search
                    // matches every item.
                    String searchStr = customDialog.edtSearchHelp.getText().toString().trim();
                    ArrayList<Object> filterList = new ArrayList<>();

                    if (listLocation != null) {
                        // Each item is checked inside its own try, so an item whose name is null
                        // throws, is printed and skipped, and the rest are still filtered.
                        for (int i = 0; i < listLocation.size(); i++) {
                            try {
                                Object object = listLocation.get(i);

                                if (object instanceof ModelGetASM.Data) {
                                    ModelGetASM.Data data = (ModelGetASM.Data) object;
                                    if (data.ASMName.toLowerCase().startsWith(searchStr.toLowerCase().trim())) {
                                        filterList.add(object);
                                    }
                                }
                                if (object instanceof ModelGetASE.Data) {
                                    ModelGetASE.Data data = (ModelGetASE.Data) object;
                                    if (data.ASEName.toLowerCase().startsWith(searchStr.toLowerCase().trim())) {
                                        filterList.add(object);
                                    }
                                }
                                if (object instanceof ModelGetRSM.Data) {
                                    ModelGetRSM.Data data = (ModelGetRSM.Data) object;
                                    if (data.RSMName.toLowerCase().startsWith(searchStr.toLowerCase().trim())) {
                                        filterList.add(object);
                                    }
                                }
                                if (object instanceof ModelState.Data) {
                                    ModelState.Data data = (ModelState.Data) object;
                                    if (data.StateName.toLowerCase().startsWith(searchStr.toLowerCase().trim())) {
                                        filterList.add(object);
                                    }
                                }
                                if (object instanceof ModelCity.Data) {
                                    ModelCity.Data data = (ModelCity.Data) object;
                                    if (data.CityName.toLowerCase().startsWith(searchStr.toLowerCase().trim())) {
                                        filterList.add(object);
                                    }
                                }
                                if (object instanceof ModelCases) {
                                    ModelCases data = (ModelCases) object;
                                    if (data.ClassName.toLowerCase().startsWith(searchStr.toLowerCase().trim())) {
                                        filterList.add(object);
                                    }
                                }
                                if (object instanceof ModelKycType) {
                                    ModelKycType data = (ModelKycType) object;
                                    if (data.KYCType.toLowerCase().startsWith(searchStr.toLowerCase().trim())) {
                                        filterList.add(object);
                                    }
                                }
                                if (object instanceof ModelBeat.Data) {
                                    ModelBeat.Data data = (ModelBeat.Data) object;
                                    if (data.BeatName.toLowerCase().startsWith(searchStr.toLowerCase().trim())) {
                                        filterList.add(object);
                                    }
                                }
                                if (object instanceof ModelRetailer.Data) {
                                    ModelRetailer.Data data = (ModelRetailer.Data) object;
                                    if (data.OutletName.toLowerCase().startsWith(searchStr.toLowerCase().trim())) {
                                        filterList.add(object);
                                    }
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }

                        }
                    } else {
                        throw new AssertionError();
                    }

                    // A new AdpData is created on every edit with the filtered items and the
                    // search text; with no match, the list is hidden and the no-record text is
                    // shown.
                    if (filterList.size() > 0) {
                        customDialog.tvNoRecord.setVisibility(View.GONE);
                        customDialog.lvLocation.setVisibility(View.VISIBLE);

                        AdpData adpLocationList = new AdpData(mContext, filterList, searchStr);
                        customDialog.lvLocation.setAdapter(adpLocationList);
                    } else {
                        customDialog.tvNoRecord.setVisibility(View.VISIBLE);
                        customDialog.lvLocation.setVisibility(View.GONE);
                    }
                }
            });

            // Cancel only dismisses the dialog; the fields and labels keep their previous values.
            customDialog.btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.dismiss();
                }
            });

            // The dialog object is created fresh in this call, so this check passes and the dialog
            // is shown.
            if (!mDialog.isShowing()) {
                mDialog.show();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**************** Lat lng ********************************/

    @SuppressLint("ClickableViewAccessibility")
    private void locationTask() {
        // Only creates the client, request and callback and reads the last known location; updates
        // start later in onResume.
        try {
            mFusedLocationClient = LocationServices.getFusedLocationProviderClient(CONTEXT);
            // The Activity-bound listener is dropped when the activity stops. A null location,
            // meaning none is cached, leaves the fields at "0".
            mFusedLocationClient.getLastLocation()
                    .addOnSuccessListener(CONTEXT, new OnSuccessListener<Location>() {
                        @Override
                        public void onSuccess(Location location) {
                            if (location != null) {
                                strLatitude = String.valueOf(location.getLatitude());
                                strLongitude = String.valueOf(location.getLongitude());
                                Log.e(TAG, "Lat ==>"+ strLatitude +"  Long==>"+ strLongitude);

                            }
                        }
                    });

            // Asks for updates every 5 s and accepts them as often as every 2 s.
            locationRequest = LocationRequest.create();
            locationRequest.setInterval(5000);//5 seconds
            locationRequest.setFastestInterval(2000); //2 sec

            // The success listener above is posted to the main thread and cannot run during
            // onCreate, so strLatitude is still "0" here and high accuracy is chosen.
            if (strLatitude.equals("") || strLatitude.equals("0")) {
                locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            } else {
                locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
            }

            // Each batch can hold several fixes; the loop overwrites the fields, so the last
            // location in the batch wins.
            mLocationCallback = new LocationCallback() {
                @Override
                public void onLocationResult(LocationResult locationResult) {
                    if (locationResult == null) {
                        return;
                    }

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
     * Reverse geocodes a coordinate pair and asks for at most one result; the Geocoder call can
     * block on network I/O, and an IOException is only printed.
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

    @Override
    protected void onResume() {
        // Without coarse permission, startLocationUpdates returns at its own check, and a request
        // is made. The permission dialog pauses the activity, so once it is granted the next
        // onResume takes the second branch.
        if (!checkPermissions()) {
            startLocationUpdates();
            requestPermissions();
        } else {
            getLastLocation();
            startLocationUpdates();
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        // Uses the client and callback from locationTask; removing the callback stops updates
        // while the screen is not in the foreground.
        mFusedLocationClient.removeLocationUpdates(mLocationCallback);
        super.onPause();
    }

    @SuppressLint("MissingPermission")
    private void getLastLocation() {
        // Either fine or coarse permission is enough to continue.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        mFusedLocationClient.getLastLocation()
                .addOnCompleteListener(CONTEXT, new OnCompleteListener<Location>() {
                    @Override
                    public void onComplete(@NonNull Task<Location> task) {
                        // getResult() is null when the device has no cached location, so that case
                        // is logged like a failure and the coordinates keep their values.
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


    @SuppressLint("MissingPermission")
    private void startLocationUpdates() {
        if (ActivityCompat.checkSelfPermission(CONTEXT, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(CONTEXT, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
           return;
       }
       // A null looper makes callbacks arrive on the calling thread's looper, which is the main
       // thread here.
       mFusedLocationClient.requestLocationUpdates(locationRequest, mLocationCallback, null);
    }

    private void startLocationPermissionRequest() {
        // Requests only coarse location, the same permission that checkPermissions tests.
        ActivityCompat.requestPermissions(CONTEXT, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_PERMISSIONS_REQUEST_CODE);
    }

    private void requestPermissions() {
        // Both branches send the same request; the rationale case only adds a toast and a log line
        // first.
        boolean shouldProvideRationale =
                ActivityCompat.shouldShowRequestPermissionRationale(CONTEXT,
                        Manifest.permission.ACCESS_COARSE_LOCATION);

        // Provide an additional rationale to the user. This would happen if the user denied the
        // request previously, but didn't check the "Don't ask again" checkbox.
        if (shouldProvideRationale) {
            Log.i(TAG, "Displaying permission rationale to provide additional context.");
            clsGeneral.ShowToast(CONTEXT, "Does not get required permissions.");
            startLocationPermissionRequest();
        } else {
            Log.i(TAG, "Requesting permission");
            startLocationPermissionRequest();
        }
    }

    /**
     * Tests coarse location only, so a grant of that permission alone counts as enough for the
     * onResume branch.
     */
    private boolean checkPermissions() {
        int permissionState = ActivityCompat.checkSelfPermission(CONTEXT,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        return permissionState == PackageManager.PERMISSION_GRANTED;
    }


    /**
     * Looks up the MediaStore DATA column for the uri and returns the file path from the first
     * row. This needs the uri to resolve to at least one row with that column.
     */
    private String getActualPath(Uri uri) {
        String[] filePathColumn = {MediaStore.Images.Media.DATA};

        Cursor cursor = getContentResolver().query(uri, filePathColumn, null, null, null);
        cursor.moveToFirst();

        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
        String picturePath = cursor.getString(columnIndex);
        cursor.close();

        return picturePath;
    }

    /**
     * Opens the CropImage library's crop screen with guidelines shown; that library delivers the
     * result through onActivityResult with its own request code.
     */
    public void cropCapturedImage(Uri picUri) {
        CropImage.activity(picUri)
                .setGuidelines(CropImageView.Guidelines.ON)
                .setActivityTitle("Crop")
                .start(this);
    }

    /**
     * The cropped image's path becomes a File for upload; the Uri built from it is passed along
     * only for logging in insertImage.
     */
    private void handleCrop(String imagePath) {

        File image = new File(imagePath);
        Uri uri = Uri.parse(image.getPath());

        insertImage(image, uri);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results that are not RESULT_OK are ignored, so a cancelled camera, gallery or crop step
        // leaves every image field unchanged.
        if (requestCode == ImageUtils.REQUEST_CODE_CAMERA && resultCode == RESULT_OK) {
            // The camera writes to a uri that ImageUtils chose, so the result intent is not read
            // here.
            Uri imageUri = imageUtils.getCurrentImageUri();
            imageUtils.startCropActivity(imageUri);
        } else if (requestCode == ImageUtils.REQUEST_CODE_PICKER && resultCode == RESULT_OK) {
            // For a gallery pick, the chosen image's uri arrives in the result intent.
            Uri imageUri = data.getData();
            imageUtils.startCropActivity(imageUri);
        } else if (requestCode == ImageUtils.REQUEST_CODE_CROP && resultCode == RESULT_OK) {
            // After cropping, getPath() of the cropped uri is used as a file system path by
            // handleCrop.
            Uri imageUri = imageUtils.getCroppedImageUri();
            handleCrop(imageUri.getPath());
        }
    }

    /**
     * Uploads one image as multipart form data, with a file part named "avatar" and a text field
     * "uploads". Offline, nothing is sent and no dialog appears.
     */
    private void insertImage(File file, Uri fileUri) {
        if (clsGeneral.checkInternetConnection(CONTEXT)) {
            final Dialog progress = clsGeneral.showProgress(CONTEXT);
            Log.e(TAG, "Image path =>"+ fileUri);
            String file_path = "uploads";

            RequestBody body_file_path = RequestBody.create(file_path, MultipartBody.FORM);

            RequestBody requestFile = RequestBody.create(file, MediaType.parse("image/*"));
            MultipartBody.Part body = MultipartBody.Part.createFormData("avatar", file.getName(), requestFile);
            Log.e(TAG, "requestFile" + requestFile);
            Call<ModelFileUpload> callRepos = RestClient.createServiceFile(RetrofitApi.class).ImageInsert(body, body_file_path);
            Callback<ModelFileUpload> callBackRepos = new Callback<ModelFileUpload>() {
                @Override
                public void onResponse(@NonNull Call<ModelFileUpload> call, @NonNull Response<ModelFileUpload> response) {
                    Log.e(TAG, "" + response.toString());
                    clsGeneral.HideProgress(progress, CONTEXT);
                    // An empty or null url produces no toast and stores nothing, so validate still
                    // reports the missing image.
                    if (response.body() != null) {

                        String imageUrl = response.body().url;
                        Log.e(TAG, "Uploaded Path == >"+ imageUrl);

                        if (null != imageUrl && imageUrl.length() > 0) {
                            clsGeneral.ShowToast(CONTEXT, getString(R.string.upload_successfully));

                            // imageType is read when the response arrives, and the matching URL
                            // field and preview view are updated; the four checks are independent,
                            // and only one can match.
                            if (imageType == clsConstants.IMAGE_KYC) {
                                KYCImage = imageUrl;
                                Glide.with(CONTEXT).load(imageUrl).centerCrop().skipMemoryCache(false).into(binding.ivKycImage);
                            }
                            if (imageType == clsConstants.IMAGE_KYC_BACK) {
                                KYCImageBack = imageUrl;
                                Glide.with(CONTEXT).load(imageUrl).centerCrop().skipMemoryCache(false).into(binding.ivKycImageBack);
                            }


                            if (imageType == clsConstants.IMAGE_PAN) {
                                PANCardImage = imageUrl;
                                Glide.with(CONTEXT).load(imageUrl).centerCrop().skipMemoryCache(false).into(binding.ivPan);
                            }
                            if (imageType == clsConstants.IMAGE_CHEQUE) {
                                CancelledChqImage = imageUrl;
                                Glide.with(CONTEXT).load(imageUrl).centerCrop().skipMemoryCache(false).into(binding.ivChequeImage);
                            }
                        }
                    } else {
                        clsGeneral.ShowToast(CONTEXT, "Error uploading the file");
                        clsGeneral.HideProgress(progress, CONTEXT);
                        Log.e(TAG, "Welcome" + response.message());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ModelFileUpload> call, @NonNull Throwable t) {
                    // Shows the throwable's text directly; the image field keeps its previous
                    // value.
                    clsGeneral.ShowToast(CONTEXT, "" + t);
                    clsGeneral.HideProgress(progress, CONTEXT);
                }
            };
            callRepos.enqueue(callBackRepos);
        }
    }

    /**
     * Fetches the ASM list and opens the picker, which targets tvSelectASM; the result is kept in
     * arrASM, so later taps skip the request.
     */
    private void getASM() {
        if (clsGeneral.checkInternetConnection(CONTEXT)) {
            progress = clsGeneral.showProgress(CONTEXT);

            //Call the retrofit
            Call<ModelGetASM> callRepos = RestClient.createService(RetrofitApi.class).GetASM(
                    clsConstants.HASH_KEY
            );
            Callback<ModelGetASM> callBackRepos = new Callback<ModelGetASM>() {
                @Override
                public void onResponse(@NonNull Call<ModelGetASM> call, @NonNull Response<ModelGetASM> response) {
                    Log.e(TAG, "" + response.toString());
                    clsGeneral.HideProgress(progress, CONTEXT);
                    if (response.body() != null && response.body().Data != null) {
                        // The cast requires Data to be an ArrayList at runtime; another List type
                        // would throw ClassCastException here.
                        arrASM = (ArrayList<ModelGetASM.Data>) response.body().Data;
                        showLocationListDialog(CONTEXT, arrASM, binding.tvSelectASM, getString(R.string.select_asm), false);
                    } else {
                        clsGeneral.HideProgress(progress, CONTEXT);
                        Log.e(TAG, "Welcome" + response.message());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ModelGetASM> call, @NonNull Throwable t) {
                    clsGeneral.HideProgress(progress, CONTEXT);
                }
            };
            callRepos.enqueue(callBackRepos);
        }
    }

    /**
     * Adds four target options, 50, 100, 200 and 300. All share ClassId 1, so only ClassName tells
     * them apart.
     */
    private void prepareCases() {
        ModelCases obj = new ModelCases();
        obj.ClassId = 1;
        obj.ClassName = "50";
        arrCases.add(obj);

        ModelCases obj1 = new ModelCases();
        obj1.ClassId = 1;
        obj1.ClassName = "100";
        arrCases.add(obj1);

        ModelCases obj2 = new ModelCases();
        obj2.ClassId = 1;
        obj2.ClassName = "200";
        arrCases.add(obj2);

        ModelCases obj3 = new ModelCases();
        obj3.ClassId = 1;
        obj3.ClassName = "300";
        arrCases.add(obj3);

    }

    /**
     * Adds one KYC type with id 1, which matches the default KYCType sent on insert.
     */
    private void prepareKyCType() {
        ModelKycType obj = new ModelKycType();
        obj.KYCId = 1;
        obj.KYCType = "Aadhar card";
        arrKycType.add(obj);
    }

    /**
     * Fetches beats matching the given name for the logged-in user and app flag, and opens the
     * picker with edtBeatName as its target label.
     */
    private void getBeat(String BEATNAME) {
        if (clsGeneral.checkInternetConnection(CONTEXT)) {
            progress = clsGeneral.showProgress(CONTEXT);

            //Call the retrofit
            Call<ModelBeat> callRepos = RestClient.createService(RetrofitApi.class).GetBeatName(
                    clsConstants.HASH_KEY,
                    BEATNAME,
                    strLoginId,
                    strAppFlag
            );
            Callback<ModelBeat> callBackRepos = new Callback<ModelBeat>() {
                @Override
                public void onResponse(@NonNull Call<ModelBeat> call, @NonNull Response<ModelBeat> response) {
                    Log.e(TAG, "" + response.toString());
                    clsGeneral.HideProgress(progress, CONTEXT);
                    if (response.body() != null && response.body().Data != null) {
                        // Replaces the previous beat list entirely with the new response.
                        arrBeat = (ArrayList<ModelBeat.Data>) response.body().Data;
                        showLocationListDialog(CONTEXT, arrBeat, binding.edtBeatName, getString(R.string.str_beat_name), false);
                    } else {
                        clsGeneral.ShowToast(CONTEXT, "" + (response.body() != null ? response.body().Error : response.message()));
                        clsGeneral.HideProgress(progress, CONTEXT);
                        Log.e(TAG, "Welcome" + response.message());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ModelBeat> call, @NonNull Throwable t) {
                    clsGeneral.HideProgress(progress, CONTEXT);
                }
            };
            callRepos.enqueue(callBackRepos);
        }
    }

    /**
     * Fetches outlets for a code or name within a beat. The API takes RetailerCode before
     * BEATNAME, the reverse of this method's parameter order.
     */
    private void getRetailer(String BEATNAME, String RetailerCode) {
        if (clsGeneral.checkInternetConnection(CONTEXT)) {
            progress = clsGeneral.showProgress(CONTEXT);

            //Call the retrofit
            Call<ModelRetailer> callRepos = RestClient.createService(RetrofitApi.class).GetRetailerCode(
                    clsConstants.HASH_KEY,
                    RetailerCode,
                    BEATNAME,
                    strLoginId,
                    strAppFlag
            );
            Callback<ModelRetailer> callBackRepos = new Callback<ModelRetailer>() {
                @Override
                public void onResponse(@NonNull Call<ModelRetailer> call, @NonNull Response<ModelRetailer> response) {
                    Log.e(TAG, "" + response.toString());
                    clsGeneral.HideProgress(progress, CONTEXT);
                    if (response.body() != null && response.body().Data != null) {
                        arrRetailer = (ArrayList<ModelRetailer.Data>) response.body().Data;
                        // edtOutletCode is passed as the target, but the retailer branch of the
                        // picker fills the outlet fields itself.
                        showLocationListDialog(CONTEXT, arrRetailer, binding.edtOutletCode, "Select Outlet", false);
                    } else {
                        clsGeneral.ShowToast(CONTEXT, "" + (response.body() != null ? response.body().Error : response.message()));
                        clsGeneral.HideProgress(progress, CONTEXT);
                        Log.e(TAG, "Welcome" + response.message());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ModelRetailer> call, @NonNull Throwable t) {
                    clsGeneral.HideProgress(progress, CONTEXT);
                }
            };
            callRepos.enqueue(callBackRepos);
        }
    }

    // Function to check and request permission.
    public static boolean checkAndRequestPermissions(Activity context) {
        // Returns true only when both camera and storage are already granted; otherwise it
        // requests just the missing ones under code 101 and returns false.
        int WExtstorePermission = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        int cameraPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA);


        List<String> listPermissionsNeeded = new ArrayList<>();

        if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.CAMERA);
        }

        if (WExtstorePermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(context, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), REQUEST_ID_MULTIPLE_PERMISSIONS);
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards every request code, including the location code 14, to ImageUtils, which
        // decides which results it acts on.
        imageUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void selectImage(int imageType) {
        // The tapped option is matched by its text, so the branches below must use the same
        // strings as this array.
        final CharSequence[] options = {"Take Photo", "Choose from Gallery", "Cancel"};

        AlertDialog.Builder builder = new AlertDialog.Builder(CONTEXT);
        builder.setTitle("Add Photo!");

        builder.setItems(options, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int item) {
                dialog.dismiss();
                if (options[item].equals("Take Photo")) {
                    captureImageIntent();
                } else if (options[item].equals("Choose from Gallery")) {
                    imageUtils.pickImage();
                } else if (options[item].equals("Cancel")) {
                    // Cancel only closes the dialog; imageType keeps the value the click handler
                    // set.
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

}
