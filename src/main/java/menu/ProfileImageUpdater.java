/*
 * After a successful profile fetch, records a new profile image modification time and the member's
 * large profile image URL in the application settings. It then refreshes the menu header cell and
 * the adapter's first row. Null or non-Success outcomes change nothing.
 */
package menu;

import app.di2.MainApplication;

import app.ui.binding.FrameCardBinding;

import app.core.Outcome;
import app.core.Success;

import app.profile.MemberDetailJson;

import androidx.recyclerview.widget.RecyclerView;

import com.valbemex.client.osiris.menuscreen.ui.MenuFragment;
import com.valbemex.client.osiris.uicomponents.OsirisMenuHeaderCell;

import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileImageUpdater extends Lambda<Unit> implements Function1<Object, Unit> {
    public final MenuFragment fragment;

    public ProfileImageUpdater(MenuFragment menuFragment) {
        super(1);
        this.fragment = menuFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        Outcome outcome = (Outcome) obj;
        if (outcome != null && (outcome instanceof Success)) {
            JSONObject settings = MainApplication.settings;
            // The modification time is the current epoch milliseconds as a string, so it differs
            // on each successful update.
            String modifiedDate = String.valueOf(System.currentTimeMillis());
            settings.getClass();
            // Each put has its own try, so a failure storing one key still lets the other be
            // stored; failures are only printed.
            try {
                settings.put("profileImageModifiedDate", modifiedDate);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            String profileImageUrl = ((MemberDetailJson) ((Success) outcome).data).getMember().getLargeProfileImageUrl();
            try {
                settings.put("profileImageUrl", profileImageUrl);
            } catch (JSONException e2) {
                e2.printStackTrace();
            }
            MenuFragment menuFragment = this.fragment;
            databinding.FragmentMenuBinding frameCardBinding = menuFragment.binding;
            // Rebinding runs only when the view binding and its header cell exist, so a result
            // that arrives without a view skips this step.
            if (frameCardBinding != null) {
                OsirisMenuHeaderCell osirisMenuHeaderCell = (OsirisMenuHeaderCell) frameCardBinding.firstView;
                if (osirisMenuHeaderCell != null) {
                    osirisMenuHeaderCell.bindContent();
                }
            }
            RecyclerView.Adapter menuAdapter = menuFragment.menuAdapter;
            // menuAdapter must be initialised by now; otherwise an uninitialised-property
            // exception is thrown, and only the first row is redrawn afterwards.
            if (menuAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("menuAdapter");
                throw null;
            }
            menuAdapter.notifyItemChanged(0);
        }
        return Unit.INSTANCE;
    }
}
