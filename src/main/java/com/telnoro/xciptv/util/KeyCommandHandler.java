package com.telnoro.xciptv.util;

import settings.AppSettings;

import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import fi.iki.elonen.NanoHTTPD;
import sckit.runtime.StringDecoder;

public final class KeyCommandHandler extends NanoHTTPD {
    public static final String actionPrefix =
            KeyCommandHandler.class.getName().concat(StringDecoder.decode("ScKit-f3206a2b0a848ce6f8781ecdfe764916542a5022880e361a4f1a62e89223db83", "ScKit-4b0cf08e77b4ee03"));

    public Context context;

    /** The remote-control server of the app, on the given port; OTRServices starts it. */
    public KeyCommandHandler(Context context, int port) {
        super(port);
        this.context = context;
    }

    @Override
    public final Response serve(IHTTPSession httpRequest) {
        if (httpRequest.getMethod() != Method.GET) {
            return newFixedLengthResponse(
                    Response.Status.NOT_FOUND,
                    StringDecoder.decode("ScKit-9cc17d1ff6748fdccaf069f334410400", "ScKit-53e89af44cc2162f"),
                    StringDecoder.decode("ScKit-0e5f593a272f109b626e42d3f02a8df9742829300d3dae99ff0c8167e2d55093e4e0104bda13f9cc635ad6f3290ca6cb", "ScKit-53e89af44cc2162f")
            );
        }

        // Only the first value of each request parameter is used
        Map<String, String> hashMap = new HashMap<>();
        for (String paramName : (Set<String>) httpRequest.getParameters().keySet()) {
            hashMap.put(paramName, (String) ((List) httpRequest.getParameters().get(paramName)).get(0));
        }

        String commandKey = StringDecoder.decode("ScKit-dc9315727454cb4335ce2b12ed238c39", "ScKit-4b0cf08e77b4ee03");
        String keyCommand = hashMap.get(commandKey);
        Instrumentation instrumentation = new Instrumentation();

        if (keyCommand.equals(StringDecoder.decode("ScKit-85c84cc27295a96909df438c22810534", "ScKit-4b0cf08e77b4ee03"))) {
            instrumentation.sendKeyDownUpSync(21); // KEYCODE_DPAD_LEFT
        } else if (keyCommand.equals(StringDecoder.decode("ScKit-dab9b20ebd8fbf7ffd85db7498a3eaf9", "ScKit-a49a4593c81146a6"))) {
            instrumentation.sendKeyDownUpSync(22); // KEYCODE_DPAD_RIGHT
        } else if (keyCommand.equals(StringDecoder.decode("ScKit-7c1b0266ff599f93c4cada8e65f9abfa", "ScKit-a49a4593c81146a6"))) {
            instrumentation.sendKeyDownUpSync(19); // KEYCODE_DPAD_UP
        } else if (keyCommand.equals(StringDecoder.decode("ScKit-93bc5c8cdb410f93ae5688f1028ec40a", "ScKit-a49a4593c81146a6"))) {
            instrumentation.sendKeyDownUpSync(20); // KEYCODE_DPAD_DOWN
        } else if (keyCommand.equals(StringDecoder.decode("ScKit-7487b5f6974be72a6dd1bc98a5beced8", "ScKit-a49a4593c81146a6"))) {
            instrumentation.sendKeyDownUpSync(23); // KEYCODE_DPAD_CENTER
        } else {
            boolean isReceiverCommand = keyCommand.equals(StringDecoder.decode("ScKit-355d6d373db3c371030c9911e19a1222", "ScKit-a49a4593c81146a6"));
            String fourthReceiverAction = StringDecoder.decode("ScKit-4f534a5c345b63f9066fb30e3eb400c79cd231e31ef4bb1b416fc51ffc465a62", "ScKit-a49a4593c81146a6");
            String fourthReceiverKey = StringDecoder.decode("ScKit-fe14186ae7244cf08dd0a9adcac015907d1759678b99636243a1c16671592b01d39f3a637d2ae5086adcc8284e8ff9f0", "ScKit-edaa9aa96f365c04");
            String thirdReceiverAction = StringDecoder.decode("ScKit-9c3b3758129f1eb374d639eac30792ab43e2e95e644983cdb2785dbd8f06fbea", "ScKit-edaa9aa96f365c04");
            String thirdReceiverKey = StringDecoder.decode("ScKit-057e52b15897d4fed938d1908295d20eb6f844cff46aa7e7dd3092396f76d0bf51047959c01b8ba4f98cac7eadc35698", "ScKit-edaa9aa96f365c04");
            String secondReceiverAction = StringDecoder.decode("ScKit-48606ad4f643665ad03de73065c605797fbbbc2e22e146f58ec77e575f27692d", "ScKit-edaa9aa96f365c04");
            String secondReceiverKey = StringDecoder.decode("ScKit-b7c41c30bc8e362bae68d4714130060e251359039762d6352a9035d4b800d58d", "ScKit-edaa9aa96f365c04");
            String firstReceiverAction = StringDecoder.decode("ScKit-46bfbe5ff262cebe2c981d4a0dc52246d7cbee04428535a848a2db4540e37147", "ScKit-edaa9aa96f365c04");
            String firstReceiverKey = StringDecoder.decode("ScKit-1fd3737340109ac7a7ec51a730c08af67ea825dc9c415cb27261bc327d9a17e7916cc7e97b1a3d752d501de4359efcb4", "ScKit-f1822ac986ced939");
            String commandExtra = StringDecoder.decode("ScKit-deaba760091355d23efc28bceff3af92", "ScKit-f1822ac986ced939");
            if (isReceiverCommand) {
                if (AppSettings.getInstance().getBoolean(firstReceiverKey, false)) {
                    Intent intent = new Intent(firstReceiverAction);
                    intent.putExtra(commandExtra, keyCommand);
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                }
                if (AppSettings.getInstance().getBoolean(StringDecoder.decode("ScKit-cbda7e7d31fa6b54f752b5b915178c34884d506d99a3ec15c8b6a5bf3e2e433c", "ScKit-f1822ac986ced939"), false)) {
                    Intent intent = new Intent(StringDecoder.decode("ScKit-a81cc4bfba8d8c8f920a8e979585e8f3916cc7e97b1a3d752d501de4359efcb4", "ScKit-f1822ac986ced939"));
                    intent.putExtra(commandExtra, keyCommand);
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                }
                if (AppSettings.getInstance().getBoolean(secondReceiverKey, false)) {
                    Intent intent = new Intent(secondReceiverAction);
                    intent.putExtra(commandExtra, keyCommand);
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                }
                if (AppSettings.getInstance().getBoolean(thirdReceiverKey, false)) {
                    Intent intent = new Intent(thirdReceiverAction);
                    intent.putExtra(commandExtra, keyCommand);
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                }
                if (AppSettings.getInstance().getBoolean(fourthReceiverKey, false)) {
                    Intent intent = new Intent(fourthReceiverAction);
                    intent.putExtra(commandExtra, keyCommand);
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                }
            } else {
                String firstServerCommand = StringDecoder.decode("ScKit-2080e56ad96a760b4e7a9adc623fcaac", "ScKit-f1822ac986ced939");
                String serverAction = StringDecoder.decode("ScKit-76b2713876ad8c19eb14a44e819d3bcea58e0baa528776d8268a3918b3239cad219316b47f3c130181cf2194310d4354", "ScKit-ddf742739d484bde");
                String serverEnabledKey = StringDecoder.decode("ScKit-dd8ac3c392d3c5f21ab32cd00f0a23daa8ca3936597af9434d9a4ae48d8f70b4eca3e909e0079b06d3ecf0308276d866", "ScKit-ddf742739d484bde");

                if (keyCommand.equals(firstServerCommand)) {
                    if (AppSettings.getInstance().getBoolean(serverEnabledKey, false)) {
                        Intent intent = new Intent(serverAction);
                        intent.putExtra(commandKey, firstServerCommand);
                        context.sendBroadcast(intent);
                    }
                } else {
                    String secondServerCommand = StringDecoder.decode("ScKit-981a212edcf19949b7c3374d6f52b443", "ScKit-ddf742739d484bde");
                    if (keyCommand.equals(secondServerCommand)) {
                        if (AppSettings.getInstance().getBoolean(serverEnabledKey, false)) {
                            Intent intent = new Intent(serverAction);
                            intent.putExtra(commandKey, secondServerCommand);
                            context.sendBroadcast(intent);
                        }
                    } else {
                        String thirdServerCommand = StringDecoder.decode("ScKit-5a477412710bd2168424ca40c2bd9cd3", "ScKit-ddf742739d484bde");
                        if (keyCommand.equals(thirdServerCommand)) {
                            if (AppSettings.getInstance().getBoolean(serverEnabledKey, false)) {
                                Intent intent = new Intent(serverAction);
                                intent.putExtra(commandKey, thirdServerCommand);
                                context.sendBroadcast(intent);
                            }
                        } else {
                            String fourthServerCommand = StringDecoder.decode("ScKit-180ccc1a3ce5ee756cb1df16e752bf41", "ScKit-ddf742739d484bde");
                            if (keyCommand.equals(fourthServerCommand)) {
                                if (AppSettings.getInstance().getBoolean(serverEnabledKey, false)) {
                                    Intent intent = new Intent(serverAction);
                                    intent.putExtra(commandKey, fourthServerCommand);
                                    context.sendBroadcast(intent);
                                }
                            } else {
                                String fifthServerCommand = StringDecoder.decode("ScKit-5d3ab0c44ad727bd64cbd7064e1d993f", "ScKit-74e75eb311b06005");
                                if (keyCommand.equals(fifthServerCommand)) {
                                    if (AppSettings.getInstance().getBoolean(serverEnabledKey, false)) {
                                        Intent intent = new Intent(serverAction);
                                        intent.putExtra(commandKey, fifthServerCommand);
                                        context.sendBroadcast(intent);
                                    }
                                } else {
                                    String sixthServerCommand = StringDecoder.decode("ScKit-ae04d5de6367fdf834bbbef04cdda7c1", "ScKit-74e75eb311b06005");
                                    if (keyCommand.equals(sixthServerCommand)) {
                                        if (AppSettings.getInstance().getBoolean(serverEnabledKey, false)) {
                                            Intent intent = new Intent(serverAction);
                                            intent.putExtra(commandKey, sixthServerCommand);
                                            context.sendBroadcast(intent);
                                        }
                                    } else {
                                        String seventhServerCommand = StringDecoder.decode("ScKit-796dd1a79c10faa2e31ea3be681130f7", "ScKit-74e75eb311b06005");
                                        if (keyCommand.equals(seventhServerCommand)) {
                                            if (AppSettings.getInstance().getBoolean(serverEnabledKey, false)) {
                                                Intent intent = new Intent(serverAction);
                                                intent.putExtra(commandKey, seventhServerCommand);
                                                context.sendBroadcast(intent);
                                            }
                                        } else if (keyCommand.equals(StringDecoder.decode("ScKit-0f828d3cf4278f711e956a61f02abdee", "ScKit-74e75eb311b06005"))) {
                                            instrumentation.sendKeyDownUpSync(24); // KEYCODE_VOLUME_UP
                                        } else if (keyCommand.equals(StringDecoder.decode("ScKit-60051d4ae8004df0363cd2c95a109608", "ScKit-b3a8f82380d58eb5"))) {
                                            instrumentation.sendKeyDownUpSync(25); // KEYCODE_VOLUME_DOWN
                                        } else if (keyCommand.equals(StringDecoder.decode("ScKit-a4fd9d2a081126c2114bd604c523bd6b", "ScKit-b3a8f82380d58eb5"))) {
                                            instrumentation.sendKeyDownUpSync(164); // KEYCODE_VOLUME_MUTE
                                        } else if (keyCommand.equals(StringDecoder.decode("ScKit-4611d5ff3da5fa983e006cdd052eaafe", "ScKit-b3a8f82380d58eb5"))) {
                                            instrumentation.sendKeyDownUpSync(4); // KEYCODE_BACK
                                        } else if (keyCommand.equals(StringDecoder.decode("ScKit-b3d4b4c2edc6a7f0480ba58d59e50e56", "ScKit-b3a8f82380d58eb5"))) {
                                            String reply = Methods.modelContainsMarker()
                                                    ? StringDecoder.decode("ScKit-a1da1ef8d745007d84e51c175149e4e1", "ScKit-b3a8f82380d58eb5")
                                                    : StringDecoder.decode("ScKit-807f47ba3d79630cebdae5cad19bf78e", "ScKit-b3a8f82380d58eb5");
                                            keyCommand = reply;
                                        } else {
                                            // Commands carrying this marker are forwarded with the marker stripped
                                            String inputMarker = StringDecoder.decode("ScKit-d5655bfbe9372d1b0d9a778dda03cc22", "ScKit-54c4c8a500e3f969");
                                            if (keyCommand.contains(inputMarker)) {
                                                if (AppSettings.getInstance().getBoolean(firstReceiverKey, false)) {
                                                    Intent intent = new Intent(firstReceiverAction);
                                                    intent.putExtra(commandExtra, keyCommand.replaceAll(inputMarker, ""));
                                                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                                                }
                                                if (AppSettings.getInstance().getBoolean(StringDecoder.decode("ScKit-cfacc56a3fcd2bf271b75daf80f1367313f90346b57ab0ec21e88c6811b0dd2ef87bccbfd2d7d2994f1b0cb1bb5acddd", "ScKit-54c4c8a500e3f969"), false)) {
                                                    Intent intent = new Intent(StringDecoder.decode("ScKit-6da6b558a368ea97085b9e94d93c7fbc28b1143397ff8caeeb77b3060511f2c2", "ScKit-54c4c8a500e3f969"));
                                                    intent.putExtra(commandExtra, keyCommand.replaceAll(inputMarker, ""));
                                                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                                                }
                                                if (AppSettings.getInstance().getBoolean(StringDecoder.decode("ScKit-b2ab66d54be279c6ffab46ee0c36b3570e2bec67efc87b5f8376628767c290ca", "ScKit-54c4c8a500e3f969"), false)) {
                                                    Intent intent = new Intent(StringDecoder.decode("ScKit-7793b9f1cec80e5e99f9855726fac9cc", "ScKit-b5eadd9f2d6bbcd5"));
                                                    intent.putExtra(commandExtra, keyCommand.replaceAll(inputMarker, ""));
                                                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                                                }
                                                if (AppSettings.getInstance().getBoolean(StringDecoder.decode("ScKit-c4f941846d870f958ea0c1e0bca04bbd062861118f0b50dc834391e33ccf58d3912d7b8ade0b81c12560ed91bd3d101e", "ScKit-b5eadd9f2d6bbcd5"), false)) {
                                                    Intent intent = new Intent(StringDecoder.decode("ScKit-376e4ed025112267d2b050fca389d9a9a3f42009e4c205ef73f1f7bd539db437", "ScKit-b5eadd9f2d6bbcd5"));
                                                    intent.putExtra(commandExtra, keyCommand.replaceAll(inputMarker, ""));
                                                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                                                }
                                                if (AppSettings.getInstance().getBoolean(StringDecoder.decode("ScKit-2b666e1a05445496e1c949c70ae934b8e77119c38b424962f0765d09c71544c9912d7b8ade0b81c12560ed91bd3d101e", "ScKit-b5eadd9f2d6bbcd5"), false)) {
                                                    Intent intent = new Intent(StringDecoder.decode("ScKit-0cb1ae0d15c5f8e39b61ee69c858d05ca3f42009e4c205ef73f1f7bd539db437", "ScKit-b5eadd9f2d6bbcd5"));
                                                    intent.putExtra(commandExtra, keyCommand.replaceAll(inputMarker, ""));
                                                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                                                }
                                                if (AppSettings.getInstance().getBoolean(StringDecoder.decode("ScKit-c5013157f3e5176e6954f82f2610ee1da850b6bacc9193d453060018fe5446eb21a00fe1dcc8e5fad465df4a6fba6d4f", "ScKit-3f1c448abff7a01b"), false)) {
                                                    String strippedCommand = keyCommand.replaceAll(inputMarker, "");
                                                    if (strippedCommand != null) {
                                                        Intent intent = new Intent(actionPrefix);
                                                        intent.putExtra(commandExtra, strippedCommand);
                                                        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                                                    }
                                                    Intent intent = new Intent(StringDecoder.decode("ScKit-3ac4b28fc90ad1d7bb0b2d551a16e07e01c98571d73b35c7b3b89d739241d1e4", "ScKit-3f1c448abff7a01b"));
                                                    intent.putExtra(commandExtra, keyCommand.replaceAll(inputMarker, ""));
                                                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                                                }
                                                if (AppSettings.getInstance().getBoolean(StringDecoder.decode("ScKit-fe671ad759dec3b77c0a3c86a3459b23a70e9e99399937006dc50a5470e6c0cf", "ScKit-3f1c448abff7a01b"), false)) {
                                                    Intent intent = new Intent(StringDecoder.decode("ScKit-d7583f50701ae5da63b77bd6e43c115b", "ScKit-3f1c448abff7a01b"));
                                                    intent.putExtra(commandExtra, keyCommand.replaceAll(inputMarker, ""));
                                                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                                                }
                                                if (AppSettings.getInstance().getBoolean(StringDecoder.decode("ScKit-9a11f8ef5f578c43d80bb1a14c3453dec1eadc459a486c5822e906d226199615", "ScKit-9c1555ef26c0e6dc"), false)) {
                                                    Intent intent = new Intent(StringDecoder.decode("ScKit-4ef7026f920773c7858711a01157236c", "ScKit-9c1555ef26c0e6dc"));
                                                    intent.putExtra(commandExtra, keyCommand.replaceAll(inputMarker, ""));
                                                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                                                }
                                                if (AppSettings.getInstance().getBoolean(secondReceiverKey, false)) {
                                                    Intent intent = new Intent(secondReceiverAction);
                                                    intent.putExtra(commandExtra, keyCommand.replaceAll(inputMarker, ""));
                                                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                                                }
                                                if (AppSettings.getInstance().getBoolean(thirdReceiverKey, false)) {
                                                    Intent intent = new Intent(thirdReceiverAction);
                                                    intent.putExtra(commandExtra, keyCommand.replaceAll(inputMarker, ""));
                                                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                                                }
                                                if (AppSettings.getInstance().getBoolean(fourthReceiverKey, false)) {
                                                    Intent intent = new Intent(fourthReceiverAction);
                                                    intent.putExtra(commandExtra, keyCommand.replaceAll(inputMarker, ""));
                                                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return newFixedLengthResponse(Response.Status.OK, StringDecoder.decode("ScKit-69d758e2277505d018afac153ceb2c9e", "ScKit-9c1555ef26c0e6dc"), keyCommand);
    }
}
