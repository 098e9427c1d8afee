/*
 * Global static settings: the hash key, the server base URL, image kind codes 1 to 7, and app flag
 * strings "1" and "2", all reassignable because none is final.
 */
package com.caldaza.awl.utills;

public class clsConstants {

    public static String HASH_KEY= "YOUR_HASH_KEY";
    public static String BASE_URL = "http://localhost:8080/";

    public static int IMAGE_KYC = 1;
    public static int IMAGE_PAN = 2;
    public static int IMAGE_CHEQUE = 3;
    public static int IMAGE_KYC_BACK = 4;
    public static int IMAGE_DISPLAY = 5;
    public static int IMAGE_OL = 6;
    public static int IMAGE_BILL = 7;
    public static String APP_FLAG_SS = "2";
    public static String APP_FLAG_MAHARAJA = "1";

}
