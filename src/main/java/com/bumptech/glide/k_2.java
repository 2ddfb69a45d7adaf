/*
 * An exception extending Registry.MissingComponentException: one constructor builds its message
 * from a kind code and a Class, the other passes a ready message straight to the superclass.
 */
package com.bumptech.glide;

import sckit.runtime.StringDecryptor;

public final class k_2 extends Registry.MissingComponentException {
    public k_2(int kind, Class type) {
        // Kind 3 gives a shorter message, one string followed by type; any other kind places type
        // between two strings.
        super((kind != 3 ? new StringBuilder(StringDecryptor.decrypt("ScKit-00286d00f4ebcc88fe7c64583fdd02a999ab97b90a3371891bf9dccb6c993678ef2535bdfa1bb77e39ce0206e4395ee962a5aeff1bf79886efe420a5d5871ab7", "ScKit-653ecf9cad2a5fb3")).append(type).append(StringDecryptor.decrypt("ScKit-fd7de3876682677794e4a47d1b03bed527202e8ad7cad854e558a641f39ce7b6471592cde4b252578f8ccedf734aec8427e8620f0748ace291814c6659ce6f163befcf7d20793bf375fb60b3712220b4fde4f23c068014d6bab4dfd627066b1b747b6f12ad3bd1e323b32181bf33ba4b188b478a913c6b2dbee19a63e5c39157b30a5619a7963aaa77d6bf7dc2cdaae514cd9938409584ecfdfb3608bfc704c3519ea0b64e5797fc77d60bddd22cf1571a58b1cd3877593cdcdd71c7587af937", "ScKit-653ecf9cad2a5fb3")) : new StringBuilder(StringDecryptor.decrypt("ScKit-d7999668563016c236171e63a26de4d993dfda31bde5837b413e0cef7a78c1c9b24ba881f37c12310e6afd30719c29db", "ScKit-653ecf9cad2a5fb3")).append(type)).toString());
    }

    public k_2(String message) {
        super(message);
    }
}
