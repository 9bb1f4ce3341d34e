/*
 * Sets app-wide Glide defaults: bitmaps and GIFs decode preferring RGB_565, hardware bitmaps are
 * disallowed, the memory cache is skipped only during test runs, and logging is limited to errors.
 */
package com.valbemex.client.glide;

import android.content.Context;

import app.di2.MainApplication;

import com.bumptech.glide.load.DecodeFormat;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.module.AppGlideModule;

import com.bumptech.glide.load.resource.bitmap.Downsampler;

import com.bumptech.glide.load.resource.gif.GifOptions;

import com.bumptech.glide.request.RequestOptions;

/**
 * Allows for config settings for Glide
 *
 */
public class ValbemexGlideModule extends AppGlideModule {
	@Override
	public final void applyOptions(Context context, GlideBuilder builder) {
		// RGB_565 takes two bytes per pixel against four for ARGB_8888, halving decoded image
		// memory at the cost of alpha and colour depth.
		RequestOptions requestOptions = new RequestOptions()
				.set(Downsampler.DECODE_FORMAT, DecodeFormat.PREFER_RGB_565)
				.set(GifOptions.DECODE_FORMAT, DecodeFormat.PREFER_RGB_565)
				.disallowHardwareConfig()
				.skipMemoryCache(MainApplication.isTestRun());

		builder.setDefaultRequestOptions(requestOptions);
		// 6 is android.util.Log.ERROR
		builder.setLogLevel(6);
	}
}
