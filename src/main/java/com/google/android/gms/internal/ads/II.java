/*
 * Defines a message type with one shared default instance, which is created and registered with yG
 * when the class loads and is returned by v(). Its fields hold strings, ints, booleans, a double
 * and two GG values, each starting at the default set in its declaration. The s method switches on
 * its ordinal argument to return a marker byte, a kH built from the default instance and a
 * decrypted string, a fresh empty instance, an h7, the default instance, or null.
 */
package com.google.android.gms.internal.ads;

import sckit.runtime.StringDecryptor;

public final class II extends yG {
    private static final II zzb;
    private int zzd;
    private String zze = "";
    private String zzf = "";
    /**
     * Unlike the other ints, zzg starts at 4 rather than 0.
     */
    private int zzg = 4;
    private GG zzh = jH.B;
    private String zzi = "";
    private String zzj = "";
    private boolean zzk;
    private double zzl;
    /**
     * Field initializers run in declaration order, so zzm starts out pointing at the same jH.B
     * object already stored in zzh.
     */
    private GG zzm = zzh;
    private int zzn;
    private boolean zzo;
    private boolean zzp;
    private boolean zzq;
    private boolean zzr;

    static {
        II instance = new II();
        // zzb is assigned before yG.o runs, so v() and branch 5 of s already return this object
        // once registration happens.
        zzb = instance;
        yG.o(II.class, instance);
    }

    public static II v() {
        return zzb;
    }

    // Dispatches the generated message method selected by its ordinal.
    @Override // com.google.android.gms.internal.ads.yG
    public final Object s(int i, yG message) {
        // The ordinal is shifted to zero-based: i=1 gives 0 and the byte 1, i=3 gives 2 and a kH,
        // i=4 a new II, i=5 an h7, i=6 zzb, while i=2 or any value above 6 returns null.
        int index = i - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index == 4) {
                        return new h7(27, 0);
                    }
                    if (index == 5) {
                        return zzb;
                    }
                    return null;
                }
                return new II();
            }
            // The array and its decrypted names are rebuilt on every call with index 2, mixing
            // strings with HI.a, GI.class and FI.a.
            Object[] fields = {StringDecryptor.decrypt("ScKit-4a1f4656e09f8e41b4dbb88bd3ddd38d", "ScKit-f5ec988d420e3d53"), StringDecryptor.decrypt("ScKit-bae10202d53425ed61b5bdeb0c1c358d", "ScKit-f5ec988d420e3d53"), StringDecryptor.decrypt("ScKit-2ba33126efee2d375f83250dc2df5b1b", "ScKit-f5ec988d420e3d53"), HI.a, StringDecryptor.decrypt("ScKit-56da97a574817292cc7dc9eb702646dc", "ScKit-f5ec988d420e3d53"), StringDecryptor.decrypt("ScKit-d9850aceff9968973063934309f62054", "ScKit-f5ec988d420e3d53"), StringDecryptor.decrypt("ScKit-f2f9b27acf032dc189e71b5d8ec3b3bd", "ScKit-f5ec988d420e3d53"), StringDecryptor.decrypt("ScKit-0190a149b1ce8ef22418a30f34200d81", "ScKit-f5ec988d420e3d53"), StringDecryptor.decrypt("ScKit-ca3a1b91ce998f75e486bcbf095e6344", "ScKit-f5ec988d420e3d53"), StringDecryptor.decrypt("ScKit-2cbe8a717eb060bec6b5657f709507cb", "ScKit-f5ec988d420e3d53"), GI.class, StringDecryptor.decrypt("ScKit-dff257c7332345070fccf7de95e4aaf6", "ScKit-f5ec988d420e3d53"), StringDecryptor.decrypt("ScKit-0d88c505e8dc468304227104008080f0", "ScKit-f5ec988d420e3d53"), FI.a, StringDecryptor.decrypt("ScKit-9adb3daa362fee6d6ba7e92330191cdc", "ScKit-f5ec988d420e3d53"), StringDecryptor.decrypt("ScKit-1b17b943b838f33253547450f94fa22b", "ScKit-f5ec988d420e3d53"), StringDecryptor.decrypt("ScKit-86d909a410efaf3f5d6b533ae3cb89ff", "ScKit-f5ec988d420e3d53"), StringDecryptor.decrypt("ScKit-531fb1e89a6b00c8d69e04aa4fc3e515", "ScKit-f5ec988d420e3d53")};
            II instance = zzb;
            return new kH(instance, StringDecryptor.decrypt("ScKit-91922a09b1e983898d806e52117c82aab75128a473565acbb3998e07aef5aeb427c2b7d6d12a903bfebf185f8349cee51a66fb12b25966bcbdb95e655b7f4d4a9fd8684b63d0802e64df76d246337998", "ScKit-cd2521d0817cfc30"), fields);
        }
        // Reached only when i is 1, and the byte is boxed as a Byte.
        return (byte) 1;
    }
}
