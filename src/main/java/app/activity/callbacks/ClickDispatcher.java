/*
 * Routes clicks for several unrelated screens through one listener. The kind given at construction
 * selects a branch, and that branch casts target to the one type it expects. The branches start
 * the recognition flow, reload a web view, hand off to platform login, remove a tapped search
 * filter chip, or show a fixed alert. A mismatched kind and target fails only when the view is
 * clicked, with a ClassCastException.
 */
package app.activity.callbacks;

import android.content.Intent;
import android.view.View;

import com.valbemex.client.R;
import com.valbemex.client.activity.BottomNavigationActivity;
import com.valbemex.client.activity.WebViewActivity;
import com.valbemex.client.components.help.InformationActivity;
import com.valbemex.client.osiris.globalsearch.ui.GlobalSearchChip;
import com.valbemex.client.osiris.globalsearch.ui.GlobalSearchFragment;
import com.valbemex.client.osiris.globalsearch.viewmodel.GlobalSearchViewModel;
import com.valbemex.client.osiris.uicomponents.ProductTitleView;

import app.api.IntentNavigator;
import app.api.ServiceLocator;
import kotlin.collections.CollectionsKt;
import app.dialog.DialogButtons;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.newsfeed5.QuickSearchFilter;
import app.newsfeed5.QuickSearchFiltersUiState;
import app.newsfeed5.ScreenUiState;
import app.newsfeed5.ViewDestroyedState;
import app.shop2.DismissListener;
import app.analytics.DialogFactory;

import java.util.Set;

/**
 * kind picks both the action and the type target is cast to, so the two must be paired correctly
 * when constructing. R8 had merged Material's SearchView clear-button listener into it as the
 * default branch (a minified SearchView member on a SearchView the library wires itself); nothing
 * in the app builds it for that, so it is not kept.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick and never changes after construction.
     */
    public final int kind;
    /**
     * Held as Object; each branch casts it to its own type.
     */
    public final Object target;

    public ClickDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any kind outside 0 to 4 does nothing.
        switch (this.kind) {
            case 0:
                {
                    BottomNavigationActivity activity = (BottomNavigationActivity) this.target;
                    boolean defaultFlag = BottomNavigationActivity.DEFAULT_FLAG;
                    ServiceLocator.get(IntentNavigator.class);
                    IntentNavigator.startRecognition(activity, null);
                    return;
                }
            case 1:
                ((WebViewActivity.ValbemexWebViewClient) this.target).activity.webView.reload();
                return;
            case 2:
                {
                    InformationActivity activity = (InformationActivity) this.target;
                    int defaultValue = InformationActivity.DEFAULT_FRAGMENT_TYPE;
                    ServiceLocator.get(IntentNavigator.class);
                    // The login intent is built from the intent that launched this activity, which
                    // is passed to the navigator.
                    Intent intent = IntentNavigator.createPlatformLoginIntent(activity, activity.getIntent());
                    // The intent carries the login extra set to 1 when it is launched.
                    intent.putExtra("VALBEMEX_LOGIN", 1);
                    activity.startActivity(intent);
                    // Finishing after starting login takes this activity off the back stack, so
                    // Back from the login screen does not return here.
                    activity.finish();
                    return;
                }
            case 3:
                {
                    GlobalSearchFragment fragment = (GlobalSearchFragment) this.target;
                    int defaultValue = GlobalSearchFragment.DEFAULT_VALUE;
                    // Clicks from any other view type are ignored.
                    if (view instanceof GlobalSearchChip) {
                        GlobalSearchViewModel model = fragment.getViewModel();
                        QuickSearchFilter data = ((GlobalSearchChip) view).getData();
                        // Drop the tapped filter and publish the remaining ones
                        MutableStateFlow filtersFlow;
                        Object filtersValue;
                        Set set;
                        // Compare-and-set retry loop: if another writer replaces the flow value
                        // between getValue and compareAndSet, the loop reads again and retries.
                        // Removing data again on a retry is harmless because the second remove
                        // finds nothing.
                        do {
                            filtersFlow = model.selectedSearchFiltersState;
                            filtersValue = filtersFlow.getValue();
                            set = model.selectedResults;
                            set.remove(data);
                        } while (!filtersFlow.compareAndSet(filtersValue, new QuickSearchFiltersUiState(2, CollectionsKt.toList(set))));
                        MutableStateFlow screenFlow;
                        Object screenValue;
                        do {
                            screenFlow = model.screenState;
                            screenValue = screenFlow.getValue();
                        } while (!screenFlow.compareAndSet(screenValue, ScreenUiState.copy$default((ScreenUiState) screenValue, 0, ViewDestroyedState.DEFAULT, 1)));
                        // Runs only after both state flows have been published.
                        model.processSelectedSearchFilters();
                    }
                    return;
                }
            case 4:
                {
                    View titleView = (ProductTitleView) this.target;
                    int defaultValue = ProductTitleView.DEFAULT_VALUE;
                    // Shows a one-button alert built from string resources. The title view's
                    // context supplies both the strings and the dialog host.
                    DialogFactory.showAlert(titleView.getContext(), titleView.getContext().getString(R.string.market_place_plus_dialog_text),
                            new DialogButtons(titleView.getContext().getString(R.string.alert_ok)), true, new DismissListener(1));
                    return;
                }
            default:
                return;
        }
    }
}
