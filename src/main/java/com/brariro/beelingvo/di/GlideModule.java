/*
 * Passes the ImageUrl model type, the InputStream data type and a new StreamLoader factory to the
 * registry each time b is invoked.
 */
package com.brariro.beelingvo.di;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

import java.io.InputStream;

import loader.StreamLoader;

import model.ImageUrl;

import t3.a_2;

public final class GlideModule extends a_2 {
    
    @java.lang.Override()
    public void b(Context context, Glide glide, Registry registry) {
        registry.c(ImageUrl.class, InputStream.class, new StreamLoader.Factory());
    }
}
