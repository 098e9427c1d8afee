/*
 * Collects a new outlet's details on a form and sends them to the server through the Retrofit
 * OutletInsert call. State and city are picked from searchable list dialogs filled by GetState and
 * GetCity. Choosing a state stores stateId and clears any chosen city, and the city list can only
 * be fetched once a state is set. validate reads every text field and checks the required ones in
 * a fixed order; after a successful insert it restarts the activity with its own intent to show an
 * empty form. Meanwhile the fused location client writes strLatitude and strLongitude: updates
 * start in onResume and are removed in onPause.
 */
package com.caldaza.awl.activities;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.caldaza.awl.R;
import com.caldaza.awl.adapter.AdpData;
import com.caldaza.awl.databinding.ActivityAddOutLetBinding;
import com.caldaza.awl.databinding.CustomDialogDataListBinding;
import com.caldaza.awl.models.ModelCity;
import com.caldaza.awl.models.ModelKycType;
import com.caldaza.awl.models.ModelOutletInsert;
import com.caldaza.awl.models.ModelState;
import com.caldaza.awl.retrofit.RestClient;
import com.caldaza.awl.retrofit.RetrofitApi;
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

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddOutLet extends AppCompatActivity implements View.OnClickListener {
    /**
     * Log tag, taken from the runtime simple class name.
     */
    String TAG = getClass().getSimpleName();
    /**
     * This activity, used as the Context for prefs, toasts, dialogs, network checks and location
     * listeners.
     */
    Activity CONTEXT;
    /**
     * Progress dialog shared by getState, getCity and validate; each request replaces it, and each
     * callback hides whichever dialog is stored here when it runs.
     */
    private Dialog progress;
    clsPrefs _PREFS;
    /**
     * Coordinates are kept as strings and stay "0" until a location callback writes real values;
     * locationTask treats "" or "0" as having no fix yet.
     */
    String strLatitude = "0";
    String strLongitude = "0";
    String strAltitude = "0";
    String strGpsLocationName = "";
    /**
     * Created in locationTask from onCreate; onResume and onPause both call it, so locationTask
     * must run before the first resume.
     */
    private FusedLocationProviderClient mFusedLocationClient;
    private LocationRequest locationRequest;
    /**
     * Cached after the first successful GetState, so later taps on the state row reopen the dialog
     * without another request.
     */
    ArrayList<ModelState.Data> arrState = new ArrayList<>();
    /**
     * 0 means no state has been chosen; onClick and validate both test for that value.
     */
    int stateId = 0;
    /**
     * Replaced by each GetCity response; unlike arrState, it is fetched again every time the city
     * row is tapped.
     */
    ArrayList<ModelCity.Data> arrCity = new ArrayList<>();
    /**
     * City selection; validate tests strCityName rather than cityId, and picking a new state
     * resets both.
     */
    int cityId = 0;
    String strCityName = "";
    String strPsw = "", strLoginId = "", strASEId = "";
    String strRSM = "", strASM = "", strASE = "";
    String strCdCode = "", strCdName = "";
    String strBeatCode = "", strBeatName = "";
    String strSCode = "", strSName = "";
    String strCustomerCode = "", strCustomerName = "", strCustomerAdd = "";
    String strMobileNo = "";
    ActivityAddOutLetBinding binding;

    /**
     * Built in locationTask; it writes every location of a batch in turn, so the last entry of
     * each batch wins.
     */
    private LocationCallback mLocationCallback;
    /**
     * Request code passed with the coarse-location permission prompt.
     */
    private static final int REQUEST_PERMISSIONS_REQUEST_CODE = 14;
    /**
     * Last fix from getLastLocation, set only when that task succeeds with a non-null result.
     */
    private Location lastLocation;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddOutLetBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        CONTEXT = AddOutLet.this;
        _PREFS = new clsPrefs(CONTEXT);
        // Reads the user record from clsPrefs, which LoginActivity fills with saveUser after a
        // successful GetUser call.
        strPsw = _PREFS.getUser().DecryptPassword;
        strLoginId = String.valueOf(_PREFS.getUser().LoginId);
        strASEId = String.valueOf(_PREFS.getUser().ASEId);

        initPageControls();

        clsGeneral.setupOutSideTouchHideKeyboard(binding.layMain, CONTEXT);

        // Runs before onResume so that the client, request and callback it creates exist when
        // onResume first uses them.
        locationTask();


    }

    private void initPageControls() {
        binding.btnSubmit.setOnClickListener(this);
        binding.layCity.setOnClickListener(this);
        binding.layState.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
    }

    /**
     * Creates the fused client, asks once for the last known location, and builds the
     * LocationRequest and callback that startLocationUpdates registers later; nothing is
     * registered for updates here. A SecurityException or any other exception is printed and
     * swallowed.
     */
    private void locationTask() {

        try {
            mFusedLocationClient = LocationServices.getFusedLocationProviderClient(CONTEXT);
            mFusedLocationClient.getLastLocation().addOnSuccessListener(CONTEXT, new OnSuccessListener<Location>() {
                @Override
                public void onSuccess(Location location) {
                    // The last location can be null when no fix is cached; the coordinates then
                    // keep their current values.
                    if (location != null) {
                        strLatitude = String.valueOf(location.getLatitude());
                        strLongitude = String.valueOf(location.getLongitude());
                        Log.e(TAG, "Lat ==>" + strLatitude + "  Long==>" + strLongitude);
                    }
                }
            });

            locationRequest = LocationRequest.create();
            // Asks for updates about every 5 seconds, but accepts them as often as every 2 seconds
            // when they are available.
            locationRequest.setInterval(5000); //Updating every 5 secondes
            locationRequest.setFastestInterval(2000);
            // This check runs right after the asynchronous listener is registered, before it can
            // fire, so when called from onCreate it sees "0" and chooses high accuracy; balanced
            // power is chosen only when a value is already stored.
            if (strLatitude.equals("") || strLatitude.equals("0")) {
                locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            } else {
                locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
            }


            mLocationCallback = new LocationCallback() {
                @Override
                public void onLocationResult(LocationResult locationResult) {
                    if (locationResult == null) {
                        return;
                    }
                    // Walks every location in the batch, so the fields end up holding the last
                    // one.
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

    @Override
    protected void onResume() {

        // Without coarse permission, startLocationUpdates returns at its own permission check and
        // the system prompt is shown; when the activity resumes after the prompt, a granted
        // permission sends it down the else branch.
        if (!checkPermissions()) {
            startLocationUpdates();
            requestPermissions();
        } else {
            // With permission, a one-off read of the last location fills the coordinates before
            // periodic updates arrive.
            getLastLocation();
            startLocationUpdates();
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        // Stops updates while paused; the next onResume registers them again.
        mFusedLocationClient.removeLocationUpdates(mLocationCallback);
        super.onPause();
    }

    /**
     * Reads the last known location when fine or coarse permission is held, and otherwise returns
     * without changing anything. A successful, non-null result is stored in lastLocation and the
     * coordinate strings; a failed or empty task is only logged.
     */
    private void getLastLocation() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        mFusedLocationClient.getLastLocation()
                .addOnCompleteListener(CONTEXT, new OnCompleteListener<Location>() {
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

    /**
     * Registers mLocationCallback with locationRequest when fine or coarse permission is granted.
     * With a null looper, callbacks arrive on the calling thread's looper, here the main thread.
     */
    private void startLocationUpdates() {
        if (ActivityCompat.checkSelfPermission(CONTEXT, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(CONTEXT, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        mFusedLocationClient.requestLocationUpdates(locationRequest, mLocationCallback, null);
    }

    private void startLocationPermissionRequest() {
        // Asks for coarse location only, the same permission that checkPermissions tests.
        ActivityCompat.requestPermissions(CONTEXT, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_PERMISSIONS_REQUEST_CODE);
    }

    private void requestPermissions() {
        // Both branches request the permission; when the system reports that a rationale should be
        // shown, a toast is shown first.
        boolean shouldProvideRationale = ActivityCompat.shouldShowRequestPermissionRationale(CONTEXT, Manifest.permission.ACCESS_COARSE_LOCATION);
        if (shouldProvideRationale) {
            Log.i(TAG, "Displaying permission rationale to provide additional context.");
            clsGeneral.ShowToast(CONTEXT, "Does not get required permissions.");

            startLocationPermissionRequest();
        } else {
            // Permission has not been granted yet, request it.
            Log.i(TAG, "Requesting permission");
            startLocationPermissionRequest();
        }
    }


    /**
     * Tests coarse permission only, while getLastLocation and startLocationUpdates accept either
     * fine or coarse.
     */
    private boolean checkPermissions() {
        int permissionState = ActivityCompat.checkSelfPermission(CONTEXT, Manifest.permission.ACCESS_COARSE_LOCATION);
        return permissionState == PackageManager.PERMISSION_GRANTED;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // Opens the cached state list when it holds entries; otherwise getState fetches it and
            // opens the dialog itself on success.
            case R.id.layState:
                if (arrState != null && arrState.size() > 0) {
                    showLocationListDialog(CONTEXT, arrState, binding.tvSelectState, getString(R.string.select_state), false);
                } else {
                    getState();
                }
                break;
            case R.id.layCity:
                // The city list depends on the chosen state, so the row refuses until stateId is
                // set and otherwise fetches cities for the current stateId on every tap.
                if (stateId == 0) {
                    clsGeneral.ShowToast(CONTEXT, "Please select state");
                } else {
                    getCity();
                }
                break;
            case R.id.btnSubmit:
                validate();
                break;
            case R.id.ivBack:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Runs only when checkInternetConnection passes; otherwise no request is made and no dialog
     * opens. It shows progress and calls GetState with HASH_KEY. A body with Data becomes arrState
     * and opens the state dialog bound to tvSelectState; any other response only hides progress
     * and logs. A network failure hides progress and shows a retry toast.
     */
    private void getState() {
        if (clsGeneral.checkInternetConnection(CONTEXT)) {
            progress = clsGeneral.showProgress(CONTEXT);
            RestClient.createService(RetrofitApi.class).GetState(clsConstants.HASH_KEY).enqueue(new Callback<ModelState>() {
                @Override
                public void onResponse(Call<ModelState> call, Response<ModelState> response) {
                    Log.e(TAG, "" + response.toString());
                    clsGeneral.HideProgress(progress, CONTEXT);
                    if (response != null && response.body() != null && response.body().Data != null) {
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
                    Toast.makeText(CONTEXT, "Error : Please try again later", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Same flow as getState, but sends the current stateId as a string; each success replaces
     * arrCity and opens the city dialog bound to tvSelectCity.
     */
    private void getCity() {
        if (clsGeneral.checkInternetConnection(CONTEXT)) {
            progress = clsGeneral.showProgress(CONTEXT);
            RestClient.createService(RetrofitApi.class).GetCity(clsConstants.HASH_KEY, String.valueOf(stateId)).enqueue(new Callback<ModelCity>() {
                @Override
                public void onResponse(Call<ModelCity> call, Response<ModelCity> response) {
                    Log.e(TAG, "" + response.toString());
                    clsGeneral.HideProgress(progress, CONTEXT);
                    if (response != null && response.body() != null && response.body().Data != null) {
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
                    Toast.makeText(CONTEXT, "Error : Please try again later", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }


    /**
     * Builds a full-width dialog that lists listLocation through AdpData, with a search box that
     * filters the list and a cancel button. The type of the tapped item decides the effect: a
     * ModelState.Data row stores the state and clears the city, and a ModelCity.Data row stores
     * the city. Any exception while building the dialog is printed, and no dialog is shown.
     */
    public void showLocationListDialog(Context context, ArrayList<?> listLocation, TextView textView, String dialogTitle, boolean fromCity) {
        try {
            final Dialog mDialog = new Dialog(context, R.style.dialogStyle);
            CustomDialogDataListBinding customDialog = CustomDialogDataListBinding.inflate(getLayoutInflater());
            mDialog.setContentView(customDialog.getRoot());

            mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Keeps the soft keyboard hidden while the list opens; the mode is set on the activity
            // window, not on the dialog window.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            RelativeLayout parentDialog = (RelativeLayout) mDialog.findViewById(R.id.parentDialog);
            clsGeneral.changeFont(CONTEXT, parentDialog, clsGeneral.FontStyle.POPPIN_REGULAR);
            clsGeneral.setupOutSideTouchHideKeyboard(mDialog.findViewById(R.id.parentDialog), CONTEXT);

            customDialog.tvTitleDialog.setText(dialogTitle);
            customDialog.btnCancel.setText(getString(R.string.Cancel));

            // A null or empty list hides the list view and shows tvNoRecord instead.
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
                    // The dialog is dismissed first, then the selection is applied to the fields
                    // and to textView.
                    mDialog.dismiss();

                    TextView txtLocationName = (TextView) view.findViewById(R.id.txtLocationName);
                    // The model object is read from the tag on the row's txtLocationName view
                    // rather than from listLocation by position, so the right item is found even
                    // when the list shown has been filtered.
                    Object object = txtLocationName.getTag();
                    if (object != null) {
                        if (object instanceof ModelState.Data) {
                            ModelState.Data obj = (ModelState.Data) object;

                            stateId = obj.StateId;
                            textView.setText(obj.StateName);
                            textView.setTag(obj);
                            // Picking a state clears the city id, label and name, so a city from
                            // the previous state cannot be submitted with the new one.
                            cityId = 0;
                            binding.tvSelectCity.setText("");
                            strCityName = "";
                        }
                        if (object instanceof ModelCity.Data) {
                            ModelCity.Data obj = (ModelCity.Data) object;
                            // Sets cityId and strCityName together; validate later checks only
                            // strCityName.
                            cityId = obj.CityId;
                            textView.setText(obj.CityName);
                            strCityName = obj.CityName;
                            textView.setTag(obj);
                        }
                    }
                }
            });

            customDialog.edtSearchHelp.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                // Rebuilds the results from the full listLocation on every edit, keeping items
                // whose name starts with the trimmed search text, ignoring case; an empty search
                // matches every item. For example, typing " gu " trims to "gu", which keeps
                // "Gujarat" and drops "Punjab". Each result list gets a new AdpData built with the
                // search text.
                @Override
                public void afterTextChanged(Editable s) {
                    String searchStr = customDialog.edtSearchHelp.getText().toString().trim();
                    ArrayList<Object> filterList = new ArrayList<>();

                    assert listLocation != null;
                    for (int i = 0; i < listLocation.size(); i++) {
                        try {
                            Object object = listLocation.get(i);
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

                            // ModelKycType items are matched on KYCType with the same prefix rule.
                            if (object instanceof ModelKycType) {
                                ModelKycType data = (ModelKycType) object;

                                if (data.KYCType.toLowerCase().startsWith(searchStr.toLowerCase().trim())) {
                                    filterList.add(object);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // When nothing matches, the list is hidden and tvNoRecord is shown.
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
                public void onClick(View v) {
                    mDialog.dismiss();
                }
            });

            // The check stops show() from running on a dialog that is already visible.
            if (!mDialog.isShowing()) mDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Reads and trims all 13 text fields into the matching string fields, then stops with a toast
     * at the first missing required value, checked in this order: state, city, beat code, beat
     * name, customer code, customer name. RSM, ASM, ASE, the CD and S codes and names, mobile
     * number and address may be empty.
     */
    private void validate() {

        strRSM = binding.edtRSM.getText().toString().trim();
        strASM = binding.edtASM.getText().toString().trim();
        strASE = binding.edtASE.getText().toString().trim();
        strCdCode = binding.edtCDCode.getText().toString().trim();
        strCdName = binding.edtCDName.getText().toString().trim();
        strBeatCode = binding.edtBeatCode.getText().toString().trim();
        strBeatName = binding.edtBeatName.getText().toString().trim();
        strSCode = binding.edtSCode.getText().toString().trim();
        strSName = binding.edtSName.getText().toString().trim();
        strCustomerCode = binding.edtCustomerCode.getText().toString().trim();
        strCustomerName = binding.edtCustomerName.getText().toString().trim();
        strCustomerAdd = binding.edtCustomerAdd.getText().toString().trim();
        strMobileNo = binding.edtMobileNo.getText().toString().trim();

        if (stateId == 0) {
            clsGeneral.ShowToast(CONTEXT, "Please Select State name");
            return;
        }
        if (strCityName.isEmpty()) {
            clsGeneral.ShowToast(CONTEXT, "Please Select City name");
            return;
        }
        if (strBeatCode.length() == 0) {
            clsGeneral.ShowToast(CONTEXT, "Please enter Beat Code");
            return;
        }
        if (strBeatName.length() == 0) {
            clsGeneral.ShowToast(CONTEXT, "Please enter Beat name");
            return;
        }
        if (strCustomerCode.length() == 0) {
            clsGeneral.ShowToast(CONTEXT, "Please enter Customer code");
            return;
        }
        if (strCustomerName.length() == 0) {
            clsGeneral.ShowToast(CONTEXT, "Please enter Customer name");
            return;
        }

        // When the connection check fails, nothing is sent and no message is shown here.
        if (clsGeneral.checkInternetConnection(CONTEXT)) {

            progress = clsGeneral.showProgress(CONTEXT);

            // Values are sent by position, with the mobile number before the address; for
            // location, only the city name is sent, not stateId or cityId.
            RestClient.createService(RetrofitApi.class).OutletInsert(clsConstants.HASH_KEY, strRSM, strASM, strASE, strCdCode, strCdName,
                    strBeatCode, strBeatName, strSCode, strSName, strCustomerCode, strCustomerName, strMobileNo, strCustomerAdd, strCityName).enqueue(new Callback<ModelOutletInsert>() {
                @Override
                public void onResponse(Call<ModelOutletInsert> call, Response<ModelOutletInsert> response) {

                    Log.e(TAG, "" + response.toString());
                    clsGeneral.HideProgress(progress, CONTEXT);
                    // Success requires an HTTP 2xx response whose body carries Data.
                    if (response.isSuccessful() && response.body() != null && response.body().Data != null) {
                        clsGeneral.showToast(CONTEXT, "New Outlet Successfully Added");
                        clsGeneral.fadTransaction(CONTEXT);
                        // Starting getIntent() again opens a fresh instance with an empty form;
                        // finish removes the filled one, and overridePendingTransition(0, 0) turns
                        // off the transition animation.
                        startActivity(getIntent());
                        finish();
                        overridePendingTransition(0, 0);

                    } else {
                        // Retrofit gives no body for non-2xx responses, so those show the HTTP
                        // status message; a 2xx response without Data shows the server's Error
                        // field.
                        clsGeneral.ShowToast(CONTEXT, "" + (response.body() != null ? response.body().Error : response.message()));
                    }
                }

                @Override
                public void onFailure(Call<ModelOutletInsert> call, Throwable t) {
                    clsGeneral.HideProgress(progress, CONTEXT);
                    Toast.makeText(CONTEXT, "Error : Please try again later", Toast.LENGTH_SHORT).show();
                }
            });
        }


    }


}
