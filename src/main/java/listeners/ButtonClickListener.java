package listeners;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.RadioButton;

import com.telnoro.xciptv.MovieInfoActivity;
import com.telnoro.xciptv.PlayerSettingsActivity;

import ui.ListRowAdapter;

import sckit.runtime.StringDecryptor;

/**
 * The buttons of two screens, told apart by the owner. Movie details: 0 plays the movie, 1 opens
 * the trailer. Player settings: 0 (apply) and 2 (apply2) save the checked choice of each group of
 * their section under the group's key and close the screen; 5 (reset) and 3 (reset2) drop their
 * section's keys and show the screen again with the layout's choices; 1 (cancel) and 4 (back)
 * close the screen.
 */
public final class ButtonClickListener implements View.OnClickListener {
    private final Activity owner;
    private final int action;

    public ButtonClickListener(Activity owner, int action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (owner instanceof MovieInfoActivity) {
            MovieInfoActivity activity = (MovieInfoActivity) owner;
            if (action == 0) {
                activity.startActivity(ListRowAdapter.playerIntent(activity, activity.movieName, activity.movieId,
                        ListRowAdapter.streamUrl(activity.dataJson), 0, activity.movieIcon));
            } else if (action == 1) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.trailerUrl)));
            }
            return;
        }
        PlayerSettingsActivity activity = (PlayerSettingsActivity) owner;
        switch (action) {
            case 0:
                save(activity, primaryGroups(activity));
                activity.finish();
                break;
            case 2:
                save(activity, secondaryGroups(activity));
                activity.finish();
                break;
            case 3:
                reset(activity, secondaryGroups(activity));
                break;
            case 5:
                reset(activity, primaryGroups(activity));
                break;
            default:
                activity.finish();
                break;
        }
    }

    /** Each group: its key, then pairs of a radio button and the value the screen checks it for. */
    private static Object[][] primaryGroups(PlayerSettingsActivity a) {
        String zero = StringDecryptor.decrypt("ScKit-e52836f0db862619f2630da6de50d417", "ScKit-8c2409170276bce8");
        String one = StringDecryptor.decrypt("ScKit-a67ce7e2b11a3b94fa3ccac89a3c7f64", "ScKit-ba79d923bf1bd8df");
        String two = StringDecryptor.decrypt("ScKit-e103ac2eb724e12a04ab4517f88a88d3", "ScKit-e26533ae55e002b0");
        String three = StringDecryptor.decrypt("ScKit-6ff72187466972faa73be288d33d585b", "ScKit-ba79d923bf1bd8df");
        String four = StringDecryptor.decrypt("ScKit-fb0a89ea4d022c3d21f86d5ad39d92cf", "ScKit-e26533ae55e002b0");
        String on = StringDecryptor.decrypt("ScKit-1c4367471c4ee0c704f7c3446f53daae", "ScKit-7fac16576005de3c");
        String off = StringDecryptor.decrypt("ScKit-b87b75682dc21933c589c6e82acd752c", "ScKit-7fac16576005de3c");
        return new Object[][]{
                {StringDecryptor.decrypt("ScKit-42a691e0dbabcb13f76607863f63390a7a2423869f22e17c3d776d4d38a11c70", "ScKit-ee1020d29dde3d74"),
                        a.bufferRadio1, zero,
                        a.bufferRadio2, StringDecryptor.decrypt("ScKit-bbe661df0a18d46662d1b0474b5a91ac", "ScKit-0383447473f2406e"),
                        a.bufferRadio3, StringDecryptor.decrypt("ScKit-f44487ab979c7c4ac793de4d36082b03", "ScKit-0383447473f2406e"),
                        a.bufferRadio4, StringDecryptor.decrypt("ScKit-739edf4e8a4b860e05388a2fb4ed03c9", "ScKit-0383447473f2406e"),
                        a.bufferRadio5, StringDecryptor.decrypt("ScKit-821d02aafa3effd463683995daef778b", "ScKit-0383447473f2406e"),
                        a.bufferRadio6, StringDecryptor.decrypt("ScKit-fb1ccdb8caf93cee51b9cbdcbf4d4f89", "ScKit-8c2409170276bce8")},
                {StringDecryptor.decrypt("ScKit-b5cd706a96fd91c34872762ac73f0d59d7e48eba06281acb8aad14d238324379", "ScKit-e26533ae55e002b0"),
                        a.scaleRadio1, zero, a.scaleRadio3, one, a.scaleRadio2, two, a.scaleRadio4, three, a.scaleRadio5, four},
                {StringDecryptor.decrypt("ScKit-1f3056f5c8e73262807adae4d68e7b973cb2792c344082e50b156c7532306c37", "ScKit-7fac16576005de3c"),
                        a.modeRadio1, on, a.modeRadio2, off},
                speedGroup(a.speedRadio1, a.speedRadio2, a.speedRadio3, a.speedRadio4, a.speedRadio5),
                {StringDecryptor.decrypt("ScKit-c82ebc1b88ede67873c84dc3761939b0", "ScKit-a74f0bbec2225493"),
                        a.flagRadio1, on, a.flagRadio2, off}};
    }

    private static Object[][] secondaryGroups(PlayerSettingsActivity a) {
        return new Object[][]{
                {StringDecryptor.decrypt("ScKit-d5a4b97a9a2f158ff14450504f44ed346dc9f7f047d2b64b8339093ac9598f0f", "ScKit-1fd27d5b6cfc35b3"),
                        a.decoderRadio1, StringDecryptor.decrypt("ScKit-a8d82cd7d4641305e91dad2aa650beac", "ScKit-0e70a50a5ec7ac75"),
                        a.decoderRadio2, StringDecryptor.decrypt("ScKit-e41a6c2211f0699d184c29ff4d88d6bd", "ScKit-0e70a50a5ec7ac75"),
                        a.decoderRadio3, StringDecryptor.decrypt("ScKit-899597d90c2afa818d829421d3ee9afc", "ScKit-0e70a50a5ec7ac75"),
                        a.decoderRadio4, StringDecryptor.decrypt("ScKit-b8f4b2e190215b3513db3f2ed7a9a62c", "ScKit-0e70a50a5ec7ac75"),
                        a.decoderRadio5, StringDecryptor.decrypt("ScKit-6c269ead12fff40236ea40499626b401", "ScKit-1fd27d5b6cfc35b3")},
                {StringDecryptor.decrypt("ScKit-bc4c682c210656c43e641a03e8393853966be308a4068785a663bcbe2c75bb50", "ScKit-aa43f48bab718f98"),
                        a.aspectRadio1, StringDecryptor.decrypt("ScKit-e52836f0db862619f2630da6de50d417", "ScKit-8c2409170276bce8"),
                        a.aspectRadio2, StringDecryptor.decrypt("ScKit-a67ce7e2b11a3b94fa3ccac89a3c7f64", "ScKit-ba79d923bf1bd8df"),
                        a.aspectRadio3, StringDecryptor.decrypt("ScKit-e103ac2eb724e12a04ab4517f88a88d3", "ScKit-e26533ae55e002b0"),
                        a.aspectRadio4, StringDecryptor.decrypt("ScKit-6ff72187466972faa73be288d33d585b", "ScKit-ba79d923bf1bd8df"),
                        a.aspectRadio5, StringDecryptor.decrypt("ScKit-fb0a89ea4d022c3d21f86d5ad39d92cf", "ScKit-e26533ae55e002b0")},
                {StringDecryptor.decrypt("ScKit-1f3056f5c8e73262807adae4d68e7b97751f8542e4dfed773a11c29fee207f57", "ScKit-7fac16576005de3c"),
                        a.modeRadio4, StringDecryptor.decrypt("ScKit-b87b75682dc21933c589c6e82acd752c", "ScKit-7fac16576005de3c"),
                        a.modeRadio3, StringDecryptor.decrypt("ScKit-1c4367471c4ee0c704f7c3446f53daae", "ScKit-7fac16576005de3c")},
                speedGroup(a.speedAltRadio1, a.speedAltRadio2, a.speedAltRadio3, a.speedAltRadio4, a.speedAltRadio5)};
    }

    /** Both seek groups are read from and saved under one key. */
    private static Object[] speedGroup(RadioButton r1, RadioButton r2, RadioButton r3, RadioButton r4, RadioButton r5) {
        return new Object[]{StringDecryptor.decrypt("ScKit-c42ffb6606ad81701f0e0a9a1920e139", "ScKit-4abeebd17ba0e045"),
                r1, StringDecryptor.decrypt("ScKit-60372ceabb31395a3b5f8ce602f55201", "ScKit-024fb14745d957e9"),
                r2, StringDecryptor.decrypt("ScKit-7690e8f5471609cac4f9c40a989c8b8f", "ScKit-024fb14745d957e9"),
                r3, StringDecryptor.decrypt("ScKit-7c192a61851705b8960134bec579131d", "ScKit-024fb14745d957e9"),
                r4, StringDecryptor.decrypt("ScKit-d07f9746c44bcae90396108036e1c022", "ScKit-4abeebd17ba0e045"),
                r5, StringDecryptor.decrypt("ScKit-206c1180a6f83af364eccbc401966515", "ScKit-4abeebd17ba0e045")};
    }

    /** A group with no checked button keeps its saved value. */
    private static void save(PlayerSettingsActivity activity, Object[][] groups) {
        SharedPreferences.Editor editor = activity.prefs.edit();
        for (Object[] group : groups) {
            for (int i = 1; i < group.length; i += 2) {
                if (((RadioButton) group[i]).isChecked()) {
                    editor.putString((String) group[0], (String) group[i + 1]);
                }
            }
        }
        editor.apply();
    }

    private static void reset(PlayerSettingsActivity activity, Object[][] groups) {
        SharedPreferences.Editor editor = activity.prefs.edit();
        for (Object[] group : groups) {
            editor.remove((String) group[0]);
        }
        editor.apply();
        activity.recreate();
    }
}
