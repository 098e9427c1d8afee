/*
 * Declares the app's HTTP endpoints for Retrofit, which turns each method into a Call whose
 * response body is parsed into the named model class. All but one are form-encoded POSTs that send
 * AuthKey first and every other value as a String; the last sends a file as a multipart body. The
 * calls are lookups (user, beats, states, cities, retailer codes, version, RSM, ASM, ASE) and
 * inserts of retailers or outlets. No request goes out until the caller executes or enqueues the
 * returned Call.
 */
package com.caldaza.awl.retrofit;

import com.caldaza.awl.models.ModelBeat;
import com.caldaza.awl.models.ModelCity;
import com.caldaza.awl.models.ModelFileUpload;
import com.caldaza.awl.models.ModelGetASE;
import com.caldaza.awl.models.ModelGetASM;
import com.caldaza.awl.models.ModelGetRSM;
import com.caldaza.awl.models.ModelGetUser;
import com.caldaza.awl.models.ModelGetVersion;
import com.caldaza.awl.models.ModelOutletInsert;
import com.caldaza.awl.models.ModelRetailer;
import com.caldaza.awl.models.ModelRetailerInsert;
import com.caldaza.awl.models.ModelRetailer_Jul2023Insert;
import com.caldaza.awl.models.ModelState;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface RetrofitApi {

    /**
     * Registers a retailer with location, KYC, PAN and cheque details in one form post. The image
     * fields such as KYCImage and PANCardImage are plain strings here, not file parts as in
     * ImageInsert. Arguments are positional, so callers must keep this exact order, which differs
     * from the other two retailer inserts.
     */
    @FormUrlEncoded
    @POST("RetailerInsert")
    Call<ModelRetailerInsert> RetailerInsert(@Field("AuthKey") String AuthKey,
                                             @Field("OutletCode") String OutletCode,
                                             @Field("OutletName") String OutletName,
                                             @Field("OutletAddress") String OutletAddress,
                                             @Field("BeatName") String BeatName,
                                             @Field("CityId") String CityId,
                                             @Field("ASEId") String ASEId,
                                             @Field("MobileNo") String MobileNo,
                                             @Field("Password") String Password,
                                             @Field("SlabTarget") String SlabTarget,
                                             @Field("SoyaTarget") String SoyaTarget,
                                             @Field("CDCode") String CDCode,
                                             @Field("CDName") String CDName,
                                             @Field("LoginId") String LoginId,
                                             @Field("Latitude") String Latitude,
                                             @Field("Longitude") String Longitude,
                                             @Field("Altitude") String Altitude,
                                             @Field("IsKYC") String IsKYC,
                                             @Field("KYCType") String KYCType,
                                             @Field("KYCNo") String KYCNo,
                                             @Field("KYCImage") String KYCImage,
                                             @Field("KYCBackImage") String KYCBackImage,
                                             @Field("IsPANCard") String IsPANCard,
                                             @Field("PANNo") String PANNo,
                                             @Field("PANCardImage") String PANCardImage,
                                             @Field("CancelledChqImage") String CancelledChqImage,
                                             @Field("UOM") String UOM);


    /**
     * Insert variant with visibility, display amount and a date range, and without CityId, UOM or
     * SoyaTarget. Its order puts BeatName before OutletName and OutletCode, so swapping two
     * neighbouring String arguments still compiles but sends each value under the other's key.
     * FromDate and ToDate go as whatever strings the caller builds; no format is checked here.
     */
    @FormUrlEncoded
    @POST("Retailer_Jul2023Insert")
    Call<ModelRetailer_Jul2023Insert> Retailer_Jul2023Insert(@Field("AuthKey") String AuthKey,
                                                             @Field("BeatName") String BeatName,
                                                             @Field("OutletName") String OutletName,
                                                             @Field("OutletCode") String OutletCode,
                                                             @Field("OutletContactPerson") String OutletContactPerson,
                                                             @Field("MobileNo") String MobileNo,
                                                             @Field("Password") String Password,
                                                             @Field("CDName") String CDName,
                                                             @Field("SlabTarget") String SlabTarget,
                                                             @Field("IsVisibility") String IsVisibility,
                                                             @Field("DisplayImage") String DisplayImage,
                                                             @Field("OLImage") String OLImage,
                                                             @Field("FromDate") String FromDate,
                                                             @Field("ToDate") String ToDate,
                                                             @Field("LocationType") String LocationType,
                                                             @Field("ASEId") String ASEId,
                                                             @Field("LoginId") String LoginId,
                                                             @Field("DisplayAmount") String DisplayAmount,
                                                             @Field("Latitude") String Latitude,
                                                             @Field("Longitude") String Longitude,
                                                             @Field("Altitude") String Altitude,
                                                             @Field("IsKYC") String IsKYC,
                                                             @Field("KYCType") String KYCType,
                                                             @Field("KYCNo") String KYCNo,
                                                             @Field("KYCImage") String KYCImage,
                                                             @Field("KYCBackImage") String KYCBackImage,
                                                             @Field("IsPANCard") String IsPANCard,
                                                             @Field("PANNo") String PANNo,
                                                             @Field("PANCardImage") String PANCardImage,
                                                             @Field("CancelledChqImage") String CancelledChqImage);


    /**
     * Shares the Jul2023 response model, so both calls are parsed the same way. Against
     * Retailer_Jul2023Insert it adds OutletRe, VisibilityAmount and BillImage and drops
     * OutletContactPerson, CDName, OLImage and DisplayAmount; OutletCode comes before OutletName
     * here, the reverse of the Jul2023 order.
     */
    @FormUrlEncoded
    @POST("RetailerInsert_SS")
    Call<ModelRetailer_Jul2023Insert> RetailerInsert_SS(@Field("AuthKey") String AuthKey,
                                                          @Field("BeatName") String BeatName,
                                                          @Field("OutletCode") String OutletCode,
                                                          @Field("OutletName") String OutletName,
                                                          @Field("MobileNo") String MobileNo,
                                                          @Field("Password") String Password,
                                                          @Field("SlabTarget") String SlabTarget,
                                                          @Field("IsVisibility") String IsVisibility,
                                                          @Field("FromDate") String FromDate,
                                                          @Field("ToDate") String ToDate,
                                                          @Field("OutletRe") String OutletRe,
                                                          @Field("LocationType") String LocationType,
                                                          @Field("VisibilityAmount") String VisibilityAmount,
                                                          @Field("DisplayImage") String DisplayImage,
                                                          @Field("ASEId") String ASEId,
                                                          @Field("LoginId") String LoginId,
                                                          @Field("Latitude") String Latitude,
                                                          @Field("Longitude") String Longitude,
                                                          @Field("Altitude") String Altitude,
                                                          @Field("IsKYC") String IsKYC,
                                                          @Field("KYCType") String KYCType,
                                                          @Field("KYCNo") String KYCNo,
                                                          @Field("KYCImage") String KYCImage,
                                                          @Field("KYCBackImage") String KYCBackImage,
                                                          @Field("IsPANCard") String IsPANCard,
                                                          @Field("PANNo") String PANNo,
                                                          @Field("PANCardImage") String PANCardImage,
                                                          @Field("CancelledChqImage") String CancelledChqImage,
                                                          @Field("BillImage") String BillImage);


    /**
     * Login lookup that sends UserName and Password as form fields in the request body;
     * clsPrefs.saveUser keeps the Data part of a ModelGetUser.
     */
    @FormUrlEncoded
    @POST("GetUser")
    Call<ModelGetUser> GetUser(@Field("AuthKey") String AuthKey,
                               @Field("UserName") String UserName,
                               @Field("Password") String Password);

    /**
     * Beat lookup narrowed by OutletCode, LoginId and AppFlag. AppFlag is a String, like
     * APP_FLAG_MAHARAJA "1" and APP_FLAG_SS "2" in clsConstants, so an int flag must be turned
     * into text before it is passed.
     */
    @FormUrlEncoded
    @POST("GetBeatName")
    Call<ModelBeat> GetBeatName(@Field("AuthKey") String AuthKey,
                                @Field("OutletCode") String OutletCode,
                                @Field("LoginId") String LoginId,
                                @Field("AppFlag") String AppFlag);


    /**
     * Takes only AuthKey and returns ModelState, whose Data list holds each state's StateId and
     * StateName, with IsError, ErrorNumber and Error for the failure case.
     */
    @FormUrlEncoded
    @POST("GetState")
    Call<ModelState> GetState(@Field("AuthKey") String AuthKey     );

    /**
     * StateId travels as a String while ModelState.Data.StateId is an int, so a state picked from
     * GetState must be converted first; StateId 7 is sent as "7".
     */
    @FormUrlEncoded
    @POST("GetCity")
    Call<ModelCity> GetCity(@Field("AuthKey") String AuthKey,
                            @Field("StateId") String StateId);








    /**
     * Sends the GetBeatName keys plus BeatName, in the order AuthKey, OutletCode, BeatName,
     * LoginId, AppFlag; BeatName sits between OutletCode and LoginId, not at the end.
     */
    @FormUrlEncoded
    @POST("GetRetailerCode")
    Call<ModelRetailer> GetRetailerCode(@Field("AuthKey") String AuthKey,
                                        @Field("OutletCode") String OutletCode,
                                        @Field("BeatName") String BeatName,
                                        @Field("LoginId") String LoginId,
                                        @Field("AppFlag") String AppFlag);



    /**
     * Takes only AuthKey; clsPrefs.saveVersion keeps a ModelGetVersion as JSON under
     * "versionData".
     */
    @FormUrlEncoded
    @POST("GetVersion")
    Call<ModelGetVersion> GetVersion(@Field("AuthKey") String AuthKey);




    /**
     * GetRSM, GetASM and GetASE each send only AuthKey, so none of them can narrow its result by
     * any other value from the client side.
     */
    @FormUrlEncoded
    @POST("GetRSM")
    Call<ModelGetRSM> GetRSM(@Field("AuthKey") String AuthKey);

    @FormUrlEncoded
    @POST("GetASM")
    Call<ModelGetASM> GetASM(@Field("AuthKey") String AuthKey);

    @FormUrlEncoded
    @POST("GetASE")
    Call<ModelGetASE> GetASE(@Field("AuthKey") String AuthKey);

    /**
     * Outlet insert that takes RSM, ASM and ASE as strings together with CD, beat, salesman and
     * customer codes and names. Unlike the retailer inserts it has no LoginId, location or KYC
     * fields, and the city goes by CityName rather than a CityId.
     */
    @FormUrlEncoded
    @POST("OutletInsert")
    Call<ModelOutletInsert> OutletInsert(@Field("AuthKey") String AuthKey,
                                                          @Field("RSM") String RSM,
                                                          @Field("ASM") String ASM,
                                                          @Field("ASE") String ASE,
                                                          @Field("CDCode") String CDCode,
                                                          @Field("CDName") String CDName,
                                                          @Field("BeatCode") String BeatCode,
                                                          @Field("BeatName") String BeatName,
                                                          @Field("SalesmanCode") String SalesmanCode,
                                                          @Field("SalesmanName") String SalesmanName,
                                                          @Field("CustomerCode") String CustomerCode,
                                                          @Field("CustomerName") String CustomerName,
                                                          @Field("MobileNo") String MobileNo,
                                                          @Field("AWLAddress") String AWLAddress,
                                                          @Field("CityName") String CityName
                                                          );




    /**
     * The only multipart call: the file goes as a MultipartBody.Part whose own headers carry its
     * form name and file name, and file_path goes as a separate RequestBody part. It has no
     * AuthKey field and its path names a PHP script, so it reaches a different handler from the
     * form calls under the same base URL.
     */
    @Multipart
    @POST("fileupload.php")
    Call<ModelFileUpload> ImageInsert(@Part MultipartBody.Part file, @Part("file_path") RequestBody someData);


}
