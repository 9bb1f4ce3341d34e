package app.celebration.ui;

import com.android.volley.Response;
import com.valbemex.client.R;
import com.valbemex.client.activity.celebrations.CelebrationFragment;
import com.valbemex.client.dto.newsfeed.Celebration;

import app.api.CelebrationService;

import net.sydalor.ApiResponse;

/**
 * The reply to a celebration card request made with only its pk (kind 0: the celebration screen).
 * The parsed card replaces the screen's celebration and, once its view stands, the views are bound
 * again; a reply that does not parse shows the generic network error.
 */
public final class CelebrationFragmentDataParser implements Response.Listener<ApiResponse> {
    public final int kind;
    public final Object target;

    public CelebrationFragmentDataParser(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onResponse(ApiResponse response) {
        CelebrationFragment fragment = (CelebrationFragment) target;
        Celebration celebration = CelebrationService.parseCelebration(response);
        if (celebration == null) {
            if (fragment.isActive()) {
                fragment.accept(R.string.SYSTEM_NETWORK_ERROR);
            }
            return;
        }
        fragment.celebration = celebration;
        fragment.celebrationPk = celebration.getPk();
        if (fragment.rootView != null && fragment.isActive()) {
            fragment.setupViews(fragment.rootView);
        }
    }
}
