/*
 * Shows a details screen for one movie and fills it from a server reply. onCreate reads the
 * movie's extras from the launching intent, sizes the poster and wires the play and trailer
 * buttons. It then picks one of three paths from a stored mode setting: start a BackgroundTask,
 * request details with requestMovieInfo, or only show an image URL passed in the intent. Replies
 * arrive through onResponse, which routes by tag either to showMovieInfo (text fields plus Glide
 * image loads) or to saveCredentials (stores encrypted credentials, then requests details again).
 * Errors arrive through onMessage, which passes an HTTP 401 to RetryHandler; every request path
 * needs adController and url to have been set in onCreate first.
 */
package com.telnoro.xciptv;

import compat.DisplayCutoutHelper;

import insets.WindowInsetsHelper;

import listeners.ButtonClickListener;

import callbacks.ContentUpdateListener;

import ads.AdController;

import checks.KeyChecker;

import settings.AppSettings;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.telnoro.xciptv.encryption.Encrypt;
import com.telnoro.xciptv.util.Config;
import com.telnoro.xciptv.util.Methods;
import com.telnoro.xciptv.util.DisplayScaler;
import com.google.android.gms.internal.ads.U5_2;
import com.google.android.gms.internal.ads.dg;

import data.AdLoadCallback;

import tasks.BackgroundTask;

import retry.RetryHandler;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sckit.runtime.StringDecryptor;

public class MovieInfoActivity extends Activity implements ContentUpdateListener {

    /**
     * Reference to this activity, passed wherever a Context or owner is needed, including from
     * inside anonymous or nested code.
     */
    public final MovieInfoActivity self = this;
    /**
     * Compared against movieUrlT in onCreate so that an empty image URL is not loaded.
     */
    public final String emptyText = "";
    /**
     * Preferences opened in onCreate under Config.BUNDLE_ID; saveCredentials writes to them.
     */
    public SharedPreferences sp;

    public JSONObject infoPost;

    /**
     * Assigned in onCreate; requestMovieInfo reads its serverUrl, username and password fields
     * directly, so it must be non-null before any request is built.
     */
    public AdController adController;
    public TextView title,movie_cat,movie_desc,movie_year,movie_time,movie_age,movie_genre;
    public Button play_item,trailer;
    public ImageView image,poster;
    public FrameLayout container;

    /**
     * Most of these come from intent extras in onCreate; showMovieInfo later overwrites movieName,
     * year and trailerUrl with the values from the server.
     */
    public String catID,url,movieId,movieName,movieIcon,movieAdded,age,seriesId,description,year,movieUrlT,extraInfo,trailerUrl;

    public JSONObject dataJson;

    /**
     * Both come from DisplayScaler in onCreate and are used only to size the poster.
     */
    public float scaleFactor;
    public int screenWidth;

    /**
     * One cross-fade factory with a 300 ms duration is shared by every Glide load here; cross-fade
     * is enabled so the placeholder fades out while the loaded image fades in.
     */
    public final DrawableCrossFadeFactory mImageCache = new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build();

    /**
     * Builds the details URL and sends it together with the decrypted credentials; the result
     * comes back later through onResponse or onMessage, not as a return value. It needs
     * adController, url and movieId to be set, so it runs only after onCreate has filled them.
     */
    public final void requestMovieInfo() {
        String logMessage = StringDecryptor.decrypt("ScKit-801510a530663a45767443f9bf5b216128fdb1ee5fdfa14003fb0ca38a706047e3ec2178d81023c86cca887d68f983eec53f5ce05de05ebd20b3295d82041664", "ScKit-8c18e3394c0cbdb8") + movieId;

        Log.d(StringDecryptor.decrypt("ScKit-7f4e5a26b5d70b4bfe59ed24d681fa31", "ScKit-8c18e3394c0cbdb8"), logMessage);

        JSONObject body = new JSONObject();

        String settingKey = StringDecryptor.decrypt("ScKit-5de463b52e2b088de62286de8c164bdd", "ScKit-8c18e3394c0cbdb8"), env3;
        String defaultValue = StringDecryptor.decrypt("ScKit-079d7748defe77951b0ab5b776ca66db", "ScKit-8c18e3394c0cbdb8"), def3 = StringDecryptor.decrypt("ScKit-079d7748defe77951b0ab5b776ca66db", "ScKit-8c18e3394c0cbdb8");

        // Chooses the base address: AppSettings supplies it when KeyChecker.matches returns false,
        // otherwise the decrypted serverUrl held by adController is used.
        if (!KeyChecker.matches(settingKey, defaultValue, def3)) {
            env3 = AppSettings.getInstance().getString(settingKey, defaultValue);
        } else{
            env3 = Encrypt.decrypt(adController.serverUrl);
        }
        String user = Encrypt.decrypt(adController.username);
        String pass = Encrypt.decrypt(adController.password);

        // The URL is the base followed by a fixed segment, the url field, a second fixed segment
        // and then movieId.
        String requestUrl = KeyChecker.builderOf(env3, StringDecryptor.decrypt("ScKit-5b36716a96bcd46c254e6030dc7c60c819a6f96e2301cfe2463190fb64c27f93", "ScKit-8c18e3394c0cbdb8")).append(url).append(StringDecryptor.decrypt("ScKit-1fff06a785eb1d38546c3c6f210922f7", "ScKit-8c18e3394c0cbdb8")).append(movieId).toString();

        // The object is built and not kept. Any exception thrown while building it is only logged,
        // so the screen simply stays without details.
        try {
            new U5_2(0, self, this, StringDecryptor.decrypt("ScKit-690385c346888496c2aafce6c370e602", "ScKit-8c18e3394c0cbdb8"), requestUrl, body, user, pass);
        } catch (final Exception e) {
            Log.d(StringDecryptor.decrypt("ScKit-7f4e5a26b5d70b4bfe59ed24d681fa31", "ScKit-8c18e3394c0cbdb8"), StringDecryptor.decrypt("ScKit-9388f6ae0f292017df698de902f049af6dc419d2cee0e5471f7877a565d239f3b4c9716e960131fc3e53ec0f7670cf96d9911eb7f29b6885ac470c006604789820ef2d3bd03fbd4e4d1e93f393c38e05", "ScKit-8c18e3394c0cbdb8"));
        }
    }

    /**
     * Acts only on messages carrying one particular tag; a null tag throws from equals. Of those
     * messages, only code 401 goes further, to RetryHandler.handleUnauthorized with this activity
     * as both context and listener; other codes are just logged.
     */
    @Override
    public final void onMessage(int code, String message, String tag) {
        if (tag.equals(StringDecryptor.decrypt("ScKit-58127c80967d2885af5992e31090e753", "ScKit-c6eed29b92fb8dea"))) {
            Log.d(StringDecryptor.decrypt("ScKit-25c542ce285b5e0494321e49cac46bd2", "ScKit-c6eed29b92fb8dea"), StringDecryptor.decrypt("ScKit-6063dec9220e5f93b8f05285d959df32295c369cdc4ae1fd57d58d4723e26df1ca245862855e67351bdcb1132e60d8f2565924757335b12c09125c93465e7e5f", "ScKit-c6eed29b92fb8dea"));
            if (code == 401) {
                RetryHandler.handleUnauthorized(self, this, this);
            }
        }
    }

    /**
     * Reads a nested info object from the response and fills the views. A JSONException from any
     * missing key or wrong type returns at once: views already set keep their new text, and the
     * images are not loaded at all.
     */
    public final void showMovieInfo(final JSONObject response) {
        JSONObject data_fin,info_obj_fin;
        String icon_fin,juri_fin, category_fin;
        JSONArray jsonArray;
        try {
            data_fin = response.getJSONObject(StringDecryptor.decrypt("ScKit-cff2d269449fe21038436215049a34e6", "ScKit-c6eed29b92fb8dea"));
            info_obj_fin = data_fin.getJSONObject(StringDecryptor.decrypt("ScKit-78bcb8d197f497dd6085766f176bb234", "ScKit-c6eed29b92fb8dea"));
            // icon_fin feeds the backdrop image, category_fin feeds the poster, and juri_fin
            // becomes the trailer URL.
            icon_fin = info_obj_fin.getString(StringDecryptor.decrypt("ScKit-a0670ff0c9a67937f66c3037bb573c58", "ScKit-c6eed29b92fb8dea"));
            category_fin = info_obj_fin.getString(StringDecryptor.decrypt("ScKit-7992f2ac0d0086b70750a76e370d948e", "ScKit-f5b37614d16d1e72"));
            juri_fin = info_obj_fin.getString(StringDecryptor.decrypt("ScKit-7a4ba35ba4d4de60a7163499d42bf7be", "ScKit-f5b37614d16d1e72"));
            jsonArray = info_obj_fin.getJSONArray(StringDecryptor.decrypt("ScKit-92bb76cd9659cf6aeeced194e3a22f6d", "ScKit-f5b37614d16d1e72"));
            JSONArray jsonArray2 = info_obj_fin.getJSONArray(StringDecryptor.decrypt("ScKit-386e37425ef1bf88bf2d353367e1991e", "ScKit-f5b37614d16d1e72"));
            JSONArray jsonArray3 = info_obj_fin.getJSONArray(StringDecryptor.decrypt("ScKit-7f3f2f81f6ef5348ca5ea146a82159aa", "ScKit-f5b37614d16d1e72"));
            int catCount = jsonArray2.length();
            String separator=StringDecryptor.decrypt("ScKit-281882b90903326d3581c1846811cdd5", "ScKit-f5b37614d16d1e72");
            String catText="", genreText="";
            // Joins the array with the separator placed only between items, so ["A","B","C"] gives
            // "A"+sep+"B"+sep+"C". An empty array leaves the text as "".
            if (catCount > 0) {
                for (int i = 0; i < jsonArray2.length(); i++) {
                    if (i == 0){
                        catText = jsonArray2.getString(i);
                    } else {
                        catText=catText+separator+jsonArray2.getString(i);
                    }
                }
            }
            int genreCount = jsonArray3.length();
            // Same join as above, for the third array.
            if (genreCount > 0) {
                for (int i = 0; i < jsonArray3.length(); i++) {
                    if (i == 0){
                        genreText = jsonArray3.getString(i);
                    }  else {
                        genreText = genreText+separator+jsonArray3.getString(i);
                    }
                }
            }
            // Only the first element of the first array is shown; an empty array shows "".
            String ageText = "";
            if (jsonArray.length() > 0) {
                ageText = jsonArray.getString(0);
            }

            title.setText(info_obj_fin.getString(StringDecryptor.decrypt("ScKit-4974a280ab23a4cb14fa42fb54ca8a95", "ScKit-c6eed29b92fb8dea")));
            movie_year.setText(info_obj_fin.getString(StringDecryptor.decrypt("ScKit-eea8eb8b921de3620aaf0d3442002d06", "ScKit-c6eed29b92fb8dea")));
            movie_age.setText(ageText);
            movie_genre.setText(genreText);
            movie_cat.setText(catText);
            String timeText = info_obj_fin.getString(StringDecryptor.decrypt("ScKit-018f504af77275f36d1462fbde42e055", "ScKit-c6eed29b92fb8dea"));

            // An empty value is shown as it is, with no prefix.
            if (timeText.length() <= 0) {
                movie_time.setText(info_obj_fin.getString(StringDecryptor.decrypt("ScKit-018f504af77275f36d1462fbde42e055", "ScKit-c6eed29b92fb8dea")));
            } else {
                // If the first character is not a digit, parseInt throws and the catch below shows
                // the raw value. If it is, say '3', the loop runs three times, the prefix grows to
                // three copies of the marker, and the last iteration's text stays: three markers,
                // a fixed string, the value and a fixed suffix. A leading '0' runs no iterations,
                // so movie_time keeps whatever text it had before.
                try {
                    // The first digit of the value tells how often the marker is repeated in front of it
                    String firstDigit = timeText.substring(0, 1);
                    String prefix = "";
                    int count = Integer.parseInt(firstDigit);
                    for (int m = 0; m < count; m++) {
                        prefix=prefix+StringDecryptor.decrypt("ScKit-6e2a4d4632d4060ecfec2d3bae914828", "ScKit-f5b37614d16d1e72");
                        movie_time.setText(prefix+StringDecryptor.decrypt("ScKit-bda0896a36cd53cf8a3b8ec8d302d648", "ScKit-07215246dd4e9faf")+info_obj_fin.getString(StringDecryptor.decrypt("ScKit-018f504af77275f36d1462fbde42e055", "ScKit-c6eed29b92fb8dea"))+StringDecryptor.decrypt("ScKit-d65d438043b18fd7ebb6c71441d88f4d", "ScKit-07215246dd4e9faf"));
                    }
                } catch (final Exception e) {
                    movie_time.setText(info_obj_fin.getString(StringDecryptor.decrypt("ScKit-018f504af77275f36d1462fbde42e055", "ScKit-c6eed29b92fb8dea")));
                }
            }

            // The field is passed through Methods.formatUnixTime, and its result is what
            // movie_desc shows.
            String  descText = Methods.formatUnixTime(info_obj_fin.getString(StringDecryptor.decrypt("ScKit-a06226dc71359751316b36cf41c58eda", "ScKit-07215246dd4e9faf")));
            movie_desc.setText(descText);
            // Stores the server's name and year in the fields, replacing the intent values read in
            // onCreate.
            movieName = info_obj_fin.getString(StringDecryptor.decrypt("ScKit-4974a280ab23a4cb14fa42fb54ca8a95", "ScKit-c6eed29b92fb8dea"));
            year = info_obj_fin.getString(StringDecryptor.decrypt("ScKit-eea8eb8b921de3620aaf0d3442002d06", "ScKit-c6eed29b92fb8dea"));
            // The trailer button is shown only for a non-empty URL, so it stays hidden when the
            // field is "".
            trailerUrl = juri_fin;
            if (!juri_fin.equals("")) {
                trailer.setVisibility(View.VISIBLE);
            } else trailer.setVisibility(View.GONE);

        } catch (final JSONException e) {
            // Returning here skips the image loads below, because their URLs are only known once
            // parsing has succeeded.
            return;
        }

        // Poster uses fitCenter with ic_refresh as placeholder and error image; the backdrop uses
        // centerCrop with screen_background. The casts are needed because the raw RequestBuilder
        // type is used with Glide's chained options.
        try {
            RequestBuilder loadPoster,loadBackdrop;
            loadPoster=(RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(self)
                    .load(category_fin).fitCenter())
                    .transition(DrawableTransitionOptions.withCrossFade(mImageCache))
                    .placeholder(R.drawable.ic_refresh))
                    .error(R.drawable.ic_refresh);
            loadPoster.into(poster);
            loadBackdrop=(RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(self)
                    .load(icon_fin).centerCrop()).transition(DrawableTransitionOptions.withCrossFade(mImageCache))
                    .error(R.drawable.screen_background))
                    .placeholder(R.drawable.screen_background);
            loadBackdrop.into(image);
        } catch (final Exception e) {
            Log.d(StringDecryptor.decrypt("ScKit-c35b78112e6fb701693d8951c8365630", "ScKit-07215246dd4e9faf"), StringDecryptor.decrypt("ScKit-f7502d79d984dadfcc040fad622bf929", "ScKit-07215246dd4e9faf"));
        }
    }

    /**
     * Looks for a password key inside a nested object. When it is present, encrypts the username
     * and password with Encrypt.encrypt, stores both in sp with apply (an asynchronous write), and
     * then calls requestMovieInfo again.
     */
    public final void saveCredentials(final JSONObject response) {
        String passKey= StringDecryptor.decrypt("ScKit-871dff949ecbd552a310a9a4b3908ff4", "ScKit-b3c82a5f69e6d332");
        try {
            JSONObject jsonObject=response.getJSONObject(StringDecryptor.decrypt("ScKit-1d3702ecf3621d83e1d662f55f77c3c1", "ScKit-b3c82a5f69e6d332"));
            // Without the password key nothing is stored and no new request is sent, which also
            // stops this handler from requesting over and over. A missing outer object throws
            // JSONException, which is swallowed.
            if (jsonObject.has(passKey)) {
                String user = jsonObject.getString(StringDecryptor.decrypt("ScKit-6693724fe1e14293760bf77097be69c4", "ScKit-b3c82a5f69e6d332"));
                String pass = jsonObject.getString(passKey);
                SharedPreferences.Editor e = sp.edit();
                e.putString(StringDecryptor.decrypt("ScKit-ed343c8e73719c6849310fa255de03c6c16f42a68f85016c62cf50a21c7b70c3", "ScKit-b3c82a5f69e6d332"), Encrypt.encrypt(user));
                e.putString(StringDecryptor.decrypt("ScKit-573d85f07fd6526d44f570c218a540799c3aae0d168776a15f1515cbc5f58852", "ScKit-b3c82a5f69e6d332"), Encrypt.encrypt(pass));
                e.apply();
                requestMovieInfo();
            }
        } catch (final JSONException ignored) {

        }

    }

    /**
     * Routes a reply by its tag to saveCredentials or showMovieInfo; other tags are ignored. Each
     * handler is wrapped so that an unexpected exception is only logged and does not end the
     * activity.
     */
    @Override
    public final void onResponse(final JSONObject response, final String tag) {
        if (tag.equals(StringDecryptor.decrypt("ScKit-808d2aa313f27db8265a6e3a3e438f56", "ScKit-b3c82a5f69e6d332"))) {
            try {
                saveCredentials(response);
            } catch (Exception e) {
                Log.d(StringDecryptor.decrypt("ScKit-ff589146458babb0650f6e59074e40cc", "ScKit-b3c82a5f69e6d332"), StringDecryptor.decrypt("ScKit-21f491fb151c605b0835e979010c0fdd880856d5b13c73b356371afea407c8db9c3aae0d168776a15f1515cbc5f58852", "ScKit-b3c82a5f69e6d332"));
            }
        } else if (tag.equals(StringDecryptor.decrypt("ScKit-cd73cb67d72b3147ef24b4fb8dd91719", "ScKit-b3c82a5f69e6d332"))) {
            try {
                showMovieInfo(response);
            } catch (final Exception e) {
                Log.d(StringDecryptor.decrypt("ScKit-ff589146458babb0650f6e59074e40cc", "ScKit-b3c82a5f69e6d332"), StringDecryptor.decrypt("ScKit-21f491fb151c605b0835e979010c0fdde4ea9465f9e2dbbdabb5ed491bcc484cf8d9172713f8057a6d1f2e388206a339", "ScKit-b3c82a5f69e6d332"));
            }
        }

    }

    /**
     * Order matters here: the font scale is fixed before setContentView, the views are looked up
     * before they are sized or filled, and adController is assigned before the mode branch that
     * may call requestMovieInfo.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Configuration config = this.getResources().getConfiguration();

        // Forces a font scale of 1.0 so the system font size setting does not change text sizes on
        // this screen.
        config.fontScale = (float) 1.0;

        final DisplayMetrics metrics = new DisplayMetrics();
        // From Android R onward the activity's own Display is used. On older versions
        // getRealMetrics runs after getMetrics and overwrites it with the full display size,
        // including system bars.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R)
        {
            this.getDisplay().getRealMetrics(metrics);
        }
        else
        {
            this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            this.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        }
        // Since fontScale is 1, scaledDensity equals density; for example, a density of 2.0 gives
        // a scaledDensity of 2.0.
        metrics.scaledDensity = config.fontScale * metrics.density;
        this.getBaseContext().getResources().updateConfiguration(config, metrics);

        setContentView(R.layout.activity_movie_detail);

        // Display cutout mode exists only from Android P, so it is set only there.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            DisplayCutoutHelper.applyCutoutMode(params);
            getWindow().setAttributes(params);
        }
        // getExtras() returning null would throw here, so this activity must be started with
        // extras; a missing key just yields null.
        movieName = getIntent().getExtras().getString(StringDecryptor.decrypt("ScKit-2ce98ebff6a5bb3f744d1a3f036e2391", "ScKit-91361481971a02f9"));
        movieId = getIntent().getExtras().getString(StringDecryptor.decrypt("ScKit-20bdafd2d540a1deb2c52848bb79f1bb", "ScKit-91361481971a02f9"));
        catID = getIntent().getExtras().getString(StringDecryptor.decrypt("ScKit-69c1b9b3b3e3668876172b183b41844d", "ScKit-91361481971a02f9"));
        movieIcon = getIntent().getExtras().getString(StringDecryptor.decrypt("ScKit-8aab5fad5e1a8e5afc38060cff472763", "ScKit-91361481971a02f9"));
        age = getIntent().getExtras().getString(StringDecryptor.decrypt("ScKit-d4a1a8a8e3a9722c9dce680c48a0e506", "ScKit-91361481971a02f9"));
        seriesId = getIntent().getExtras().getString(StringDecryptor.decrypt("ScKit-b81efebf625c86f6e21a884a3fef37ff", "ScKit-91361481971a02f9"));

        // Mode 0 is Context.MODE_PRIVATE.
        sp = self.getSharedPreferences(Config.BUNDLE_ID, 0);

        final AdLoadCallback callback = new AdLoadCallback(self, 0);
        String controllerKey = StringDecryptor.decrypt("ScKit-de93fbd6f689c2ac1a4a8df9b35193d7", "ScKit-91361481971a02f9"), controllerId = StringDecryptor.decrypt("ScKit-07a4e9d42daae5969439ccd1108a8536", "ScKit-91361481971a02f9");
        adController = dg.savedAccount(controllerId,controllerKey,callback);

        title = findViewById(R.id.movie_title);
        movie_genre= findViewById(R.id.movie_genre);
        movie_desc = findViewById(R.id.movie_desc);
        movie_year = findViewById(R.id.movie_year);
        movie_age = findViewById(R.id.movie_age);
        movie_time = findViewById(R.id.movie_time);
        movie_cat = findViewById(R.id.movie_cat);
        movie_year.setFocusable(false);
        image = findViewById(R.id.iv_header_detail);
        poster=findViewById(R.id.iv_poster);
        container=findViewById(R.id.layoutPlayImage);
        play_item = findViewById(R.id.play_item);
        trailer = findViewById(R.id.trailer_item);
        // Hidden until showMovieInfo finds a non-empty trailer URL.
        trailer.setVisibility(View.GONE);

        DisplayScaler displayScaler=new DisplayScaler(self);
        screenWidth=(int)displayScaler.width;
        scaleFactor=displayScaler.getScale();
        // The poster is one sixth of the screen width, with a 2:3 shape, both sides multiplied by
        // scaleFactor. For example, a width of 1920 gives dp 320 and, with scaleFactor 1.0, a
        // 320×480 poster. The height is truncated to int before scaling, so dp 321 gives 481.
        int dp  = screenWidth/6;
        FrameLayout.LayoutParams parms =(FrameLayout.LayoutParams) poster.getLayoutParams();
        parms.width =  (int) (dp*scaleFactor);
        parms.height =  (int) ((int) (dp*1.5)*scaleFactor);
        poster.setLayoutParams(parms);

        // Both buttons share the same listener class and are told apart by the index: 0 for play,
        // 1 for trailer.
        play_item.setOnClickListener(new ButtonClickListener(this, 0));
        trailer.setOnClickListener(new ButtonClickListener(this, 1));
        // Puts initial focus on the play button, so key navigation starts there.
        play_item.requestFocus();
        String modeKey = StringDecryptor.decrypt("ScKit-12cb66f114e3f2fc089ab18e58edcf9a", "ScKit-9a5cd9bb3462afdb");
        String modeDefault = StringDecryptor.decrypt("ScKit-44a4f76fefb760099223f2bc38ff41c6", "ScKit-9a5cd9bb3462afdb");
        String setting=AppSettings.getInstance().getString(modeKey, modeDefault);

        // The default mode runs a BackgroundTask and no details request. Otherwise one of two
        // KeyChecker matches applies: the first reads url from the intent and requests details,
        // the second only shows an intent image URL and the intent name. If neither matches,
        // nothing is loaded.
        if(setting.equals(modeDefault)) new BackgroundTask(this).execute();
        else {
                if(KeyChecker.matches(modeKey, modeDefault, StringDecryptor.decrypt("ScKit-611bf7244a296b5d76f646dbdb9eb66e", "ScKit-9a5cd9bb3462afdb"))) {
                    url=getIntent().getExtras().getString(StringDecryptor.decrypt("ScKit-7f53091a7e8ba07e8953f49510c620ba", "ScKit-9a5cd9bb3462afdb"));
                    requestMovieInfo();
                } else if(KeyChecker.matches(modeKey, modeDefault, StringDecryptor.decrypt("ScKit-2379cfff10bfebc7cc3650963d669514", "ScKit-9a5cd9bb3462afdb"))) {
                    movieUrlT=getIntent().getExtras().getString(StringDecryptor.decrypt("ScKit-44d16b0579145fd36723c8c0c57a27e7", "ScKit-9a5cd9bb3462afdb"));
                    // A null or empty URL skips both image loads, but the title from the intent is
                    // still shown.
                    if ((movieUrlT!=null)&&(!movieUrlT.equals(emptyText))){
                        try {
                            ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(self)
                                    .load(movieUrlT).fitCenter())
                                    .transition(DrawableTransitionOptions.withCrossFade(mImageCache))
                                    .placeholder(R.drawable.ic_refresh))
                                    .error(R.drawable.ic_refresh))
                                    .into(poster);
                            ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(self)
                                    .load(movieUrlT).centerCrop())
                                    .transition(DrawableTransitionOptions.withCrossFade(mImageCache))
                                    .placeholder(R.drawable.ic_refresh))
                                    .error(R.drawable.ic_refresh))
                                    .into(image);
                        } catch (final Exception e) {
                            Log.d(StringDecryptor.decrypt("ScKit-f550d82ab30c430e3472a89a3dfbd955", "ScKit-c0c332390928e55b"),StringDecryptor.decrypt("ScKit-21a93bc26849c5ec018cf63d5776836a", "ScKit-c0c332390928e55b"));
                        }
                    }
                    title.setText(movieName);
                }
        }
    }


    /**
     * Adds nothing beyond the superclass call.
     */
    @Override
    public final void onResume() {

        super.onResume();

    }

    /**
     * Each time the window gains focus it hides the system bars again, because the system can show
     * them while focus is elsewhere. This is skipped only when Methods.modelContainsMarker and
     * Methods.isTelevisionMode are both true.
     */
    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus&&(!Methods.modelContainsMarker() || !Methods.isTelevisionMode(self))) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                WindowInsetsHelper.prepareWindow(getWindow());
                // The insets controller can be null, so the bars are hidden only when one exists.
                if (getWindow().getInsetsController() != null) {
                    getWindow().getInsetsController().hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    WindowInsetsHelper.applyBarsBehavior(getWindow().getInsetsController());
            }
            } else {
                // Before Android R, setSystemUiVisibility replaces the whole flag set on each
                // call, so the flags from the second call are the ones left in effect.
                getWindow().getDecorView()
                        .setSystemUiVisibility(
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                getWindow().getDecorView()
                        .setSystemUiVisibility(
                                View.SYSTEM_UI_FLAG_IMMERSIVE
                                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            }
        }
    }
}
