package base;

import com.valbemex.client.activity.BaseActivity;

/**
 * A screen with the toolbar whose views are set up once: setupViews runs on the first updateUi,
 * when the content view and the toolbar (made in onStart) stand; later resumes leave the views as
 * the member left them.
 */
public abstract class ToolbarActivity extends BaseActivity {
    public boolean viewsSetUp;

    public abstract void setupViews();

    @Override
    public void updateUi() {
        if (!viewsSetUp) {
            viewsSetUp = true;
            setupViews();
        }
    }
}
