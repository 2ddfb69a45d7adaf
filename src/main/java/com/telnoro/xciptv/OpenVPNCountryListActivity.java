/*
 * Builds a scrollable list of country labels and wires up its navigation when the activity is
 * created. onCreate inflates the layout, looks up a back button and a list view, and fills a
 * 247-slot string array. Most slots come from decoding a stored pair of arguments through
 * StringDecryptor.Sk_Dec, and six slots reuse an earlier slot's string. Once the array is
 * complete, it is passed to a CountryListAdapter bound to the list view, and click listeners are
 * attached to the back button and the list items. The public fields hold all the state, and
 * onCreate is their only writer.
 */
package com.telnoro.xciptv;

import adapters.CountryListAdapter;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.ListView;

import actions.BackButtonClickListener;

import listeners.ItemClickListener;

import sckit.runtime.StringDecryptor;

/**
 * Each field is public, so other classes holding a reference to this activity can read the views
 * and the label array after onCreate has run. Before onCreate runs, backButton, listView and
 * countries are still null.
 */
public class OpenVPNCountryListActivity extends Activity {

    public final OpenVPNCountryListActivity activity = this;
    public ImageButton backButton;
    public ListView listView;
    /**
     * Holds exactly 247 entries after onCreate. Slots 58, 76, 109, 162, 226 and 228 hold the same
     * String objects as slots 2, 3, 5, 4, 1 and 0. The whole array, duplicates included, is handed
     * to the adapter. None of it is saved in the instance-state bundle, so every recreation of the
     * activity rebuilds it from scratch.
     */
    public String[] countries;

    /**
     * Runs its steps in a fixed order, and each step depends on the previous one: inflate, look up
     * views, build labels, attach the back handler, bind the adapter, then set focus and the item
     * handler. The savedInstanceState argument is only forwarded to the superclass, so no earlier
     * list state is restored here.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate to be called. Skipping it makes the framework
        // throw when the activity starts.
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_open_vpn_country_list);

        // The cast assumes the view with this id in the inflated layout is an ImageButton. A view
        // of another type here fails with a ClassCastException at startup.
        backButton = (ImageButton) findViewById(R.id.backButton);
        listView = (ListView) findViewById(R.id.countryList);

            // Entries are stored encrypted and decoded at runtime; some slots reuse earlier entries
            countries = new String[247];
            // The array above has 247 slots, so valid indexes run from 0 to 246. Each decode call
            // takes two string arguments and stores the returned String. The second argument is
            // shared by runs of consecutive slots: slot 0 uses one value alone, slots 1 through 7
            // share the next, and slots 8 through 15 share another. These calls run synchronously
            // on the main thread inside onCreate, 241 of them, because the other six slots are
            // copies. A slot left unassigned would reach the adapter as null.
            countries[0] = StringDecryptor.Sk_Dec("ScKit-f88104cbb738d7896eafa55d4903ee10", "ScKit-19f55dec7cab5a1a");
            countries[1] = StringDecryptor.Sk_Dec("ScKit-916a4a1459eeef5d2fb6ba5568a8b6dc", "ScKit-43b7d8c34777a7d5");
            countries[2] = StringDecryptor.Sk_Dec("ScKit-bd4a5387199c2bb36c251cfeb7a804fa", "ScKit-43b7d8c34777a7d5");
            countries[3] = StringDecryptor.Sk_Dec("ScKit-6f1d8451dc8f7c778ddce743170f1857", "ScKit-43b7d8c34777a7d5");
            countries[4] = StringDecryptor.Sk_Dec("ScKit-f81aafb0a2ceedda87fef3938a273dfa", "ScKit-43b7d8c34777a7d5");
            countries[5] = StringDecryptor.Sk_Dec("ScKit-40c99012fca64bbe60c8d8d8bc76494d", "ScKit-43b7d8c34777a7d5");
            countries[6] = StringDecryptor.Sk_Dec("ScKit-66dd057166b4d946eb0515589284cd6c", "ScKit-43b7d8c34777a7d5");
            countries[7] = StringDecryptor.Sk_Dec("ScKit-562bcce0c1959b509d7d4bd5f32624f03822a7b166bfefdbec9f3d5b8d86b039", "ScKit-43b7d8c34777a7d5");
            countries[8] = StringDecryptor.Sk_Dec("ScKit-8b85523963513cf92e9b9f6e507fadb4", "ScKit-284f0298e2635d86");
            countries[9] = StringDecryptor.Sk_Dec("ScKit-34fbe9551aa76ca91ca454bc202981f4297cf610dfc15b5602f6fcb046fc8041", "ScKit-284f0298e2635d86");
            countries[10] = StringDecryptor.Sk_Dec("ScKit-9820bb7faf60ec9e35e1c39e6cc07a5f", "ScKit-284f0298e2635d86");
            countries[11] = StringDecryptor.Sk_Dec("ScKit-03162666ded642db0bd58b76e17035e1", "ScKit-284f0298e2635d86");
            countries[12] = StringDecryptor.Sk_Dec("ScKit-3a3bca0c362af4d1e9f15a3e8e66aee3", "ScKit-284f0298e2635d86");
            countries[13] = StringDecryptor.Sk_Dec("ScKit-84ffd14e9757312ac4ead0349c489913", "ScKit-284f0298e2635d86");
            countries[14] = StringDecryptor.Sk_Dec("ScKit-5c314bae7cd7110ce412b45b6d5d0dab", "ScKit-284f0298e2635d86");
            countries[15] = StringDecryptor.Sk_Dec("ScKit-1620c09cd3b1dabaf20d80882b56a9e1", "ScKit-284f0298e2635d86");
            // A new shared second argument starts for slots 16 through 23. Each entry is still
            // decoded independently, so reordering lines only changes the index at which a label
            // appears.
            countries[16] = StringDecryptor.Sk_Dec("ScKit-e57e9e137da844afc886b1ac5f1e8b33", "ScKit-615aa0f5598f8b7c");
            countries[17] = StringDecryptor.Sk_Dec("ScKit-9c35f78e1f101ed706dd11de86a4b23f", "ScKit-615aa0f5598f8b7c");
            countries[18] = StringDecryptor.Sk_Dec("ScKit-44cb5e3a95de32fe034219e53f221e9c", "ScKit-615aa0f5598f8b7c");
            countries[19] = StringDecryptor.Sk_Dec("ScKit-c7d685d4d8c8632fbadc3a0203a3935f", "ScKit-615aa0f5598f8b7c");
            countries[20] = StringDecryptor.Sk_Dec("ScKit-6b271a546c21853ddcf2544bba48baeb1c990a2ea27476ac95a443232b32dafd", "ScKit-615aa0f5598f8b7c");
            countries[21] = StringDecryptor.Sk_Dec("ScKit-d5f82a25858196a5d0040cec65c152ac", "ScKit-615aa0f5598f8b7c");
            countries[22] = StringDecryptor.Sk_Dec("ScKit-d65732b17c6c3d09dd05917766c8ffe6", "ScKit-615aa0f5598f8b7c");
            countries[23] = StringDecryptor.Sk_Dec("ScKit-87be4d33ae9441b09031d84baeb53a9b", "ScKit-615aa0f5598f8b7c");
            // Slots 24 to 30 share this second argument, a run of seven.
            countries[24] = StringDecryptor.Sk_Dec("ScKit-4eea429db8206de782ddfe0037755e39", "ScKit-6191521101e97a97");
            countries[25] = StringDecryptor.Sk_Dec("ScKit-4455faa74f36a5cace38b3a82179c757", "ScKit-6191521101e97a97");
            countries[26] = StringDecryptor.Sk_Dec("ScKit-4162d7def4dc6c2a4bb89fc1ef1250b0", "ScKit-6191521101e97a97");
            countries[27] = StringDecryptor.Sk_Dec("ScKit-dbe87af833a7fe635c9a7cd20da0f2e4", "ScKit-6191521101e97a97");
            countries[28] = StringDecryptor.Sk_Dec("ScKit-188348bb12e1f17448730d8e93b3bdfa", "ScKit-6191521101e97a97");
            countries[29] = StringDecryptor.Sk_Dec("ScKit-3ce925dc2fb9795cf8f265b42a805288", "ScKit-6191521101e97a97");
            countries[30] = StringDecryptor.Sk_Dec("ScKit-0b2f73ee0d4e09f00ea437bbc7db10f0a58e9775565d573e1c3be11aa737e520", "ScKit-6191521101e97a97");
            countries[31] = StringDecryptor.Sk_Dec("ScKit-08588c2c83b2f1a79ae450b3c1044287", "ScKit-2fdfd7f5c9921823");
            countries[32] = StringDecryptor.Sk_Dec("ScKit-e1257be64499b50f3ad520adaa7a2781", "ScKit-2fdfd7f5c9921823");
            countries[33] = StringDecryptor.Sk_Dec("ScKit-edad0954b396fa10c0c980dae32f1ee2", "ScKit-2fdfd7f5c9921823");
            countries[34] = StringDecryptor.Sk_Dec("ScKit-f3f2c113771b4bd375f373eedca5e5b0", "ScKit-2fdfd7f5c9921823");
            countries[35] = StringDecryptor.Sk_Dec("ScKit-be5dad4f5400fe84a584fcc625c83cdd", "ScKit-2fdfd7f5c9921823");
            countries[36] = StringDecryptor.Sk_Dec("ScKit-6d3dd70c65599cb799748d9bd54921d2", "ScKit-2fdfd7f5c9921823");
            countries[37] = StringDecryptor.Sk_Dec("ScKit-24f3cffc586773600449450b1b047009", "ScKit-2fdfd7f5c9921823");
            countries[38] = StringDecryptor.Sk_Dec("ScKit-54351e127528ddbdadcb7cd8a2baf157", "ScKit-2a7f4a064bf59cd9");
            countries[39] = StringDecryptor.Sk_Dec("ScKit-6c6f2dabf1415646cf16250fdf51e557", "ScKit-2a7f4a064bf59cd9");
            countries[40] = StringDecryptor.Sk_Dec("ScKit-dda78561f2f5f24849059762bfcc3e6c37f9db1946624a75600181e16174437f", "ScKit-2a7f4a064bf59cd9");
            countries[41] = StringDecryptor.Sk_Dec("ScKit-60f5831125a74d323a2f92ba700336ecebdedc5bc8efdead6234b8c01747b116", "ScKit-2a7f4a064bf59cd9");
            countries[42] = StringDecryptor.Sk_Dec("ScKit-c9dd6e3882690829d3841500644bdc59261d75a986b4bd24482246a1070757c687828728deef0bb8c4f1f3b218df6113", "ScKit-2a7f4a064bf59cd9");
            countries[43] = StringDecryptor.Sk_Dec("ScKit-6764b99eb4a1fd141b11eb394d652c97", "ScKit-2a7f4a064bf59cd9");
            countries[44] = StringDecryptor.Sk_Dec("ScKit-e5bec3c3cd5f40e2051ad24c34c60a55", "ScKit-2a7f4a064bf59cd9");
            countries[45] = StringDecryptor.Sk_Dec("ScKit-f7e404f0a7218312dd845f2449ee9eaf870c1721a5b94c8eac5169cf4688466f", "ScKit-2a7f4a064bf59cd9");
            countries[46] = StringDecryptor.Sk_Dec("ScKit-512c635c0d98f04e9dc956c21033b7d4", "ScKit-832ca5acba5df662");
            countries[47] = StringDecryptor.Sk_Dec("ScKit-fcfd878bf8b4f988a690aebdee16a8a7", "ScKit-832ca5acba5df662");
            countries[48] = StringDecryptor.Sk_Dec("ScKit-5471e8cb6790866334085b984ba9cff2", "ScKit-832ca5acba5df662");
            countries[49] = StringDecryptor.Sk_Dec("ScKit-55dccf93f812597c1bddcd7366465707", "ScKit-832ca5acba5df662");
            countries[50] = StringDecryptor.Sk_Dec("ScKit-26817d63bf24941c0ab3421b96dda870", "ScKit-832ca5acba5df662");
            countries[51] = StringDecryptor.Sk_Dec("ScKit-5aa91f3e30e39ff2ccc169f3ea955e0c", "ScKit-832ca5acba5df662");
            countries[52] = StringDecryptor.Sk_Dec("ScKit-8600e462bc91fa6abc016e1b8df1e9c4a43519c32490be38ea7fc010c2b81aeb", "ScKit-832ca5acba5df662");
            // This run, slots 53 to 60, includes one reused slot, 58, which makes no decode call.
            // The run therefore holds seven decode calls for eight slots.
            countries[53] = StringDecryptor.Sk_Dec("ScKit-49df5099adccdcd7be0091c86a543699", "ScKit-e17a58fcc9cf6aa9");
            countries[54] = StringDecryptor.Sk_Dec("ScKit-b09e08f445b595478d617e980cf83243", "ScKit-e17a58fcc9cf6aa9");
            countries[55] = StringDecryptor.Sk_Dec("ScKit-fde04dbaef1cdd4a092998fa3ccdd5473161ddfa6cb62fe3260be040133c4322", "ScKit-e17a58fcc9cf6aa9");
            countries[56] = StringDecryptor.Sk_Dec("ScKit-fb0ada5b47379c18001307f6c476acfd", "ScKit-e17a58fcc9cf6aa9");
            countries[57] = StringDecryptor.Sk_Dec("ScKit-15f8304660d4fa357f6b89dec3ed6f59", "ScKit-e17a58fcc9cf6aa9");
            countries[58] = countries[2];
            countries[59] = StringDecryptor.Sk_Dec("ScKit-1eed9316b4c13f922f8b11f95c3a5482", "ScKit-e17a58fcc9cf6aa9");
            countries[60] = StringDecryptor.Sk_Dec("ScKit-aa00d31c251d0de07ed0ba49f2f443c8", "ScKit-e17a58fcc9cf6aa9");
            countries[61] = StringDecryptor.Sk_Dec("ScKit-70240e02f92fde2fb8753535c58e84da", "ScKit-aee9429872562098");
            countries[62] = StringDecryptor.Sk_Dec("ScKit-880d1688d223228168cbc6d822a893cf2efea0b4a0501a018cf3deac1e53a4bb", "ScKit-aee9429872562098");
            countries[63] = StringDecryptor.Sk_Dec("ScKit-b2e96b54c8c5fb20d45017b5cfdbf5ef", "ScKit-aee9429872562098");
            countries[64] = StringDecryptor.Sk_Dec("ScKit-237dee213eeb6387099d3fc5c4a8f662", "ScKit-aee9429872562098");
            countries[65] = StringDecryptor.Sk_Dec("ScKit-a902b9b9fb033042c0d7ee0f2ab60782", "ScKit-aee9429872562098");
            countries[66] = StringDecryptor.Sk_Dec("ScKit-858a90c272061aeaee984d223d13d679", "ScKit-aee9429872562098");
            countries[67] = StringDecryptor.Sk_Dec("ScKit-0505d9588d725efa454bee6deed2b202", "ScKit-ff7910a95108e8e4");
            countries[68] = StringDecryptor.Sk_Dec("ScKit-afad8e1d6719d5de4958b9d5c6fae176", "ScKit-ff7910a95108e8e4");
            countries[69] = StringDecryptor.Sk_Dec("ScKit-0f92ed4e01bf05b595a8ca5a332def07", "ScKit-ff7910a95108e8e4");
            countries[70] = StringDecryptor.Sk_Dec("ScKit-5e60eaf4570c968256f246d5702e5f64", "ScKit-ff7910a95108e8e4");
            countries[71] = StringDecryptor.Sk_Dec("ScKit-b6a2e6ec373ac6b0f83f3cd4ee41c317", "ScKit-ff7910a95108e8e4");
            countries[72] = StringDecryptor.Sk_Dec("ScKit-75113b4c2257ada56b800c96f81734c0", "ScKit-ff7910a95108e8e4");
            countries[73] = StringDecryptor.Sk_Dec("ScKit-0d68d5b49479148c47c33fafca85ef7990f72a805133872f1d0fe1d3172eb4da", "ScKit-ff7910a95108e8e4");
            countries[74] = StringDecryptor.Sk_Dec("ScKit-df805cc426fd252b83d80a7cd8c05a52", "ScKit-31667280d31ef2ba");
            countries[75] = StringDecryptor.Sk_Dec("ScKit-ab3adc2097c51bb2ece802e046ecb02b", "ScKit-31667280d31ef2ba");
            countries[76] = countries[3];
            countries[77] = StringDecryptor.Sk_Dec("ScKit-6a80b682445c0f02070a8e5ec9769dc1", "ScKit-31667280d31ef2ba");
            countries[78] = StringDecryptor.Sk_Dec("ScKit-384323b3f004e0ef2d22c26af45f4f44", "ScKit-31667280d31ef2ba");
            countries[79] = StringDecryptor.Sk_Dec("ScKit-9e71ade2c1aaec84784fdfb9f8838a54", "ScKit-31667280d31ef2ba");
            countries[80] = StringDecryptor.Sk_Dec("ScKit-9a350c8be9227b11f24dee4985e23eba", "ScKit-31667280d31ef2ba");
            countries[81] = StringDecryptor.Sk_Dec("ScKit-3e3cade8f55b6f2bb27c5763a7b1caea", "ScKit-13a2cb8bfd158cf3");
            countries[82] = StringDecryptor.Sk_Dec("ScKit-4b89247deebc0b6e4b12761a3617d5df", "ScKit-13a2cb8bfd158cf3");
            countries[83] = StringDecryptor.Sk_Dec("ScKit-328fa6b7ee164aee0cfd83ee9b910236", "ScKit-13a2cb8bfd158cf3");
            countries[84] = StringDecryptor.Sk_Dec("ScKit-fac66956cda762eef292b4bc5fcc11b6", "ScKit-13a2cb8bfd158cf3");
            countries[85] = StringDecryptor.Sk_Dec("ScKit-a9548f1e3e3b869af5bddf1180b8c6bb", "ScKit-13a2cb8bfd158cf3");
            countries[86] = StringDecryptor.Sk_Dec("ScKit-eaac6c09f5c6935f41a65ce01a3e3aec", "ScKit-13a2cb8bfd158cf3");
            countries[87] = StringDecryptor.Sk_Dec("ScKit-a460d6894e57f1d4b2dbbaf1f07891155f2effe0624686fc9b6b4d450b288cf9", "ScKit-13a2cb8bfd158cf3");
            countries[88] = StringDecryptor.Sk_Dec("ScKit-ce9aec86cd57c4db17bffa061e0f51db69a08c3e9044d58bee4e6a3dc2a13843", "ScKit-7d137579b23165d2");
            countries[89] = StringDecryptor.Sk_Dec("ScKit-eae000d9fe104d44c31406b0ca350eb5", "ScKit-7d137579b23165d2");
            countries[90] = StringDecryptor.Sk_Dec("ScKit-bbb45c1a12a2fb4b2969de65c586f80556cbb92e0f6801ecdf78fcbc4fccbdfd", "ScKit-7d137579b23165d2");
            countries[91] = StringDecryptor.Sk_Dec("ScKit-dccb18742b54cac53ed749aa6871cd0b", "ScKit-7d137579b23165d2");
            countries[92] = StringDecryptor.Sk_Dec("ScKit-a9dc8aab0317d9fcea01dee116f89491", "ScKit-7d137579b23165d2");
            countries[93] = StringDecryptor.Sk_Dec("ScKit-af3ecce6a852c28c9f58a12fe5237798", "ScKit-7d137579b23165d2");
            countries[94] = StringDecryptor.Sk_Dec("ScKit-67ceaafd2dca26fbffda4599bba66af7", "ScKit-f3b49ac36b74f61b");
            countries[95] = StringDecryptor.Sk_Dec("ScKit-bc5cdfdc039f22f81e124217b4545ebe", "ScKit-f3b49ac36b74f61b");
            countries[96] = StringDecryptor.Sk_Dec("ScKit-7c4a0b5c3d715da8fc67e34188aceaa654556cc991b0b5bc0ceed2e2779da98f", "ScKit-f3b49ac36b74f61b");
            countries[97] = StringDecryptor.Sk_Dec("ScKit-4613e21c56cf070fc793ffa13c20bb8a", "ScKit-f3b49ac36b74f61b");
            countries[98] = StringDecryptor.Sk_Dec("ScKit-e9751fc323fba7c51e315e528bf9915f", "ScKit-f3b49ac36b74f61b");
            countries[99] = StringDecryptor.Sk_Dec("ScKit-807bcf4b4a195955488e89cbb4d136a5", "ScKit-f3b49ac36b74f61b");
            countries[100] = StringDecryptor.Sk_Dec("ScKit-2aa9fdc20f9edab7d291f99ada041daf", "ScKit-b385f169426de4a5");
            countries[101] = StringDecryptor.Sk_Dec("ScKit-666d012d1cb51fa4b069d8abcf00b7f7", "ScKit-b385f169426de4a5");
            countries[102] = StringDecryptor.Sk_Dec("ScKit-00f2bbe6b091b4238fb7dec3976352b0", "ScKit-b385f169426de4a5");
            countries[103] = StringDecryptor.Sk_Dec("ScKit-fe3792a3f89a4ba192582c1624286743", "ScKit-b385f169426de4a5");
            countries[104] = StringDecryptor.Sk_Dec("ScKit-e30f5a717310b546e3595be6af7cea38", "ScKit-b385f169426de4a5");
            countries[105] = StringDecryptor.Sk_Dec("ScKit-e7584f5d47d8a72707dc41f326b71962be36d6397a7a3dd2b51d38df5edcf12a", "ScKit-b385f169426de4a5");
            countries[106] = StringDecryptor.Sk_Dec("ScKit-166770f9097b53a0a9ec2a3d27856d1b", "ScKit-35abeb87d1e989a4");
            countries[107] = StringDecryptor.Sk_Dec("ScKit-acf9d4c4df4a9ab1d55d16a5f673c3f6", "ScKit-35abeb87d1e989a4");
            countries[108] = StringDecryptor.Sk_Dec("ScKit-288d52f32cea19c8045a9686cbde36b1", "ScKit-35abeb87d1e989a4");
            countries[109] = countries[5];
            countries[110] = StringDecryptor.Sk_Dec("ScKit-a2435f89ce3cd6e65320701cfb1b3303", "ScKit-35abeb87d1e989a4");
            countries[111] = StringDecryptor.Sk_Dec("ScKit-b8cd32bfabc6f0452eb209790afecfd7", "ScKit-35abeb87d1e989a4");
            countries[112] = StringDecryptor.Sk_Dec("ScKit-dc416b308d2f7c0ee803c0349f969421", "ScKit-35abeb87d1e989a4");
            countries[113] = StringDecryptor.Sk_Dec("ScKit-f716a11e46b76236b6fbf30d61433401", "ScKit-ed89f6fc208bd9d6");
            countries[114] = StringDecryptor.Sk_Dec("ScKit-f2076fb303469a98a8d1191dbeef4a120c8db3813a67deae059c1571c9819604", "ScKit-ed89f6fc208bd9d6");
            countries[115] = StringDecryptor.Sk_Dec("ScKit-184707d7b544b057ae9fe6b75f8d281a", "ScKit-ed89f6fc208bd9d6");
            countries[116] = StringDecryptor.Sk_Dec("ScKit-c2400bd69bb3a5bf4c6c800aacaa11c3", "ScKit-ed89f6fc208bd9d6");
            countries[117] = StringDecryptor.Sk_Dec("ScKit-b1a48324424aa82bfc9c68aeb5cd4ca5", "ScKit-ed89f6fc208bd9d6");
            countries[118] = StringDecryptor.Sk_Dec("ScKit-e3627514e391f5c7b055d011a68b938970cf1fcc732aa0360e26ad43e382cc5b", "ScKit-ed89f6fc208bd9d6");
            countries[119] = StringDecryptor.Sk_Dec("ScKit-8a11a3a3f4a25bb1672139fb75d433db", "ScKit-5a18f9ecef532a78");
            countries[120] = StringDecryptor.Sk_Dec("ScKit-369c594027b39b243aabf77d9e2fe3ac", "ScKit-5a18f9ecef532a78");
            countries[121] = StringDecryptor.Sk_Dec("ScKit-73a31219d15fe3ee26a4f1efad5de53c", "ScKit-5a18f9ecef532a78");
            countries[122] = StringDecryptor.Sk_Dec("ScKit-787908a846b13328fea67aea9b0ebf57", "ScKit-5a18f9ecef532a78");
            countries[123] = StringDecryptor.Sk_Dec("ScKit-1abf82f7213a5413f5d133f601cb22a0", "ScKit-5a18f9ecef532a78");
            countries[124] = StringDecryptor.Sk_Dec("ScKit-e4a87586b512ca5d3449d8cfb4a574df", "ScKit-5a18f9ecef532a78");
            countries[125] = StringDecryptor.Sk_Dec("ScKit-b94fef24ad9927e4bf57b99a0cd5dcdb", "ScKit-f72ad199afada115");
            countries[126] = StringDecryptor.Sk_Dec("ScKit-b45fab487cff61e81df67c6b48a01d62", "ScKit-f72ad199afada115");
            countries[127] = StringDecryptor.Sk_Dec("ScKit-9897520e6b702210ee54d0a5a10c02dd", "ScKit-f72ad199afada115");
            countries[128] = StringDecryptor.Sk_Dec("ScKit-fba0a88efe2fa54d6a194255416bdb3e", "ScKit-f72ad199afada115");
            countries[129] = StringDecryptor.Sk_Dec("ScKit-6e89ed0918f1452c5457412d18506cf5", "ScKit-f72ad199afada115");
            countries[130] = StringDecryptor.Sk_Dec("ScKit-47b51a277cbc8cb48d26ddd173db2f15", "ScKit-620785cb2647b552");
            countries[131] = StringDecryptor.Sk_Dec("ScKit-107fdcf8f950bae307d703dc05431541", "ScKit-620785cb2647b552");
            countries[132] = StringDecryptor.Sk_Dec("ScKit-04e1046972670137a7a5252814e061aa", "ScKit-620785cb2647b552");
            countries[133] = StringDecryptor.Sk_Dec("ScKit-a853239c7bf449607daedeb13a3a03d9", "ScKit-620785cb2647b552");
            countries[134] = StringDecryptor.Sk_Dec("ScKit-7050d165f8955d30be4e564700015c47", "ScKit-620785cb2647b552");
            countries[135] = StringDecryptor.Sk_Dec("ScKit-29ceb9ae7318efcefda24d4223e2d5b8", "ScKit-620785cb2647b552");
            countries[136] = StringDecryptor.Sk_Dec("ScKit-5370d9dcf93b9a6e39f4fb49d2f57516", "ScKit-a58c97a2cd39b713");
            countries[137] = StringDecryptor.Sk_Dec("ScKit-9036c8f067d6e7e710ae71744e8d60ce", "ScKit-a58c97a2cd39b713");
            countries[138] = StringDecryptor.Sk_Dec("ScKit-1f92c72f1cb40b503b56c97a7b629056", "ScKit-a58c97a2cd39b713");
            countries[139] = StringDecryptor.Sk_Dec("ScKit-2ef27bb54a4aa1749cbd9d3d5d064b44f15a199ef221f3cc25e0743ab165c093", "ScKit-a58c97a2cd39b713");
            countries[140] = StringDecryptor.Sk_Dec("ScKit-26e1472d52109479c8d99fba6ae80854", "ScKit-a58c97a2cd39b713");
            countries[141] = StringDecryptor.Sk_Dec("ScKit-b8988fe9745f27e9d0213bd20a057fc3", "ScKit-a58c97a2cd39b713");
            countries[142] = StringDecryptor.Sk_Dec("ScKit-d8cf47cece1ab20dc20afe74b3092864", "ScKit-5b74533cb66a7456");
            countries[143] = StringDecryptor.Sk_Dec("ScKit-07718d2e264d37fce31036119cc50559", "ScKit-5b74533cb66a7456");
            countries[144] = StringDecryptor.Sk_Dec("ScKit-938b23c77359dad8a8c5daa3bc5e46a4", "ScKit-5b74533cb66a7456");
            countries[145] = StringDecryptor.Sk_Dec("ScKit-90cad2ba60c4834ca5f59a041fbb499393828431307eeb30fc9628e89017a234", "ScKit-5b74533cb66a7456");
            countries[146] = StringDecryptor.Sk_Dec("ScKit-e79521b159bc98fca772de01e1fdc70c129031250c4e5e93f0eae9899a11860f", "ScKit-5b74533cb66a7456");
            countries[147] = StringDecryptor.Sk_Dec("ScKit-b58d86cd5ac77695359140af75bcb627", "ScKit-e618336aa714f560");
            countries[148] = StringDecryptor.Sk_Dec("ScKit-324a3ab1892f0dd0f5043f378219b672", "ScKit-e618336aa714f560");
            countries[149] = StringDecryptor.Sk_Dec("ScKit-4942d69fb129457b539a7025a11ab5d7", "ScKit-e618336aa714f560");
            countries[150] = StringDecryptor.Sk_Dec("ScKit-a8b219878c0253805ed60e34ac1cb47c", "ScKit-e618336aa714f560");
            countries[151] = StringDecryptor.Sk_Dec("ScKit-7736235754910735abc96945136d6406", "ScKit-e618336aa714f560");
            countries[152] = StringDecryptor.Sk_Dec("ScKit-9193a78ad76a9facee3a03b3376bc89d", "ScKit-e618336aa714f560");
            countries[153] = StringDecryptor.Sk_Dec("ScKit-6331064e1f143fce885b8c37232c2b5b", "ScKit-0442c645ca4dccac");
            countries[154] = StringDecryptor.Sk_Dec("ScKit-8d8537028f60e6b42e978c826578a356", "ScKit-0442c645ca4dccac");
            countries[155] = StringDecryptor.Sk_Dec("ScKit-8666b52736f25a75547c82739b7d0179", "ScKit-0442c645ca4dccac");
            countries[156] = StringDecryptor.Sk_Dec("ScKit-81bf4139de6c43e2d63afa4a8d249568", "ScKit-0442c645ca4dccac");
            countries[157] = StringDecryptor.Sk_Dec("ScKit-962977dbc480eafe8645709348569d365492d01860c8c1d12e2ce5026f05d085", "ScKit-0442c645ca4dccac");
            countries[158] = StringDecryptor.Sk_Dec("ScKit-fc3745705ec1def4c9c115b9542a42e1", "ScKit-be7ee5d0196a429f");
            countries[159] = StringDecryptor.Sk_Dec("ScKit-eed171227d5c9fca0f61b720a9d3f06d", "ScKit-be7ee5d0196a429f");
            countries[160] = StringDecryptor.Sk_Dec("ScKit-474f2b6af25aca151cb025780b97356d", "ScKit-be7ee5d0196a429f");
            countries[161] = StringDecryptor.Sk_Dec("ScKit-b8f4da1302bda1e00eaed898414ba13d", "ScKit-be7ee5d0196a429f");
            countries[162] = countries[4];
            countries[163] = StringDecryptor.Sk_Dec("ScKit-002414548ee61bf2db69e64315cc4153", "ScKit-be7ee5d0196a429f");
            countries[164] = StringDecryptor.Sk_Dec("ScKit-8bcefd619242be3d0d727b8eaab3d367", "ScKit-4a21f989488b4ccd");
            countries[165] = StringDecryptor.Sk_Dec("ScKit-807147783b10480774fa751fece82ec1", "ScKit-4a21f989488b4ccd");
            countries[166] = StringDecryptor.Sk_Dec("ScKit-512ddaf0ac3ca751342feada4011646b", "ScKit-4a21f989488b4ccd");
            countries[167] = StringDecryptor.Sk_Dec("ScKit-26edd363e463de95af0377681d390c57", "ScKit-4a21f989488b4ccd");
            countries[168] = StringDecryptor.Sk_Dec("ScKit-2084cc4cdf0dedf4002a062d2589d24b", "ScKit-4a21f989488b4ccd");
            countries[169] = StringDecryptor.Sk_Dec("ScKit-89307f7615a3265eabd25d557b7647ae", "ScKit-4a21f989488b4ccd");
            countries[170] = StringDecryptor.Sk_Dec("ScKit-3ddddb7a9109082b04d92c6342340233", "ScKit-6d65c5e86aa5e164");
            countries[171] = StringDecryptor.Sk_Dec("ScKit-30502c45bebecc826d74142df94f2f2f", "ScKit-6d65c5e86aa5e164");
            countries[172] = StringDecryptor.Sk_Dec("ScKit-5cfc0e8b20b514a1c8aabc658fcf871dea7e555439c18c2645c67190a9eff341", "ScKit-6d65c5e86aa5e164");
            countries[173] = StringDecryptor.Sk_Dec("ScKit-f93b6ca2205d17064c2805687758780f3dcfb06b0fd289bd906f1ff420149a86", "ScKit-6d65c5e86aa5e164");
            countries[174] = StringDecryptor.Sk_Dec("ScKit-0cac875601528c2c531d26a618952104", "ScKit-6d65c5e86aa5e164");
            countries[175] = StringDecryptor.Sk_Dec("ScKit-2a1c8cef477daccf69d73b145099fadf", "ScKit-a6b4eb065bd1bc99");
            countries[176] = StringDecryptor.Sk_Dec("ScKit-5fac22c7026ec59b6b821746bd94799d", "ScKit-a6b4eb065bd1bc99");
            countries[177] = StringDecryptor.Sk_Dec("ScKit-467b6ecd3a37c260b221b7e004e49a4c579cb2f4bcf63d2086f6bd17c87142f3", "ScKit-a6b4eb065bd1bc99");
            countries[178] = StringDecryptor.Sk_Dec("ScKit-f45dd4fbedf564416265c7618c0c8dcc", "ScKit-a6b4eb065bd1bc99");
            countries[179] = StringDecryptor.Sk_Dec("ScKit-f5a2402ecfa8b139b5e9f4a05c80a602", "ScKit-a6b4eb065bd1bc99");
            countries[180] = StringDecryptor.Sk_Dec("ScKit-7296b0ec01924f30c63cce7b78ee6229", "ScKit-ad55c7b82b177871");
            countries[181] = StringDecryptor.Sk_Dec("ScKit-325bf77b13af775cfbf9672195ab602b", "ScKit-ad55c7b82b177871");
            countries[182] = StringDecryptor.Sk_Dec("ScKit-144bb881e7113dcaf179a4d998849cba", "ScKit-ad55c7b82b177871");
            countries[183] = StringDecryptor.Sk_Dec("ScKit-e6734f3f47017c27616bb25adfe2dc88", "ScKit-ad55c7b82b177871");
            countries[184] = StringDecryptor.Sk_Dec("ScKit-a3b2f8eda568970e2cb2835798c66efff8ce8b33ec4eec7e836104991c8890c1", "ScKit-ad55c7b82b177871");
            countries[185] = StringDecryptor.Sk_Dec("ScKit-b5d02b3bdd5ac055949de681d808bda3", "ScKit-ad55c7b82b177871");
            countries[186] = StringDecryptor.Sk_Dec("ScKit-5d99106b0b50fefb6d2e68cd090534e21b373dd622e3e0ec54c620f90dc27715", "ScKit-05efe1c01a543a63");
            countries[187] = StringDecryptor.Sk_Dec("ScKit-f62594a71b996bc05ea3ad75969a67a8", "ScKit-05efe1c01a543a63");
            countries[188] = StringDecryptor.Sk_Dec("ScKit-c6136e28a345e9fa518cf5fe91816afe", "ScKit-05efe1c01a543a63");
            countries[189] = StringDecryptor.Sk_Dec("ScKit-c74dc5962b20c883572caa0987404ea4", "ScKit-05efe1c01a543a63");
            countries[190] = StringDecryptor.Sk_Dec("ScKit-96c7b745463b8ece77e4bfd5ed970319", "ScKit-05efe1c01a543a63");
            countries[191] = StringDecryptor.Sk_Dec("ScKit-9a3ed0aa47b5c094b9badb0d4282b265", "ScKit-0f0b2adb00d37dc1");
            countries[192] = StringDecryptor.Sk_Dec("ScKit-4caf6faccc41570c1a6d8612cfd62c7f", "ScKit-0f0b2adb00d37dc1");
            countries[193] = StringDecryptor.Sk_Dec("ScKit-d8a6fe643cd42b30850843a2e3b5858a", "ScKit-0f0b2adb00d37dc1");
            countries[194] = StringDecryptor.Sk_Dec("ScKit-55ab1839ab83774beabf9a79bbe4dce3", "ScKit-0f0b2adb00d37dc1");
            // The second argument switches again here. Slots 195 through 198 share it, one of the
            // shorter runs at four slots.
            countries[195] = StringDecryptor.Sk_Dec("ScKit-044856d231a97a8a0e295fbe031daf73", "ScKit-be752ded1ee3faea");
            countries[196] = StringDecryptor.Sk_Dec("ScKit-12de9d8919bb91985e1917b852239fcebbd6adf31e8833db216d12ff82727952", "ScKit-be752ded1ee3faea");
            countries[197] = StringDecryptor.Sk_Dec("ScKit-1693289dc5406e1c93e67911f17f773c", "ScKit-be752ded1ee3faea");
            countries[198] = StringDecryptor.Sk_Dec("ScKit-ebf767bcc933d8323eeacd27417f177a", "ScKit-be752ded1ee3faea");
            countries[199] = StringDecryptor.Sk_Dec("ScKit-bac9f38ea2755e3ef250cea835bb90cc", "ScKit-e4e44194d3e05197");
            countries[200] = StringDecryptor.Sk_Dec("ScKit-42583128127e081b46abd13f9e25c377", "ScKit-e4e44194d3e05197");
            countries[201] = StringDecryptor.Sk_Dec("ScKit-d86d756282988881bb8970082d380a3b", "ScKit-e4e44194d3e05197");
            countries[202] = StringDecryptor.Sk_Dec("ScKit-3767b09cd18ab5ac83c56721bb46ecc8", "ScKit-e4e44194d3e05197");
            // This first argument is longer than most in the list. The call is otherwise the same,
            // taking the pair and returning a single String for slot 203.
            countries[203] = StringDecryptor.Sk_Dec("ScKit-77994bc49c268c8b2f100c78dd227565d14aff380a50df2c0682d3b83a5665b51b2e8afd7a012443ccf6c1c17517bd0e", "ScKit-e4e44194d3e05197");
            countries[204] = StringDecryptor.Sk_Dec("ScKit-2a710612cc0d2276092387abb9c55edc", "ScKit-183fdaa030b0a150");
            countries[205] = StringDecryptor.Sk_Dec("ScKit-c82cf0b1710aac7670a2ed50351c3fc0", "ScKit-183fdaa030b0a150");
            countries[206] = StringDecryptor.Sk_Dec("ScKit-495fa58e3d692426d2579936e48129d7", "ScKit-183fdaa030b0a150");
            countries[207] = StringDecryptor.Sk_Dec("ScKit-675cbda6cfb3e4ddcb178c7621b8b140", "ScKit-183fdaa030b0a150");
            countries[208] = StringDecryptor.Sk_Dec("ScKit-d78a64436fd1a92ac14163ab6cc314068bd9c96630d33c7db702967af7aa3cec", "ScKit-183fdaa030b0a150");
            countries[209] = StringDecryptor.Sk_Dec("ScKit-d7aee593b259be538c2214ff73b31f89", "ScKit-756b0f473b958ddf");
            countries[210] = StringDecryptor.Sk_Dec("ScKit-491cab43881695bf3cd75f78489cde10ed1ab185a3df7037fb6cdf11c4fecdaf", "ScKit-756b0f473b958ddf");
            countries[211] = StringDecryptor.Sk_Dec("ScKit-3468e6d6e6eeb16d92c03eabc823a72a", "ScKit-756b0f473b958ddf");
            countries[212] = StringDecryptor.Sk_Dec("ScKit-11ec279c1117002ffa8285592356b61e", "ScKit-756b0f473b958ddf");
            countries[213] = StringDecryptor.Sk_Dec("ScKit-bd3b48bc13451e228765dfebc6c8220a", "ScKit-756b0f473b958ddf");
            countries[214] = StringDecryptor.Sk_Dec("ScKit-bfbb8004b7fb107cf631611672d206c8", "ScKit-d04bdfd9e0f30384");
            countries[215] = StringDecryptor.Sk_Dec("ScKit-32f574dfa69415134e4dd99cddedd3aa", "ScKit-d04bdfd9e0f30384");
            countries[216] = StringDecryptor.Sk_Dec("ScKit-6ba586f2b73ca08e3f370c60e0675736", "ScKit-d04bdfd9e0f30384");
            countries[217] = StringDecryptor.Sk_Dec("ScKit-58d52f9845162d344c75d4ca202ed3fe", "ScKit-d04bdfd9e0f30384");
            countries[218] = StringDecryptor.Sk_Dec("ScKit-72bdcfae64f5cb89d3288196945c740c", "ScKit-d04bdfd9e0f30384");
            countries[219] = StringDecryptor.Sk_Dec("ScKit-e758014feb6a86308b068f014e188488", "ScKit-056ea6aed21690f7");
            countries[220] = StringDecryptor.Sk_Dec("ScKit-9baf0445b8a8e8b9e6315c8cf9894983e67d18452176ee76a4c393aeaa238654", "ScKit-056ea6aed21690f7");
            countries[221] = StringDecryptor.Sk_Dec("ScKit-d7e6866299d3b94ffb0b835eea85cbc6", "ScKit-056ea6aed21690f7");
            countries[222] = StringDecryptor.Sk_Dec("ScKit-bd0c7d5abd356f7c6adafb10f997300e", "ScKit-056ea6aed21690f7");
            countries[223] = StringDecryptor.Sk_Dec("ScKit-0fc1723af68b8320e2ba0da027f329db", "ScKit-a1785bce3a0c166a");
            countries[224] = StringDecryptor.Sk_Dec("ScKit-e86c6d6d2b267823e046444e91ea0511", "ScKit-a1785bce3a0c166a");
            countries[225] = StringDecryptor.Sk_Dec("ScKit-526951072c1b60cd5c8821316eac3ea9", "ScKit-a1785bce3a0c166a");
            countries[226] = countries[1];
            countries[227] = StringDecryptor.Sk_Dec("ScKit-7053d573b86d99f3e8aa89b2ad08b6e1c5212def8c4823606d4ce64a5acbbfd5", "ScKit-a1785bce3a0c166a");
            countries[228] = countries[0];
            countries[229] = StringDecryptor.Sk_Dec("ScKit-0e29003eee300a0007cec8b9e4275621", "ScKit-a1785bce3a0c166a");
            countries[230] = StringDecryptor.Sk_Dec("ScKit-211c568ad0b6c42e0ee3d3b056451596", "ScKit-6b16bd42bc83189b");
            countries[231] = StringDecryptor.Sk_Dec("ScKit-2033a6c590964426494a4813d24547c0c902be2038136f782bf2c4ef8174669a", "ScKit-6b16bd42bc83189b");
            countries[232] = StringDecryptor.Sk_Dec("ScKit-070745cf2bbaaea3379fa4a635f2e8cc98a19392bb22397acfb079b7e4890726", "ScKit-6b16bd42bc83189b");
            countries[233] = StringDecryptor.Sk_Dec("ScKit-e9c4e2d49dca6852cc9c87a843b25bc1", "ScKit-6b16bd42bc83189b");
            // Slots 234 and 235 share the same leading part of their first argument but differ
            // after it. Each is still decoded separately and can produce different strings.
            countries[234] = StringDecryptor.Sk_Dec("ScKit-c5c35c41b87d4d2d9179a2bfa0a6a244cddf2c4508bc572fdac6da4649941aa3", "ScKit-7398ecc478de3ed0");
            countries[235] = StringDecryptor.Sk_Dec("ScKit-c5c35c41b87d4d2d9179a2bfa0a6a24434aa2d8de2a634f353ed7afeb52c14ad", "ScKit-7398ecc478de3ed0");
            countries[236] = StringDecryptor.Sk_Dec("ScKit-12936513ba3cc016011569c86547a964", "ScKit-7398ecc478de3ed0");
            countries[237] = StringDecryptor.Sk_Dec("ScKit-23084922e6cdfd8e2fec9f5b30bfb680", "ScKit-7398ecc478de3ed0");
            countries[238] = StringDecryptor.Sk_Dec("ScKit-5b4e88fdb5feb9cb347178d5ef374d33d1e1bfcf8b00387a06432ad2252c9bf4", "ScKit-7398ecc478de3ed0");
            countries[239] = StringDecryptor.Sk_Dec("ScKit-cbc951394857c01b296139dfafcd3588", "ScKit-3a37498b6aa26122");
            countries[240] = StringDecryptor.Sk_Dec("ScKit-a28c2b04bc8ae0d19fc4961094a11ae8", "ScKit-3a37498b6aa26122");
            countries[241] = StringDecryptor.Sk_Dec("ScKit-4651121cc87904faea7dcf3bb09d14b2", "ScKit-3a37498b6aa26122");
            countries[242] = StringDecryptor.Sk_Dec("ScKit-00ff8358b3b77d2336bc7b2ec74f0dbf", "ScKit-3a37498b6aa26122");
            countries[243] = StringDecryptor.Sk_Dec("ScKit-1320e8ad43ad0eb7a6446a18db5b19ae", "ScKit-988dc0f2e82243e5");
            countries[244] = StringDecryptor.Sk_Dec("ScKit-95d781c0970e25185a9afd47d4c49adb", "ScKit-988dc0f2e82243e5");
            countries[245] = StringDecryptor.Sk_Dec("ScKit-dc1e7e948045490dab6060b48c96868f", "ScKit-988dc0f2e82243e5");
            countries[246] = StringDecryptor.Sk_Dec("ScKit-256f673aceccfb366dc6ea9c3f09e120", "ScKit-988dc0f2e82243e5");

        backButton.setOnClickListener(new BackButtonClickListener(this, 20));

        // The adapter is built only after all 247 slots are filled, and it receives the array
        // itself along with the integer 1. Any entry still null at this point would be passed
        // through to the adapter unchanged.
        CountryListAdapter listAdapter = new CountryListAdapter(activity, countries, 1);
        // Binding the adapter makes the list view request rows from it. The labels shown are
        // whatever the adapter derives from the countries array it was given.
        listView.setAdapter(listAdapter);

        // requestFocus on a view that is not focusable does nothing and returns false. Making the
        // list focusable first lets the next call actually take focus.
        listView.setFocusable(true);
        // Puts input focus on the list when the screen opens, so key navigation starts inside the
        // list.
        listView.requestFocus();
        // The item-click listener is constructed with this activity and the integer 16, whose
        // handling lives in ItemClickListener. It is attached after the adapter, so every click it
        // receives refers to a row the adapter supplied.
        listView.setOnItemClickListener(new ItemClickListener(this, 16));

    }
}
