/*
 * Enrolls an outlet into a scheme: the user looks up a beat and an outlet through server searches,
 * fills owner, target and Aadhar/PAN details, uploads photos one at a time, can turn on a
 * visibility section with a period and display location, and then submits everything in one insert
 * call. Each upload stores its returned URL in the field picked by the shared imageType, which the
 * tapped button sets before the picker opens. The picture path runs selectImage, ImageUtils
 * capture or pick, onActivityResult, crop, handleCrop and then insertImage. Location callbacks
 * keep strLatitude and strLongitude current, and the submit sends whatever values they hold.
 * locationTask in onCreate must build the client, request and callback before onResume starts
 * updates and onPause removes them.
 */
package com.caldaza.awl.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.caldaza.awl.R;
import com.caldaza.awl.adapter.AdpBillImages;
import com.caldaza.awl.adapter.AdpData;
import com.caldaza.awl.databinding.ActivityEnrollmentScreenSslBinding;
import com.caldaza.awl.databinding.CustomDialogDataListBinding;
import com.caldaza.awl.models.ModelBeat;
import com.caldaza.awl.models.ModelFileUpload;
import com.caldaza.awl.models.ModelKycType;
import com.caldaza.awl.models.ModelRetailer;
import com.caldaza.awl.models.ModelRetailer_Jul2023Insert;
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

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EnrollmentScreenSSL extends AppCompatActivity implements View.OnClickListener, AdpBillImages.onBillItemClick {
    /**
     * Log tag taken from the runtime class's simple name, so every Log call in this screen is
     * grouped under it.
     */
    String TAG = getClass().getSimpleName();

    /**
     * Set to this activity in onCreate and used as the Context for dialogs, toasts, network checks
     * and location listeners, so it is null until onCreate runs.
     */
    Activity CONTEXT;

    /**
     * Passed with the coarse location permission request; onRequestPermissionsResult does not
     * branch on it and hands every result to imageUtils.
     */
    private static final int REQUEST_PERMISSIONS_REQUEST_CODE = 14;

    /**
     * Created in locationTask during onCreate; onResume, onPause, getLastLocation and
     * startLocationUpdates all use it afterwards.
     */
    private FusedLocationProviderClient mFusedLocationClient;

    /**
     * Built in locationTask and registered in startLocationUpdates; onPause unregisters this same
     * instance, so it must not be replaced between the two calls.
     */
    private LocationCallback mLocationCallback;

    /**
     * Built in locationTask with a 5 second interval and a 2 second fastest interval, then passed
     * to requestLocationUpdates.
     */
    private LocationRequest locationRequest;
    /**
     * Coordinates are kept as strings because they are sent as text in the insert call; "0" stays
     * in place until a last-known location or an update arrives.
     */
    String strLatitude = "0";
    String strLongitude = "0";
    String strAltitude = "0";
    /**
     * Filled only by getAddres with the first address line of a reverse-geocoding result.
     */
    String strGpsLocationName = "";
    private Location lastLocation;

    /**
     * Sent on submit as the KYC flag; KYCType starts at 1, which matches the KYCId of the only
     * entry prepareKyCType adds.
     */
    int isKYC = 1;
    int KYCType = 1;
    /**
     * Holds the KYC choices that showLocationListDialog can list; the click handler there copies
     * the picked KYCId into KYCType.
     */
    ArrayList<ModelKycType> arrKycType = new ArrayList<>();

    /**
     * KYCNo is read from its field in validate; the image strings below hold server URLs from
     * insertImage and stay empty until an upload of that kind succeeds.
     */
    String KYCNo = "";
    String KYCImage = "";
    /**
     * validate refuses to submit while KYCImage, KYCImageBack or PANCardImage is empty, while
     * CancelledChqImage and DisplayImage are sent even when empty.
     */
    String KYCImageBack = "";
    int IsPANCard = 1;
    String PANNo = "";
    String PANCardImage = "";
    String CancelledChqImage = "";
    String OLImage = "";
    String DisplayImage = "";
    /**
     * The image kind last tapped; insertImage reads it when the upload response arrives, so
     * tapping another image button before an upload finishes sends that URL to the newer target.
     */
    int imageType = 0;
    /**
     * Built without a Locale, so digits follow the default locale; month 3 and day 5 come out as
     * "03/05/" followed by the four-digit year.
     */
    SimpleDateFormat sdfDisplay = new SimpleDateFormat("MM/dd/yyyy");

    /**
     * Reset to the current time by the period click just before showDatePickerDialog reads it, so
     * the picker opens on today.
     */
    Calendar calendar;
    ArrayList<ModelBeat.Data> arrBeat = new ArrayList<>();
    /**
     * Password read from prefs in onCreate and sent with the enrollment insert; strLoginId and
     * strASEId come from the same saved user.
     */
    private String strPsw = "";
    private String strLoginId = "0";
    private String strASEId = "0";
    /**
     * Set to the BeatCode of the beat picked in the list dialog.
     */
    String BEAT_ID = "";
    ArrayList<ModelRetailer.Data> arrRetailer = new ArrayList<>();


    /**
     * 1 while the visibility switch is on and 0 otherwise; 1 adds the period, location and amount
     * checks to validate and is sent as "1".
     */
    int IsVisiable = 0;

    /**
     * Filled by the date picker; validate submits the text of tvPeriod and edtendPeriod, which the
     * picker sets from these same values.
     */
    String startDate = "";
    String endDate = "";
    /**
     * "0" until a display location is picked; showLocationDialog sets "1" to "4".
     */
    String strDisplayImageLocation = "0";
    /**
     * 0 until an outlet type is picked; showOutLetReDialog sets 1 or 2, and it is sent as a
     * string.
     */
    Integer outletReId = 0;
    /**
     * Shared with adpBillImages; each bill upload appends its URL, and validate joins the list
     * with '|' for the insert call.
     */
    ArrayList<String> arrBillImages = new ArrayList<>();
    GridLayoutManager gridLayoutManager;
    AdpBillImages adpBillImages;
    /**
     * Empty until a beat is picked in the list dialog; getRetailer sends it as the beat filter, so
     * an outlet search before picking a beat sends an empty beat name.
     */
    String BeatName = "";
    /**
     * The last text searched from the outlet code or outlet name field; picking a beat reuses it
     * for the retailer search that follows.
     */
    String strOutLetCodes = "";
    clsPrefs _PREFS;
    ActivityEnrollmentScreenSslBinding binding;
    private ImageUtils imageUtils;
    private Uri imageUri;
    /**
     * One progress dialog field shared by getBeat, getRetailer and validate; each call replaces
     * it, and each callback hides whichever dialog the field holds when the response arrives.
     */
    private Dialog progress;
    /**
     * Read from the launching intent's "strAppFlag" extra and passed to both search calls; it is
     * null if the extra is absent.
     */
    String strAppFlag = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // View binding gives typed access to the layout's views; setContentView must use its root
        // so that binding and screen point at the same views.
        binding = ActivityEnrollmentScreenSslBinding.inflate(getLayoutInflater());

        View v = binding.getRoot();
        setContentView(v);
        CONTEXT = EnrollmentScreenSSL.this;


        // The saved user is read three times for password, login id and ASE id; the ids are turned
        // into strings because the API takes them as text.
        _PREFS = new clsPrefs(CONTEXT);
        strPsw = _PREFS.getUser().DecryptPassword;
        strLoginId = String.valueOf(_PREFS.getUser().LoginId);
        strASEId = String.valueOf(_PREFS.getUser().ASEId);

        strAppFlag = getIntent().getStringExtra("strAppFlag");

        // Listeners and the KYC list are set up first; locationTask then runs before the first
        // onResume, which needs the client and request it creates.
        initPageControls();
        clsGeneral.setupOutSideTouchHideKeyboard(binding.layMain, CONTEXT);
        locationTask();

    }

    private void initPageControls() {
        // Bill thumbnails are shown three per row; the adapter gets the same arrBillImages list
        // that insertImage appends to.
        gridLayoutManager = new GridLayoutManager(CONTEXT, 3);
        binding.rcyBillPhotos.setLayoutManager(gridLayoutManager);
        adpBillImages = new AdpBillImages(CONTEXT, arrBillImages, this);
        binding.rcyBillPhotos.setAdapter(adpBillImages);


        // ImageUtils handles camera, gallery, cropping and its own permission results;
        // onActivityResult and onRequestPermissionsResult pass their results to it.
        imageUtils = new ImageUtils(this, "com.caldaza.awl.provider");

        // The switch keeps the IsVisiable flag and the visibility section in step, and validate
        // reads the flag to decide whether that section's fields are required.
        binding.switchVisiblity.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked == true) {
                    IsVisiable = 1;
                    binding.layVisible.setVisibility(View.VISIBLE);

                } else {
                    IsVisiable = 0;
                    binding.layVisible.setVisibility(View.GONE);

                }
            }
        });

        // Emptying the outlet name also clears the beat name, outlet code and customer name, so
        // the next search starts from blank fields.
        binding.edtOutletName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null && s.length() > 0) {

                } else {
                    binding.edtBeatName.setText("");
                    binding.edtOutletCode.setText("");
                    binding.edtCustomerName.setText("");
                }
            }
        });

        // The keyboard search action starts a beat lookup; returning true consumes the action even
        // when the field is empty, and any other action returns false so default handling goes on.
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
                }
                return false;
            }
        });


        // Stores the outlet code text in strOutLetCodes before searching, because picking a beat
        // later reuses that field for its own retailer search.
        binding.edtOutletCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    strOutLetCodes = binding.edtOutletCode.getText().toString().trim();
                    if (strOutLetCodes.length() == 0) {
                        clsGeneral.ShowToast(CONTEXT, "Please enter outlet Name");
                        return true;
                    }
                    getRetailer(BeatName, strOutLetCodes);
                    return true;
                }
                return false;
            }
        });

        // The outlet name field feeds the same search parameter as the outlet code field, so both
        // run the identical getRetailer call.
        binding.edtOutletName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    strOutLetCodes = binding.edtOutletName.getText().toString().trim();
                    if (strOutLetCodes.length() == 0) {
                        clsGeneral.ShowToast(CONTEXT, "Please enter Outlet Name");
                        return true;
                    }
                    getRetailer(BeatName, strOutLetCodes);
                    return true;
                }
                return false;
            }
        });

        // Seeds the KYC list with its single Aadhar entry before any dialog can show it.
        prepareKyCType();

        // Every clickable view below is handled by this activity's onClick(View), which switches
        // on the view id.
        binding.layLocation.setOnClickListener(this);
        binding.layPeriod.setOnClickListener(this);
        binding.ivKycImage.setOnClickListener(this);
        binding.ivKycImageBack.setOnClickListener(this);
        binding.ivPan.setOnClickListener(this);
        binding.ivChequeImage.setOnClickListener(this);
        binding.ivOLImage.setOnClickListener(this);
        binding.ivDisplayImage.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
        binding.ivLogout.setOnClickListener(this);
        binding.ivAddOutLet.setOnClickListener(this);
        binding.ivAddBill.setOnClickListener(this);
        binding.layOutletRe.setOnClickListener(this);

    }

    /**
     * Adds one KYC option with KYCId 1, so the list holds exactly that entry.
     */
    private void prepareKyCType() {
        ModelKycType obj = new ModelKycType();
        obj.KYCId = 1;
        obj.KYCType = "Aadhar card";
        arrKycType.add(obj);
    }

    @Override
    public void onClick(View view) {
        // Each image button sets imageType before selectImage, because the upload callback later
        // reads that field to decide where the URL goes.
        switch (view.getId()) {

            case R.id.lay_outlet_re:
                showOutLetReDialog(CONTEXT);
                break;
            case R.id.ivAddOutLet:
                Intent intent = new Intent(CONTEXT, AddOutLet.class);
                startActivity(intent);
                break;

            case R.id.btnSubmit:
                validate();
                break;

            case R.id.layLocation:
                showLocationDialog(CONTEXT);
                break;
            case R.id.layPeriod:
                // A fresh Calendar is needed here because showDatePickerDialog reads this field
                // for the dialog's starting year, month and day.
                calendar = Calendar.getInstance();
                showDatePickerDialog();
                break;

            case R.id.ivAddBill:
                imageType = clsConstants.IMAGE_BILL;
                selectImage(imageType);
                break;

            case R.id.ivKycImage:
                imageType = clsConstants.IMAGE_KYC;
                selectImage(imageType);
                break;


            case R.id.ivKycImageBack:
                imageType = clsConstants.IMAGE_KYC_BACK;
                selectImage(imageType);
                break;

            case R.id.ivPan:
                imageType = clsConstants.IMAGE_PAN;
                selectImage(imageType);
                break;

            case R.id.ivChequeImage:
                imageType = clsConstants.IMAGE_CHEQUE;
                selectImage(imageType);
                break;

            case R.id.ivOLImage:
                imageType = clsConstants.IMAGE_OL;
                selectImage(imageType);
                break;

            case R.id.ivDisplayImage:
                imageType = clsConstants.IMAGE_DISPLAY;
                selectImage(imageType);
                break;
            // Logout clears all saved prefs, opens the login screen and finishes this activity, so
            // Back does not lead back into the form.
            case R.id.ivLogout:
                _PREFS.clearAll();
                Intent i = new Intent(CONTEXT, LoginActivity.class);
                startActivity(i);
                finish();
                clsGeneral.fadTransaction(CONTEXT);
                break;
        }
    }

    /**
     * Wraps the cropped file path in a File for the upload; the Uri built from the plain path is
     * used by insertImage only in its log line.
     */
    private void handleCrop(String path) {
        File image = new File(path);
        Uri uri = Uri.parse(image.getPath());
        insertImage(image, uri);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every permission result, including the location request, is passed to imageUtils so its
        // camera or gallery flow can continue after a grant.
        imageUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera and gallery results both go to cropping first: the camera branch uses the Uri
        // that ImageUtils kept, while the gallery branch uses the returned intent's data. Only the
        // crop result reaches handleCrop, and any result other than RESULT_OK is ignored, so the
        // stored image fields stay as they were.
        if (requestCode == ImageUtils.REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK) {
            Uri imageUri = imageUtils.getCurrentImageUri();
            imageUtils.startCropActivity(imageUri);
        } else if (requestCode == ImageUtils.REQUEST_CODE_PICKER && resultCode == Activity.RESULT_OK) {
            Uri imageUri = data.getData();
            imageUtils.startCropActivity(imageUri);
        } else if (requestCode == ImageUtils.REQUEST_CODE_CROP && resultCode == Activity.RESULT_OK) {
            Uri croppedImageUri = imageUtils.getCroppedImageUri();
            handleCrop(croppedImageUri.getPath());
        }
    }


    private void insertImage(File file, Uri uri) {
        // Without a connection the method returns without uploading, and the image fields stay
        // unchanged.
        if (clsGeneral.checkInternetConnection(CONTEXT)) {
            final Dialog progress = clsGeneral.showProgress(CONTEXT);
            Log.e(TAG, "Image path =>" + uri);
            // The multipart request carries the file as form field "avatar" under its own file
            // name, plus a text part "uploads"; the server answers with the stored file's url.
            String file_path = "uploads";
            RequestBody body_file_path = RequestBody.create(file_path, MultipartBody.FORM);
            RequestBody requestFile = RequestBody.create(file, MediaType.parse("image/*"));
            MultipartBody.Part body = MultipartBody.Part.createFormData("avatar", file.getName(), requestFile);
            Log.e(TAG, "requestFile" + requestFile);
            Call<ModelFileUpload> callRepos = RestClient
                    .createServiceFile(RetrofitApi.class)
                    .ImageInsert(body, body_file_path);

            Callback<ModelFileUpload> callback = new Callback<ModelFileUpload>() {
                @Override
                public void onResponse(@NonNull Call<ModelFileUpload> call, Response<ModelFileUpload> response) {

                    Log.e(TAG, "" + response.toString());
                    clsGeneral.HideProgress(progress, CONTEXT);
                    // A null body shows an error toast; a body whose url is null or empty leaves
                    // every field unchanged and shows no message.
                    if (response.body() != null) {
                        String imageUrl = response.body().url;
                        Log.e(TAG, "Uploaded Path == >" + imageUrl);

                        if (imageUrl != null && imageUrl.length() > 0) {
                            clsGeneral.ShowToast(CONTEXT, getString(R.string.upload_successfully));
                            // imageType is read when the response arrives, and at most one of
                            // these branches matches its value.
                            if (imageType == clsConstants.IMAGE_KYC) {
                                KYCImage = imageUrl;
                                Glide.with(CONTEXT)
                                        .load(imageUrl)
                                        .centerCrop()
                                        .skipMemoryCache(false)
                                        .into(binding.ivKycImage);
                            }
                            if (imageType == clsConstants.IMAGE_KYC_BACK) {
                                KYCImageBack = imageUrl;
                                Glide.with(CONTEXT)
                                        .load(imageUrl)
                                        .centerCrop()
                                        .skipMemoryCache(false)
                                        .into(binding.ivKycImageBack);
                            }

                            if (imageType == clsConstants.IMAGE_PAN) {
                                PANCardImage = imageUrl;
                                Glide.with(CONTEXT)
                                        .load(imageUrl)
                                        .centerCrop()
                                        .skipMemoryCache(false)
                                        .into(binding.ivPan);
                            }

                            if (imageType == clsConstants.IMAGE_CHEQUE) {
                                CancelledChqImage = imageUrl;
                                Glide.with(CONTEXT)
                                        .load(imageUrl)
                                        .centerCrop()
                                        .skipMemoryCache(false)
                                        .into(binding.ivChequeImage);
                            }

                            if (imageType == clsConstants.IMAGE_OL) {
                                OLImage = imageUrl;
                                Glide.with(CONTEXT)
                                        .load(imageUrl)
                                        .centerCrop()
                                        .skipMemoryCache(false)
                                        .into(binding.ivOLImage);
                            }

                            if (imageType == clsConstants.IMAGE_DISPLAY) {
                                DisplayImage = imageUrl;
                                Glide.with(CONTEXT)
                                        .load(imageUrl)
                                        .centerCrop()
                                        .skipMemoryCache(false)
                                        .into(binding.ivDisplayImage);
                            }

                            // Bill images add to a list rather than replacing a single URL, and
                            // the adapter is refreshed with that same list.
                            if (imageType == clsConstants.IMAGE_BILL) {
                                arrBillImages.add(imageUrl);
                                adpBillImages.refreshList(arrBillImages);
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
                    // The toast shows the Throwable's toString, which is its class name and
                    // message.
                    clsGeneral.ShowToast(CONTEXT, "" + t);
                    clsGeneral.HideProgress(progress, CONTEXT);
                }
            };
            callRepos.enqueue(callback);

        }
    }


    private void selectImage(int imageType) {
        // The click handler matches on the option label text, so renaming an option means changing
        // the equals checks as well.
        final CharSequence[] options = {"Take Photo", "Choose from Gallery", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(CONTEXT);
        builder.setTitle("Add Photo!");
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // The dialog is dismissed before the camera or gallery opens, so it is not left
                // behind the launched screen.
                dialog.dismiss();
                if (options[item].equals("Take Photo")) {
                    captureImageIntent();
                } else if (options[item].equals("Choose from Gallery")) {
                    imageUtils.pickImage();
                } else if (options[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    private void captureImageIntent() {
        imageUtils.captureImage();
    }

    /**
     * Builds a name of the form IMG_ddMMyyyy_HHmmss.jpg in the app's external Pictures directory
     * and keeps a FileProvider content Uri for it under the package name plus ".provider"; it does
     * not write the file itself.
     */
    private void createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("ddMMyyyy_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "IMG_" + timeStamp + ".jpg";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File imageFile = new File(storageDir, imageFileName);
        imageUri = FileProvider.getUriForFile(this, CONTEXT.getApplicationContext().getPackageName() + ".provider", imageFile);
    }

    private void showDatePickerDialog() {
        // Get the current date
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        // Create a DatePickerDialog and set a listener to handle date selection
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Handle the selected date
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                startDate = sdfDisplay.format(calendar.getTime());
                // The end date is 30 days after the start, and add carries into the next month or
                // year; day 15 of a 31-day month ends on day 14 of the following month.
                calendar.add(Calendar.DAY_OF_MONTH, 30);
                endDate = sdfDisplay.format(calendar.getTime());
                binding.tvPeriod.setText(startDate);
                binding.edtendPeriod.setText(endDate);
            }
        }, year, month, day);
        // The picker's minimum date is the current moment, so past days cannot be picked as a
        // start date.
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
        // Show the DatePickerDialog
        datePickerDialog.show();
    }

    /**
     * Sends the hash key, the typed beat name, the login id and the app flag; a result with Data
     * opens the list dialog with a Cancel button.
     */
    private void getBeat(String beatName) {
        if (clsGeneral.checkInternetConnection(CONTEXT)) {
            progress = clsGeneral.showProgress(CONTEXT);

            Call<ModelBeat> callRepos = RestClient
                    .createService(RetrofitApi.class)
                    .GetBeatName(clsConstants.HASH_KEY, beatName, strLoginId, strAppFlag);

            Callback<ModelBeat> callback = new Callback<ModelBeat>() {
                @Override
                public void onResponse(@NonNull Call<ModelBeat> call, Response<ModelBeat> response) {

                    Log.e(TAG, "" + response.toString());
                    clsGeneral.HideProgress(progress, CONTEXT);
                    if (response != null && response.body() != null && response.body().Data != null) {
                        // The cast assumes the parsed Data list is an ArrayList at runtime;
                        // showLocationListDialog needs an ArrayList.
                        arrBeat = (ArrayList<ModelBeat.Data>) response.body().Data;
                        showLocationListDialog(CONTEXT, arrBeat, binding.edtBeatName, getString(R.string.str_beat_name), false);
                    } else {
                        // The toast shows the server's Error text when there is a body, and the
                        // HTTP status message otherwise.
                        clsGeneral.ShowToast(CONTEXT, "" + (response.body() != null ? response.body().Error : response.message()));
                        clsGeneral.HideProgress(progress, CONTEXT);
                        Log.e(TAG, "Welcome" + response.message());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ModelBeat> call, @NonNull Throwable t) {
                    // A network failure only hides the progress dialog and shows the user no
                    // message.
                    clsGeneral.HideProgress(progress, CONTEXT);
                }
            };
            callRepos.enqueue(callback);
        }
    }


    /**
     * The API takes the outlet text before the beat name, the reverse of this method's parameter
     * order.
     */
    private void getRetailer(String strBeatName, String strOutLetCodes) {
        if (clsGeneral.checkInternetConnection(CONTEXT)) {
            progress = clsGeneral.showProgress(CONTEXT);

            Call<ModelRetailer> callRepos = RestClient
                    .createService(RetrofitApi.class)
                    .GetRetailerCode(clsConstants.HASH_KEY, strOutLetCodes, strBeatName, strLoginId, strAppFlag);

            Callback<ModelRetailer> callback = new Callback<ModelRetailer>() {
                @Override
                public void onResponse(@NonNull Call<ModelRetailer> call, Response<ModelRetailer> response) {

                    Log.e(TAG, "" + response.toString());
                    clsGeneral.HideProgress(progress, CONTEXT);
                    if (response != null && response.body() != null && response.body().Data != null) {
                        arrRetailer = (ArrayList<ModelRetailer.Data>) response.body().Data;
                        // Passing true hides Cancel and makes the dialog non-cancelable, so the
                        // user closes it by choosing an outlet.
                        showLocationListDialog(CONTEXT, arrRetailer, binding.edtOutletCode, "Select Outlet", true);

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
            callRepos.enqueue(callback);
        }
    }


    /**
     * A shared chooser for KYC types, beats and retailers: the click handler reads the model
     * stored as the tag of the row's txtLocationName view and acts on its type. KYC and beat picks
     * write into the given textView, while a retailer pick fills the form's fields directly.
     */
    public void showLocationListDialog(final Context context, final ArrayList<?> listLocation, final TextView textView, String dialogTitle, boolean hideCancelbtn) {

        try {

            final Dialog mDialog = new Dialog(context, R.style.dialogStyle);
            CustomDialogDataListBinding customDialog = CustomDialogDataListBinding.inflate(getLayoutInflater());
            mDialog.setContentView(customDialog.getRoot());
            mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Keeps the soft keyboard hidden for the activity window while the chooser is up.
            EnrollmentScreenSSL.this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            RelativeLayout parentDialog = (RelativeLayout) mDialog.findViewById(R.id.parentDialog);
            clsGeneral.changeFont(CONTEXT, parentDialog, clsGeneral.FontStyle.POPPIN_REGULAR);

            customDialog.tvTitleDialog.setText(dialogTitle);

            if (hideCancelbtn == true) {
                customDialog.btnCancel.setVisibility(View.GONE);
                mDialog.setCancelable(false);

            } else {
                customDialog.btnCancel.setVisibility(View.VISIBLE);
                customDialog.btnCancel.setText(getString(R.string.Cancel));
            }
            // A null or empty list hides the list and shows the no-record text instead of an empty
            // list.
            if (listLocation != null && listLocation.size() > 0) {

                customDialog.lvLocation.setVisibility(View.VISIBLE);
                AdpData adpLocationList = new AdpData(context, listLocation, "");
                customDialog.lvLocation.setAdapter(adpLocationList);

            } else {
                customDialog.lvLocation.setVisibility(View.GONE);
                customDialog.tvNoRecord.setVisibility(View.VISIBLE);
            }

            customDialog.lvLocation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    mDialog.dismiss();

                    TextView txtLocationName = (TextView) view.findViewById(R.id.txtLocationName);
                    Object object = txtLocationName.getTag();

                    if (object != null) {
                        if (object instanceof ModelKycType) {
                            ModelKycType modelKycType = (ModelKycType) object;
                            KYCType = modelKycType.KYCId;
                            textView.setText(modelKycType.KYCType);
                            textView.setTag(modelKycType);
                        }

                        // Picking a beat records its code and name and then starts a retailer
                        // search with that beat and the last outlet text, which may be empty, so a
                        // second chooser follows. The beat and outlet code fields are locked
                        // afterwards.
                        if (object instanceof ModelBeat.Data) {
                            ModelBeat.Data modelBeat = (ModelBeat.Data) object;
                            BEAT_ID = modelBeat.BeatCode;
                            textView.setText(modelBeat.BeatName);
                            textView.setTag(modelBeat);
                            BeatName = modelBeat.BeatName;
                            getRetailer(BeatName, strOutLetCodes);
                            binding.edtOutletCode.setEnabled(false);
                            binding.edtBeatName.setEnabled(false);
                        }

                        // A retailer pick fills code, name, customer, mobile and beat, and locks
                        // the search fields; the owner name field gets the outlet name as well.
                        if (object instanceof ModelRetailer.Data) {
                            ModelRetailer.Data obj = (ModelRetailer.Data) object;
                            binding.edtOutletCode.setText("" + obj.OutletCode);
                            binding.edtOutletCode.setEnabled(false);
                            binding.edtOutletName.setText("" + obj.OutletName);
                            binding.edtBeatName.setEnabled(false);
                            binding.edtOutletName.setEnabled(false);
                            binding.edtCustomerName.setText("" + obj.CDName);
                            binding.edtOutletOwnerName.setText("" + obj.OutletName);
                            binding.edtMobileNo.setText("" + obj.MobileNo);
                            binding.edtBeatName.setText("" + obj.BeatName);
                        }
                    }
                }
            });

            // Filters by a case-insensitive prefix of each item's display name: typing "ab" keeps
            // "Abc Store" but not "Cab Store". The adapter is rebuilt with the search text on
            // every change, and an item that throws, for example because its name is null, is
            // skipped.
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
                    assert listLocation != null;
                    for (int i = 0; i < listLocation.size(); i++) {
                        try {
                            Object object = listLocation.get(i);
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
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // A filter with no matches shows the no-record text; clearing the search text
                    // matches every item again, since every string starts with "".
                    if (filterList.size() > 0) {
                        customDialog.tvNoRecord.setVisibility(View.GONE);
                        customDialog.lvLocation.setVisibility(View.VISIBLE);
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
     * Reads every field, then checks them in a fixed order and stops at the first failure with its
     * own toast, so the user sees one message per tap.
     */
    private void validate() {
        String strBeatName = binding.edtBeatName.getText().toString().trim();
        String strOutLetCode = binding.edtOutletCode.getText().toString().trim();
        String strOutLetName = binding.edtOutletName.getText().toString().trim();
        String strOutLetOwnerName = binding.edtOutletOwnerName.getText().toString().trim();
        String strMobileNO = binding.edtMobileNo.getText().toString().trim();
        String strCustomeCode = binding.edtCustomerName.getText().toString().trim();
        String strSlabTarget = binding.edtSlabTarget.getText().toString().trim();
        String strSlabAchievement = binding.edtAmount.getText().toString().trim();

        KYCNo = binding.edtKycNo.getText().toString().trim();
        PANNo = binding.edtPanNo.getText().toString().trim();

        String strSelectPreiod = binding.tvPeriod.getText().toString().trim();
        String strEndPreiod = binding.edtendPeriod.getText().toString().trim();
        String strLocation = binding.tvLocation.getText().toString().trim();
        String strVisibilityAmount = binding.edtVisibility.getText().toString().trim();
        String strBillImage = "";
        String strOutLetRe = binding.tvOutLetRe.getText().toString().trim();


        if (strBeatName.length() == 0) {
            clsGeneral.ShowToast(CONTEXT, "Please enter Beat name");
            return;
        }

        if (strOutLetCode.length() == 0) {
            clsGeneral.ShowToast(CONTEXT, "Please enter OutLet Code");
            return;
        }

        if (strOutLetName.length() == 0) {
            clsGeneral.ShowToast(CONTEXT, "Please search outlet code to set outlet name");
            return;
        }

        if (strMobileNO.length() == 0) {
            clsGeneral.ShowToast(CONTEXT, "Please enter Mobile No.");
            return;
        }

        if (strOutLetRe.isEmpty()) {
            clsGeneral.ShowToast(CONTEXT, "Please Select Outlet Re");
            return;
        }

        if (strSlabTarget.length() == 0) {
            clsGeneral.ShowToast(CONTEXT, "Please enter target");
            return;
        }

        // The period, display location and visibility amount are required only while the
        // visibility switch is on; the end date is not checked on its own because the picker fills
        // it together with the start.
        if (IsVisiable == 1) {
            if (strSelectPreiod.isEmpty()) {
                clsGeneral.ShowToast(CONTEXT, "Please Select Start Period");
                return;
            }

            if (strLocation.isEmpty()) {
                clsGeneral.ShowToast(CONTEXT, "Please Select Gandola");
                return;
            }

            if (strVisibilityAmount.length() == 0) {
                clsGeneral.ShowToast(CONTEXT, "Please Enter Visibility Amount");
                return;
            }
        }

        if (KYCNo.length() == 0) {
            clsGeneral.ShowToast(CONTEXT, "Please enter Aadhar Card number");
            return;
        }

        if (KYCImage.length() == 0) {
            clsGeneral.ShowToast(CONTEXT, "Please upload  Aadhar Card front image");
            return;
        }

        if (KYCImageBack.length() == 0) {
            clsGeneral.ShowToast(CONTEXT, "Please upload  Aadhar Card back image");
            return;
        }

        if (PANNo.length() == 0) {
            clsGeneral.ShowToast(CONTEXT, "Please enter pancard number");
            return;
        }

        if (PANCardImage.length() == 0) {
            clsGeneral.ShowToast(CONTEXT, "Please upload pancard image");
            return;
        }


        if (strSelectPreiod.isEmpty()) {
            strSelectPreiod = "";
        }

        if (strEndPreiod.isEmpty()) {
            strEndPreiod = "";
        }

        // An empty visibility amount is sent as "0".
        if (strVisibilityAmount.isEmpty()) {
            strVisibilityAmount = "0";
        }

        // Joins the bill URLs with '|' and then strips the trailing pipe: [a, b, c] becomes
        // "a|b|c|" and then "a|b|c", and no bills give "".
        if (arrBillImages != null && arrBillImages.size() > 0) {
            for (int i = 0; i < arrBillImages.size(); i++) {
                strBillImage = strBillImage + arrBillImages.get(i) + "|";
            }
        }

        if (strBillImage != null && strBillImage.length() > 0 && strBillImage.charAt(strBillImage.length() - 1) == '|') {
            strBillImage = strBillImage.substring(0, strBillImage.length() - 1);
        }


        // Without a connection nothing is submitted and the form stays as it is.
        if (clsGeneral.checkInternetConnection(CONTEXT)) {
            progress = clsGeneral.showProgress(CONTEXT);

            // The argument order must match the RetailerInsert_SS declaration in RetrofitApi,
            // since every value is a positional string; the coordinates are whatever the location
            // callbacks last stored, or "0".
            Call<ModelRetailer_Jul2023Insert> callRepos = RestClient
                    .createService(RetrofitApi.class)
                    .RetailerInsert_SS(clsConstants.HASH_KEY, strBeatName, strOutLetCode, strOutLetName, strMobileNO, strPsw, strSlabTarget, String.valueOf(IsVisiable),
                            strSelectPreiod, strEndPreiod, String.valueOf(outletReId), strDisplayImageLocation, strVisibilityAmount, DisplayImage, strASEId, strLoginId, strLatitude, strLongitude,
                            strAltitude, String.valueOf(isKYC), String.valueOf(KYCType), KYCNo, KYCImage, KYCImageBack, String.valueOf(IsPANCard), PANNo, PANCardImage, CancelledChqImage,
                            strBillImage);

            Callback<ModelRetailer_Jul2023Insert> callback = new Callback<ModelRetailer_Jul2023Insert>() {
                @Override
                public void onResponse(@NonNull Call<ModelRetailer_Jul2023Insert> call, Response<ModelRetailer_Jul2023Insert> response) {

                    Log.e(TAG, "" + response.toString());
                    clsGeneral.HideProgress(progress, CONTEXT);
                    // Success needs a 2xx status, a body and non-null Data; the activity then
                    // restarts itself with the same intent to give an empty form, with no
                    // transition animation.
                    if (response.isSuccessful() && response.body() != null && response.body().Data != null) {
                        clsGeneral.showToast(CONTEXT, "Enrollment Successfully Done");
                        clsGeneral.fadTransaction(CONTEXT);
                        startActivity(getIntent());
                        finish();
                        overridePendingTransition(0, 0);
                    } else {
                        clsGeneral.ShowToast(CONTEXT, "" + (response.body() != null ? response.body().Error : response.message()));
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ModelRetailer_Jul2023Insert> call, @NonNull Throwable t) {
                    clsGeneral.HideProgress(progress, CONTEXT);
                    Toast.makeText(CONTEXT, "Error : Please try again later", Toast.LENGTH_SHORT).show();
                }
            };
            callRepos.enqueue(callback);
        }
    }

    /**
     * Four options each set a label in tvLocation, which validate checks when visibility is on,
     * and a code from "1" to "4" that is sent as the display image location.
     */
    public void showLocationDialog(Activity activity) {
        final Dialog dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawableResource(R.color.card_bg_color);
        dialog.setContentView(R.layout.custom_dialog_location_option);
        dialog.getWindow().getAttributes().windowAnimations = R.style.animationdialog;
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(true);
        final TextView tvEndCap = (TextView) dialog.findViewById(R.id.tvEndCap);
        final TextView tvCategory = (TextView) dialog.findViewById(R.id.tvCategory);
        final TextView tvOther = (TextView) dialog.findViewById(R.id.tvOther);
        final TextView tvWindowDisplay = (TextView) dialog.findViewById(R.id.tvWindowDisplay);

        tvEndCap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.tvLocation.setText("End Cap");
                strDisplayImageLocation = "1";
                dialog.dismiss();
            }
        });

        tvCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.tvLocation.setText("Gandola");
                strDisplayImageLocation = "2";
                dialog.dismiss();
            }
        });


        tvOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.tvLocation.setText("Other Location");
                strDisplayImageLocation = "3";
                dialog.dismiss();
            }
        });

        tvWindowDisplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.tvLocation.setText("Window display");
                strDisplayImageLocation = "4";
                dialog.dismiss();
            }
        });


        dialog.show();
    }

    private void locationTask() {
        try {
            // Asks for the last known location without waiting for it; the success listener runs
            // later on the main thread and only updates the coordinates when a location exists.
            mFusedLocationClient = LocationServices.getFusedLocationProviderClient(CONTEXT);

            mFusedLocationClient.getLastLocation()
                    .addOnSuccessListener(CONTEXT, new OnSuccessListener<Location>() {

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
            // This check runs before that listener can fire, because both run on the main thread,
            // so at onCreate strLatitude is still "0" and high accuracy is chosen.
            if (strLatitude.equals("") || strLatitude.equals("0")) {
                locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            } else {
                locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
            }

            // Each update overwrites the coordinates with every location in the batch in turn, so
            // the last one in the result wins.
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
     * Reverse-geocodes a single result and keeps its first address line; an IOException is printed
     * and leaves strGpsLocationName unchanged.
     */
    private void getAddres(double lat, double lon) {
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        List<Address> addresses;
        try {
            addresses = geocoder.getFromLocation(lat, lon, 1);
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
        // checkPermissions looks only at coarse location; without it, startLocationUpdates returns
        // early when neither permission is held, and a permission request follows. With it, the
        // last location is fetched and periodic updates start.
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
        // Updates stop while the screen is not in front, and the next onResume registers the same
        // callback again.
        mFusedLocationClient.removeLocationUpdates(mLocationCallback);
        super.onPause();
    }

    @SuppressLint("MissingPermission")
    private void getLastLocation() {

        // Returns without a fetch only when neither fine nor coarse location is granted.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        mFusedLocationClient.getLastLocation().addOnCompleteListener(CONTEXT, new OnCompleteListener<Location>() {
            @Override
            public void onComplete(@NonNull Task<Location> task) {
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

    private void startLocationUpdates() {
        if (ActivityCompat.checkSelfPermission(CONTEXT, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(CONTEXT, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            return;
        }
        // A null looper delivers callbacks on the calling thread's looper, which here is the main
        // thread, so the callback can write the fields without extra locking.
        mFusedLocationClient.requestLocationUpdates(locationRequest,
                mLocationCallback,
                null);
    }

    private void startLocationPermissionRequest() {
        ActivityCompat.requestPermissions(CONTEXT,
                new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                REQUEST_PERMISSIONS_REQUEST_CODE);
    }

    /**
     * Both branches ask for coarse location with the same request code; when the system says to
     * show a rationale, a toast is shown first.
     */
    private void requestPermissions() {
        boolean shouldProvideRationale =
                ActivityCompat.shouldShowRequestPermissionRationale(CONTEXT,
                        Manifest.permission.ACCESS_COARSE_LOCATION);

        if (shouldProvideRationale) {
            Log.i(TAG, "Displaying permission rationale to provide additional context.");
            clsGeneral.ShowToast(CONTEXT, "Does not get required permissions.");
            startLocationPermissionRequest();
        } else {
            Log.i(TAG, "Requesting permission");
            startLocationPermissionRequest();
        }
    }

    private boolean checkPermissions() {
        int permissionState = ActivityCompat.checkSelfPermission(CONTEXT, Manifest.permission.ACCESS_COARSE_LOCATION);
        return permissionState == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onBillClick(int position) {

    }

    /**
     * Two outlet types set outletReId to 1 or 2 and the label that validate requires to be
     * non-empty before submitting.
     */
    public void showOutLetReDialog(Activity activity) {
        final Dialog dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawableResource(R.color.card_bg_color);
        dialog.setContentView(R.layout.custom_dialog_outlet_re);
        dialog.getWindow().getAttributes().windowAnimations = R.style.animationdialog;
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(true);
        final TextView tvPremium = (TextView) dialog.findViewById(R.id.tvPremium);
        final TextView tvOutlet = (TextView) dialog.findViewById(R.id.tvOutlet);

        tvPremium.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.tvOutLetRe.setText("Premium Outlet");
                outletReId = 1;
                dialog.dismiss();
            }
        });

        tvOutlet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.tvOutLetRe.setText("SS Outlet");
                outletReId = 2;
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
