package com.valbemex.client.osiris.webViewFragments

import app.di2.MainApplication
import com.valbemex.client.R

/**
 * The program's reloadable card page (the path DeepLinkService knows it by), opened when no link
 * is given.
 */
fun defaultCardUrl(): String = MainApplication.buildBaseUrl() + "/reloadable_card"

/** The card page's title: the name the menu gives it. */
fun cardTitleResId(): Int = R.string.menu_tray_option_reloadable_card
