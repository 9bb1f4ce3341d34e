/*
 * Shows a points balance and a pending balance, taken from the fragment arguments, inside a
 * PointsBalanceView that is the layout root. onCreateView builds the binding, and onViewCreated
 * then sets the layout direction, padding, app bar, texts and optional styles. onPause posts
 * BooleanHolder(true) and onResume posts BooleanHolder(false) on the default EventBus, so
 * subscribers can track whether this screen is in front.
 */
package com.valbemex.client.osiris.menuscreen.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import app.analytics.ViewUtils
import common.BooleanHolder
import com.valbemex.client.R
import com.valbemex.client.osiris.uicomponents.PointsBalanceView
import com.google.android.material.textview.MaterialTextView
import app.ui.binding.ProfileCellsBinding
import org.greenrobot.eventbus.EventBus
import app.osiris.OsirisUiUtils

/**
 * A [Fragment] for displaying the user's points balance.
 */
class PointsBalanceFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, so code using it must run within that
     * window.
     */
    private var binding: ProfileCellsBinding? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.fragment_points_balance, container, false)
                ?: throw NullPointerException("rootView")
        // Throws ClassCastException if the layout root is not a PointsBalanceView.
        val pointsBalanceView = rootView as PointsBalanceView
        binding = ProfileCellsBinding(pointsBalanceView, pointsBalanceView, 1)
        return pointsBalanceView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding the destroyed view hierarchy.
        binding = null
    }

    override fun onPause(){
        super.onPause()
        EventBus.getDefault().post(BooleanHolder(true))
    }
    override fun onResume(){
        super.onResume()
        view?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        EventBus.getDefault().post(BooleanHolder(false))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Match the layout direction of the current configuration
        binding?.root?.layoutDirection = requireContext().resources.configuration.layoutDirection

        // Offset the view to account for the AppBar
        ViewUtils.setViewPadding(view, if (OsirisUiUtils.isNewAppBarEnabled()) 0 else 56, 0, 0, 0)

        // The block configures the app bar's title, its white title color, the navigation icon and
        // the dark background.
        OsirisUiUtils.updateAppBar(this) {
            title = getString(R.string.points_balance)
            setTitleColor(ContextCompat.getColor(requireContext(), R.color.white))
            navigationIcon = ContextCompat.getDrawable(requireContext(), 2131230942)
            backgroundColor = ContextCompat.getColor(requireContext(), R.color.valbemexDarkPrime)
        }

        (binding?.root as PointsBalanceView?)?.apply {
            // Missing arguments give (0, 0). Bundle.getInt also returns 0 for a missing key, so a
            // bundle with only pointsBalance = 120 shows 120 and 0.
            val (balance, pendingBalance) = arguments?.let {
                it.getInt("pointsBalance") to it.getInt("pendingPointsBalance")
            } ?: (0 to 0)
            (binding.pointsBalance as MaterialTextView).text =
                    context.getString(R.string.points_format, balance)
            (binding.pendingPointsBalance as MaterialTextView).text =
                    context.getString(R.string.points_format, pendingBalance)
            // The styles are optional, and a null here leaves only the argument-less styling call
            // below.
            val styles = arguments?.getParcelable<PointsBalanceStyles>("styles")
            // Apply styles
            applyTextStyles()
            // When styles are present, the four values are applied after the default call, in the
            // order balance, balance label, pending balance, pending balance label.
            styles?.let {
                applyTextStyles(
                        it.balanceStyle,
                        it.balanceLabelStyle,
                        it.pendingBalanceStyle,
                        it.pendingBalanceLabelStyle
                )
            }
        }
    }
}
