package app.profile.callbacks

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valbemex.client.R
import com.valbemex.client.osiris.common.ModalBottomSheetDialog
import androidx.viewbinding.ViewBinding

/**
 * What a sheet made by [create] is built from: the binding inflater and the action run once its
 * view is created (with the dialog, the binding and the parent fragment).
 */
class ModalSheetSpec {
    var bindingInflater: (LayoutInflater, ViewGroup?) -> Any? = { _, _ -> null }
    var onViewCreatedAction: (Any?, Any?, Any?) -> Any? = { _, _, _ -> null }
}

/**
 * A bottom sheet dialog in the given theme, its binding and view action set by [build].
 */
fun ModalBottomSheetDialog.Companion.create(
    themeResId: Int = R.style.ModalBottomSheetDialogTheme,
    build: ModalSheetSpec.() -> Unit
): ModalBottomSheetDialog {
    val spec = ModalSheetSpec().apply(build)
    return ModalBottomSheetDialog().apply {
        this.themeResId = themeResId
        bindingInflater = { inflater, container -> spec.bindingInflater(inflater, container) as ViewBinding? }
        onViewCreatedAction = { binding, parent -> spec.onViewCreatedAction(this, binding, parent) }
    }
}
