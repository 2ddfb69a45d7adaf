/*
 * Provides the app's static helpers: date and time parsing, reformatting and offset arithmetic
 * with SimpleDateFormat and Calendar, file deletion, reads and clears of the SharedPreferences
 * file named by Config.BUNDLE_ID, service start and stop checks, network and TV-mode detection,
 * hex digests and a message dialog. The one piece of shared state is sharedPrefs, opened during
 * class initialization from OTRApp.instance, so that instance must exist before any member of the
 * class is first touched. startRecordingIfNeeded loads records through RecordingHelper, matches
 * them with getTodayDate and compareDates, then calls startServiceIfNotRunning or
 * stopServiceIfRunning, both of which rely on isServiceRunning. gsigf hashes the first package
 * signature through getSHA1 and encryptionSHA1, and clearSplashPreferences finishes by calling
 * clearPreferences. Every method builds its formatters inside the call, so no formatter is shared
 * between threads or calls.
 */
package com.telnoro.xciptv.util;

import listeners.DialogDismissListener;

import checks.KeyChecker;

import settings.AppSettings;


import data.RecordingHelper;

import models.RecordingEntry;

import text.TextJoiner;

import format.TextConcat;

import compat.ReceiverCompat;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.UiModeManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.StatFs;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.telnoro.xciptv.CategoriesActivity;
import com.telnoro.xciptv.R;
import com.telnoro.xciptv.SplashActivity;
import com.telnoro.xciptv.services.RecordingServices;
import com.google.android.gms.internal.ads.dg;
import com.google.android.gms.internal.measurement.p1_2;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;

import sckit.runtime.StringDecoder;

/**
 * Holds only static members and declares no constructor, so callers use it as Methods.name(...)
 * and never keep an instance.
 */
public class Methods {
    /**
     * Preferences file named by Config.BUNDLE_ID in private mode, opened once for the whole
     * process; convertTimeZone reads its source zone id from here, while the other preference
     * methods open the same file again through the Context they are given.
     */
    public static final SharedPreferences sharedPrefs;

    static {
        // The formatter is built at class load but not kept.
        new SimpleDateFormat(StringDecoder.decode("ScKit-f7c9954ad4089924bee9a9a8186b1205c90aca3225a35bb7e55d12fe668503e3", "ScKit-599e437ac1eda5f9"));
        // Runs inside the static initializer, so if OTRApp.instance is still null the initializer
        // throws, the JVM reports ExceptionInInitializerError, and every later use of Methods
        // fails with NoClassDefFoundError.
        sharedPrefs = OTRApp.instance.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);
    }


    /**
     * Takes epoch milliseconds as a decimal string; dividing by 1000 and multiplying back drops
     * the sub-second part, e.g. "1700000000999" becomes 1700000000000. Long.parseLong throws
     * NumberFormatException for text that is not a whole number, and nothing here catches it.
     */
    public static String formatUnixTime(String end_time) {
        long tStamp = Long.parseLong(end_time)/1000L;
        Date date = new Date(tStamp * 1000L);
        @SuppressLint("SimpleDateFormat") SimpleDateFormat jdf = new SimpleDateFormat(StringDecoder.decode("ScKit-ed77780952eacc8f4c35a982c2f66521", "ScKit-599e437ac1eda5f9"));
        // The zone is set from a fixed id instead of the device default, so the same input gives
        // the same text on every device whatever zone the device uses.
        jdf.setTimeZone(TimeZone.getTimeZone(StringDecoder.decode("ScKit-cc780db0369cb13b33b268b6edbb6ccb", "ScKit-599e437ac1eda5f9")));
        return jdf.format(date);
    }
    /**
     * Same second-truncation as formatUnixTime, but with its own output pattern and its own fixed
     * zone, so the two methods can give different text for the same timestamp.
     */
    public static String formatUnixTimeTz(String end_time) {
        long tStamp = Long.parseLong(end_time)/1000L;
        Date date = new Date(tStamp * 1000L);
        @SuppressLint("SimpleDateFormat") SimpleDateFormat jdf = new SimpleDateFormat(StringDecoder.decode("ScKit-61f8abb9104fcd3dcb5467ed1108c26981a6218da7075fc66f37967624d997dc", "ScKit-b93a2cf995b535df"));
        jdf.setTimeZone(TimeZone.getTimeZone(StringDecoder.decode("ScKit-15a84b4f17b0bc0d51885e5a13e7ced4", "ScKit-b93a2cf995b535df")));
        return jdf.format(date);
    }
    /**
     * Parses the input with the source pattern and re-renders it with the destination pattern. A
     * ParseException is swallowed and the empty string stays as the result, so callers cannot tell
     * a failed parse from an empty value. DateFormat.parse(String) reads from the start and may
     * stop before trailing text.
     */
    public static String convertDateFormat(String dateToBeConverted) {
        String ourDate = "";
        String srcDateFormat = StringDecoder.decode("ScKit-bcca104633b999be5600043574c4bed2", "ScKit-599e437ac1eda5f9");
        String dstDateFormat = StringDecoder.decode("ScKit-308bbb5fcad0c07dabc17398f9b03e33", "ScKit-599e437ac1eda5f9");
        @SuppressLint("SimpleDateFormat") SimpleDateFormat formatter = new SimpleDateFormat(srcDateFormat);
        SimpleDateFormat formatterOut = new SimpleDateFormat(dstDateFormat);
        try {
            Date date = formatter.parse(dateToBeConverted);
            ourDate = formatterOut.format(date);
        } catch (ParseException ignored) {
        }
        return ourDate;
    }

    /**
     * Decodes with Base64.DEFAULT, which accepts line breaks in the input; android.util.Base64
     * throws IllegalArgumentException on malformed input. The input is read as UTF-8 but the bytes
     * are turned back into text with the platform default charset.
     */
    public static String decodeBase64(String in) {
        byte[] decodedBytes = Base64.decode(in.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
        return new String(decodedBytes);
    }

    /**
     * Deletes depth-first and stops at the first child that cannot be removed, returning false and
     * leaving the remaining children and the directory itself in place. A null argument, or a path
     * that is neither a directory nor a file (for example one that does not exist), returns false
     * without touching the disk.
     */
    public static boolean deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory != null && fileOrDirectory.isDirectory()) {
            for (String child : fileOrDirectory.list()) {
                if (!deleteRecursive(new File(fileOrDirectory, child))) {
                    return false;
                }
            }
            // The directory is removed only after its children, because File.delete fails on a
            // directory that still has entries.
            return fileOrDirectory.delete();
        } else if (fileOrDirectory != null && fileOrDirectory.isFile()) {
            return fileOrDirectory.delete();
        } else {
            return false;
        }
    }

    /**
     * Removes one fixed file under the app's files directory and only logs on failure, so the
     * caller never learns whether the delete worked.
     */
    public static void deleteStoredFile() {
        String TAG = StringDecoder.decode("ScKit-d662fdd3523087c29f11fe9323fa4dcb", "ScKit-599e437ac1eda5f9");
        String FILENAME = StringDecoder.decode("ScKit-2b41617cc3e6bf7c0facc52fb9c6d6b6", "ScKit-599e437ac1eda5f9");
        try {
            // getFilesDir() renders without a trailing separator, so the appended name has to
            // carry its own leading separator for the file to land inside that directory.
            File file = new File(String.valueOf(OTRApp.instance.getFilesDir()) + FILENAME);
            if (file.exists()) {
                Log.d(TAG, StringDecoder.decode("ScKit-8c33d0c174079de79550ac27eb130728a76737aab220c252fa363cf53185cf2072a949705e8e400678774308600f16e4", "ScKit-599e437ac1eda5f9"));
                // The boolean from delete is ignored, so a failed delete is neither logged nor
                // reported.
                file.delete();
            }
        } catch (Exception ex) {
            Log.e(TAG, StringDecoder.decode("ScKit-9cc4642af113bfad2c9f7809041762cdb7547301baaceed8719865903e6606391d7971401d6417306c37d7e5d452b22c", "ScKit-599e437ac1eda5f9") + ex.getMessage());
        }
    }

    /**
     * Unlike deleteRecursive, failure is reported by throwing FileNotFoundException with the path
     * appended, not by returning false. A child that cannot be deleted throws before its parent is
     * tried, so the tree may be left partly removed.
     */
    public static void deleteRecursiveOrThrow(File fileOrDirectory) throws FileNotFoundException {
        if (fileOrDirectory.isDirectory())
            for (File child : fileOrDirectory.listFiles())
                deleteRecursiveOrThrow(child);

        if (!fileOrDirectory.delete()) {
            throw new FileNotFoundException(StringDecoder.decode("ScKit-e9ccb66169cb9e2f15a94782bf6341f79358f2e577a51f4cf8894ab3bb5ab408", "ScKit-599e437ac1eda5f9") + fileOrDirectory);
        }
    }


    /**
     * Splits whole seconds into hours and leftover minutes; integer division already floors
     * non-negative values, so Math.floor changes nothing. Example: 3725 gives minutes (3725 %
     * 3600) / 60 = 125 / 60 = 2 and hours 3725 / 3600 = 1, so the text is "1", the first
     * separator, "2", then the suffix. Minutes are not zero-padded and leftover seconds are
     * dropped.
     */
    public static String formatHoursMinutes(int seconds) {
        int minutes = (int) Math.floor((seconds % 3600) / 60);
        String hours = "" + (int) Math.floor(seconds / 3600);
        @SuppressLint("DefaultLocale") String time = TextConcat.concat(hours, StringDecoder.decode("ScKit-f2efbebcecac40ad4878f869372941bd", "ScKit-6d19d17ec213f7f6"), String.valueOf(minutes),StringDecoder.decode("ScKit-8cf0a0ddb52e3c02763125bbb2c38c52", "ScKit-6d19d17ec213f7f6"));
        return time;
    }

    /**
     * Looks up the label of the package named by Config.BUNDLE_ID, not necessarily the calling
     * activity's own package. If that package is not found the label stays empty, so the result is
     * true only when name is empty as well.
     */
    public static boolean isAppNamed(Activity context, String name) {
        String applicationName = "";
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(Config.BUNDLE_ID, 0);
            applicationName = packageManager.getApplicationLabel(applicationInfo).toString();
        } catch (final PackageManager.NameNotFoundException ignored) {
        }
        if (applicationName.equals(name))
            return true;
        else {
            return false;
        }
    }
    /**
     * Formats the current instant in the device default zone and locale; addHoursToNow parses this
     * text back, so both methods depend on their patterns agreeing.
     */
    @SuppressLint("SimpleDateFormat")
    public static String getCurrentDateTime() {
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode("ScKit-9d6db6aaab49ec143b060f603dbc4e4e", "ScKit-6d19d17ec213f7f6"));
        return sdf.format(new Date());
    }
    /**
     * Formats today's date with one pattern and joins the decoded suffix to it through
     * KeyChecker.concat.
     */
    @SuppressLint("SimpleDateFormat")
    public static  String getCurrentDateFormatted(){
        String original = new SimpleDateFormat(StringDecoder.decode("ScKit-77d40529ee6dab54aba9e235b525780a", "ScKit-6d19d17ec213f7f6")).format(new Date());
        String suffix = StringDecoder.decode("ScKit-cb25cf9afb8505d17c6d4cb531d152fa", "ScKit-6d19d17ec213f7f6");
        String time = KeyChecker.concat(original, suffix);
        return time;
    }

    /**
     * Uses the same encoded pattern argument as compareDates, so its output can go straight into
     * compareDates, as startRecordingIfNeeded does.
     */
    public static  String getTodayDate() {
        @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode("ScKit-16d0a9f386e3c5373ef8401927bf00c767770561f01f39a61230df9e543c09c0", "ScKit-6d19d17ec213f7f6"));
        return dateFormat.format(new Date());
    }
    /**
     * Parses both strings with the same pattern as getTodayDate and returns one of several decoded
     * labels according to whether start is after, before or equal to end. Both strings must parse
     * for a label to come back. Any precision the pattern does not hold is lost, so two instants
     * within the same unit of the pattern compare as equal.
     */
    public static String compareDates(String startDate, String endDate) {
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode("ScKit-16d0a9f386e3c5373ef8401927bf00c767770561f01f39a61230df9e543c09c0", "ScKit-6d19d17ec213f7f6"));
        Date startDateObj = null;
        Date endDateObj = null;

        try {
            startDateObj = sdf.parse(startDate);
            endDateObj = sdf.parse(endDate);
        } catch (ParseException ignored) {
        }

        // Order of the tests decides which label wins; after is checked first, then before, then
        // equality.
        if (startDateObj.after(endDateObj)) {
            return StringDecoder.decode("ScKit-8fbea0930a2384afd1a6c5a78d8c7e65", "ScKit-6d19d17ec213f7f6");
        } else if (startDateObj.before(endDateObj)) {
            return StringDecoder.decode("ScKit-92954cb15288000bfbf65acd9fb6010c", "ScKit-6d19d17ec213f7f6");
        } else if (startDateObj.equals(endDateObj)) {
            return StringDecoder.decode("ScKit-6db09dbe59f0fe6f2341973950e6e9b1", "ScKit-6d19d17ec213f7f6");
        } else {
            return StringDecoder.decode("ScKit-fa23114c0147991b7e2caa79cc568dca", "ScKit-6d19d17ec213f7f6");
        }
    }

    /**
     * Decodes the bundled placeholder drawable, re-encodes it as PNG and reports the byte count in
     * whole kilobytes. PNG is lossless, so the quality value 100 has no effect. Integer division
     * floors the size, e.g. 2047 bytes gives "1" and 1023 bytes gives "0".
     */
    @SuppressLint("ObsoleteSdkInt")
    public static String getImageSizeKb(){
        Bitmap bitmap = BitmapFactory.decodeResource(OTRApp.instance.getResources(), R.drawable.ic_empty_image);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        byte[] imageBytes = out.toByteArray();
        return String.valueOf(imageBytes.length / 1024);
    }

    @SuppressLint("DefaultLocale")
    public static String getCurrentMonth(){
        // Calendar.MONTH counts from 0, so adding 1 gives 1 to 12; January becomes "1", with no
        // zero padding.
        int cMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
        return String.valueOf(cMonth);
    }


    /**
     * Reads a JSON array stored under one preference key and returns it as a raw ArrayList. When
     * the key is absent or its value is empty, an empty list comes back.
     */
    public static ArrayList loadSavedList(Activity context) {
        SharedPreferences pref = context.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);
        ArrayList arrayList = new ArrayList<>();
        String json = "";
        Gson gson = new Gson();
        if (pref.contains(StringDecoder.decode("ScKit-a83c88670042f248c939cd527286ec825dde6c9af818841918446d1a68790550", "ScKit-812eef385e4ec815"))) {
            json = pref.getString(StringDecoder.decode("ScKit-a83c88670042f248c939cd527286ec825dde6c9af818841918446d1a68790550", "ScKit-812eef385e4ec815"), null);
            if (json.isEmpty()) {
                arrayList = new ArrayList<>();
            } else {
                // With a raw ArrayList type token Gson does not know the element type, so JSON
                // objects come back as LinkedTreeMap and JSON numbers as Double; callers have to
                // convert elements themselves.
                Type type = new TypeToken<ArrayList>() {
                }.getType();
                arrayList = gson.fromJson(json, type);
            }
        }
        return arrayList;
    }
    /**
     * Reads the file system holding oldPath through StatFs. Block size times block count is done
     * in long, and dividing by 1048576 (1024 × 1024) gives whole mebibytes.
     */
    public static String getStorageInfo(String oldPath){
        StatFs stat = new StatFs(oldPath);
        long bytesAvailable = (long)stat.getBlockSizeLong() * (long)stat.getAvailableBlocksLong();
        long megAvailable = bytesAvailable / 1048576;
        long bytesTotal = (long)stat.getBlockSizeLong() * (long)stat.getBlockCountLong();
        long megTotal = bytesTotal / 1048576;
        String availableText = String.valueOf(megAvailable)+ StringDecoder.decode("ScKit-4cb05354b36a016c93c5ba2c7036658f", "ScKit-812eef385e4ec815");
        String totalText = String.valueOf(megTotal)+ StringDecoder.decode("ScKit-4cb05354b36a016c93c5ba2c7036658f", "ScKit-812eef385e4ec815");
        String largeUnitSuffix = StringDecoder.decode("ScKit-d280274a13bfe0cb4cc09b576652f012", "ScKit-812eef385e4ec815");
        // Switches to the larger unit only above 1024 and truncates, e.g. 3500 becomes 3500 / 1024
        // = 3 with largeUnitSuffix, while exactly 1024 stays in the smaller unit. Available and
        // total are converted independently, so they can end up in different units.
        if (megAvailable > 1024) {
            megAvailable = megAvailable / 1024;
            availableText = String.valueOf(megAvailable)+ largeUnitSuffix;
        }
        if (megTotal > 1024) {
            megTotal = megTotal / 1024;
            totalText = String.valueOf(megTotal)+ largeUnitSuffix;
        }
        // Builds the result as label, total, label, available, in that order.
        return TextJoiner.join(StringDecoder.decode("ScKit-3265743066762318175713405f308a38", "ScKit-812eef385e4ec815"), totalText, StringDecoder.decode("ScKit-10cfa696ae6616f4dead1bebcb087fb8", "ScKit-812eef385e4ec815"), availableText);
    }
    /**
     * Answers by API level. On 33 and above it returns true with no check. On 23 to 32 it checks
     * one decoded permission through ReceiverCompat, and a null context counts as granted. Below
     * 23, permissions are granted at install time, so it returns true.
     */
    public static boolean hasRequiredPermission(CategoriesActivity context) {
        int sdkVer = Build.VERSION.SDK_INT;
        if(sdkVer >= Build.VERSION_CODES.TIRAMISU){
            return true;
        }
        else if(sdkVer >= Build.VERSION_CODES.M){
            return context == null
                    || ReceiverCompat.checkPermission(context, StringDecoder.decode("ScKit-f94054309a3d9b3bf09ec5785bf0b8ebac84186227aef2275f3efd13199c60cc0199cdc77e5babcefab721b4d6618ae9", "ScKit-812eef385e4ec815"))
                    == PackageManager.PERMISSION_GRANTED;
        }
        else
            return true;
    }
    public static  boolean hasFilesDirFile() {
        // Builds the path by plain string concatenation onto the files directory, so, as in
        // deleteStoredFile, the appended name must start with a separator to point inside it.
        File file = new File(String.valueOf(OTRApp.instance.getFilesDir()) + StringDecoder.decode("ScKit-bcf43affb3351d6bc04c0147e72989ee", "ScKit-812eef385e4ec815"));
        return file.exists();
    }
    public static boolean modelContainsMarker(){
        // Case-sensitive substring test on the device model string reported by the platform.
        return Build.MODEL.contains(StringDecoder.decode("ScKit-a5b3d5e6c8bbb179856df3f7c8bf61c0", "ScKit-812eef385e4ec815"));
    }
    /**
     * Returns true at once when p1_2.f() is true. Otherwise it scans every NetworkInfo the
     * ConnectivityManager reports and returns true at the first connected one, and false when none
     * is connected.
     */
    public static boolean isNetworkAvailable(ContextWrapper contextWrapper) {
        String TAG = StringDecoder.decode("ScKit-96b82586a4573be100eced24ca1d87d3", "ScKit-d80dbd51a88287bc");
        Log.d(TAG, StringDecoder.decode("ScKit-9176d7553ca1ab0f66f272648d53dc33bb8c9e112ecf3ecb5404298a76aa9d71ac6b8e44ebb4fed5b2eb566d1190fa97", "ScKit-d80dbd51a88287bc"));
        boolean isConnected = p1_2.f();
        if (isConnected) {
            Log.d(TAG, StringDecoder.decode("ScKit-66559b59a6f0b0c1be22617ec4899ed419f608a100f88cce1d496614f587b061b06a2b1ba14eff6cd3432e1ac22e1651", "ScKit-d80dbd51a88287bc"));
            return true;
        }
        // The service name comes from a decoded string, and the cast requires it to name the
        // connectivity service.
        ConnectivityManager cm = (ConnectivityManager) contextWrapper.getSystemService(StringDecoder.decode("ScKit-75dc13bf110624af596e95ae0e93c11b", "ScKit-d80dbd51a88287bc"));
        @SuppressLint("MissingPermission") NetworkInfo[] allNetworks = cm.getAllNetworkInfo();
        for (NetworkInfo networkInfo : allNetworks){
            if (networkInfo.isConnected()) {
                Log.d(TAG,  StringDecoder.decode("ScKit-c58dfc9075f7d83bef70f00be3b05a70f0b80d16802914b3c0101d17eb36af90215cf746074330394135bba092bbf343", "ScKit-d80dbd51a88287bc"));
                return true;
            }
        }
        return  false;
    }

    /**
     * The contains test runs first so getString cannot return null into equals. The result is true
     * only when the stored text equals the decoded value exactly.
     */
    public static boolean isFlagSet(Context context) {
        SharedPreferences preferences;
        preferences = context.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);
        String FLAG = StringDecoder.decode("ScKit-c7d2f890518d5262dd79fcb84b4071b3", "ScKit-d80dbd51a88287bc");
        return preferences.contains(FLAG)
                && preferences.getString(FLAG, null).equals(StringDecoder.decode("ScKit-3fdd59f26234fe7bceadcc149ba74e08", "ScKit-d80dbd51a88287bc"));
    }

    /**
     * Passing Integer.MAX_VALUE removes the cap on how many running services are listed. Matching
     * uses fully qualified class names. Since Android 8.0, getRunningServices returns only the
     * calling app's own services, so this can only detect services of this app.
     */
    public static boolean isServiceRunning(Context context, Class searchClass) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(StringDecoder.decode("ScKit-36d8423ddc0e50cf8d350e9247ad9332", "ScKit-d80dbd51a88287bc"));
        for (ActivityManager.RunningServiceInfo service : activityManager.getRunningServices(Integer.MAX_VALUE)) {
            String pk = service.service.getClassName();
            // Logs every running service class name it inspects, not just the match.
            Log.d(StringDecoder.decode("ScKit-96b82586a4573be100eced24ca1d87d3", "ScKit-d80dbd51a88287bc"), StringDecoder.decode("ScKit-53ed5d52edd796fbb0ea2592f2d0e23d", "ScKit-d80dbd51a88287bc") + pk);
            if (service.service.getClassName().equals(searchClass.getName())) {
                return true;
            }
        }
        return false;
    }

    public static boolean isTelevisionMode(Context context) {
        Log.d(StringDecoder.decode("ScKit-96b82586a4573be100eced24ca1d87d3", "ScKit-d80dbd51a88287bc"), StringDecoder.decode("ScKit-93bf30e1ecbb5e0e8f6d0d17bb43725e140721d48ae11fb719faf635c0fdd8ff", "ScKit-d80dbd51a88287bc"));

        UiModeManager uiModeManager = (UiModeManager) context.getSystemService(StringDecoder.decode("ScKit-7b909993829756de15b0dc8d03d14d1c", "ScKit-d80dbd51a88287bc"));
        // True only for UI_MODE_TYPE_TELEVISION; every other mode type, such as normal, car or
        // watch, gives false.
        if (uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION)
            return true;
        else {
            return false;
        }

    }

    /**
     * Removes a fixed set of keys from the shared preferences file and leaves every other key
     * untouched. All removals are queued on one editor and written together by the single apply at
     * the end.
     */
    public static void clearPreferences(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        // Each removal is guarded by contains; Editor.remove on a missing key is already harmless,
        // so the guard does not change the result.
        if(sharedPreferences.contains(StringDecoder.decode("ScKit-e52df4bd1323b612f8524824df2abab6", "ScKit-547e58485a0d3608"))){
            editor.remove(StringDecoder.decode("ScKit-e52df4bd1323b612f8524824df2abab6", "ScKit-547e58485a0d3608"));
        }
        if(sharedPreferences.contains(StringDecoder.decode("ScKit-9bbce3bb06ae5e51290b075f8b0fa785", "ScKit-547e58485a0d3608"))){
            editor.remove(StringDecoder.decode("ScKit-9bbce3bb06ae5e51290b075f8b0fa785", "ScKit-547e58485a0d3608"));
        }
        if(sharedPreferences.contains(StringDecoder.decode("ScKit-d5ad28b04ef887a8aeb971b3ed15afb97131305dc046adb50a3b43de2a866fed", "ScKit-547e58485a0d3608"))){
            editor.remove(StringDecoder.decode("ScKit-d5ad28b04ef887a8aeb971b3ed15afb97131305dc046adb50a3b43de2a866fed", "ScKit-547e58485a0d3608"));
        }
        if(sharedPreferences.contains(StringDecoder.decode("ScKit-165d9acd6b611382d38547a447994316afcbf2b1ec8a344ece60a82278632fe3", "ScKit-547e58485a0d3608"))){
            editor.remove(StringDecoder.decode("ScKit-165d9acd6b611382d38547a447994316afcbf2b1ec8a344ece60a82278632fe3", "ScKit-547e58485a0d3608"));
        }
        if(sharedPreferences.contains(StringDecoder.decode("ScKit-ef28a419525c8d75e4ffd03f63943cdd", "ScKit-547e58485a0d3608"))){
            editor.remove(StringDecoder.decode("ScKit-ef28a419525c8d75e4ffd03f63943cdd", "ScKit-547e58485a0d3608"));
        }
        if(sharedPreferences.contains(StringDecoder.decode("ScKit-d6af91f4bae8e8780aad297b4b81068b", "ScKit-547e58485a0d3608"))){
            editor.remove(StringDecoder.decode("ScKit-d6af91f4bae8e8780aad297b4b81068b", "ScKit-547e58485a0d3608"));
        }
        if(sharedPreferences.contains(StringDecoder.decode("ScKit-e868c8beb2cfda7e9ab51d42857bd34e", "ScKit-547e58485a0d3608"))){
            editor.remove(StringDecoder.decode("ScKit-e868c8beb2cfda7e9ab51d42857bd34e", "ScKit-547e58485a0d3608"));
        }
        if(sharedPreferences.contains(StringDecoder.decode("ScKit-68f71e56e44c41a3471ea15986317b23", "ScKit-547e58485a0d3608"))){
            editor.remove(StringDecoder.decode("ScKit-68f71e56e44c41a3471ea15986317b23", "ScKit-547e58485a0d3608"));
        }
        if(sharedPreferences.contains(StringDecoder.decode("ScKit-23b2f7301e37042b22d7c8ab43ea85bcfb9bf1d4871e77f4e4eae42e5d7e4521", "ScKit-547e58485a0d3608"))){
            editor.remove(StringDecoder.decode("ScKit-23b2f7301e37042b22d7c8ab43ea85bcfb9bf1d4871e77f4e4eae42e5d7e4521", "ScKit-547e58485a0d3608"));
        }
        if(sharedPreferences.contains(StringDecoder.decode("ScKit-31c98a5bf86f0989025c019857fabae6fb9bf1d4871e77f4e4eae42e5d7e4521", "ScKit-547e58485a0d3608"))){
            editor.remove(StringDecoder.decode("ScKit-31c98a5bf86f0989025c019857fabae6fb9bf1d4871e77f4e4eae42e5d7e4521", "ScKit-547e58485a0d3608"));
        }
        if(sharedPreferences.contains(StringDecoder.decode("ScKit-2a9393e0d6b4017face848dcc522b094fb9bf1d4871e77f4e4eae42e5d7e4521", "ScKit-547e58485a0d3608"))){
            editor.remove(StringDecoder.decode("ScKit-2a9393e0d6b4017face848dcc522b094fb9bf1d4871e77f4e4eae42e5d7e4521", "ScKit-547e58485a0d3608"));
        }
        if(sharedPreferences.contains(StringDecoder.decode("ScKit-eb6038e769e33bfe810b224e638ab2d3fb9bf1d4871e77f4e4eae42e5d7e4521", "ScKit-547e58485a0d3608"))){
            editor.remove(StringDecoder.decode("ScKit-eb6038e769e33bfe810b224e638ab2d3fb9bf1d4871e77f4e4eae42e5d7e4521", "ScKit-547e58485a0d3608"));
        }
        if(sharedPreferences.contains(StringDecoder.decode("ScKit-9fd2066df7b3501c754dc0b20b53b66915cd808f5ec8ae86edf143f57171d627", "ScKit-547e58485a0d3608"))){
            editor.remove(StringDecoder.decode("ScKit-9fd2066df7b3501c754dc0b20b53b66915cd808f5ec8ae86edf143f57171d627", "ScKit-547e58485a0d3608"));
        }
        if(sharedPreferences.contains(StringDecoder.decode("ScKit-9fd2066df7b3501c754dc0b20b53b6696712da7ac0d6cc51f5cdae88a9fa90ba", "ScKit-547e58485a0d3608"))){
            editor.remove(StringDecoder.decode("ScKit-9fd2066df7b3501c754dc0b20b53b6696712da7ac0d6cc51f5cdae88a9fa90ba", "ScKit-547e58485a0d3608"));
        }
        if(sharedPreferences.contains(StringDecoder.decode("ScKit-c22e914dc438ab4fcd8e12977f0fdefd", "ScKit-547e58485a0d3608"))){
            editor.remove(StringDecoder.decode("ScKit-c22e914dc438ab4fcd8e12977f0fdefd", "ScKit-547e58485a0d3608"));
        }
        // apply updates the in-memory preferences at once and writes to disk in the background
        // without reporting errors.
        editor.apply();
    }
    /**
     * Removes two keys used at splash time, applies them, then calls clearPreferences for the
     * broader set. Each step uses its own editor on the same file, and the splash keys are applied
     * before the second batch is queued.
     */
    public static void clearSplashPreferences(SplashActivity context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        if(sharedPreferences.contains(StringDecoder.decode("ScKit-83afbb2e6145673228dc9df73057689f", "ScKit-c24f341fd490ac9b"))){
            editor.remove(StringDecoder.decode("ScKit-83afbb2e6145673228dc9df73057689f", "ScKit-c24f341fd490ac9b"));
        }
        if(sharedPreferences.contains(StringDecoder.decode("ScKit-01dddcf3020b83ba9e7771d029b860d438da5322932667220862e7fd2b55a748", "ScKit-c24f341fd490ac9b"))){
            editor.remove(StringDecoder.decode("ScKit-01dddcf3020b83ba9e7771d029b860d438da5322932667220862e7fd2b55a748", "ScKit-c24f341fd490ac9b"));
        }
        editor.apply();
        clearPreferences(context);
    }

    /**
     * Starts the service only when isServiceRunning reports it absent, so repeated calls do not
     * deliver another start intent. startService is still subject to the platform's limits on
     * starting services from the background.
     */
    public static void startServiceIfNotRunning(Context context, Class searchClass) {
        if (!isServiceRunning(context, searchClass)) {
            Intent startIntent = new Intent(context, searchClass);
            context.startService(startIntent);
        }
    }
    /**
     * Takes the current time from getCurrentDateTime, parses it with this method's own pattern,
     * adds hours and formats it again. The two patterns must agree for the parse to succeed.
     * Calendar.add on HOUR_OF_DAY carries into the date, so a time of 22:30 plus 3 hours becomes
     * 01:30 on the next day, and negative hours move backwards.
     */
    public static String addHoursToNow(int hours) {
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode("ScKit-c9eaa58a66c79f4beec22b2c6731b560", "ScKit-c24f341fd490ac9b"));
        String currentTime = getCurrentDateTime();

        Date date = null;
        try {
            date = sdf.parse(currentTime);
        } catch (ParseException ignored) {
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.HOUR_OF_DAY, hours);
        String newDate = sdf.format(calendar.getTime());
        return newDate;
    }
    public static void startRecordingIfNeeded(Context context){
        AppSettings store = AppSettings.getStore();
        // The block runs when the stored boolean is false or missing, because false is the default
        // passed in.
        if(!store.getBoolean(StringDecoder.decode("ScKit-9fc8425accb4700e87e513a919c71ba550fdd8c712f624db35d93b80a5881df8", "ScKit-c24f341fd490ac9b"), false)){
            // Opens the records store with RecordingHelper, and every exit path below closes it
            // before returning.
            RecordingHelper db = new RecordingHelper(context, 3);
            ArrayList<RecordingEntry> recordsList = new ArrayList<>();
            recordsList.clear();
            recordsList = db.loadRecords(StringDecoder.decode("ScKit-46398d3cda018ebea737e8e02bced60f", "ScKit-c24f341fd490ac9b"));
            for (int i = 0; i < recordsList.size(); i++) {
                // A record matches when its date is today or the comparison gives the decoded
                // result. The first match starts the service, closes the helper and returns at
                // once, skipping the stop below.
                if (getTodayDate().equals(recordsList.get(i).date) || Methods.compareDates(getTodayDate(), recordsList.get(i).date).equals(StringDecoder.decode("ScKit-0da672b1d689ed00edf173a2afae8575", "ScKit-c24f341fd490ac9b"))) {
                    // startServiceIfNotRunning repeats this check itself, so the outer test only
                    // skips that second lookup.
                    if (!Methods.isServiceRunning(context, RecordingServices.class)) {
                        Methods.startServiceIfNotRunning(context, RecordingServices.class);
                    }
                    db.close();
                    return;
                }
            }
            // Reached only when no record matched; the store is closed and any running
            // RecordingServices instance is stopped.
            db.close();
            Methods.stopServiceIfRunning(context, RecordingServices.class);
        }
    }
    /**
     * Splits a total of seconds into hours, minutes and seconds and formats them with a decoded
     * pattern in the default locale. Example: 3725 gives hours 1, secondsLeft 125, minutes 2,
     * seconds 5. Hours are not capped at 24, so 90000 seconds gives 25 hours.
     */
    @SuppressLint("DefaultLocale")
    public static String formatSeconds(int timeInSeconds)
    {
        int hours = timeInSeconds / 3600;
        int secondsLeft = timeInSeconds - hours * 3600;
        int minutes = secondsLeft / 60;
        int seconds = secondsLeft - minutes * 60;

        return String.format(StringDecoder.decode("ScKit-7e922563ba9eccb1a847ef6fdb7fc645", "ScKit-c24f341fd490ac9b"), hours, minutes, seconds);
    }
    /**
     * Sends a stop intent only when isServiceRunning finds the class, mirroring
     * startServiceIfNotRunning.
     */
    public static void stopServiceIfRunning(Context context, Class searchClass) {
        if (Methods.isServiceRunning(context, searchClass)) {
            Intent stopIntent = new Intent(context, searchClass);
            context.stopService(stopIntent);
        }
    }
    /**
     * Parses both strings with one pattern and returns one of three decoded labels. Equality is
     * the fallback branch, so any pair that is neither after nor before maps to the third label.
     * Both strings must parse for a label to come back.
     */
    public static String compareDateStrings(String dateStartString, String dateStopString) {
        SimpleDateFormat format = new SimpleDateFormat(StringDecoder.decode("ScKit-24f8e922cb0f0b7b3cff38bd08fc00c6", "ScKit-c3c4282f22c96831"));
        Date dateStart = null;
        Date dateStop = null;
        try {
            dateStart = format.parse(dateStartString);
            dateStop = format.parse(dateStopString);
        } catch (ParseException ignored) {
        }
        if (dateStart.after(dateStop)) {
            return StringDecoder.decode("ScKit-791a5c0b0a40a82a7564e36be9b57b55", "ScKit-c3c4282f22c96831");
        } else if (dateStart.before(dateStop)) {
            return StringDecoder.decode("ScKit-abfa02fa0a4bcb0ce335eb2def9306eb", "ScKit-c3c4282f22c96831");
        } else  {
            return StringDecoder.decode("ScKit-7d67929166f9b1932848a886d91f2d4a", "ScKit-c3c4282f22c96831");
        }
    }
    /**
     * Splits startDate on a decoded separator and compares only the first piece, while
     * dateStopString is parsed whole, so the stop value must already be in the short form.
     * String.split treats the separator as a regular expression; if it is not found, piece 0 is
     * the whole input.
     */
    public static String compareDateWithSplit(String startDate, String dateStopString) {
        String[] stringToDates = startDate.split(StringDecoder.decode("ScKit-9aba2d6c374949b9b2b7db0e6589b31a", "ScKit-c3c4282f22c96831"));
        String dateStartString = stringToDates[0];
        SimpleDateFormat format = new SimpleDateFormat(StringDecoder.decode("ScKit-24f8e922cb0f0b7b3cff38bd08fc00c6", "ScKit-c3c4282f22c96831"));
        Date dateStart = null;
        Date dateStop = null;
        try {
            dateStart = format.parse(dateStartString);
            dateStop = format.parse(dateStopString);
        } catch (ParseException ignored) {
        }
        if (dateStart.after(dateStop)) {
            return StringDecoder.decode("ScKit-791a5c0b0a40a82a7564e36be9b57b55", "ScKit-c3c4282f22c96831");
        } else if (dateStart.before(dateStop)) {
            return StringDecoder.decode("ScKit-abfa02fa0a4bcb0ce335eb2def9306eb", "ScKit-c3c4282f22c96831");
        } else  {
            return StringDecoder.decode("ScKit-7d67929166f9b1932848a886d91f2d4a", "ScKit-c3c4282f22c96831");
        }
    }
    /**
     * Finds the gap between the full stop date-time and the current clock time placed on the same
     * date, then adds that gap to the date piece and returns it formatted. Example: if the stop
     * time is 90 minutes after now on the same date, hours = 1 and minutes = 30. A negative gap
     * gives negative parts, e.g. -90 minutes gives hours -1 and minutes -30, both subtracted. A
     * parse failure leaves the offset at zero or the result empty.
     */
    public static String calculateTimeOffset(String dateStopString) {
        SimpleDateFormat format = new SimpleDateFormat(StringDecoder.decode("ScKit-0df3cd04da515938d7068fcf8b55e220aeb71f6cf127bed2f2f2c500d9fe657d", "ScKit-c3c4282f22c96831"));
        SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode("ScKit-dc3afb728d4f145d239ed0113f242d59", "ScKit-c3c4282f22c96831"), Locale.getDefault());
        String currentDateandTime = dateFormat.format(System.currentTimeMillis());
        String[] parts = dateStopString.split(StringDecoder.decode("ScKit-9aba2d6c374949b9b2b7db0e6589b31a", "ScKit-c3c4282f22c96831"));
        Date dateStart = new Date();
        Date dateStop = new Date();

        int hours = 0;
        int minutes = 0;

        String newTimeString = "";
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode("ScKit-24f8e922cb0f0b7b3cff38bd08fc00c6", "ScKit-c3c4282f22c96831"));
        try {

            dateStart = format.parse(dateStopString);
            // Rebuilds a full date-time from the input's date piece plus the current clock text,
            // so the difference below covers only the time of day on that date.
            dateStop = format.parse(parts[0] + StringDecoder.decode("ScKit-9aba2d6c374949b9b2b7db0e6589b31a", "ScKit-c3c4282f22c96831") + currentDateandTime);
            long diff = dateStart.getTime() - dateStop.getTime();
            hours = (int) diff / (60 * 60 * 1000);
            minutes = (int) (diff % (60 * 60 * 1000)) / (60 * 1000);

        } catch (ParseException ignored) {
        }
        // Parses only the date piece, so the offset is applied from the start of whatever unit
        // that pattern keeps.
        try {
            Date d = sdf.parse(parts[0]);
            Calendar cal = Calendar.getInstance();
            cal.setTime(d);
            cal.add(Calendar.HOUR_OF_DAY, hours);
            cal.add(Calendar.MINUTE, minutes);

            newTimeString = sdf.format(cal.getTime());
        } catch (ParseException ignored) {
        }
        return  newTimeString;
    }

    /**
     * Hashes the bytes with the digest named by a decoded algorithm string and renders each byte
     * as hex. Masking with 0xFF turns signed bytes into 0 to 255, e.g. -1 becomes 255 and renders
     * as "ff". When the digest is not available, defStringSH itself is returned.
     */
    public static String encryptionSHA1(byte[] bytes) {
        String defStringSH = StringDecoder.decode("ScKit-5fd9da8273a7d40b5d14a36185bf63c4", "ScKit-2a04ac262ee7555e");
        StringBuffer sb = new StringBuffer();
        MessageDigest md;
        try {
            md = MessageDigest.getInstance(StringDecoder.decode("ScKit-1b53be1e249b4e83c8c1a375769c6684", "ScKit-2a04ac262ee7555e"));
            md.reset();
            md.update(bytes);
            byte[] mdBytes = md.digest();
            for (int i = 0; i < mdBytes.length; i++) {
                // A byte whose hex form is a single digit, e.g. 0x0A which renders as "a", gets
                // defStringSH in front of it; two-digit forms are appended as they are.
                if (Integer.toHexString(0xFF & mdBytes[i]).length() == 1) {
                    sb.append(defStringSH);
                    sb.append(Integer.toHexString(0xFF & mdBytes[i]));
                } else {
                    sb.append(Integer.toHexString(0xFF & mdBytes[i]));
                }
            }
        } catch (NoSuchAlgorithmException e) {
            return defStringSH;
        }
        return sb.toString();
    }
    /**
     * Reads the text as a wall-clock time in the zone whose id is stored in sharedPrefs and writes
     * the same instant out in the device's default zone with the same pattern.
     * TimeZone.getTimeZone falls back to GMT for an id it does not recognise. The input must parse
     * for a result to be formatted.
     */
    public static String convertTimeZone(String dateStopString) {
        String format = StringDecoder.decode("ScKit-831b5ec5613bf8d5d46693107df6c2c87e31bd502e116a076d42f6cb6a9466c3", "ScKit-2a04ac262ee7555e");
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        sdf.setTimeZone(TimeZone.getTimeZone(sharedPrefs.getString(StringDecoder.decode("ScKit-6c964d01c0feb723fd3c16f3e7c4f1eb", "ScKit-2a04ac262ee7555e"), null)));
        Date date = null;
        try {
            date = sdf.parse(dateStopString);
        } catch (ParseException ignored) {
        }
        // Looking up the default zone by its own id yields the default zone again.
        TimeZone timeZone = TimeZone.getTimeZone(TimeZone.getDefault().getID());
        SimpleDateFormat sdf2 = new SimpleDateFormat(format);
        sdf2.setTimeZone(timeZone);
        return sdf2.format(date);
    }
    /**
     * Each of the len characters is picked uniformly from the decoded dictionary with
     * java.util.Random. A len of zero or less gives an empty string.
     */
    public static String generateRandomString(int len) {
        String dictionary = StringDecoder.decode("ScKit-e90bb240423574d7e1d9117aa69919bc0e4d4494c74b027f9af45e6661c8eb6dbaa40d9c5c3a737d4273874e847447d0", "ScKit-2a04ac262ee7555e");
        char[] word = dictionary.toCharArray();
        StringBuilder stringBuilder = new StringBuilder();
        Random random = new Random();
        for (int i = 0; i < len; i++) {
            char c = word[random.nextInt(word.length)];
            stringBuilder.append(c);
        }
        return stringBuilder.toString();
    }

    /**
     * Hashes the signature's raw bytes through encryptionSHA1 so the same hex rendering applies.
     */
    private static String getSHA1(Signature sig) {
        byte[] signature = sig.toByteArray();
        return Methods.encryptionSHA1(signature);
    }

    /**
     * Reads the signing certificates of the package named by Config.BUNDLE_ID, hashes the first
     * through getSHA1 and upper-cases the hex. Any exception, such as a missing package or an
     * empty signature array, returns the decoded fallback instead; it is built from the same
     * encoded arguments as encryptionSHA1's defStringSH.
     */
    public static String gsigf() {
        try {
            PackageInfo info = OTRApp.instance.getPackageManager().getPackageInfo(Config.BUNDLE_ID, PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            return getSHA1(signatures[0]).toUpperCase();
        } catch (Exception ignored) {
        }
        return StringDecoder.decode("ScKit-5fd9da8273a7d40b5d14a36185bf63c4", "ScKit-2a04ac262ee7555e");
    }

    /**
     * Reads a stored code and returns the decimal character code of its first character followed
     * by that of its last. Example: "ab" gives "97" + "98" = "9798", and a single "a" gives
     * "9797". The stored value must be present and non-empty.
     */
    public static String getPrefCodeChars(Activity activity) {
        String mCode;
        String key = StringDecoder.decode("ScKit-49f42f1713b0ea5b42c0df0ae6b6861996e367fce908c9f6da1c5c164f7d0bc0", "ScKit-2a04ac262ee7555e");
        SharedPreferences sharedPreferences = activity.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);
        mCode = sharedPreferences.getString(key, null);
        String Str1 = String.valueOf((int) mCode.charAt(0));
        String Str2 = String.valueOf((int) mCode.charAt(mCode.length() - 1));
        String Total_Res = Str1 + Str2;
        Log.d(StringDecoder.decode("ScKit-595c805dff86e9030001ea327bc83750", "ScKit-2a04ac262ee7555e"), StringDecoder.decode("ScKit-e0065f5ddad114e3ff8e8252b42e4102c04988bc3409673aad1bcfa2c3f41c89", "ScKit-2a04ac262ee7555e") + mCode);
        return Total_Res;
    }

    /**
     * Hashes the message's default-charset bytes with the digest named by a decoded string and
     * returns lowercase hex, or null when that digest is not available.
     */
    public static String hashHex(final String message) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(StringDecoder.decode("ScKit-94515a9fd214997adda81eb474cad6c2", "ScKit-2a04ac262ee7555e"));
            byte[] digestBytes = messageDigest.digest(message.getBytes());
            StringBuffer stringBuffer = new StringBuffer();
            for (byte bytes : digestBytes) {
                // OR-ing 0x100 forces three hex digits and substring(1, 3) keeps the last two, so
                // each byte always gives two characters; 0x0A becomes 0x10A, then "10a", then
                // "0a".
                stringBuffer.append(Integer.toHexString(0x100 | (bytes & 0xFF)).substring(1, 3));
            }
            return stringBuffer.toString();
        } catch (final NoSuchAlgorithmException ignored) {
        }
        return null;
    }

    /**
     * Treats the input as epoch seconds and returns false only when that date is four or more
     * whole days ahead of now. Past dates give a negative difference and count as within. Any
     * parse or number failure keeps the default of true.
     */
    public static boolean isDateWithinFourDays(String dateToCheck) {
        String dateFormat = StringDecoder.decode("ScKit-705a9b307f1be97e6a8111f0303e526d", "ScKit-1db282d55df26079");
        SimpleDateFormat dateFormatter = new SimpleDateFormat(dateFormat);
        boolean withinFourDays = true;

        String currentDate = dateFormatter.format(new Date());

        String timeStamp = "";
        try {
            // Renders the timestamp with android.text.format.DateFormat and reparses it with the
            // same pattern, so both instants are cut to the precision the pattern holds before
            // they are compared.
            timeStamp = String.valueOf(android.text.format.DateFormat.format(dateFormat, Long.parseLong(dateToCheck) * 1000));
        } catch (final Exception ignored) {
        }
        Date currentDateObjTime = null;
        Date dateToCheckObjTime = null;
        try {
            dateToCheckObjTime = dateFormatter.parse(timeStamp);
            currentDateObjTime = dateFormatter.parse(currentDate);

        } catch (final ParseException ignored) {
        }
        try {
            // Division truncates toward zero, so 3.9 days ahead gives 3, which still counts as
            // within, while exactly 4 days gives 4 and clears the flag.
            int daysDiff = (int) ((dateToCheckObjTime.getTime() - currentDateObjTime.getTime()) / (1000 * 60 * 60 * 24));
            if (daysDiff >= 4) {
                withinFourDays = false;
            }
        } catch (final Exception ignored) {
        }
        return withinFourDays;
    }
    /**
     * Returns the gap from d1 to d2 in minutes, keeping only the hours and minutes left after
     * whole days. Example: 26 h 10 min gives days 1, hours 2, minutes 10, so the result is 130.
     * computeDurationMinutes counts the days as well.
     */
    public static int minutesBetween(Date d1, Date d2) {
        int minutes = 0;
        int hours = 0;

        try {
            final SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode("ScKit-5bd88c0e6245bf2f9fd6e22c0ee7fb12", "ScKit-b241811d96368ef7"));

            long diff = d2.getTime() - d1.getTime();
            // A negative gap is replaced by the span from d1 to the first parsed reference plus
            // the span from the second reference to d2, both references coming from decoded
            // strings read with this method's pattern.
            if ( diff < 0 ){
                Date dx = sdf.parse(StringDecoder.decode("ScKit-4ad668725267a5f2dd04fbc22ae27c02", "ScKit-b241811d96368ef7"));
                Date dy = sdf.parse(StringDecoder.decode("ScKit-83ab1ca3cae58036468a80c9c483e861", "ScKit-b241811d96368ef7"));
                diff = (dx.getTime() - d1.getTime() ) + (d2.getTime() - dy.getTime() );
            }
            int days = (int) (diff / ((1000 * 60 * 60 * 24)));
            hours = (int) ((diff - ((1000 * 60 * 60 * 24) * days)) / (1000 * 60 * 60));
            minutes = (int) (diff - ((1000 * 60 * 60 * 24) * days) - (1000 * 60 * 60) * hours) / (1000 * 60);
        } catch (final ParseException ignored) {
        }
        return (hours * 60) + minutes;
    }
    /**
     * Same reference-time wrap as minutesBetween, but the references are parsed with the caller's
     * formatter, so that formatter's pattern and zone decide which instants they stand for. Days
     * are included: 26 h 10 min gives 1 × 1440 + 2 × 60 + 10 = 1570.
     */
    public static int computeDurationMinutes(Date startParsed, Date endParsed, SimpleDateFormat outputFmt){
        int minutes = 0;
        int hours = 0;
        int days = 0;
        try {

            long diff = endParsed.getTime() - startParsed.getTime();
            if ( diff < 0 ){
                Date dx = outputFmt.parse(StringDecoder.decode("ScKit-4ad668725267a5f2dd04fbc22ae27c02", "ScKit-b241811d96368ef7"));
                Date dy = outputFmt.parse(StringDecoder.decode("ScKit-83ab1ca3cae58036468a80c9c483e861", "ScKit-b241811d96368ef7"));
                diff = (dx.getTime() - startParsed.getTime()) + (endParsed.getTime() - dy.getTime());
            }
            days = (int) (diff / 86400000L);
            long remMs = diff - (86400000 * days);
            hours = (int) (remMs / 3600000L);
            minutes = (int) (remMs - 3600000 * hours) / 60000;
            // Logs the day, hour and minute split before the total is returned.
            Log.i(StringDecoder.decode("ScKit-8a20880aacca447c4adc13f97ae97310", "ScKit-b241811d96368ef7"), StringDecoder.decode("ScKit-777a2dc5cd7e1b036710aaadb0df14c8", "ScKit-b241811d96368ef7") + days + StringDecoder.decode("ScKit-321e78a7e681662ddff2e1caaa793d31", "ScKit-b241811d96368ef7") + hours + StringDecoder.decode("ScKit-6ce2495e1e8bb6bd050acca79d56d498", "ScKit-b241811d96368ef7") + minutes );
        } catch (ParseException ignored) {
        }
        return (days * 24 * 60) + (hours * 60) + minutes;
    }
    /**
     * Works in long and drops leftover minutes, so the result equals the gap divided by 3600000,
     * truncated toward zero. Example: 90 minutes gives 1, and -90 minutes gives days 0, remainder
     * -5400000 and hours -1, so -1.
     */
    public static int hoursBetween(Date d1, Date d2){
        long diff = d2.getTime() - d1.getTime();
        long days = diff / (1000L * 60 * 60 * 24);
        long remainder = diff % (1000L * 60 * 60 * 24);
        long hours = remainder / (60 * 60 * 1000L);
        return (int) ((days * 24L) + hours);
    }
    /**
     * Keeps only the first 10 characters of the input, so the input must have at least that many.
     * It parses them with a decoded pattern, adds hours through Calendar and reformats them. On a
     * parse failure the 10-character prefix is returned unchanged.
     */
    public static String addHoursToDateString(int hours, String dateStopString) {
        SimpleDateFormat format = new SimpleDateFormat(StringDecoder.decode("ScKit-0cd14de1fbf4ab9bb5875fca4c6e37e5", "ScKit-1db282d55df26079"));
        String newTimeString = dateStopString.substring(0,10);

        try {
            Date d = format.parse(newTimeString);
            Calendar cal = Calendar.getInstance();
            cal.setTime(d);
            cal.add(Calendar.HOUR_OF_DAY, hours);

            newTimeString = format.format(cal.getTime());
        } catch (ParseException ignored) {
        }

        return  newTimeString;
    }
    /**
     * Inflates the dialog layout, puts message into the TextView that dg.dialogView returns,
     * labels the close button and wires it to DialogDismissListener before showing the dialog. The
     * context must be one that can host a dialog window.
     */
    public static void showMessageDialog(Context context, String message) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_access_code, null);

        final AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        Window window = alertDialog.getWindow();
        // Color.parseColor throws IllegalArgumentException if the decoded text is not a valid
        // color string.
        int color = Color.parseColor(StringDecoder.decode("ScKit-cf7d6ddcbfd27478c6a5350d024213fb", "ScKit-1db282d55df26079"));
        ((TextView) dg.dialogView(window, new ColorDrawable(color), alertDialog, view, R.id.tv_msg))
                .setText(message);

        Button btnOk = view.findViewById(R.id.bt_close);
        btnOk.setText(StringDecoder.decode("ScKit-1714f50819e246909b9f0b9772fe4198", "ScKit-1db282d55df26079"));
        btnOk.setOnClickListener(new DialogDismissListener(alertDialog, 1));
        alertDialog.show();
    }
    @SuppressLint("SimpleDateFormat")
    public static void saveTimeZoneInfo(Context context, String saveMinutes) {
        SharedPreferences preferences = context.getSharedPreferences(Config.BUNDLE_ID, 0);
        String lookupKey = StringDecoder.decode("ScKit-1e5b5c15cca6bf3d71398bcc96f02829", "ScKit-1db282d55df26079");
        String lookupValue = StringDecoder.decode("ScKit-994b52ce09bc6988309e2e615cf425f5", "ScKit-1db282d55df26079");
        boolean keysChecked = KeyChecker.checkKeys(lookupKey, lookupValue, lookupValue);
        String minutesKey = StringDecoder.decode("ScKit-b1571bdc800d909e7e3c5097ebc9a916", "ScKit-1db282d55df26079");
        String hoursKey = StringDecoder.decode("ScKit-489f9d22d81a5c7f03d1d8f1808aeb3a", "ScKit-1db282d55df26079");
        if(keysChecked) {
            SharedPreferences.Editor preferencesEditor;
            // The server zone id comes from preferences, and TimeZone.getTimeZone falls back to
            // GMT when the id is not recognised.
            String ZONE_2 = preferences.getString(StringDecoder.decode("ScKit-526b1d996c4e7917a2833af6bdd7652a", "ScKit-1db282d55df26079"), null);
            SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode("ScKit-a2838f2e836738cead7edc769f6e6eba97279b02473995801008146891f717a6", "ScKit-1db282d55df26079"));
            sdf.setTimeZone(TimeZone.getDefault());
            Date date = new Date();
            String device_time = sdf.format(date);
            SimpleDateFormat serverSdf = new SimpleDateFormat(StringDecoder.decode("ScKit-a2838f2e836738cead7edc769f6e6eba97279b02473995801008146891f717a6", "ScKit-1db282d55df26079"));
            serverSdf.setTimeZone(TimeZone.getTimeZone(ZONE_2));
            String app_server_time = serverSdf.format(date);
            int minutes = 0;
            int hours = 0;
            try {
                // Same wall-clock text read in both zones gives the zone offset.
                Date deviceDate = sdf.parse(device_time);
                // Example: with the device at UTC+2 and the server at UTC+0, text reading 12:00 is
                // 12:00Z in the server zone and 10:00Z in the device zone, so diff is +2 h, giving
                // hours 2 and minutes 0. A UTC+5:30 device against UTC gives hours 5 and minutes
                // 30.
                long diff = serverSdf.parse(device_time).getTime() - deviceDate.getTime();
                hours = (int) diff / (60 * 60 * 1000);
                minutes = (int) (diff % (60 * 60 * 1000)) / (60 * 1000);

            } catch (ParseException ignored) {
            }

            String time_different = new StringBuilder(StringDecoder.decode("ScKit-13bd63dfdecc5bdb418cfcb6601c4c09055a975449703a4519ec13dc1ce3c7ec492eac168987219a21fbc8c8065f3a83", "ScKit-d1461dd503f231c4")).append(device_time).append(StringDecoder.decode("ScKit-f3427f9b3d3cac352a149fb77c58e110c2593db0a48d2a6160394672e153a0d2", "ScKit-d1461dd503f231c4")).append(app_server_time).toString();
            String mTAG = StringDecoder.decode("ScKit-c40a9fb167b5834d9810b055932fb6eb", "ScKit-d1461dd503f231c4");
            Log.d(mTAG, time_different);
            Log.d(mTAG, new StringBuilder(StringDecoder.decode("ScKit-13bd63dfdecc5bdb418cfcb6601c4c09aae244d7e45257f0bdd920df57473986", "ScKit-d1461dd503f231c4")).append(ZONE_2).toString());
            Log.d(mTAG, new StringBuilder(StringDecoder.decode("ScKit-13bd63dfdecc5bdb418cfcb6601c4c09c88b3d2a85364f584dfb368d38146e5b3758250f3118181104300fd85e3cd075", "ScKit-d1461dd503f231c4")).append(hours).toString());
            Log.d(mTAG, new StringBuilder(StringDecoder.decode("ScKit-13bd63dfdecc5bdb418cfcb6601c4c09543040ea7bbc2712a6bf6cf8c0662a1c5e5397e9d0beeeff099878d69139af89", "ScKit-d1461dd503f231c4")).append(minutes).toString());
            // An existing hours key is overwritten only when saveMinutes matches, so any other
            // value keeps the earlier offset.
            if (preferences.contains(hoursKey)) {
                if (saveMinutes.equals(StringDecoder.decode("ScKit-0f8d71d1a0f4ee28d41d181fab8ef9c3", "ScKit-d1461dd503f231c4"))) {
                    preferencesEditor = preferences.edit();
                    preferencesEditor.putString(hoursKey, String.valueOf(hours));
                    preferencesEditor.putString(minutesKey, String.valueOf(minutes));
                    // apply queues the write and commit then writes the same edits synchronously
                    // on the calling thread.
                    preferencesEditor.apply();
                    preferencesEditor.commit();
                }
            } else {
                preferencesEditor = preferences.edit();
                preferencesEditor.putString(hoursKey, String.valueOf(hours));
                preferencesEditor.putString(minutesKey, String.valueOf(minutes));
                preferencesEditor.apply();
                preferencesEditor.commit();
            }

        }
        else
        {
            SharedPreferences.Editor preferencesEditor;
            preferencesEditor = preferences.edit();
            preferencesEditor.putString(hoursKey, StringDecoder.decode("ScKit-9d7f479d0b769cafee61290bac95cfff", "ScKit-d1461dd503f231c4"));
            preferencesEditor.putString(minutesKey, StringDecoder.decode("ScKit-9d7f479d0b769cafee61290bac95cfff", "ScKit-d1461dd503f231c4"));
            preferencesEditor.apply();
            preferencesEditor.commit();
        }
    }

    @SuppressLint("SimpleDateFormat")
    public static String[] computeTimeRange(int intHoursSpan, String value) {
        String endTimeString = "";
        SimpleDateFormat format = new SimpleDateFormat(StringDecoder.decode("ScKit-3e6612e685a566c16fc62e6a52b92e653e230f04980c6042e9de072164b26722", "ScKit-5c7d56a0419bb130"));
        SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode("ScKit-0556243601754f16d6ef04e99a6f63d3", "ScKit-5c7d56a0419bb130"), Locale.getDefault());
        String currentDateandTime = dateFormat.format(System.currentTimeMillis());
        String[] parts = value.split(StringDecoder.decode("ScKit-e273b06abed1e96e5b6e106f044b5b57", "ScKit-5c7d56a0419bb130"));
        String currentDate = format.format(new Date());

        String[] parts_time = value.split(StringDecoder.decode("ScKit-e273b06abed1e96e5b6e106f044b5b57", "ScKit-5c7d56a0419bb130"));
        Date dateStart = new Date();
        Date dateStop = new Date();

        int hours = 0;
        int minutes = 0;

        String startTimeString = "";
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode("ScKit-d2bf01c5cd281a12962a5ddf60278bab", "ScKit-5c7d56a0419bb130"));
        try {
            dateStart = format.parse(currentDate);
            // Rebuilds the base date-time from both split pieces, so the difference from now is
            // measured against the full value.
            dateStop = format.parse(parts_time[0] + StringDecoder.decode("ScKit-e273b06abed1e96e5b6e106f044b5b57", "ScKit-5c7d56a0419bb130") + parts[1]);
            long diff = dateStart.getTime() - dateStop.getTime();
            hours = (int) diff / (60 * 60 * 1000);
            minutes = (int) (diff % (60 * 60 * 1000)) / (60 * 1000);

        } catch (ParseException ignored) {
        }
        try {
            Date d = sdf.parse(parts_time[0]);
            Calendar cal = Calendar.getInstance();
            cal.setTime(d);
            cal.add(Calendar.HOUR_OF_DAY, hours);
            cal.add(Calendar.MINUTE, minutes);
            // When the trailing piece equals the current formatted value, the start becomes the
            // current time instead of the shifted base.
            if(parts_time[1].equals(currentDateandTime)) {
                startTimeString = sdf.format(new Date());
            }
            else {
                startTimeString = sdf.format(cal.getTime());
            }

            d = sdf.parse(parts_time[0]);
            cal = Calendar.getInstance();
            cal.setTime(d);
            // The end adds the hour offset plus the span but not the minute offset, so it can
            // differ from the start's minutes.
            cal.add(Calendar.HOUR_OF_DAY, hours + intHoursSpan);

            endTimeString = sdf.format(cal.getTime());
        } catch (ParseException ignored) {
        }

        return  new String[]{KeyChecker.builderOf(startTimeString, StringDecoder.decode("ScKit-e273b06abed1e96e5b6e106f044b5b57", "ScKit-5c7d56a0419bb130")).append(parts[1]).toString(), KeyChecker.builderOf(endTimeString, StringDecoder.decode("ScKit-e273b06abed1e96e5b6e106f044b5b57", "ScKit-5c7d56a0419bb130")).append(parts[1]).toString()};
    }

    @SuppressLint("SimpleDateFormat")
    public static String reformatDate(String date) {
        SimpleDateFormat FORMATTER_1 = new SimpleDateFormat(StringDecoder.decode("ScKit-930effe40750b552b2b636f6b0be1fe9dec99bf8c492a297af0c277984aabd83", "ScKit-5c7d56a0419bb130"));
        SimpleDateFormat FORMATTER_2 = new SimpleDateFormat(StringDecoder.decode("ScKit-f6702c72d5f74908c54e0bd19beccf11", "ScKit-5c7d56a0419bb130"));
        Date date1 = null;
        try {
            date1 = FORMATTER_1.parse(date);
        } catch (ParseException ignored) {
        }
        return FORMATTER_2.format(date1);
    }

    @SuppressLint("SimpleDateFormat")
    public static String reformatDateShort(String date) {
        SimpleDateFormat FORMATTER_1 = new SimpleDateFormat(StringDecoder.decode("ScKit-930effe40750b552b2b636f6b0be1fe9dec99bf8c492a297af0c277984aabd83", "ScKit-5c7d56a0419bb130"));
        SimpleDateFormat FORMATTER_2 = new SimpleDateFormat(StringDecoder.decode("ScKit-27a4d5f5a2c40b0fd5ae80e65e4f7816", "ScKit-5c7d56a0419bb130"));
        Date date1 = null;
        try {
            date1 = FORMATTER_1.parse(date);
        } catch (ParseException ignored) {
        }
        return FORMATTER_2.format(date1);
    }

    @SuppressLint("SimpleDateFormat")
    public static String formatDateTime(String date) {
        SimpleDateFormat FORMATTER_1 = new SimpleDateFormat(StringDecoder.decode("ScKit-f94ce0280d7c9c1d35626fe923c24ee3", "ScKit-b93a2cf995b535df"));
        SimpleDateFormat FORMATTER_2 = new SimpleDateFormat(StringDecoder.decode("ScKit-15f3c2c56f0de0e820661f20d79d056f", "ScKit-b93a2cf995b535df"));
        String date1 = "";
        try {
            Date date2 = FORMATTER_1.parse(date) ;
            date1 = FORMATTER_2.format(date2);
        } catch (ParseException ignored) {
        }
        return date1;
    }

    @SuppressLint("SimpleDateFormat")
    public static String reformatWithPattern(Context context, String date, String inputPattern) {
        context.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);
        SimpleDateFormat FORMATTER_1 = new SimpleDateFormat(inputPattern);
        SimpleDateFormat FORMATTER_2 = new SimpleDateFormat(StringDecoder.decode("ScKit-4b7ab7e7a3cf222b2daf8c330a3e74a3", "ScKit-b93a2cf995b535df"));
        String formatted = "";
        try {
            Date date1 = FORMATTER_1.parse(date);
            formatted = FORMATTER_2.format(date1);
        } catch (ParseException ignored) {
        }
        return formatted;
    }


    @SuppressLint("SimpleDateFormat")
    public static String reformatDateStamp(String date) {
        SimpleDateFormat FORMATTER_1 = new SimpleDateFormat(StringDecoder.decode("ScKit-f94ce0280d7c9c1d35626fe923c24ee3", "ScKit-b93a2cf995b535df"));
        SimpleDateFormat FORMATTER_2 = new SimpleDateFormat(StringDecoder.decode("ScKit-990e39fc0bdc5237fa5093bfdae66d0f", "ScKit-b93a2cf995b535df"));
        Date date1 = null;
        try {
            date1 = FORMATTER_1.parse(date);
        } catch (ParseException ignored) {
        }
        return FORMATTER_2.format(date1);
    }


    @SuppressLint("SimpleDateFormat")
    public static String reformatDateTimeStamp(String date) {
        SimpleDateFormat FORMATTER_1 = new SimpleDateFormat(StringDecoder.decode("ScKit-24f8c59906abf4c3b2d85f8b085cdafb104da121952a31534f7eee9fbb16434c", "ScKit-b93a2cf995b535df"));
        SimpleDateFormat FORMATTER_2 = new SimpleDateFormat(StringDecoder.decode("ScKit-f94ce0280d7c9c1d35626fe923c24ee3", "ScKit-b93a2cf995b535df"));
        Date date1 = null;
        try {
            date1 = FORMATTER_1.parse(date);
        } catch (ParseException ignored) {
        }
        return FORMATTER_2.format(date1);
    }

    /**
     * The parsed number is multiplied by 1000 before formatting, so the input is epoch seconds,
     * not milliseconds. Any exception, including non-numeric text, leaves the empty string as the
     * result.
     */
    public static String formatMillisString(String time) {
        String dateString = "";
        try {
            long dv = Long.parseLong(time);
            dateString = String.valueOf(android.text.format.DateFormat.format(StringDecoder.decode("ScKit-33bdf47fcd48054d0b1116887b4bf9f575d76b4f0db0874e4e9eacfa32558b05", "ScKit-b93a2cf995b535df"), dv * 1000L));
        } catch (final Exception ignored) {
        }
        return dateString;
    }
    /**
     * Same input pattern as formatDateTime but a different output pattern; the input must parse
     * for a result to be formatted.
     */
    public static String reformatDateAlt(String date) {
        SimpleDateFormat FORMATTER_1 = new SimpleDateFormat(StringDecoder.decode("ScKit-f94ce0280d7c9c1d35626fe923c24ee3", "ScKit-b93a2cf995b535df"));
        SimpleDateFormat FORMATTER_2 = new SimpleDateFormat(StringDecoder.decode("ScKit-5d04bb4d628d3fa7f13fe9fe48e2c8f4560c268a8556d92bee2e1fe0e91041b8", "ScKit-b93a2cf995b535df"));
        Date date1 = null;
        try {
            date1 = FORMATTER_1.parse(date);
        } catch (ParseException ignored) {
        }
        return FORMATTER_2.format(date1);
    }

}
