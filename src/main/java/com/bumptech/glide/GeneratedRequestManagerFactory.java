/*
 * Glide calls build whenever it needs a request manager for a lifecycle, and this factory answers
 * with the app's AppRequestManager subclass.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import app.glide.AppRequestManager;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;

/**
 * Builds the app's AppRequestManager wherever Glide needs a request manager.
 */
final class GeneratedRequestManagerFactory implements RequestManagerRetriever.RequestManagerFactory {
    @NonNull
    @Override
    public RequestManager build(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
            @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        // Passes all four arguments unchanged, so the app's manager follows the same lifecycle and
        // tree node Glide chose.
        return new AppRequestManager(glide, lifecycle, treeNode, context);
    }
}
