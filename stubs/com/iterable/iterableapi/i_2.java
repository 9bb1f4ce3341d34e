// Stand-in for Iterable's in-app manager under its minified name (b: context, j: when an in-app
// message was last shown, g(): remove a message, h(): schedule the next one). In-app messaging is
// not rebuilt here.
package com.iterable.iterableapi;

import android.content.Context;

import app.inapp.DeleteActionType;
import app.inapp.InAppLocation;

public class i_2 {
    public Context b;
    public long j;

    public void g(j_2 message, DeleteActionType type, InAppLocation location) {
    }

    public void h() {
    }
}
