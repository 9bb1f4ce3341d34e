package info;

import android.view.View;

import com.valbemex.client.components.help.InformationActivity;
import com.valbemex.client.osiris.contentflagging.ui.PFAEventReportFragment;

import app.api.IntentNavigator;
import app.api.ServiceLocator;

public final class ClickListener implements View.OnClickListener {

    public final Object target;
    public final int type;

    /**
     * target must be an InformationActivity when type is 0 and a PFAEventReportFragment for any
     * other type.
     */
    public ClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Type 0 hands the information activity to the navigator; any other type submits the
     * report of the fragment.
     *
     * @param v The child view that was clicked.
     */
    @Override
    public void onClick(final View v) {
        // type decides how target is cast; a target of the wrong class throws ClassCastException
        // on click.
        switch (type) {
            case 0:
                InformationActivity informationActivity = ((InformationActivity) target);
                ServiceLocator.getService(IntentNavigator.class);
                IntentNavigator.startContactUs(informationActivity);
                break;

            default:
                PFAEventReportFragment pfaEventReportFragment = ((PFAEventReportFragment) target);
                pfaEventReportFragment.submitReport();
                break;
        }
    }
}
