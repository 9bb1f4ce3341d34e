package com.valbemex.client.osiris.common

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.valbemex.client.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.viewbinding.ViewBinding

class ModalBottomSheetDialog() : BottomSheetDialogFragment() {

    companion object {
        /**
         * Shared reference, cleared when the dialog is dismissed.
         */
        @JvmField
        var instance: ModalBottomSheetDialog? = null
    }

    @JvmField
    var themeResId: Int = R.style.ModalBottomSheetDialogTheme

    /**
     * Theme to apply to the bottom sheet dialog.
     * @return Int
     */
    override fun getTheme(): Int {
        return themeResId
    }

    /**
     * Optional action to execute when the dialog is dismissed.
     */
    @JvmField
    var onDismissAction: (() -> Unit)? = null

    /**
     * Action to execute right after the dialog's View is created and ready for customizations.
     */
    @JvmField
    var onViewCreatedAction: ModalBottomSheetDialog.(binding: ViewBinding?, parent: Fragment) -> Unit = { _, _ -> }

    /**
     * Needs to be provided before showing the dialog.
     */
    @JvmField
    var bindingInflater: (inflater: LayoutInflater, container: ViewGroup?) -> ViewBinding? = { _, _ -> null }

    private var binding: ViewBinding? = null

    /**
     * A sheet that inflates its binding with inflate, hands it to onBind once the view exists and
     * runs onDismiss when it is dismissed.
     */
    constructor(
        inflate: (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding,
        onBind: ModalBottomSheetDialog.(ViewBinding?, Fragment) -> Unit,
        onDismiss: () -> Unit
    ) : this() {
        bindingInflater = { inflater, container -> inflate(inflater, container, false) }
        onViewCreatedAction = onBind
        onDismissAction = onDismiss
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // With the default inflater this returns null, so no view is created and onViewCreated is
        // never called.
        return bindingInflater(inflater, container).also {
            binding = it
        }?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
            // Dropped so the binding does not outlive its view.
            binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissAction?.invoke()
        // Cleared after the dismiss action runs.
        instance = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog is passed both as receiver and as parent fragment.
        onViewCreatedAction(this, binding, this)
    }
}
