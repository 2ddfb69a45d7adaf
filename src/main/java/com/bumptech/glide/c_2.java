/*
 * Static helpers shared by several unrelated features: drawable tint and layout-direction
 * compatibility, TextView padding and precomputed-text parameters, subtitle cue sizes, conversion
 * of ad errors into AdErrorInfo, small SQLite read and write helpers, WAV chunk scanning and
 * Vorbis header checks, export of stored preferences into a Bundle, and import of a VPN profile
 * from a stream. Most methods are independent and keep no state. The exceptions are the reflective
 * Drawable method caches (a/b for y, c/d for r) and the import pair e and f. For import, k fills
 * e, m normalizes the fields of e through l and o, and k then saves the profile and clears e, so m
 * must never run before e is set.
 */
package com.bumptech.glide;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.graphics.drawable.TintAwareDrawable;
import androidx.core.graphics.drawable.WrappedDrawable;
import androidx.core.text.PrecomputedTextCompat;
import androidx.core.widget.TextViewCompat;

import adclient.AdClientFlags;
import adclient.AdErrorInfo;

import adrequest.RequestException;

import adservices.AdServices;

import async.Completion;

import config.ConfigParser;

import com.google.android.exoplayer2.text.Cue;

import geometry.PathBuilder;

import input.Request;

import checks.KeyChecker;

import vpnprofile.VpnProfile;

import storage.ConfigParseException;
import vpncore.ProfileManager;

import kotlin.jvm.internal.Intrinsics;
import support.OwnerHandle;

import wav.ChunkHeader;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Base64;
import android.util.Log;
import android.util.Property;
import android.view.ActionMode;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.android.gms.internal.ads.B0_2;
import com.google.android.gms.internal.ads.Bl;
import com.google.android.gms.internal.ads.By;
import com.google.android.gms.internal.ads.D_2;
import com.google.android.gms.internal.ads.Ey;
import com.google.android.gms.internal.ads.Fq;
import com.google.android.gms.internal.ads.Gq;
import com.google.android.gms.internal.ads.JG;
import com.google.android.gms.internal.ads.K_2;
import com.google.android.gms.internal.ads.Mo;
import com.google.android.gms.internal.ads.Pi;
import com.google.android.gms.internal.ads.Py;
import com.google.android.gms.internal.ads.Q6;
import com.google.android.gms.internal.ads.V0_2;
import com.google.android.gms.internal.ads.V3_2;
import com.google.android.gms.internal.ads.Wu;
import com.google.android.gms.internal.ads.Ww;
import com.google.android.gms.internal.ads.Yx;
import com.google.android.gms.internal.ads.Zx;
import com.google.android.gms.internal.ads.ge;
import com.google.android.gms.internal.ads.ju;
import com.google.android.gms.internal.ads.mc;
import com.google.android.gms.internal.ads.qq;
import com.google.android.gms.internal.ads.r7;
import com.google.android.gms.internal.ads.v7;
import com.google.android.gms.internal.ads.yd;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sckit.runtime.StringDecryptor;
import com.telnoro.xciptv.R;

public abstract class c_2 {
    /**
     * Drawable method found by reflection in y; stays null when the lookup failed or a later
     * invoke threw, after which y always returns false below API 23.
     */
    public static Method a;
    /**
     * Set once y has tried the reflective lookup, so the lookup runs at most once per process even
     * if it failed.
     */
    public static boolean b;
    /**
     * Drawable method found by reflection in r; cleared after a failed invoke so r falls back to
     * returning 0.
     */
    public static Method c;
    /**
     * Set once r has tried its reflective lookup, so it never repeats.
     */
    public static boolean d;
    /**
     * Profile being imported by k: k sets it from the parser, m rewrites its file fields, and k
     * sets it back to null at the end of each normal import.
     */
    public static VpnProfile e;
    /**
     * Raw parser data copied in m and normalized through l; k decodes it for credentials and does
     * not clear it afterwards.
     */
    public static String f;

    public static void A(Drawable drawable, int tintColor) {
        DrawableCompat.setTint(drawable, tintColor);
    }

    public static void B(Drawable drawable, ColorStateList tintList) {
        DrawableCompat.setTintList(drawable, tintList);
    }

    public static void C(Drawable drawable, PorterDuff.Mode tintMode) {
        DrawableCompat.setTintMode(drawable, tintMode);
    }

    public static ActionMode.Callback D(ActionMode.Callback callback) {
        return TextViewCompat.unwrapCustomSelectionActionModeCallback(callback);
    }

    /**
     * On API 23 and above, or for a drawable that already implements TintAwareDrawable, returns
     * the same object; otherwise returns a DrawableCompat wrapper, and callers must apply A, B and
     * C to the returned drawable rather than the original.
     */
    public static Drawable E(Drawable drawable) {
        if (Build.VERSION.SDK_INT >= 23 || (drawable instanceof TintAwareDrawable)) {
            return drawable;
        }
        return DrawableCompat.wrap(drawable);
    }

    public static ActionMode.Callback F(ActionMode.Callback callback, TextView textView) {
        return TextViewCompat.wrapCustomSelectionActionModeCallback(textView, callback);
    }

    /**
     * Counts the bits needed for a positive value by unsigned shifting until it reaches zero, for
     * example 5 (binary 101) gives 3 and 8 gives 4; zero and negative inputs fail the loop test at
     * once and return 0.
     */
    public static int G(int value) {
        int length = 0;
        while (value > 0) {
            value >>>= 1;
            length++;
        }
        return length;
    }

    /**
     * Type 2 returns 0 without touching the database. Any other type reads one int column from the
     * first row of Y's cursor, returns 0 when no rows match, and closes the cursor here.
     */
    public static int H(SQLiteDatabase db, int type) {
        if (type == 2) {
            return 0;
        }
        Cursor cursor = Y(db, type);
        int columnValue = 0;
        if (cursor.getCount() > 0) {
            cursor.moveToNext();
            columnValue = cursor.getInt(cursor.getColumnIndexOrThrow(
                    StringDecryptor.decrypt("ScKit-6c6025a8672d866696610dd947ffdbc7", "ScKit-21ec9e7bab2fa6b7")));
        }
        cursor.close();
        return columnValue;
    }

    /**
     * Converts a throwable into AdErrorInfo by its runtime type; the three known types are checked
     * in turn and anything else becomes a generic code-1 error.
     */
    public static AdErrorInfo I(Throwable throwable) {
        if (throwable instanceof Fq) {
            Fq error = (Fq) throwable;
            return O(error.y, error.z);
        } else {
            if (throwable instanceof Mo) {
                // A null message is passed on as null so that T picks the default message for the
                // code.
                if (throwable.getMessage() == null) {
                    return T(((Mo) throwable).y, null, null);
                }
                Mo dbError = (Mo) throwable;
                return T(dbError.y, throwable.getMessage(), null);
            } else {
                if (throwable instanceof RequestException) {
                    RequestException apiException = (RequestException) throwable;
                    String message = apiException.getMessage();
                    if (message == null) {
                        // The error built for this type always carries a non-null message and the
                        // fixed domain that K later compares against.
                        message = "";
                    }
                    return new AdErrorInfo(
                            apiException.code,
                            message,
                            StringDecryptor.decrypt("ScKit-8f27b952ee7e9345ffdf39d4c45ab4269d863c078b60f7520217c88fbce0fbfe", "ScKit-21ec9e7bab2fa6b7"),
                            null,
                            null
                    );
                } else {
                    // Code 1 gives offset 0 in T, which has no message case, so it takes the final
                    // default message and type code 0.
                    return T(1, null, null);
                }
            }
        }
    }

    /**
     * Creates a ju task and blocks for at most 5000 ms waiting for the first item on its result
     * queue C.
     */
    public static V3_2 J(Context context, String url, String body) {
        ju task = new ju(context, url, body);
        V3_2 response = null;
        try {
            // poll returns null on timeout. An InterruptedException is caught and ignored, which
            // also leaves null, so both cases return the fallback from ju.b().
            response = (V3_2) ((LinkedBlockingQueue) task.C).poll(5000L, TimeUnit.MILLISECONDS);
        } catch (InterruptedException ignored) {
        }
        return response != null ? response : ju.b();
    }

    /**
     * Builds the error through I, trims its cause for two codes, and attaches request details when
     * a request is given.
     */
    public static AdErrorInfo K(Throwable throwable, Gq request) {
        AdErrorInfo error = I(throwable);
        int errorCode = error.code;
        if (errorCode == 3 || errorCode == 0) {
            AdErrorInfo cause = error.cause;
            if (cause != null &&
                    !cause.domain.equals(StringDecryptor.decrypt("ScKit-8f27b952ee7e9345ffdf39d4c45ab4269d863c078b60f7520217c88fbce0fbfe", "ScKit-21ec9e7bab2fa6b7"))) {
                error.cause = null;
            }
        }
        if (request != null) {
            error.responseInfo = new Pi(
                    request.e,
                    "",
                    request,
                    request.d,
                    request.c
            );
        }
        return error;
    }

    /**
     * Copies the intent and points the copy at the resolved activity's package and class, so the
     * caller's intent is left unchanged.
     */
    public static final Intent L(Intent intent, ResolveInfo resolveInfo) {
        Intent explicitIntent = new Intent(intent);
        ActivityInfo activityInfo = resolveInfo.activityInfo;
        explicitIntent.setClassName(activityInfo.packageName, activityInfo.name);
        return explicitIntent;
    }

    /**
     * Reads a JSON array of descriptors, looks up each described stored preference, and copies the
     * values whose stored type matches the declared type into a new Bundle under the descriptor's
     * key.
     */
    public static Bundle M(Context context, String rawData) {
        JSONArray jsonArray = null;
        if (!TextUtils.isEmpty(rawData)) {
            try {
                jsonArray = new JSONArray(rawData);
            } catch (JSONException e) {
                ge.c(StringDecryptor.decrypt("ScKit-8ccb0d57d823bbbcc7c88d0e9104834bd812197b78e23850011058828946fea1", "ScKit-21ec9e7bab2fa6b7"), e);
            }
        }
        // Empty input or JSON that fails to parse (logged through ge.c) returns the shared
        // Bundle.EMPTY, which callers must not modify.
        if (jsonArray == null) {
            return Bundle.EMPTY;
        }
        Bundle result = new Bundle();
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject prefEntry = jsonArray.optJSONObject(i);
            String key = prefEntry.optString(StringDecryptor.decrypt("ScKit-681bce09117c11b495afbaf8a50532d7", "ScKit-21ec9e7bab2fa6b7"));
            String preferenceKey = prefEntry.optString(StringDecryptor.decrypt("ScKit-c3ab5578548efc7a17c1677b4c81b78e", "ScKit-a81b14a7d6efe913"));
            int typeValue = prefEntry.optInt(StringDecryptor.decrypt("ScKit-f7d032d981a21ac02e7bdac04b2a4651", "ScKit-a81b14a7d6efe913"), -1);
            byte prefType = 0;
            // Declared types 0, 1 and 2 become 1, 2 and 3, so 0 can mean "no valid type". Any
            // other value, including the missing-field default of -1, causes the entry to be
            // skipped at the check below.
            switch (typeValue) {
                case 0:
                    prefType = 1;
                    break;
                case 1:
                    prefType = 2;
                    break;
                case 2:
                    prefType = 3;
                    break;
            }
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(preferenceKey) && prefType != 0) {
                Object prefValue = null;
                // The preference key is split on '/': one segment names a key in the default
                // preferences, and two segments name a preference file and a key, for example
                // "store/count" reads key "count" from file "store". More segments or none leave
                // prefValue null, so the entry is skipped.
                List<String> pathSegments = qq.E(new By('/')).H(preferenceKey);
                if (pathSegments.size() <= 2 && !pathSegments.isEmpty()) {
                    SharedPreferences preferences;
                    String lookupKey;
                    if (pathSegments.size() == 1) {
                        preferences = PreferenceManager.getDefaultSharedPreferences(context);
                        lookupKey = pathSegments.get(0);
                    } else {
                        preferences = context.getSharedPreferences(pathSegments.get(0), 0);
                        lookupKey = pathSegments.get(1);
                    }
                    Map<String, ?> prefMap = preferences.getAll();
                    prefValue = prefMap.get(lookupKey);
                }
                if (prefValue != null) {
                    // Subtracting 1 restores the declared type: 0 accepts only String, 1 accepts
                    // Integer, Long or Float, and 2 accepts Boolean. A stored value of another
                    // type is skipped without logging.
                    switch (prefType - 1) {
                        case 0:
                            if (prefValue instanceof String) {
                                result.putString(key, (String) prefValue);
                            }
                            break;
                        case 1:
                            if (prefValue instanceof Integer) {
                                result.putInt(key, (Integer) prefValue);
                            } else if (prefValue instanceof Long) {
                                result.putLong(key, (Long) prefValue);
                            } else if (prefValue instanceof Float) {
                                result.putFloat(key, (Float) prefValue);
                            }
                            break;
                        default:
                            if (prefValue instanceof Boolean) {
                                result.putBoolean(key, (Boolean) prefValue);
                            }
                            break;
                    }
                }
            }
        }
        return result;
    }

    /**
     * Turns a list of "keyword separator value" strings into an mc holding one entry per valid
     * string, in input order.
     */
    public static mc N(List rawEntries) {
        ArrayList entryList = new ArrayList();
        for (int i = 0; i < rawEntries.size(); i++) {
            String entryString = (String) rawEntries.get(i);
            int index = Py.a;
            // The limit of 2 splits only at the first separator, so the value part may itself
            // contain the separator. Strings with no separator are logged and skipped.
            String[] parts = entryString.split(StringDecryptor.decrypt("ScKit-236aefd5ecd10ecb7797d017eddeb2f3", "ScKit-a81b14a7d6efe913"), 2);
            if (parts.length != 2) {
                Wu.f(StringDecryptor.decrypt("ScKit-0268f2e68e57f1e19c206be6e93280eb", "ScKit-a81b14a7d6efe913"),
                        StringDecryptor.decrypt("ScKit-c8b21ace20b5be1a71599c9d94ba985354eadb081ca7447f8d3ef0247146039054319ce7f8378c11d8be198931bbd5a9", "ScKit-a81b14a7d6efe913").concat(entryString));
            } else {
                String keyword = parts[0];
                String keyValue = parts[1];
                // For one fixed keyword the value is decoded from Base64 and parsed by B0_2.a. A
                // RuntimeException from decoding or parsing is logged and only that entry is
                // dropped.
                if (keyword.equals(StringDecryptor.decrypt("ScKit-c2bbee89e898ab4663e98804e4bf4fcfe64c6dcd095d524a5ad87f015497e861", "ScKit-a81b14a7d6efe913"))) {
                    try {
                        byte[] decodedData = Base64.decode(keyValue, 0);
                        entryList.add(B0_2.a(new Ww(decodedData)));
                    } catch (RuntimeException e) {
                        Wu.g(StringDecryptor.decrypt("ScKit-0268f2e68e57f1e19c206be6e93280eb", "ScKit-a81b14a7d6efe913"),
                                StringDecryptor.decrypt("ScKit-c8b21ace20b5be1a71599c9d94ba98534c53d0bd4a5857008cb66adcc7ec7c00", "ScKit-a81b14a7d6efe913"), e);
                    }
                } else {
                    // Every other keyword is kept as a plain keyword/value pair.
                    entryList.add(new V0_2(keyword, keyValue));
                }
            }
        }
        // Returns null rather than an empty mc when no entry survived, including for an empty
        // input list, so callers must check for null.
        if (entryList.isEmpty()) {
            return null;
        }
        return new mc(entryList);
    }

    /**
     * Code 0 is rejected with a NullPointerException from throw null.
     */
    public static AdErrorInfo O(int errorCode, AdErrorInfo cause) {
        if (errorCode == 0) {
            throw null;
        }
        // Code 8 with a positive j7 flag returns the given cause itself, which may be null,
        // instead of wrapping it in a new error.
        if (errorCode == 8) {
            r7 constant = v7.j7;
            if (((Integer) AdClientFlags.instance.flags.a(constant)).intValue() > 0) {
                return cause;
            }
        }
        return T(errorCode, null, cause);
    }

    /**
     * Reads a name and a counted table of strings from the reader. It can first check the type-3
     * header through X and can require a framing bit at the end.
     */
    public static Bl P(Ww reader, boolean checkHeader, boolean checkFraming) throws yd {
        if (checkHeader) {
            // Called in throwing mode, so a short buffer, a wrong type byte or a wrong signature
            // raises yd here.
            X(3, reader, false);
        }
        // Each value read by B is used first as a string length, then as the entry count, then as
        // the length of each string in the table.
        String name = reader.a((int) reader.B(), Ey.c);
        long entryCount = reader.B();
        String[] stringTable = new String[(int) entryCount];
        for (int i = 0; i < entryCount; i++) {
            stringTable[i] = reader.a((int) reader.B(), Ey.c);
        }
        // With checkFraming set, the lowest bit of the next byte must be 1; a 0 there raises yd.
        if (checkFraming && (reader.v() & 1) == 0) {
            throw yd.a(
                    StringDecryptor.decrypt("ScKit-c6ee0f1dc907a9ca48252bc28e7c01294cdf6bd4703523c0078acda5e701278a", "ScKit-a81b14a7d6efe913"),
                    null
            );
        }
        return new Bl(name, stringTable);
    }

    /**
     * Reads one blob column from every row of a fixed table and returns the results of Q6.E in row
     * order.
     */
    public static ArrayList Q(SQLiteDatabase db) {
        ArrayList result = new ArrayList();
        String blobColumn = StringDecryptor.decrypt("ScKit-d71e4da9dc31ca0da5934ad8a83ff140790a8c2755f3e78900fba5e42bfa2528", "ScKit-a81b14a7d6efe913");
        Cursor cursor = db.query(
                StringDecryptor.decrypt("ScKit-0fe32f493718fb3148073dc5204303c2306b05f948c0c0d13a2f0cd9cf8cde00", "ScKit-048284b173c7d27a"),
                new String[]{blobColumn},
                null,
                null,
                null,
                null,
                null
        );
        while (cursor.moveToNext()) {
            int columnIndex = cursor.getColumnIndexOrThrow(blobColumn);
            byte[] blobData = cursor.getBlob(columnIndex);
            try {
                // A row whose blob Q6.E rejects with JG is logged with its message and left out,
                // so the list can be shorter than the row count.
                result.add(Q6.E(blobData));
            } catch (JG e) {
                String message = StringDecryptor.decrypt(
                        "ScKit-12d3e5c4324f77753a1e897840cd873d31a6f2b4f8fe18e59c8c3e629c395a0adeffea02732ed89bcfac394daa227a14ae2270f877d69c1e24d674a253869475",
                        "ScKit-048284b173c7d27a"
                );
                ge.d(message);
                ge.d(e.getMessage());
            }
        }
        cursor.close();
        return result;
    }

    /**
     * Optionally deletes a fixed database, then runs a fixed sequence of calls on the Yx and Zx
     * instances for this context, with two more calls switched on by flags.
     */
    public static void R(Context context) {
        r7 cacheConfig = v7.q5;
        // The delete runs only when flag q5 is true and a context was given. The steps after it
        // run either way.
        if ((Boolean) AdClientFlags.instance.flags.a(cacheConfig) && context != null) {
            context.deleteDatabase(StringDecryptor.decrypt("ScKit-bddd466cd0f77cf326326a1c58b6d3fb390030040322f349aed63fb6af48f043", "ScKit-048284b173c7d27a"));
        }
        try {
            Yx cacheY = Yx.f(context);
            Zx cacheZ = Zx.g(context);
            cacheY.g();
            // d(true) runs while holding the Yx class lock, so it is serialized with any other
            // code that synchronizes on Yx.class.
            synchronized (Yx.class) {
                cacheY.d(true);
            }
            cacheZ.h();
            r7 cacheX2 = v7.z2;
            // Flags z2 and A2 each separately enable one call of cacheZ.f.b with its own fixed
            // string.
            if ((Boolean) AdClientFlags.instance.flags.a(cacheX2)) {
                cacheZ.f.b(StringDecryptor.decrypt("ScKit-0abe46ff7fb4b3816433a1db3ea90d11e666859c41a0fd44cb798c843b38e407", "ScKit-048284b173c7d27a"));
            }
            r7 cacheX3 = v7.A2;
            if ((Boolean) AdClientFlags.instance.flags.a(cacheX3)) {
                cacheZ.f.b(StringDecryptor.decrypt("ScKit-1a8ef92723dd93ab3590dd408d621a505f678acc033e721739df7e398530593c", "ScKit-048284b173c7d27a"));
            }
        } catch (IOException e) {
            AdServices.instance.reporter.h(StringDecryptor.decrypt("ScKit-4285200a7d86c0bb698a2a9ceb3190eec5e277e0451bc8175aefa751c59a2157", "ScKit-048284b173c7d27a"), e);
        }
    }

    /**
     * Peeks the first chunk header with an 8-byte scratch buffer and accepts only two chunk ids.
     * It then reads the next four bytes and returns true only if they form one expected int.
     */
    public static boolean S(K_2 extractor) throws IOException {
        Ww buffer = new Ww(8);
        ChunkHeader chunk = ChunkHeader.peek(extractor, buffer);
        if (chunk.id != 1380533830 && chunk.id != 1380333108) {
            return false;
        }
        ((D_2) extractor).j(buffer.a, 0, 4, false);
        buffer.i(0);
        int format = buffer.q();
        // A mismatch is logged with the value that was read, and the method returns false rather
        // than throwing.
        if (format != 1463899717) {
            Wu.c(
                    StringDecryptor.decrypt("ScKit-1167ea86aba76d7f6f9a2266cc504094", "ScKit-048284b173c7d27a"),
                    new StringBuilder(StringDecryptor.decrypt("ScKit-c30a140f58cf1213ccf90b2711a90d09d7bfdc55b4f6ba7aef12e02e875b443b", "ScKit-048284b173c7d27a")).append(format).toString()
            );
            return false;
        }
        return true;
    }

    /**
     * Builds an AdErrorInfo from a numeric code. When no message is given it chooses one by code,
     * then maps the code to a type code, and it throws for codes it cannot map.
     */
    public static AdErrorInfo T(int errorCode, String message, AdErrorInfo cause) {
        // Both switches index by code minus one, so code 9 gives offset 8, which selects the
        // case-8 message and leaves the default type code 2.
        int offset = errorCode - 1;
        if (message == null) {
            if (errorCode == 0) {
                throw null;
            }
            // This first default remains the message for offset 2 (code 3), and for offset 12 when
            // flag m7 is positive. Offsets with no case use the other default in the default
            // branch.
            message = StringDecryptor.decrypt("ScKit-44935c60bea6b36daaf7809894117726", "ScKit-048284b173c7d27a");
            switch (offset) {
                case 1:
                    message = StringDecryptor.decrypt("ScKit-3f699a5c934ec74fcb9a5a142999410e35b745010376ca8ebda9c0f697e0f857", "ScKit-7320828d6b55c5b0");
                    break;
                case 2:
                    break;
                case 3:
                    message = StringDecryptor.decrypt("ScKit-59f1af4aca8d61767f8c931ef370ab29", "ScKit-7320828d6b55c5b0");
                    break;
                case 4:
                    message = StringDecryptor.decrypt("ScKit-61f03e48615667c754ca7b251fe98ab5", "ScKit-7320828d6b55c5b0");
                    break;
                case 5:
                    message = StringDecryptor.decrypt("ScKit-decb8233a9d752a9561bc0c7042ee45fabee7e4500765533b199d84162e37477d1f70a60d72647d72073ec8059577cd3", "ScKit-7320828d6b55c5b0");
                    break;
                case 6:
                    message = StringDecryptor.decrypt("ScKit-decb8233a9d752a9561bc0c7042ee45f27cdc6ccfbb1114f0d9cac167f7f71d3264670e46d31e12f65acd559e210c17e", "ScKit-7320828d6b55c5b0");
                    break;
                case 7:
                    message = StringDecryptor.decrypt("ScKit-a5ec9904e088151a5dd64a2f2ba3483764126fe48da8ba239dc3275e772857f82a4d86680b6cc6948e51737d48946fce", "ScKit-7320828d6b55c5b0");
                    break;
                case 8:
                    message = StringDecryptor.decrypt("ScKit-dbf66b46dec30c2e512ca841eb2d9ce6432dd516c69b043f4083ad5c5b133d87", "ScKit-7320828d6b55c5b0");
                    break;
                case 9:
                    message = StringDecryptor.decrypt("ScKit-20985b4d19caf3b01d88c487b3dd7f0d20f000303698b5635f92016185e8ff75", "ScKit-7320828d6b55c5b0");
                    break;
                case 10:
                    message = StringDecryptor.decrypt("ScKit-e10d278a60e524676916d13ece87a7f8c184189514ffd3a904512c5e8200a614dcf9ef8c3af54a45a91ec466223da0dd8258befa57484835f4e1d8268313d18e", "ScKit-7320828d6b55c5b0");
                    break;
                // Offset 12 (code 13) depends on flag m7 the same way in both switches: a value of
                // 0 or less sets a specific message here and type code 9 below.
                case 12: {
                    r7 countConfig = v7.m7;
                    if (((Integer) AdClientFlags.instance.flags.a(countConfig)).intValue() <= 0) {
                        message = StringDecryptor.decrypt("ScKit-a6ba896503fdb3da123ceff2ea82155812542628468dbf62b2565b8af60a81350733c371f56e9fb33082f0a643a6aebb", "ScKit-7320828d6b55c5b0");
                    }
                    break;
                }
                case 13:
                    message = StringDecryptor.decrypt("ScKit-39fae9a8acefe7aea2083793eaa7a20bda1e0a7a6fb9d85e31bb2d56a3577c98", "ScKit-7320828d6b55c5b0");
                    break;
                case 14:
                    message = StringDecryptor.decrypt("ScKit-2614b58165e1db22af1632a72287717234ff7234cb33d661679272e502107ff7", "ScKit-7320828d6b55c5b0");
                    break;
                case 15:
                    message = StringDecryptor.decrypt("ScKit-7e2fcf52c9db6101bacfe39df89036986b0951f55b1b574e83a8c82c32f10c5c45b692a2c019c53f5dcf8344aa67d579", "ScKit-048284b173c7d27a");
                    break;
                case 16:
                    message = StringDecryptor.decrypt("ScKit-cc4a5c22b598a14f2f0ab49ee347409737ea884d630b1ca664a7a59ce4bd5cd5", "ScKit-048284b173c7d27a");
                    break;
                case 17:
                    message = StringDecryptor.decrypt("ScKit-82542da4b4eaffba1dcd00916802264a56492df8f0d8cd4f0a91d4971d186e9ad77dc2e800456f19d46f4c4f021292aa774074efbc03b5b68c0a34d867bb1db0bb29a1ff00ee26ca62403bfe94bde10465d0895890536639e8ccd4918fa92a721129bce6fd07156caee9fc8e331c3b5b1eeace14c829784eb9d604918fb4b23b557aa27c04bf6f0f0e050ae4eef9042fd4366e58b2c2ffc70e22860a881f77721568df9b0a8acb8e660886edb0dfbe1e", "ScKit-048284b173c7d27a");
                    break;
                case 18:
                    message = StringDecryptor.decrypt("ScKit-82542da4b4eaffba1dcd00916802264a56492df8f0d8cd4f0a91d4971d186e9a5ad61f9960402ebc0d34929e59c75d81d07a2d810dedcb6f8bff9e238a9401b1", "ScKit-048284b173c7d27a");
                    break;
                default:
                    message = StringDecryptor.decrypt("ScKit-d4a2ea95d069e83e13067cad67e2a3e1", "ScKit-048284b173c7d27a");
                    break;
            }
        }
        // This check also covers callers that pass a message, because the first check only runs
        // when the message is null.
        if (errorCode == 0) {
            throw null;
        }
        // Type code 2 is kept only by offsets 4, 8 and 17 (codes 5, 9 and 18). For example, code 3
        // gives offset 2, type code 3 and the first default message.
        int typeCode = 2;
        switch (offset) {
            case 0:
            case 11:
            case 15:
                typeCode = 0;
                break;
            case 1:
            case 5:
            case 6:
            case 9:
            case 16:
                typeCode = 1;
                break;
            // With m7 at 0 or less this case sets 9 and breaks. With a positive flag it falls into
            // the group below and gets 3.
            case 12: {
                r7 countReq = v7.m7;
                if (((Integer) AdClientFlags.instance.flags.a(countReq)).intValue() <= 0) {
                    typeCode = 9;
                    break;
                }
            }
            // Falls through when the flag is positive.
            case 2:
            case 10:
            case 18:
                typeCode = 3;
                break;
            case 3:
                typeCode = 8;
                break;
            case 4:
            case 8:
            case 17:
                break;
            case 7:
                typeCode = 4;
                break;
            case 13:
                typeCode = 10;
                break;
            case 14:
                typeCode = 11;
                break;
            // Reached only for codes below 0 or above 19, because offsets 0 to 18 all have cases
            // above. These codes throw an AssertionError whose text ends with a name chosen by the
            // code.
            default: {
                String codeName;
                switch (errorCode) {
                    case 1:
                        codeName = StringDecryptor.decrypt("ScKit-125e4e419177a268f8beb9d044ff7b92", "ScKit-dc158a720737af1c");
                        break;
                    case 2:
                        codeName = StringDecryptor.decrypt("ScKit-23a48bc293314d853a156f92d7bf411d", "ScKit-dc158a720737af1c");
                        break;
                    case 3:
                        codeName = StringDecryptor.decrypt("ScKit-1d410a2febe9098d507264e33d707bf8", "ScKit-bf157e5243e2472d");
                        break;
                    case 4:
                        codeName = StringDecryptor.decrypt("ScKit-ce32b3cbf88df0e8d4e40ce9557d33e2", "ScKit-bf157e5243e2472d");
                        break;
                    case 5:
                        codeName = StringDecryptor.decrypt("ScKit-21606c1b392c4e74f47e04f368a92567", "ScKit-bf157e5243e2472d");
                        break;
                    case 6:
                        codeName = StringDecryptor.decrypt("ScKit-4f61c29c98846965382ed6fde7147bf4bbdd0d32837db5ba7547a607cc134c6a", "ScKit-bf157e5243e2472d");
                        break;
                    case 7:
                        codeName = StringDecryptor.decrypt("ScKit-3ae40e5719a224393d7d722f734138e1", "ScKit-bf157e5243e2472d");
                        break;
                    case 8:
                        codeName = StringDecryptor.decrypt("ScKit-2b37263fce2002f4ce683250a127f35d93fec9ace54b4c1806223556cb143bf5", "ScKit-bf157e5243e2472d");
                        break;
                    case 9:
                        codeName = StringDecryptor.decrypt("ScKit-c83d4aac36a151b9f143818c6dd575f9", "ScKit-bf157e5243e2472d");
                        break;
                    case 10:
                        codeName = StringDecryptor.decrypt("ScKit-25dba3fc24b142e6c1b331f771bdc9bd", "ScKit-bf157e5243e2472d");
                        break;
                    case 11:
                        codeName = StringDecryptor.decrypt("ScKit-3accf3361aeca55ca4173423ba8e749127140964e7aeaccaff8d1d1825b291fd", "ScKit-bf157e5243e2472d");
                        break;
                    case 12:
                        codeName = StringDecryptor.decrypt("ScKit-56da1f1a3998b9f1313b1bf023245b585de1c2d70f127cc21b0389ce550e6916", "ScKit-bf157e5243e2472d");
                        break;
                    case 13:
                        codeName = StringDecryptor.decrypt("ScKit-1f1f3345a9342cdc3a78698220abb21dba4fde3fe8b039faa0f1f4677fbf055e", "ScKit-bf157e5243e2472d");
                        break;
                    case 14:
                        codeName = StringDecryptor.decrypt("ScKit-8d8d14c03255cd060d51e584819e394bcdbc4ca424106d40164731ab5b529352", "ScKit-bf157e5243e2472d");
                        break;
                    case 15:
                        codeName = StringDecryptor.decrypt("ScKit-934da0c17bee87a471d9c727154093e98dd4e54bdfae64a9c676f89db52065f4", "ScKit-bf157e5243e2472d");
                        break;
                    case 16:
                        codeName = StringDecryptor.decrypt("ScKit-f2a0ab6f8822db84666237924c3f6d12ef24428edf3ceca174eeb0401c7a5f97", "ScKit-bf157e5243e2472d");
                        break;
                    case 17:
                        codeName = StringDecryptor.decrypt("ScKit-66fda96cc665dbcba25c24e4e292666cf6ac0e4f7dfc2df555c6a0fcd961de67", "ScKit-7320828d6b55c5b0");
                        break;
                    case 18:
                        codeName = StringDecryptor.decrypt("ScKit-dbf68f288e23414c7a0a684c57da4caf610a24581064aa91bddeee1c91855d56", "ScKit-7320828d6b55c5b0");
                        break;
                    default:
                        codeName = StringDecryptor.decrypt("ScKit-4932eef2a3edc914215aed2ecd8197683e742955ee5a13d6b7029dea7c214e81", "ScKit-7320828d6b55c5b0");
                        break;
                }
                String assertionMessage = StringDecryptor.decrypt("ScKit-8d67d144cf7331e2b52852bfb005ab8a7bdc9cdb6274fc6b5bc9b5c0accd200b", "ScKit-dc158a720737af1c").concat(codeName);
                throw new AssertionError(assertionMessage);
            }
        }
        // Every error built here has the same fixed domain and no response info. Only the cause
        // comes from the caller.
        String domain = StringDecryptor.decrypt("ScKit-2c649dcac6a07de1bf196c2a984e9c41e8c36c200e3306a25c622fbc0a64bbd8", "ScKit-dc158a720737af1c");
        return new AdErrorInfo(typeCode, message, domain, cause, null);
    }

    /**
     * Walks forward through chunks until one with the target id is found, and returns its header
     * with the extractor positioned at it.
     */
    public static ChunkHeader U(int targetId, K_2 extractor, Ww buffer) throws IOException {
        ChunkHeader chunk = ChunkHeader.peek(extractor, buffer);
        while (chunk.id != targetId) {
            KeyChecker.check(
                    StringDecryptor.decrypt("ScKit-0ffd5933047fba043cd8613a0864979d10fe88d6bf998958e94340a1b6e0640a", "ScKit-dc158a720737af1c"),
                    chunk.id,
                    StringDecryptor.decrypt("ScKit-9fd53a75e7026a148a308043d720d665", "ScKit-dc158a720737af1c")
            );
            // Each skipped chunk covers its payload plus 8 header bytes, so a size of 100 skips
            // 108 bytes. A total above Integer.MAX_VALUE raises yd instead of overflowing the int
            // cast below.
            long nextOffset = chunk.size + 8L;
            if (nextOffset > 2147483647L) {
                throw yd.b(
                        new StringBuilder(StringDecryptor.decrypt("ScKit-32db4ac7d844aa5421ea9c1f8d4d29e740cd983d9069d129c47875e2f170c7aeeb125c9fc06bf538505d597aecead0aa", "ScKit-dc158a720737af1c")).append(chunk.id).toString()
                );
            }
            ((D_2) extractor).l((int) nextOffset);
            // The loop ends only when the ids match or an exception escapes, because no
            // end-of-input check is made here.
            chunk = ChunkHeader.peek(extractor, buffer);
        }
        return chunk;
    }

    /**
     * Fills the caller's list with every activity that can handle the intent. It returns the
     * default resolution only when that activity's class name also appears in the list, and null
     * otherwise.
     */
    public static final ResolveInfo V(Intent intent, ArrayList resolvers, Context context) {
        ResolveInfo matchedDefault = null;
        try {
            PackageManager pm = context.getPackageManager();
            if (pm == null) {
                return null;
            }
            // Both queries pass the same flag value 65536, so the list and the default resolution
            // use the same matching rules.
            List activities = pm.queryIntentActivities(intent, 65536);
            ResolveInfo defaultResolve = pm.resolveActivity(intent, 65536);
            if (activities != null && defaultResolve != null) {
                for (int i = 0; i < activities.size(); i++) {
                    ResolveInfo resolveInfo = (ResolveInfo) activities.get(i);
                    // Only the activity class name is compared; the package is not checked.
                    if (defaultResolve.activityInfo.name.equals(resolveInfo.activityInfo.name)) {
                        matchedDefault = defaultResolve;
                        break;
                    }
                }
            }
            // The query results are appended even when no default matched, so the caller's list
            // grows on every successful call.
            resolvers.addAll(activities);
        } catch (Throwable t) {
            AdServices.instance.reporter.h(
                    StringDecryptor.decrypt("ScKit-4005cd603ea7444136839042384293b90207b8e33f97751db59f7dd8a0820ae9135ef6bfd3db01dd373708482823a55b0ed3688848beac5c0b9366626c04e0f3", "ScKit-784cefad8286da0c"),
                    t
            );
        }
        return matchedDefault;
    }

    /**
     * Upserts one row keyed by id: it tries an update first and inserts only when no row was
     * changed.
     */
    public static void W(SQLiteDatabase db, long id, byte[] blobValue) {
        ContentValues values = new ContentValues();
        values.put(StringDecryptor.decrypt("ScKit-35890df7a40d70b4a985425bac328f35", "ScKit-784cefad8286da0c"), Long.valueOf(id));
        values.put(StringDecryptor.decrypt("ScKit-45ba1a556ffac3a9fd47cfc5c28270c8fb382375ad1a165fce9b61ab887f0b3b", "ScKit-784cefad8286da0c"), blobValue);
        String tableName = StringDecryptor.decrypt("ScKit-bcca820a02dae00fcbbe5b0d1fb07cad4611b05acd6e627abd5bce8dfc78ada3", "ScKit-784cefad8286da0c");
        String whereClause = StringDecryptor.decrypt("ScKit-d47f10239dd0dca237c791ca188ffecc", "ScKit-784cefad8286da0c");
        int updated = db.update(
                tableName,
                values,
                whereClause,
                new String[]{String.valueOf(id)}
        );
        // Because the same values, including the id column, are used for both operations, an
        // insert creates exactly the row the update looked for.
        if (updated == 0) {
            db.insert(tableName, null, values);
        }
    }

    /**
     * Checks a header made of a type byte followed by a six-byte signature. In silent mode it
     * returns false instead of throwing yd.
     */
    public static boolean X(int expectedType, Ww buffer, boolean silent) throws yd {
        // Seven bytes are needed: one type byte plus the six signature bytes.
        if (buffer.n() < 7) {
            if (silent) {
                return false;
            }
            throw yd.a(
                    StringDecryptor.decrypt("ScKit-c74a74dbb098ccbc64fad98d0c7afbddec0eaf55ac44db3fc31c7e3f64a56992", "ScKit-784cefad8286da0c") + buffer.n(),
                    null
            );
        }
        if (buffer.v() != expectedType) {
            if (silent) {
                return false;
            }
            throw yd.a(
                    StringDecryptor.decrypt("ScKit-b253251abf92bca73c6576ee3a65d21ea71b9d2904700df5553b8494c528721b", "ScKit-784cefad8286da0c") + Integer.toHexString(expectedType),
                    null
            );
        }

        // The next six bytes must spell "vorbis" in ASCII.
        boolean isVorbis = buffer.v() == 118 &&
                buffer.v() == 111 &&
                buffer.v() == 114 &&
                buffer.v() == 98 &&
                buffer.v() == 105 &&
                buffer.v() == 115;
        // The && chain stops at the first byte that differs, so the number of bytes consumed
        // depends on where the mismatch is. In silent mode the false result is simply returned.
        if (!isVorbis && !silent) {
            throw yd.a(
                    StringDecryptor.decrypt("ScKit-571ca3760976953e04c54b2d618f354aa6a744ec36eb932fb4c3fabeb1305c26", "ScKit-784cefad8286da0c"),
                    null
            );
        }
        return isVorbis;
    }

    /**
     * Queries one column of a fixed table, filtered by a value chosen from the type: 0, 1 and 2
     * each have their own string, and any other type shares a default. The value is bound as a
     * selection argument, and the caller must close the returned cursor, as H does.
     */
    public static Cursor Y(SQLiteDatabase db, int type) {
        String[] columnNames = new String[]{StringDecryptor.decrypt("ScKit-0b47fe68fde85b2b3d2a2f160700534d", "ScKit-784cefad8286da0c")};
        String typeValue;
        switch (type) {
            case 0:
                typeValue = StringDecryptor.decrypt("ScKit-2b035eaf7e542577842abe00324c9e95", "ScKit-784cefad8286da0c");
                break;
            case 1:
                typeValue = StringDecryptor.decrypt("ScKit-aed056fe5b4a586c52a8dfa35cf69672", "ScKit-784cefad8286da0c");
                break;
            case 2:
                typeValue = StringDecryptor.decrypt("ScKit-2fc456ed7c8b85239ebb28a8a17fe7913707052252db52646bc73434a292aca1", "ScKit-784cefad8286da0c");
                break;
            default:
                typeValue = StringDecryptor.decrypt("ScKit-6ef1c99036fa960e9800d12fa0e0dbca1d78ef20ac03109d2c7d0dd9762aedb9", "ScKit-784cefad8286da0c");
                break;
        }
        String whereClause = StringDecryptor.decrypt("ScKit-a36deadf3064cc71c1ddf01a059572d7df1aecd239778a33ba721b5cda11f585", "ScKit-784cefad8286da0c");
        String tableName = StringDecryptor.decrypt("ScKit-8811003314c0cc61c6c3237291f8625f16c420ceab537ecbc41bdae7e9001529", "ScKit-40189ed42b267236");
        return db.query(tableName, columnNames, whereClause, new String[]{typeValue}, null, null, null);
    }

    /**
     * Inserts a row for the key with its second column set to 0, without checking whether a row
     * for that key already exists.
     */
    public static void Z(SQLiteDatabase db, String key) {
        ContentValues values = new ContentValues();
        values.put(StringDecryptor.decrypt("ScKit-854b5843735322b8b8fa61a1c18fc543", "ScKit-40189ed42b267236"), key);
        values.put(StringDecryptor.decrypt("ScKit-ca7563244c76c4dc2c6aa9fc3f30fa65", "ScKit-40189ed42b267236"), 0);
        db.insert(StringDecryptor.decrypt("ScKit-8811003314c0cc61c6c3237291f8625f16c420ceab537ecbc41bdae7e9001529", "ScKit-40189ed42b267236"), null, values);
    }

    /**
     * Sets that same column back to 0 on the rows the fixed where clause matches for this key.
     * Nothing happens when no row matches.
     */
    public static void a0(SQLiteDatabase db, String key) {
        ContentValues values = new ContentValues();
        values.put(StringDecryptor.decrypt("ScKit-ca7563244c76c4dc2c6aa9fc3f30fa65", "ScKit-40189ed42b267236"), 0);
        db.update(
                StringDecryptor.decrypt("ScKit-8811003314c0cc61c6c3237291f8625f16c420ceab537ecbc41bdae7e9001529", "ScKit-40189ed42b267236"),
                values,
                StringDecryptor.decrypt("ScKit-8ae7ed690ec5e047d45ef16f83016633661ae6ba7d1c6742add23baf76f0390f", "ScKit-40189ed42b267236"),
                new String[]{key}
        );
    }

    /**
     * Replaces a span instead of stacking a duplicate. Spans of the same class with exactly this
     * range and flag value 33 are removed first, and spans with any other range or flags stay.
     */
    public static void d(SpannableStringBuilder builder, Object span, int start, int end) {
        Object[] existingSpans = builder.getSpans(start, end, span.getClass());
        for (Object existing : existingSpans) {
            if (builder.getSpanStart(existing) == start && builder.getSpanEnd(existing) == end && builder.getSpanFlags(existing) == 33) {
                builder.removeSpan(existing);
            }
        }
        builder.setSpan(span, start, end, 33);
    }

    /**
     * Throws IllegalArgumentException with the given message when the condition is false, and
     * returns normally otherwise.
     */
    public static void f(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Null check that uses a fixed message, delegating to h.
     */
    public static void g(Object obj) {
        h(obj, StringDecryptor.decrypt("ScKit-8686a9c1938acb72518e200ffd711e5ac4e3e699a08f16a5be04dde9ab2405ed", "ScKit-40189ed42b267236"));
    }

    public static void h(Object obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
    }

    /**
     * Clears the color filter. Below API 23 it also recurses into the inner drawable of an
     * InsetDrawable, the wrapped drawable of a WrappedDrawable, and each non-null child of a
     * DrawableContainer's state, so nested filters are cleared too.
     */
    public static void i(Drawable drawable) {
        if (Build.VERSION.SDK_INT >= 23) {
            drawable.clearColorFilter();
        } else {
            drawable.clearColorFilter();
            if (drawable instanceof InsetDrawable) {
                i(((InsetDrawable) drawable).getDrawable());
            } else if (drawable instanceof WrappedDrawable) {
                Drawable wrapped = ((WrappedDrawable) drawable).getWrappedDrawable();
                i(wrapped);
            } else if (drawable instanceof DrawableContainer) {
                DrawableContainer container = (DrawableContainer) drawable;
                DrawableContainer.DrawableContainerState state = (DrawableContainer.DrawableContainerState) container.getConstantState();
                if (state != null) {
                    int childCount = state.getChildCount();
                    for (int index = 0; index < childCount; index++) {
                        Drawable child = state.getChild(index);
                        if (child != null) {
                            i(child);
                        }
                    }
                }
            }
        }
    }

    /**
     * Imports a profile from the stream. It parses into e, normalizes e through m, saves it under
     * a fixed name unless a profile with that name exists, and finally clears e.
     */
    public static final void k(FileInputStream inputStream, Activity activity) throws IOException {
        String logTag = StringDecryptor.decrypt("ScKit-f808cce18ccd51e8a4db6681a05916cf", "ScKit-40189ed42b267236");
        String prefix = StringDecryptor.decrypt("ScKit-87ecf4a60b7ed93c305626a740586521", "ScKit-40189ed42b267236");
        Intrinsics.checkNotNullParameter(activity, StringDecryptor.decrypt("ScKit-545617ff293aa932a9c580598312d38e", "ScKit-40189ed42b267236"));
        ConfigParser reader = new ConfigParser();
        try {
            reader.parse(new InputStreamReader(inputStream));
            // e must be set before m runs, because m reads and rewrites the static field rather
            // than a parameter.
            e = reader.getResult();
            m(reader);
        } catch (IOException e) {
            // Read errors and ConfigParseException are only logged. The code then continues with e
            // as it stood, and e is normally null after the previous import's reset.
            Log.d(logTag, StringDecryptor.decrypt("ScKit-1baeadde9d94fe001eb837d126b090a158c2fb8def7c02f06d4fa9bfeb3fc3c7", "ScKit-40189ed42b267236"));
            String errorMessage = e.getLocalizedMessage();
            Log.d(logTag, prefix + errorMessage);
        } catch (ConfigParseException e) {
            Log.d(logTag, activity.getString(R.string.ovpn_import_error));
        } catch (RuntimeException ex) {
            e = null;
            throw ex;
        } finally {
            inputStream.close();
        }
        VpnProfile cfg = e;
        // A missing profile is only logged, and nothing is saved.
        if (cfg == null) {
            String cfgError = activity.getString(R.string.ovpn_config_error);
            String missingPrefix = StringDecryptor.decrypt("ScKit-01774f368fc214da8ffdb0364c75de2ea30e812526c11a7507df3abb5b590089", "ScKit-55a944bd26ded2c8");
            Log.d(logTag, missingPrefix + cfgError);
        } else {
            // Every import gets the same fixed name, so once a profile with that name exists,
            // later imports save nothing.
            cfg.name = StringDecryptor.decrypt("ScKit-fe9059fe4250197a2975c5a632abf41a", "ScKit-55a944bd26ded2c8");
            ProfileManager repo = ProfileManager.getInstance(activity);
            VpnProfile currentCfg = e;
            Intrinsics.checkNotNull(currentCfg);
            String cfgKey = currentCfg.name;
            if (repo.getProfileByName(cfgKey) == null) {
                ProfileManager saveRepo = ProfileManager.getInstance(activity);
                // When f is non-empty it is decoded and split. The first two parts become the
                // username and password, and a result with fewer than two parts leaves the
                // credentials unchanged.
                if (!TextUtils.isEmpty(f)) {
                    String decodedData = VpnProfile.decode(f);
                    String[] parts = decodedData.split(StringDecryptor.decrypt("ScKit-32efe4950f16dda41d9dd60364866537", "ScKit-55a944bd26ded2c8"));
                    if (parts.length >= 2) {
                        e.username = parts[0];
                        e.password = parts[1];
                    }
                }
                // The profile is placed in the manager's map under its uuid string before
                // saveProfile and persist write it out.
                Map cfgMap = saveRepo.profiles;
                VpnProfile storeCfg = e;
                String idString = storeCfg.uuid.toString();
                cfgMap.put(idString, storeCfg);
                ProfileManager.saveProfile(activity, e, true, false);
                saveRepo.persist(activity);
            }
        }
        // Cleared so that the next call starts without a leftover profile. f is left as it is.
        e = null;
    }

    /**
     * Normalizes one profile file value. Null returns null, and an embedded value returns
     * unchanged. Any other value goes through o, which throws for non-empty strings, so only the
     * empty string reaches the return, giving null when discard is set and "" otherwise.
     */
    public static final String l(String value, boolean discard) {
        if (value == null) return null;
        if (VpnProfile.isEmbedded(value)) return value;
        o(value);
        if (!Intrinsics.areEqual(value, "")) {
            Log.d(
                    StringDecryptor.decrypt("ScKit-5e712fbd74ac033188d4d4286b4e7524", "ScKit-55a944bd26ded2c8"),
                    StringDecryptor.decrypt("ScKit-4b1031270bf1fb6c62ffd419206fbe2e12e724426a775a3668b0eda45b8c6bffdcd72d846fcf2972609057c6df871738e7a96035ae93f3e43e8600c72f540556", "ScKit-55a944bd26ded2c8")
            );
        }
        return discard ? null : value;
    }

    /**
     * Rewrites each file field of e with l's result in a fixed order. Only revocationFile is
     * passed with discard set, so an empty value there becomes null.
     */
    public static final void m(ConfigParser parser) {
        VpnProfile cfg;
        cfg = e;
        Intrinsics.checkNotNull(cfg);
        // bundleFile is also passed to o directly before its own pass through l below.
        if (cfg.bundleFile != null) {
            cfg = e;
            Intrinsics.checkNotNull(cfg);
            o(cfg.bundleFile);
        }
        cfg = e;
        Intrinsics.checkNotNull(cfg);
        String normalizedValue = l(cfg.caFile, false);
        cfg.caFile = normalizedValue;
        cfg = e;
        Intrinsics.checkNotNull(cfg);
        String normalizedField = l(cfg.certFile, false);
        cfg.certFile = normalizedField;
        cfg = e;
        Intrinsics.checkNotNull(cfg);
        String normalizedData = l(cfg.keyFile, false);
        cfg.keyFile = normalizedData;
        cfg = e;
        Intrinsics.checkNotNull(cfg);
        String normalizedPath = l(cfg.authFile, false);
        cfg.authFile = normalizedPath;
        cfg = e;
        Intrinsics.checkNotNull(cfg);
        String normalizedContent = l(cfg.bundleFile, false);
        cfg.bundleFile = normalizedContent;
        cfg = e;
        Intrinsics.checkNotNull(cfg);
        String normalizedToken = l(cfg.revocationFile, true);
        cfg.revocationFile = normalizedToken;
        // The parser's raw data is copied into f and normalized like the file fields. k later
        // reads f for credentials.
        f = (String) parser.rawData;
        String normalizedPending = l(f, false);
        f = normalizedPending;
    }

    /**
     * Finds a class through the WebView class loader, calls one of its static no-argument methods,
     * and returns the result cast to InvocationHandler.
     */
    public static InvocationHandler n() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        ClassLoader loader;
        // API 28 and above use the public getter. Older versions call a static WebView method by
        // reflection and take the class loader of the object it returns, wrapping reflection
        // failures in RuntimeException.
        if (Build.VERSION.SDK_INT >= 28) {
            loader = WebView.getWebViewClassLoader();
        } else {
            Object result;
            try {
                Method declaredMethod = WebView.class.getDeclaredMethod(StringDecryptor.decrypt("ScKit-16ffdd76b1cde872b754539c6c41e01c", "ScKit-55a944bd26ded2c8"));
                declaredMethod.setAccessible(true);
                result = declaredMethod.invoke(null);
            } catch (NoSuchMethodException e) {
                throw new RuntimeException(e);
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
            loader = result.getClass().getClassLoader();
        }
        // Passing false loads the class without running its static initializer at this point.
        // Exceptions from here on propagate as declared by the throws clause.
        Class<?> targetClass = Class.forName(
                StringDecryptor.decrypt("ScKit-7697227b89caa1e0b3a3e02043df284dc536365b4115adbf4e084af0bfe4ac16ef38ea1911662f6e379eae32ec9acb4545f37ba55c84460a82faca9815e470e8", "ScKit-55a944bd26ded2c8"),
                false,
                loader
        );
        Method staticMethod = targetClass.getDeclaredMethod(StringDecryptor.decrypt("ScKit-6c531a219b4d85aa756b04bbb46c1fbb67815990f97d925ff33c1305577bbd72", "ScKit-55a944bd26ded2c8"));
        return (InvocationHandler) staticMethod.invoke(null);
    }

    /**
     * Null and empty paths return at once.
     */
    public static final void o(String path) {
        if (path == null) return;
        if (Intrinsics.areEqual(path, "")) return;
        // Any non-empty path ends in an exception.
        Environment.getExternalStorageDirectory();
        new File(StringDecryptor.decrypt("ScKit-2dbad8d3106f249ab800c59179ccb0b7", "ScKit-55a944bd26ded2c8"));
        new HashSet<>();
        Intrinsics.checkNotNull(null);
        throw null;
    }

    /**
     * Returns the index of the named column. When that column is missing, it retries with the name
     * wrapped on both sides by a fixed affix, so "title" becomes affix + "title" + affix, and
     * getColumnIndexOrThrow throws if that column is missing too.
     */
    public static int p(Cursor cursor, String columnName) {
        int columnIndex = cursor.getColumnIndex(columnName);
        if (columnIndex >= 0) {
            return columnIndex;
        }
        String affix = StringDecryptor.decrypt("ScKit-21ad5c58e34fff339125bdb7890152e7", "ScKit-55a944bd26ded2c8");
        StringBuilder errorMsg = new StringBuilder(affix);
        errorMsg.append(columnName);
        errorMsg.append(affix);
        return cursor.getColumnIndexOrThrow(errorMsg.toString());
    }

    /**
     * Returns the drawable's layout direction. Below API 23 it uses a reflectively found method
     * and returns 0 whenever that method is unavailable.
     */
    public static int r(Drawable drawable) {
        if (Build.VERSION.SDK_INT >= 23) {
            return drawable.getLayoutDirection();
        } else if (!c_2.d) {
            try {
                c_2.c = Drawable.class.getDeclaredMethod(StringDecryptor.decrypt("ScKit-a18a7447ec53967d66e606812c4a095bb07af7ecd60e378b29d12a98bef3b318", "ScKit-a22d97526d4e74e9"), new Class[0]);
                c_2.c.setAccessible(true);
            } catch (NoSuchMethodException e) {
                Log.i(
                        StringDecryptor.decrypt("ScKit-4966421f97cf461f8de52932b244a853", "ScKit-a22d97526d4e74e9"),
                        StringDecryptor.decrypt("ScKit-cc82fe39efb34510826c033ac2c30e09384dc75941e0589c1c8fd125716d239ee1cb8128479305e306ff2dea7e467291", "ScKit-a22d97526d4e74e9"),
                        e
                );
            }
            c_2.d = true;
        }
        Method method = c_2.c;
        if (method != null) {
            try {
                return ((Integer) method.invoke(drawable, new Object[0])).intValue();
            } catch (Exception e) {
                Log.i(
                        StringDecryptor.decrypt("ScKit-4966421f97cf461f8de52932b244a853", "ScKit-a22d97526d4e74e9"),
                        StringDecryptor.decrypt("ScKit-f678df1daf6f373802f36ea84143e73ec27573889a66f38945d6d83caa1d7bf6441ea844f79760df6f8b1f406055a59f136be864e9f927075757aa2f14e2c6f1", "ScKit-a22d97526d4e74e9"),
                        e
                );
                // After a failed invoke the cached method is dropped, so every later call on old
                // versions skips reflection and returns 0.
                c_2.c = null;
                return 0;
            }
        }
        return 0;
    }

    /**
     * Builds the text-measuring parameters the TextView would use: directly from the view on API
     * 28 and above, otherwise from its paint, break strategy, hyphenation frequency and a
     * direction heuristic worked out below.
     */
    public static PrecomputedTextCompat.Params s(TextView textView) {
        if (Build.VERSION.SDK_INT >= 28) {
            return new PrecomputedTextCompat.Params(textView.getTextMetricsParams());
        }
        TextPaint textPaint = new TextPaint(textView.getPaint());
        // Break strategy and hyphenation frequency are read only on API 23 and above, and default
        // to 0 otherwise.
        int breakStrategy = Build.VERSION.SDK_INT >= 23 ? textView.getBreakStrategy() : 0;
        int hyphenationFrequency = Build.VERSION.SDK_INT >= 23 ? textView.getHyphenationFrequency() : 0;
        TextDirectionHeuristic textDirectionHeuristic;
        // Password fields always measure as LTR, whatever their layout or text direction.
        if (textView.getTransformationMethod() instanceof PasswordTransformationMethod) {
            textDirectionHeuristic = TextDirectionHeuristics.LTR;
        } else if (Build.VERSION.SDK_INT >= 28 && (textView.getInputType() & 0xf) == 3) {
            String[] digitStrings = android.icu.text.DecimalFormatSymbols.getInstance(textView.getTextLocale()).getDigitStrings();
            String firstDigit = digitStrings[0];
            int directionality = Character.getDirectionality(firstDigit.codePointAt(0));
            switch (directionality) {
                case 1:
                case 2:
                    textDirectionHeuristic = TextDirectionHeuristics.RTL;
                    break;
                default:
                    textDirectionHeuristic = TextDirectionHeuristics.LTR;
                    break;
            }
        } else {
            // Text direction values 2 to 7 map to fixed heuristics. Value 1 and unknown values
            // follow the layout direction, so text direction 1 with layout direction 1 gives
            // FIRSTSTRONG_RTL.
            boolean isRtl = textView.getLayoutDirection() == 1;
            int textDirection = textView.getTextDirection();
            switch (textDirection) {
                case 1:
                    textDirectionHeuristic = isRtl ? TextDirectionHeuristics.FIRSTSTRONG_RTL : TextDirectionHeuristics.FIRSTSTRONG_LTR;
                    break;
                case 2:
                    textDirectionHeuristic = TextDirectionHeuristics.ANYRTL_LTR;
                    break;
                case 3:
                    textDirectionHeuristic = TextDirectionHeuristics.LTR;
                    break;
                case 4:
                    textDirectionHeuristic = TextDirectionHeuristics.RTL;
                    break;
                case 5:
                    textDirectionHeuristic = TextDirectionHeuristics.LOCALE;
                    break;
                case 6:
                    textDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR;
                    break;
                case 7:
                    textDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                    break;
                default:
                    textDirectionHeuristic = isRtl ? TextDirectionHeuristics.FIRSTSTRONG_RTL : TextDirectionHeuristics.FIRSTSTRONG_LTR;
                    break;
            }
        }
        return new PrecomputedTextCompat.Params.Builder(textPaint).setTextDirection(textDirectionHeuristic).setBreakStrategy(breakStrategy).setHyphenationFrequency(hyphenationFrequency).build();
    }

    /**
     * Resets the cue's text size to the unset sentinel and removes absolute and relative size
     * spans from its text, leaving all other spans.
     */
    public static void u(Cue.Builder painter) {
        // -Float.MAX_VALUE is the same unset marker that v checks for.
        painter.setTextSize(-Float.MAX_VALUE, Integer.MIN_VALUE);
        CharSequence text = painter.getText();
        // Text without spans has nothing to strip, so only the size reset applies.
        if (!(text instanceof Spanned)) {
            return;
        }
        // Spanned text that cannot be edited is first copied into a SpannableString, so the spans
        // can be removed from the cue's own text.
        if (!(text instanceof Spannable)) {
            painter.setText(SpannableString.valueOf(text));
        }
        text = painter.getText();
        Spannable spannable = (Spannable) text;
        int length = spannable.length();
        Object[] allSpans = spannable.getSpans(0, length, Object.class);
        for (Object span : allSpans) {
            if (span instanceof AbsoluteSizeSpan || span instanceof RelativeSizeSpan) {
                spannable.removeSpan(span);
            }
        }
    }

    /**
     * Converts a size to an absolute value: unit 0 scales by fallbackSize, unit 1 by baseSize, and
     * unit 2 is already absolute. For example, 0.5 in unit 1 with baseSize 40 gives 20. The unset
     * sentinel or an unknown unit returns the sentinel.
     */
    public static float v(float value, int unitType, int baseSize, int fallbackSize) {
        if (value != -Float.MAX_VALUE) {
            switch (unitType) {
                case 0:
                    return value * fallbackSize;
                case 1:
                    return value * baseSize;
                case 2:
                    return value;
            }
        }
        return -Float.MAX_VALUE;
    }

    /**
     * Makes the distance from the top of the view to the first baseline at least targetHeight. API
     * 28 and above delegate to the framework, and older versions adjust the top padding instead.
     */
    public static void w(TextView textView, int targetHeight) {
        f_2.d(targetHeight);
        if (Build.VERSION.SDK_INT >= 28) {
            textView.setFirstBaselineToTopHeight(targetHeight);
            return;
        }
        Paint.FontMetricsInt metrics = textView.getPaint().getFontMetricsInt();
        int currentTop;
        // With font padding included the font's top is used, otherwise its ascent. Both are
        // negative above the baseline, so target plus that value is the padding needed: a target
        // of 30 with a top of -22 gives a top padding of 8.
        if (textView.getIncludeFontPadding()) {
            currentTop = metrics.top;
        } else {
            currentTop = metrics.ascent;
        }
        // When the font already reaches the target, the padding is left unchanged rather than
        // reduced.
        if (targetHeight > Math.abs(currentTop)) {
            textView.setPadding(
                    textView.getPaddingLeft(),
                    targetHeight + currentTop,
                    textView.getPaddingRight(),
                    textView.getPaddingBottom()
            );
        }
    }

    /**
     * Makes the distance from the last baseline to the bottom at least targetHeight by setting the
     * bottom padding.
     */
    public static void x(TextView textView, int targetHeight) {
        f_2.d(targetHeight);
        Paint.FontMetricsInt metrics = textView.getPaint().getFontMetricsInt();
        int currentBottom;
        // Bottom or descent is positive below the baseline, so padding is target minus that value:
        // a target of 20 with a descent of 6 gives 14. The padding changes only when the target is
        // larger.
        if (textView.getIncludeFontPadding()) {
            currentBottom = metrics.bottom;
        } else {
            currentBottom = metrics.descent;
        }
        if (targetHeight > Math.abs(currentBottom)) {
            textView.setPadding(
                    textView.getPaddingLeft(),
                    textView.getPaddingTop(),
                    textView.getPaddingRight(),
                    targetHeight - currentBottom
            );
        }
    }

    /**
     * Sets the layout direction. On API 23 and above it returns the framework's result. Below that
     * it uses the reflectively cached method a and returns true only when the invoke succeeded.
     */
    public static boolean y(Drawable drawable, int direction) {
        if (Build.VERSION.SDK_INT >= 23) {
            return drawable.setLayoutDirection(direction);
        } else if (!c_2.b) {
            try {
                c_2.a = Drawable.class.getDeclaredMethod(StringDecryptor.decrypt("ScKit-589e1a95c073734badf6efbb30387240b07af7ecd60e378b29d12a98bef3b318", "ScKit-a22d97526d4e74e9"), new Class[]{Integer.TYPE});
                c_2.a.setAccessible(true);
            } catch (NoSuchMethodException e) {
                Log.i(
                        StringDecryptor.decrypt("ScKit-4966421f97cf461f8de52932b244a853", "ScKit-a22d97526d4e74e9"),
                        StringDecryptor.decrypt("ScKit-cc82fe39efb34510826c033ac2c30e0933c5cbda60d71b286880331acd7091a8db274900fb4182974c06fb1dc0a4d3296bd68b51433b34e2c66d0915f75de362", "ScKit-a22d97526d4e74e9"),
                        e
                );
            }
            // b ensures the lookup is tried once. A missing method leaves a null, so every later
            // call returns false.
            c_2.b = true;
        }
        Method method = c_2.a;
        if (method != null) {
            try {
                method.invoke(drawable, Integer.valueOf(direction));
                return true;
            } catch (Exception e) {
                Log.i(
                        StringDecryptor.decrypt("ScKit-4966421f97cf461f8de52932b244a853", "ScKit-a22d97526d4e74e9"),
                        StringDecryptor.decrypt("ScKit-f678df1daf6f373802f36ea84143e73eae5fdb1c622531d2c38541428496a9c0557b32b820feb4fe8bc3939797106c4c62148e01f6bc4af395da2185977fc350", "ScKit-a22d97526d4e74e9"),
                        e
                );
                // A failed invoke drops the cached method, so later calls skip reflection and
                // return false.
                c_2.a = null;
                return false;
            }
        }
        return false;
    }

    /**
     * API 23 and above use the single-argument setter, and older versions pass the view's context
     * as well.
     */
    public static void z(TextView textView, int resourceId) {
        if (Build.VERSION.SDK_INT >= 23) {
            textView.setTextAppearance(resourceId);
        } else {
            textView.setTextAppearance(textView.getContext(), resourceId);
        }
    }

    /**
     * Reads the view's current vertical translation, matching the property that c returns.
     */
    public float b(View view) {
        return view.getTranslationY();
    }

    public Property c() {
        return View.TRANSLATION_Y;
    }

    /**
     * Returns a new OwnerHandle bound to this instance after a constant argument check.
     */
    public OwnerHandle e() {
        com.google.common.base.Preconditions.checkArgument(2 >= 0, StringDecryptor.decrypt("ScKit-a2a9e60ed80a55ecac7cc519ea941dff53083eb6e4260efe29a89beb876df078", "ScKit-a22d97526d4e74e9"));
        return new OwnerHandle(this);
    }

    public abstract Map j();

    public abstract void q(float value, float minimumVisibleFraction, PathBuilder transform);

    public abstract Object t(Request pathMotion, Completion transitionValues);
}
