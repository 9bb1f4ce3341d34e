package com.valbemex.client.osiris.recognition.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.valbemex.client.PFAApplication;
import com.valbemex.client.R;
import com.valbemex.client.osiris.OsirisContainerActivity;
import java.time.Duration;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import testing.FromStart;

/** Giving a recognition in the container home: the steps its floating button opens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PFAApplication.class)
public class GiveARecognitionTest {

    @Rule
    public final FromStart app = new FromStart();

    private OsirisContainerActivity home;

    /**
     * The container's floating button opens the recognition steps: the recipient is found by name
     * and picked, and the next step lists the modules the stand-in offers for that recipient.
     */
    @Test
    public void theButtonOpensTheStepsWithTheRecipientAndTheModules() throws Exception {
        app.program.newAppBar = true;
        app.program.addMember(43, "grace", "pw", "Grace", "Hopper");
        app.backend.recognition.addModule(app.program, "Kudos", true).addValue(101, "Teamwork", 25);
        home = (OsirisContainerActivity) app.openHome();

        home.findViewById(R.id.bottom_bar_floating_action_button).performClick();
        RecognitionContainerFragment flow = await(RecognitionContainerFragment.class, home.getSupportFragmentManager());

        RecognitionUserListFragment recipients = await(RecognitionUserListFragment.class, flow.getChildFragmentManager());
        RecyclerView list = recipients.getView().findViewById(R.id.recognitionFlowRecyclerView);
        FromStart.idleUntil("the search field", () -> list.findViewById(R.id.searchQueryView) != null);
        ((EditText) list.findViewById(R.id.searchQueryView)).setText("gra");
        FromStart.idleUntil("the results", () -> list.getChildCount() > 2);
        list.getChildAt(2).performClick();
        assertEquals("43", flow.getViewModel().getCurrentFlowData().members.get(0).getPK());
        next(flow);

        RecognitionModuleSelectionFragment modules = await(RecognitionModuleSelectionFragment.class, flow.getChildFragmentManager());
        RecyclerView moduleList = modules.getView().findViewById(R.id.recognitionFlowRecyclerView);
        FromStart.idleUntil("the modules", () -> moduleList.getChildCount() > 0);
        assertEquals(1, flow.binding.recognitionViewPager.getCurrentItem());
        assertEquals("Kudos", ((TextView) moduleList.getChildAt(moduleList.getChildCount() - 1)
                .findViewById(R.id.moduleName)).getText().toString());
    }

    private void next(RecognitionContainerFragment flow) {
        FromStart.idleUntil("next enabled", () -> flow.binding.nextRecognitionButton.isEnabled());
        flow.binding.nextRecognitionButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static <F extends Fragment> F await(Class<F> type, androidx.fragment.app.FragmentManager manager) {
        Object[] found = new Object[1];
        FromStart.idleUntil(type.getSimpleName(), () -> (found[0] = search(type, manager)) != null);
        return type.cast(found[0]);
    }

    private static Fragment search(Class<?> type, androidx.fragment.app.FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) {
                return fragment;
            }
            Fragment inner = search(type, fragment.getChildFragmentManager());
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

}
