package com.valbemex.client.glide;

import android.content.Context;

import app.di2.MainApplication;

import ci.b_2;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.e_2;

import li.m_2;

import ri.a_2;

import ti.h_2;

/**
 * Allows for config settings for Glide
 *
 */
public class ValbemexGlideModule extends a_2 {
	@Override
	public final void a(Context context, GlideBuilder builder) {
		// Both decode options ask for RGB_565, which uses half the bitmap memory of ARGB_8888 and
		// gives up alpha.
		h_2 requestOptions = new h_2()
				.u(m_2.f, b_2.PREFER_RGB_565)
				.u(pi.h_2.a, b_2.PREFER_RGB_565)
				.e()
				.l(MainApplication.isTestRun());

		builder.m = new e_2(requestOptions);
		// 6 is android.util.Log.ERROR
		builder.l = 6;
	}
}
