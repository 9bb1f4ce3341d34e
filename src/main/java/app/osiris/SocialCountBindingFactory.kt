/*
 * Inflates the social count layout and wraps its root, cast to OsirisListOfUsersWithTwoTabsLayout,
 * in a ListOfUsersTwoTabsBinding. The same view object is passed as both constructor arguments.
 */
package app.osiris

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valbemex.client.R
import com.valbemex.client.osiris.uicomponents.OsirisListOfUsersWithTwoTabsLayout
import app.ui.binding.ListOfUsersTwoTabsBinding
import kotlin.jvm.internal.Lambda

object SocialCountBindingFactory : Lambda<ListOfUsersTwoTabsBinding>(2), (LayoutInflater, ViewGroup?) -> ListOfUsersTwoTabsBinding {

    override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): ListOfUsersTwoTabsBinding {
        val rootView = layoutInflater.inflate(R.layout.osiris_social_count_layout,
            viewGroup,
            false)
        // inflate returns a platform type, so a null result is reported here as an exception
        // naming rootView rather than failing later at the cast.
        if (rootView == null) {
            throw NullPointerException("rootView")
        }
        // The layout's root element must itself be OsirisListOfUsersWithTwoTabsLayout, otherwise
        // this cast throws ClassCastException.
        val layout = rootView as OsirisListOfUsersWithTwoTabsLayout
        return ListOfUsersTwoTabsBinding(
            layout,
            layout
        )
    }

}
