/*
 * Shows a player settings screen, restores each stored player preference into its radio buttons
 * and attaches click handlers to six buttons. onCreate loads the layout and opens the app's
 * private SharedPreferences under Config.BUNDLE_ID. It then binds every view to a field and uses a
 * string extra on the launching intent to choose which of two menu layouts to show. Each setting
 * is restored on its own: if its key exists, the stored string is compared with fixed constants
 * and the matching button is checked. All keys, values and log text come from
 * StringDecryptor.decrypt calls made at run time.
 */
package com.telnoro.xciptv;

import listeners.ButtonClickListener;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.telnoro.xciptv.util.Config;

import sckit.runtime.StringDecryptor;

/**
 * Every view and value field is public, so any code holding this activity can read or change it.
 * That includes the six listeners built at the end of onCreate, which receive the activity itself.
 */
public class PlayerSettingsActivity extends Activity {
    public RadioButton aspectRadio1;
    public RadioButton aspectRadio2;
    public RadioButton aspectRadio3;
    public RadioButton aspectRadio4;
    public RadioButton aspectRadio5;
    public RadioButton bufferRadio1;
    public RadioButton bufferRadio2;
    public RadioButton bufferRadio3;
    public RadioButton bufferRadio4;
    public RadioButton bufferRadio5;
    public RadioButton bufferRadio6;
    public String defaultTag;
    public RadioButton flagRadio1;
    public RadioButton flagRadio2;
    public String initialValue;
    /**
     * These five buttons are bound to ids from the buffer_ series, yet they are restored from
     * their own preference key, separately from the bufferRadio group.
     */
    public RadioButton decoderRadio1;
    public RadioButton decoderRadio2;
    public RadioButton decoderRadio3;
    public RadioButton decoderRadio4;
    public RadioButton decoderRadio5;
    public RadioButton modeRadio1;
    public RadioButton modeRadio2;
    public RadioButton modeRadio3;
    public RadioButton modeRadio4;
    public String pendingValue;
    public RadioButton scaleRadio1;
    public RadioButton scaleRadio2;
    public RadioButton scaleRadio3;
    public RadioButton scaleRadio4;
    public RadioButton scaleRadio5;
    public RadioButton speedAltRadio1;
    public RadioButton speedAltRadio2;
    public RadioButton speedAltRadio3;
    public RadioButton speedAltRadio4;
    public RadioButton speedAltRadio5;
    public RadioButton speedRadio1;
    public RadioButton speedRadio2;
    public RadioButton speedRadio3;
    public RadioButton speedRadio4;
    public RadioButton speedRadio5;
    /**
     * Null until onCreate assigns it, so anything that reads preferences through this field must
     * run after onCreate.
     */
    public SharedPreferences prefs;
    public LinearLayout primaryLayout;
    public LinearLayout secondaryLayout;
    public Button applyButton;
    public Button backButton;
    public Button cancelButton;
    public Button defaultButton;
    public Button okButton;
    public Button resetButton;
    /**
     * Refers to the same object as this. onCreate uses it to open the preferences.
     */
    public final PlayerSettingsActivity self = this;
    /**
     * The chained assignment gives keyOne and initialValue the same decrypted string. Field
     * initializers run in textual order, before the constructor body.
     */
    public String keyOne = initialValue = StringDecryptor.decrypt("ScKit-805674e5a3bfcdfdb99d3dbe43483e73", "ScKit-3b306ab69463edd6");
    public String keyTwo = StringDecryptor.decrypt("ScKit-87e85c17b6f7528f1657a0cbd6331816", "ScKit-3b306ab69463edd6");
    /**
     * currentValue and savedValue are decrypted from identical arguments, so they start out equal.
     */
    public String currentValue = StringDecryptor.decrypt("ScKit-a0619d030ff3bf75039079ae53a59862", "ScKit-3b306ab69463edd6");
    public String savedValue = StringDecryptor.decrypt("ScKit-a0619d030ff3bf75039079ae53a59862", "ScKit-3b306ab69463edd6");
    public String extraOne = "";
    public String extraTwo = "";

    /**
     * Field initializers have already run here, so pendingValue copies the decrypted currentValue
     * rather than null. defaultTag is the only string assigned in the constructor body.
     */
    public PlayerSettingsActivity() {
        defaultTag = StringDecryptor.decrypt("ScKit-a5c5134eb816bca16616845b0c46e137", "ScKit-3b306ab69463edd6");
        pendingValue = currentValue;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // super.onCreate comes first, and setContentView must precede every findViewById call
        // below; before the layout is set those lookups would find nothing.
        super.onCreate(bundle);
        setContentView(R.layout.activity_player_settings);
        // Mode 0 is Context.MODE_PRIVATE, so the file can only be read through this app.
        SharedPreferences sharedPreferences = self.getSharedPreferences(Config.BUNDLE_ID, 0);
        this.prefs = sharedPreferences;
        RadioGroup radioGroup = (RadioGroup) findViewById(R.id.buffer);
        RadioGroup radioGroup2 = (RadioGroup) findViewById(R.id.video_scaling_mode);
        RadioGroup radioGroup3 = (RadioGroup) findViewById(R.id.deinterlacing);
        RadioGroup radioGroup4 = (RadioGroup) findViewById(R.id.seek_amount);
        RadioGroup radioGroup5 = (RadioGroup) findViewById(R.id.aspect_ratio_mode);
        RadioGroup radioGroup6 = (RadioGroup) findViewById(R.id.subtitle_text_size);
        RadioGroup radioGroup7 = (RadioGroup) findViewById(R.id.log_threshold);
        RadioGroup radioGroup8 = (RadioGroup) findViewById(R.id.subtitle_background);
        RadioGroup radioGroup9 = (RadioGroup) findViewById(R.id.equalizer_mode);
        // All radio fields are bound before any preference is read, because the restore blocks
        // below call setChecked on them. Moving a lookup after its restore block would dereference
        // a null field.
        this.bufferRadio1 = (RadioButton) findViewById(R.id.buffer_0);
        this.bufferRadio2 = (RadioButton) findViewById(R.id.buffer_1);
        this.bufferRadio3 = (RadioButton) findViewById(R.id.buffer_4);
        this.bufferRadio4 = (RadioButton) findViewById(R.id.buffer_6);
        this.bufferRadio5 = (RadioButton) findViewById(R.id.buffer_8);
        this.bufferRadio6 = (RadioButton) findViewById(R.id.buffer_10);
        this.scaleRadio1 = (RadioButton) findViewById(R.id.video_scaling_mode_0);
        this.scaleRadio2 = (RadioButton) findViewById(R.id.video_scaling_mode_4);
        this.scaleRadio3 = (RadioButton) findViewById(R.id.video_scaling_mode_5);
        this.scaleRadio4 = (RadioButton) findViewById(R.id.video_scaling_mode_2);
        this.scaleRadio5 = (RadioButton) findViewById(R.id.video_scaling_mode_6);
        this.modeRadio1 = (RadioButton) findViewById(R.id.deinterlacing_0);
        this.modeRadio2 = (RadioButton) findViewById(R.id.deinterlacing_1);
        this.speedRadio1 = (RadioButton) findViewById(R.id.speed_radio1);
        this.speedRadio2 = (RadioButton) findViewById(R.id.speed_radio2);
        this.speedRadio3 = (RadioButton) findViewById(R.id.seek_default);
        this.speedRadio4 = (RadioButton) findViewById(R.id.speed_radio4);
        this.speedRadio5 = (RadioButton) findViewById(R.id.seek_gestures);
        this.decoderRadio1 = (RadioButton) findViewById(R.id.buffer_2);
        this.decoderRadio2 = (RadioButton) findViewById(R.id.buffer_3);
        this.decoderRadio3 = (RadioButton) findViewById(R.id.buffer_5);
        this.decoderRadio4 = (RadioButton) findViewById(R.id.buffer_9);
        this.decoderRadio5 = (RadioButton) findViewById(R.id.buffer_15);
        // The aspect radios are bound to video_scaling_mode_ ids that differ from the five used by
        // the scale radios above.
        this.aspectRadio1 = (RadioButton) findViewById(R.id.video_scaling_mode_7);
        this.aspectRadio2 = (RadioButton) findViewById(R.id.video_scaling_mode_12);
        this.aspectRadio3 = (RadioButton) findViewById(R.id.video_scaling_mode_13);
        this.aspectRadio4 = (RadioButton) findViewById(R.id.video_scaling_mode_16);
        this.aspectRadio5 = (RadioButton) findViewById(R.id.video_scaling_mode_18);
        this.modeRadio3 = (RadioButton) findViewById(R.id.deinterlacing_2);
        this.modeRadio4 = (RadioButton) findViewById(R.id.deinterlacing_3);
        this.speedAltRadio1 = (RadioButton) findViewById(R.id.seek_very_short);
        this.speedAltRadio2 = (RadioButton) findViewById(R.id.speed_alt_radio2);
        this.speedAltRadio3 = (RadioButton) findViewById(R.id.speed_alt_radio3);
        this.speedAltRadio4 = (RadioButton) findViewById(R.id.speed_alt_radio4);
        this.speedAltRadio5 = (RadioButton) findViewById(R.id.seek_very_long);
        this.flagRadio1 = (RadioButton) findViewById(R.id.log_debug);
        this.flagRadio2 = (RadioButton) findViewById(R.id.log_default);
        // Field names and ids do not line up one to one. okButton uses apply and applyButton uses
        // apply2; resetButton uses reset and defaultButton uses reset2.
        this.okButton = (Button) findViewById(R.id.apply);
        this.cancelButton = (Button) findViewById(R.id.cancel);
        this.resetButton = (Button) findViewById(R.id.reset);
        this.backButton = (Button) findViewById(R.id.back);
        this.applyButton = (Button) findViewById(R.id.apply2);
        this.defaultButton = (Button) findViewById(R.id.reset2);
        this.primaryLayout = (LinearLayout) findViewById(R.id.primary_menu_items);
        this.secondaryLayout = (LinearLayout) findViewById(R.id.secondary_menu_items);
        // The launching intent is expected to carry this extra; equals is called on its value
        // directly. Only one of the two layouts is made VISIBLE here, and the other keeps the
        // visibility set in the layout file.
        if (getIntent().getStringExtra(StringDecryptor.decrypt("ScKit-89cc33ae6b99fc1de9abbf6214a3caaf", "ScKit-87844251182f6734")).equals(StringDecryptor.decrypt("ScKit-cac5bd759c18beb178cb17c67ee09ee9", "ScKit-b09a7b74d0ed8b81"))) {
            this.primaryLayout.setVisibility(View.VISIBLE);
        } else {
            this.secondaryLayout.setVisibility(View.VISIBLE);
        }
        // Debug line built from a prefix plus the stored value under the same key the buffer block
        // reads next. If the key is absent, getString returns null and StringBuilder appends the
        // text "null".
        String logMessage = new StringBuilder(StringDecryptor.decrypt("ScKit-c7cd1af18e9392f66cc0ec69d21aa794c780bd69bb5de1ef99f7d70805ee0191333fc1f28c99e7035d8cc8d26d589140", "ScKit-ee1020d29dde3d74")).append(this.prefs.getString(StringDecryptor.decrypt("ScKit-42a691e0dbabcb13f76607863f63390a7a2423869f22e17c3d776d4d38a11c70", "ScKit-ee1020d29dde3d74"), null)).toString();
        Log.d(StringDecryptor.decrypt("ScKit-3aff1dcd923a71ec99e31adcc7acade9", "ScKit-ee1020d29dde3d74"), logMessage);
        String bufferKey = StringDecryptor.decrypt("ScKit-42a691e0dbabcb13f76607863f63390a7a2423869f22e17c3d776d4d38a11c70", "ScKit-ee1020d29dde3d74");
        // Every restore block follows this rule: when the key is absent, no setChecked call is
        // made and the radios keep whatever the layout file checks.
        if (this.prefs.contains(bufferKey)) {
            // The null default is never used here, because contains just confirmed the key. If the
            // stored entry is not a String, getString throws ClassCastException.
            String bufferValue = this.prefs.getString(bufferKey, null);
            // Calling getClass forces a NullPointerException at this point if the value is null,
            // before hashCode is reached.
            bufferValue.getClass();
            // Unmatched values fall through the remaining cases, which cannot match either.
            switch (bufferValue.hashCode()) {
                case 48:
                    if (bufferValue.equals(StringDecryptor.decrypt("ScKit-e52836f0db862619f2630da6de50d417", "ScKit-8c2409170276bce8"))) {
                        this.bufferRadio1.setChecked(true);
                        break;
                    }
                case 46730161:
                    if (bufferValue.equals(StringDecryptor.decrypt("ScKit-bbe661df0a18d46662d1b0474b5a91ac", "ScKit-0383447473f2406e"))) {
                        this.bufferRadio2.setChecked(true);
                        break;
                    }
                case 47653682:
                    if (bufferValue.equals(StringDecryptor.decrypt("ScKit-f44487ab979c7c4ac793de4d36082b03", "ScKit-0383447473f2406e"))) {
                        this.bufferRadio3.setChecked(true);
                        break;
                    }
                case 48577203:
                    if (bufferValue.equals(StringDecryptor.decrypt("ScKit-739edf4e8a4b860e05388a2fb4ed03c9", "ScKit-0383447473f2406e"))) {
                        this.bufferRadio4.setChecked(true);
                        break;
                    }
                case 49500724:
                    if (bufferValue.equals(StringDecryptor.decrypt("ScKit-821d02aafa3effd463683995daef778b", "ScKit-0383447473f2406e"))) {
                        this.bufferRadio5.setChecked(true);
                        break;
                    }
                case 50424245:
                    if (bufferValue.equals(StringDecryptor.decrypt("ScKit-fb1ccdb8caf93cee51b9cbdcbf4d4f89", "ScKit-8c2409170276bce8"))) {
                        this.bufferRadio6.setChecked(true);
                        break;
                    }
                // Any stored value that passes none of the six equals tests ends here and checks
                // bufferRadio6. An unrecognised value therefore leaves the last buffer button
                // checked, which differs from the other settings.
                default:
                    this.bufferRadio6.setChecked(true);
                    break;
            }

        }
        String decoderKey = StringDecryptor.decrypt("ScKit-d5a4b97a9a2f158ff14450504f44ed346dc9f7f047d2b64b8339093ac9598f0f", "ScKit-1fd27d5b6cfc35b3");
        if (this.prefs.contains(decoderKey)) {
            // The second getString argument only applies when the key is missing, which contains
            // has ruled out. Here and in the blocks below it never takes effect.
            String decoderValue = this.prefs.getString(decoderKey, StringDecryptor.decrypt("ScKit-e0092f3346503bce7e9133d82131b65f", "ScKit-1fd27d5b6cfc35b3"));
            decoderValue.getClass();
            // This switch has no default, so a stored value matching none of the five constants
            // leaves every decoder radio unchecked.
            switch (decoderValue.hashCode()) {
                case 50547:
                    if (decoderValue.equals(StringDecryptor.decrypt("ScKit-a8d82cd7d4641305e91dad2aa650beac", "ScKit-0e70a50a5ec7ac75"))) {
                        this.decoderRadio1.setChecked(true);
                        break;
                    }
                case 1507423:
                    if (decoderValue.equals(StringDecryptor.decrypt("ScKit-e41a6c2211f0699d184c29ff4d88d6bd", "ScKit-0e70a50a5ec7ac75"))) {
                        this.decoderRadio2.setChecked(true);
                        break;
                    }
                case 1537214:
                    if (decoderValue.equals(StringDecryptor.decrypt("ScKit-899597d90c2afa818d829421d3ee9afc", "ScKit-0e70a50a5ec7ac75"))) {
                        this.decoderRadio3.setChecked(true);
                        break;
                    }
                case 1567005:
                    if (decoderValue.equals(StringDecryptor.decrypt("ScKit-b8f4b2e190215b3513db3f2ed7a9a62c", "ScKit-0e70a50a5ec7ac75"))) {
                        this.decoderRadio4.setChecked(true);
                        break;
                    }
                case 1626587:
                    if (decoderValue.equals(StringDecryptor.decrypt("ScKit-6c269ead12fff40236ea40499626b401", "ScKit-1fd27d5b6cfc35b3"))) {
                        this.decoderRadio5.setChecked(true);
                        break;
                    }
            }

        }
        String scaleKey = StringDecryptor.decrypt("ScKit-b5cd706a96fd91c34872762ac73f0d59d7e48eba06281acb8aad14d238324379", "ScKit-e26533ae55e002b0");
        if (this.prefs.contains(scaleKey)) {
            String scaleValue = this.prefs.getString(scaleKey, StringDecryptor.decrypt("ScKit-6ff72187466972faa73be288d33d585b", "ScKit-ba79d923bf1bd8df"));
            scaleValue.getClass();
            // The second case checks scaleRadio3 and the third checks scaleRadio2, so the buttons
            // are not in case order. The aspect block below tests the same five constants in
            // straight order.
            switch (scaleValue.hashCode()) {
                case 48:
                    if (scaleValue.equals(StringDecryptor.decrypt("ScKit-e52836f0db862619f2630da6de50d417", "ScKit-8c2409170276bce8"))) {
                        this.scaleRadio1.setChecked(true);
                        break;
                    }
                case 49:
                    if (scaleValue.equals(StringDecryptor.decrypt("ScKit-a67ce7e2b11a3b94fa3ccac89a3c7f64", "ScKit-ba79d923bf1bd8df"))) {
                        this.scaleRadio3.setChecked(true);
                        break;
                    }
                case 50:
                    if (scaleValue.equals(StringDecryptor.decrypt("ScKit-e103ac2eb724e12a04ab4517f88a88d3", "ScKit-e26533ae55e002b0"))) {
                        this.scaleRadio2.setChecked(true);
                        break;
                    }
                case 51:
                    if (scaleValue.equals(StringDecryptor.decrypt("ScKit-6ff72187466972faa73be288d33d585b", "ScKit-ba79d923bf1bd8df"))) {
                        this.scaleRadio4.setChecked(true);
                        break;
                    }
                case 52:
                    if (scaleValue.equals(StringDecryptor.decrypt("ScKit-fb0a89ea4d022c3d21f86d5ad39d92cf", "ScKit-e26533ae55e002b0"))) {
                        this.scaleRadio5.setChecked(true);
                        break;
                    }
            }

        }
        String aspectKey = StringDecryptor.decrypt("ScKit-bc4c682c210656c43e641a03e8393853966be308a4068785a663bcbe2c75bb50", "ScKit-aa43f48bab718f98");
        if (this.prefs.contains(aspectKey)) {
            String aspectValue = this.prefs.getString(aspectKey, StringDecryptor.decrypt("ScKit-6ff72187466972faa73be288d33d585b", "ScKit-ba79d923bf1bd8df"));
            aspectValue.getClass();
            // This is the same five-way comparison as the scale block, with the same constants,
            // but each match maps to the aspect radio of the same position.
            switch (aspectValue.hashCode()) {
                case 48:
                    if (aspectValue.equals(StringDecryptor.decrypt("ScKit-e52836f0db862619f2630da6de50d417", "ScKit-8c2409170276bce8"))) {
                        this.aspectRadio1.setChecked(true);
                        break;
                    }
                case 49:
                    if (aspectValue.equals(StringDecryptor.decrypt("ScKit-a67ce7e2b11a3b94fa3ccac89a3c7f64", "ScKit-ba79d923bf1bd8df"))) {
                        this.aspectRadio2.setChecked(true);
                        break;
                    }
                case 50:
                    if (aspectValue.equals(StringDecryptor.decrypt("ScKit-e103ac2eb724e12a04ab4517f88a88d3", "ScKit-e26533ae55e002b0"))) {
                        this.aspectRadio3.setChecked(true);
                        break;
                    }
                case 51:
                    if (aspectValue.equals(StringDecryptor.decrypt("ScKit-6ff72187466972faa73be288d33d585b", "ScKit-ba79d923bf1bd8df"))) {
                        this.aspectRadio4.setChecked(true);
                        break;
                    }
                case 52:
                    if (aspectValue.equals(StringDecryptor.decrypt("ScKit-fb0a89ea4d022c3d21f86d5ad39d92cf", "ScKit-e26533ae55e002b0"))) {
                        this.aspectRadio5.setChecked(true);
                        break;
                    }
            }

        }
        String modeKey = StringDecryptor.decrypt("ScKit-1f3056f5c8e73262807adae4d68e7b973cb2792c344082e50b156c7532306c37", "ScKit-7fac16576005de3c");
        if (this.prefs.contains(modeKey)) {
            // The if/else chain compares with two constants. The first checks modeRadio1, the
            // second checks modeRadio2, and any other value checks neither.
            String modeValue = this.prefs.getString(modeKey, StringDecryptor.decrypt("ScKit-1c4367471c4ee0c704f7c3446f53daae", "ScKit-7fac16576005de3c"));
            if (modeValue.equals(StringDecryptor.decrypt("ScKit-1c4367471c4ee0c704f7c3446f53daae", "ScKit-7fac16576005de3c"))) {
                this.modeRadio1.setChecked(true);
            } else if (modeValue.equals(StringDecryptor.decrypt("ScKit-b87b75682dc21933c589c6e82acd752c", "ScKit-7fac16576005de3c"))) {
                this.modeRadio2.setChecked(true);
            }
        }
        String modeAltKey = StringDecryptor.decrypt("ScKit-1f3056f5c8e73262807adae4d68e7b97751f8542e4dfed773a11c29fee207f57", "ScKit-7fac16576005de3c");
        if (this.prefs.contains(modeAltKey)) {
            // This setting uses its own key but the same two constants as the block above. The
            // first constant maps to modeRadio3 and the second to modeRadio4, even though they are
            // tested in the opposite order.
            String modeAltValue = this.prefs.getString(modeAltKey, StringDecryptor.decrypt("ScKit-1c4367471c4ee0c704f7c3446f53daae", "ScKit-7fac16576005de3c"));
            // Same forced null check as in the buffer block. getString cannot return the default
            // here, because contains was true.
            modeAltValue.getClass();
            if (modeAltValue.equals(StringDecryptor.decrypt("ScKit-b87b75682dc21933c589c6e82acd752c", "ScKit-7fac16576005de3c"))) {
                this.modeRadio4.setChecked(true);
            } else if (modeAltValue.equals(StringDecryptor.decrypt("ScKit-1c4367471c4ee0c704f7c3446f53daae", "ScKit-7fac16576005de3c"))) {
                this.modeRadio3.setChecked(true);
            }
        }
        String speedKey = StringDecryptor.decrypt("ScKit-c42ffb6606ad81701f0e0a9a1920e139", "ScKit-4abeebd17ba0e045");
        if (this.prefs.contains(speedKey)) {
            String speedValue = this.prefs.getString(speedKey, StringDecryptor.decrypt("ScKit-d07f9746c44bcae90396108036e1c022", "ScKit-4abeebd17ba0e045"));
            speedValue.getClass();
            // One stored value drives two button groups. Each match checks the button at the same
            // position in both speedRadio and speedAltRadio, so the two layouts chosen above show
            // the same selection. Unmatched values leave both groups unchanged.
            switch (speedValue.hashCode()) {
                case 1722:
                    if (speedValue.equals(StringDecryptor.decrypt("ScKit-60372ceabb31395a3b5f8ce602f55201", "ScKit-024fb14745d957e9"))) {
                        this.speedRadio1.setChecked(true);
                        this.speedAltRadio1.setChecked(true);
                        break;
                    }
                case 1753:
                    if (speedValue.equals(StringDecryptor.decrypt("ScKit-7690e8f5471609cac4f9c40a989c8b8f", "ScKit-024fb14745d957e9"))) {
                        this.speedRadio2.setChecked(true);
                        this.speedAltRadio2.setChecked(true);
                        break;
                    }
                case 1784:
                    if (speedValue.equals(StringDecryptor.decrypt("ScKit-7c192a61851705b8960134bec579131d", "ScKit-024fb14745d957e9"))) {
                        this.speedRadio3.setChecked(true);
                        this.speedAltRadio3.setChecked(true);
                        break;
                    }
                case 1815:
                    if (speedValue.equals(StringDecryptor.decrypt("ScKit-d07f9746c44bcae90396108036e1c022", "ScKit-4abeebd17ba0e045"))) {
                        this.speedRadio4.setChecked(true);
                        this.speedAltRadio4.setChecked(true);
                        break;
                    }
                case 48625:
                    if (speedValue.equals(StringDecryptor.decrypt("ScKit-206c1180a6f83af364eccbc401966515", "ScKit-4abeebd17ba0e045"))) {
                        this.speedRadio5.setChecked(true);
                        this.speedAltRadio5.setChecked(true);
                        break;
                    }
            }

        }
        String flagKey = StringDecryptor.decrypt("ScKit-c82ebc1b88ede67873c84dc3761939b0", "ScKit-a74f0bbec2225493");
        if (this.prefs.contains(flagKey)) {
            // The preference is read twice, once per comparison, with the same default each time.
            // It uses the two constants from the mode blocks: the first checks flagRadio1, the
            // second checks flagRadio2.
            if (this.prefs.getString(flagKey, StringDecryptor.decrypt("ScKit-1c4367471c4ee0c704f7c3446f53daae", "ScKit-7fac16576005de3c")).equals(StringDecryptor.decrypt("ScKit-1c4367471c4ee0c704f7c3446f53daae", "ScKit-7fac16576005de3c"))) {
                this.flagRadio1.setChecked(true);
            } else if (this.prefs.getString(flagKey, StringDecryptor.decrypt("ScKit-1c4367471c4ee0c704f7c3446f53daae", "ScKit-7fac16576005de3c")).equals(StringDecryptor.decrypt("ScKit-b87b75682dc21933c589c6e82acd752c", "ScKit-7fac16576005de3c"))) {
                this.flagRadio2.setChecked(true);
            }
        }
        // Each button gets its own listener instance holding this activity and a distinct index
        // from 0 to 5. The index is the only argument that differs between them, so changing these
        // numbers changes which behaviour each button receives.
        this.okButton.setOnClickListener(new ButtonClickListener(this, 0));
        this.cancelButton.setOnClickListener(new ButtonClickListener(this, 1));
        this.applyButton.setOnClickListener(new ButtonClickListener(this, 2));
        this.defaultButton.setOnClickListener(new ButtonClickListener(this, 3));
        this.backButton.setOnClickListener(new ButtonClickListener(this, 4));
        this.resetButton.setOnClickListener(new ButtonClickListener(this, 5));
    }
}
