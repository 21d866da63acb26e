// Stand-in for Glide's entry point; loads are done by RequestBuilder.
package com.bumptech.glide;

import android.content.Context;

public class Glide {

    public static RequestManager with(Context context) {
        return new RequestManager();
    }
}
