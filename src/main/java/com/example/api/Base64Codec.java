/*
 * Decodes Base64 text into bytes using Android's Base64 with the NO_WRAP flag.
 */
package com.example.api;

import android.util.Base64;

public class Base64Codec {

    public byte[] decode(String encoded) {
        return Base64.decode(encoded, Base64.NO_WRAP);
    }
}
