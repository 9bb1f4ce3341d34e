/*
 * Application class that inherits all of its behaviour from HiltBaseApplication unchanged.
 */
package com.valbemex.client;

import app.di2.HiltBaseApplication;

public class PFAApplication extends HiltBaseApplication {
}
