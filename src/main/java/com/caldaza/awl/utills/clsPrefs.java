/*
 * Wraps one private SharedPreferences file with typed getters and setters for login state, tokens,
 * counts, locale and Gson-serialized user and version objects. The constructor opens the file and
 * must run first, since every method works through the PREFS or the editor it sets. Most setters
 * open a fresh editor and commit synchronously; setBoolean instead reuses a static editor and
 * applies in the background. Most getters fall back to a fixed default when a key is missing.
 */
package com.caldaza.awl.utills;

import android.content.Context;
import android.content.SharedPreferences;

import com.caldaza.awl.models.ModelGetUser;
import com.caldaza.awl.models.ModelGetVersion;
import com.google.gson.Gson;

public class clsPrefs {

    /**
     * PREFS_EDITOR is reassigned by each committing setter, so it only ever holds the latest
     * editor and carries no pending edits from one call to the next.
     */
    SharedPreferences PREFS;
    SharedPreferences.Editor PREFS_EDITOR;

    Context CONTEXT;
    /**
     * Every method uses this one file name, so all clsPrefs instances read and write the same
     * stored keys.
     */
    String _prefName = "Pref_Tharad";
    /**
     * Key name for callers to pass to setBoolean, putBoolean or getBoolean; no method here reads
     * it on its own.
     */
    public final static String IS_LOGIN = "isLogin";

    /**
     * Fills CONTEXT and PREFS and sets the static editor that setBoolean writes through; any
     * exception is caught, so construction never throws.
     */
    public clsPrefs(Context context) {
        try
        {
            CONTEXT = context;
            PREFS = CONTEXT.getSharedPreferences(_prefName, Context.MODE_PRIVATE);
            // editor is static, so each new instance replaces it for all instances; because the
            // file name is the same, the new editor still points at the same data.
            editor = PREFS.edit();
        }
        catch (Exception ex)
        {

        }
    }


    /**
     * deviceToken is a separate key from fbToken (saveToken) and deviceId (saveUniqueId); nothing
     * here keeps the three in step.
     */
    public void putDeviceToken(String deviceToken) {
        PREFS_EDITOR = PREFS.edit();
        PREFS_EDITOR.putString("deviceToken", deviceToken);
        PREFS_EDITOR.commit();
    }

    public String getDeviceToken() {
        return PREFS.getString("deviceToken", "");
    }

    /**
     * Shared by all instances and assigned only in the constructor, so it is null until the first
     * clsPrefs has been built.
     */
    private static SharedPreferences.Editor editor;

    /**
     * apply updates memory at once and writes to disk in the background, unlike commit in
     * putBoolean; both use one key space, so either pairs with getBoolean.
     */
    public void setBoolean(String key, boolean bln) {
        editor.putBoolean(key, bln);
        editor.apply();
    }

    /**
     * Returns bln when the key is absent; the one-argument overload below fixes that default at
     * false.
     */
    public boolean getBoolean(String key, boolean bln) {
        return PREFS.getBoolean(key, bln);
    }

    /**
     * Reopens the file by name before editing; with the same name and mode this reaches the same
     * stored data PREFS already held.
     */
    public void putString(String key, String value) {
        PREFS = CONTEXT.getSharedPreferences(_prefName, Context.MODE_PRIVATE);
        PREFS_EDITOR = PREFS.edit();
        PREFS_EDITOR.putString(key, value);
        PREFS_EDITOR.commit();
    }

    /**
     * A missing key reads as an empty string, never null, so an unset key and a stored empty
     * string look the same.
     */
    public String getString(String where) {
        return PREFS.getString(where, "");
    }

    /**
     * value is unboxed by putLong, so a null Long throws NullPointerException before anything is
     * written.
     */
    public void putLong(String key, Long value) {
        PREFS = CONTEXT.getSharedPreferences(_prefName, Context.MODE_PRIVATE);
        PREFS_EDITOR = PREFS.edit();
        PREFS_EDITOR.putLong(key, value);
        PREFS_EDITOR.commit();
    }

    /**
     * A missing key reads as 0.
     */
    public Long getLong(String where) {
        return PREFS.getLong(where, 0);
    }



    /**
     * Same unboxing as putLong, so a null Integer throws; unlike putString and putLong it edits
     * the PREFS opened by the constructor.
     */
    public void putInteger(String key, Integer value) {
        PREFS_EDITOR = PREFS.edit();
        PREFS_EDITOR.putInt(key, value);
        PREFS_EDITOR.commit();
    }

    public Integer getInteger(String where) {
        return PREFS.getInt(where, 0);
    }

    public void putBoolean(String key, boolean value) {
        PREFS_EDITOR = PREFS.edit();
        PREFS_EDITOR.putBoolean(key, value);
        PREFS_EDITOR.commit();
    }

    public boolean getBoolean(String where) {
        return PREFS.getBoolean(where, false);
    }

    /**
     * Defaults to true, so a fresh install or a clearAll reports first time until
     * setIsFirstTime(false) is committed.
     */
    public boolean getIsFirstTime() {
        return PREFS.getBoolean("isFirstTime", true);
    }

    public void setIsFirstTime(boolean str) {
        PREFS_EDITOR = PREFS.edit();
        PREFS_EDITOR.putBoolean("isFirstTime", str);
        PREFS_EDITOR.commit();
    }

    /**
     * Removes every key, including user, pin, tokens, deviceId and lang; afterwards getLocale
     * falls back to "gu" and getisLogout to true.
     */
    public void clearAll() {
        PREFS_EDITOR = PREFS.edit();
        PREFS_EDITOR.clear();
        PREFS_EDITOR.commit();

    }

    /**
     * Stores the user as a JSON string under "user"; Gson turns a null user into the text null.
     */
    public void saveUser(ModelGetUser.Data user) {
        Gson gson = new Gson();
        PREFS_EDITOR = PREFS.edit();
        String jsonObject = gson.toJson(user);
        PREFS_EDITOR.putString("user", jsonObject);
        PREFS_EDITOR.commit();
    }

    /**
     * Returns null when no user is saved, because Gson gives null for the empty default string;
     * after clearLogin this is the result as well.
     */
    public ModelGetUser.Data getUser() {
        Gson gson = new Gson();
        String json = PREFS.getString("user", "");
        ModelGetUser.Data selectedUser;
        selectedUser = gson.fromJson(json, ModelGetUser.Data.class);
        return selectedUser;
    }

    public void savePIN(String PIN) {
        PREFS_EDITOR = PREFS.edit();
        PREFS_EDITOR.putString("pin", PIN);
        PREFS_EDITOR.commit();
    }

    public String getPIN() {
        String PIN;
        PIN = PREFS.getString("pin", "");
        return PIN;
    }

    /**
     * Removes only the user entry; pin, tokens, rememberMe and isLogOut stay, unlike with
     * clearAll.
     */
    public void clearLogin() {
        PREFS_EDITOR = PREFS.edit();
        PREFS_EDITOR.remove("user");
        PREFS_EDITOR.commit();
    }

    public void saveToken(String token) {
        PREFS_EDITOR = PREFS.edit();
        PREFS_EDITOR.putString("fbToken", token);
        PREFS_EDITOR.commit();
    }

    public String getToken() {
        String token;
        token = PREFS.getString("fbToken", "");
        return token;
    }

    /**
     * Counts read back through getNotificationCount and getCartCount default to 0 when never
     * saved.
     */
    public void saveNotificationCount(int count) {
        PREFS_EDITOR = PREFS.edit();
        PREFS_EDITOR.putInt("notiCount", count);
        PREFS_EDITOR.commit();
    }

    public Integer getNotificationCount() {
        int count;
        count = PREFS.getInt("notiCount", 0);
        return count;
    }

    public void saveCartCount(int count) {
        PREFS_EDITOR = PREFS.edit();
        PREFS_EDITOR.putInt("cartCount", count);
        PREFS_EDITOR.commit();
    }

    public Integer getCartCount() {
        int count;
        count = PREFS.getInt("cartCount", 0);
        return count;
    }

    public void saveUniqueId(String id) {
        PREFS_EDITOR = PREFS.edit();
        PREFS_EDITOR.putString("deviceId", id);
        PREFS_EDITOR.commit();
    }
    public String getUniqueId() {
        String id;
        id = PREFS.getString("deviceId", "");
        return id;
    }

    /**
     * The Boolean is unboxed on put, so a null argument throws NullPointerException.
     */
    public void setRememberMe(Boolean isRememberMe)
    {
        PREFS_EDITOR = PREFS.edit();
        PREFS_EDITOR.putBoolean("rememberMe", isRememberMe);
        PREFS_EDITOR.commit();
    }

    public boolean getRemeberMe()
    {
        boolean isRememberMe;
        isRememberMe = PREFS.getBoolean("rememberMe", false);
        return isRememberMe;
    }

    /**
     * Stores the argument under isLogOut; getisLogout defaults to true, so a device that never
     * called this reads as logged out.
     */
    public void setLogOut(Boolean isLogin)
    {
        PREFS_EDITOR = PREFS.edit();
        PREFS_EDITOR.putBoolean("isLogOut", isLogin);
        PREFS_EDITOR.commit();
    }

    public boolean getisLogout()
    {
        boolean isLoggedOut;
        isLoggedOut = PREFS.getBoolean("isLogOut", true);
        return isLoggedOut;
    }

    /**
     * Serializes the whole version response with Gson and stores the text under "versionData".
     */
    public void saveVersion(ModelGetVersion modelVersion) {
        Gson gson = new Gson();
        PREFS_EDITOR = PREFS.edit();
        String jsonObject = gson.toJson(modelVersion);
        PREFS_EDITOR.putString("versionData", jsonObject);
        PREFS_EDITOR.commit();
    }




    public void saveLocale(String strLang) {
        PREFS_EDITOR = PREFS.edit();
        PREFS_EDITOR.putString("lang", strLang);
        PREFS_EDITOR.commit();
    }

    /**
     * Defaults to "gu" when no language has been saved.
     */
    public String getLocale() {
        String token;
        token = PREFS.getString("lang", "gu");
        return token;
    }

}
