package com.valbemex.client.osiris.profile.ui

import android.view.View
import androidx.appcompat.app.AlertDialog
import app.osiris.OsirisUiUtils
import app.profile.callbacks.create
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.valbemex.client.osiris.common.ModalBottomSheetDialog

/**
 * A bottom sheet whose binding comes from [bindingInflater] and is handed, once its view exists,
 * to [viewProcessor] (with the dialog and the parent fragment), in the given theme.
 */
fun ModalBottomSheetDialog.Companion.newInstance(
    bindingInflater: Function2<*, *, *>,
    viewProcessor: Function3<*, *, *, *>,
    theme: Int
): ModalBottomSheetDialog = create(theme) {
    @Suppress("UNCHECKED_CAST")
    this.bindingInflater = bindingInflater as (android.view.LayoutInflater, android.view.ViewGroup?) -> Any?
    @Suppress("UNCHECKED_CAST")
    onViewCreatedAction = viewProcessor as (Any?, Any?, Any?) -> Any?
}

/**
 * A dialog over [view]'s screen with a message and two buttons; [onDialogEvent] gets the button
 * tapped (DialogInterface.BUTTON_POSITIVE or BUTTON_NEGATIVE).
 */
fun OsirisUiUtils.createAlertDialog(
    view: View,
    messageId: Int,
    positiveMessageId: Int,
    negativeMessageId: Int,
    onDialogEvent: Function1<Int, *>
): AlertDialog = MaterialAlertDialogBuilder(view.context)
    .setMessage(messageId)
    .setPositiveButton(positiveMessageId) { _, which -> onDialogEvent(which) }
    .setNegativeButton(negativeMessageId) { _, which -> onDialogEvent(which) }
    .create()
