package com.valbemex.client.activity.approvals.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import backend.BackendStandIn;
import backend.RecognitionBackend;
import com.valbemex.client.PFAApplication;
import com.valbemex.client.R;
import com.valbemex.client.activity.MenuTrayActivity;
import java.time.Duration;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import testing.FromStart;

/** An approver opens approvals from the menu tray and approves a pending recognition, which leaves the pending list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PFAApplication.class)
public class ApprovalsFromHomeTest {

    @Rule
    public final FromStart app = new FromStart();

    @Test
    public void anApprovedRequestLeavesThePendingList() throws Exception {
        RecognitionBackend.ApprovalRequest request = pendingRequest();
        RecognitionBackend.ApprovalRequest other = app.backend.recognition.addApprovalRequest(config, request.requester, request.nominee, 30, "Shipped it");
        ApprovalContainerActivity screen = openDetails(request);

        FromStart.tap(screen, screen.getString(R.string.approval_action_approval));
        Dialog confirm = ShadowDialog.getLatestDialog();
        FromStart.tapOnScreen(((AlertDialog) confirm).getButton(DialogInterface.BUTTON_POSITIVE));
        FromStart.idleUntil("the approval", () -> "APPROVED".equals(request.status));
        FromStart.idleUntil("the list again", () -> screen.findViewById(R.id.approval_footer_approve_button) == null
                && screen.findViewById(R.id.approval_list) != null
                && ((RecyclerView) screen.findViewById(R.id.approval_list)).getChildCount() == 1);
        assertTrue(request.version > 1);
        assertEquals("PENDING", other.status);
    }

    /** The approver asks the requester for more information from the request's details menu. */
    @Test
    public void aRequestForMoreInfoReachesTheRequest() throws Exception {
        RecognitionBackend.ApprovalRequest request = pendingRequest();
        ApprovalContainerActivity screen = openDetails(request);

        tapRow(openMenu(screen), screen.getString(R.string.request_more_info_header));
        FromStart.idleUntil("the request form", () -> screen.findViewById(R.id.txtRequestMoreInfoDetail) != null);
        // Cancel closes the form and asks nothing; the menu opens it again.
        cancel(screen, R.id.txtRequestMoreInfoDetail);
        assertTrue(request.moreInfoRequests.isEmpty());
        tapRow(openMenu(screen), screen.getString(R.string.request_more_info_header));
        FromStart.idleUntil("the request form", () -> screen.findViewById(R.id.txtRequestMoreInfoDetail) != null);
        ((EditText) screen.findViewById(R.id.txtRequestMoreInfoDetail)).setText("Which release?");
        FromStart.tapOnScreen(screen.findViewById(R.id.approval_action_button));
        FromStart.idleUntil("the request for more info", () -> request.moreInfoRequests.contains("Which release?"));
    }

    /** The approver denies a request with a reason; it leaves the pending list. */
    @Test
    public void aDeniedRequestLeavesThePendingList() throws Exception {
        RecognitionBackend.ApprovalRequest request = pendingRequest();
        ApprovalContainerActivity screen = openDetails(request);

        // Cancel closes the deny form and leaves the request pending; deny opens it again.
        FromStart.tap(screen, screen.getString(R.string.approval_deny));
        FromStart.idleUntil("the deny form", () -> screen.findViewById(R.id.txtApprovalDenyReason) != null);
        cancel(screen, R.id.txtApprovalDenyReason);
        assertEquals("PENDING", request.status);
        FromStart.tap(screen, screen.getString(R.string.approval_deny));
        FromStart.idleUntil("the deny form", () -> screen.findViewById(R.id.txtApprovalDenyReason) != null);
        // The form lies below the toolbar, its labels, field and buttons apart.
        FromStart.assertLaidOutApart(screen.getWindow().getDecorView());
        ((EditText) screen.findViewById(R.id.txtApprovalDenyReason)).setText("Not this quarter");
        FromStart.tapOnScreen(screen.findViewById(R.id.approval_action_button));
        FromStart.idleUntil("the denial", () -> "DENIED".equals(request.status));
        assertEquals("Not this quarter", request.comment);
        FromStart.idleUntil("the list again", () -> screen.findViewById(R.id.approval_footer_deny_button) == null
                && screen.findViewById(R.id.approval_list) != null
                && ((RecyclerView) screen.findViewById(R.id.approval_list)).getChildCount() == 0);
    }

    /**
     * Another approver approved the request while the member typed a denial: the deny is refused with the stand-in's
     * message, and a second deny waits for its own answer under the loader, not the first one's.
     */
    @Test
    public void aSecondDenyWaitsForItsOwnAnswer() throws Exception {
        RecognitionBackend.ApprovalRequest request = pendingRequest();
        ApprovalContainerActivity screen = openDetails(request);

        FromStart.tap(screen, screen.getString(R.string.approval_deny));
        FromStart.idleUntil("the deny form", () -> screen.findViewById(R.id.txtApprovalDenyReason) != null);
        ((EditText) screen.findViewById(R.id.txtApprovalDenyReason)).setText("Not this quarter");
        request.status = "APPROVED";
        FromStart.tapOnScreen(screen.findViewById(R.id.approval_action_button));
        FromStart.idleUntil("the refusal", () -> !ShadowDialog.getLatestDialog().isShowing()
                && FromStart.texts(screen).contains("This request can no longer be changed"));

        // The stand-in holds its answer to the second deny while the screen is looked at.
        FromStart.atRest();
        synchronized (app.backend) {
            FromStart.tapOnScreen(screen.findViewById(R.id.approval_action_button));
            assertTrue("the loader while the second deny is on its way", ShadowDialog.getLatestDialog().isShowing());
        }
        FromStart.idleUntil("the second refusal", () -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("APPROVED", request.status);
    }

    /** The approver ticks the box to send the submitter a message, types one, unticks it and denies: no message goes to the submitter. */
    @Test
    public void anUntickedBoxSendsTheSubmitterNoMessage() throws Exception {
        RecognitionBackend.ApprovalRequest request = pendingRequest();
        ApprovalContainerActivity screen = openDetails(request);

        FromStart.tap(screen, screen.getString(R.string.approval_deny));
        FromStart.idleUntil("the deny form", () -> screen.findViewById(R.id.txtApprovalDenyReason) != null);
        ((EditText) screen.findViewById(R.id.txtApprovalDenyReason)).setText("Not this quarter");
        String box = screen.getString(R.string.approval_submitter_check_label, "Grace Hopper");
        FromStart.tapOnScreen(FromStart.onScreen(screen.getWindow().getDecorView(), box));
        ((EditText) FromStart.onScreen(screen.findViewById(R.id.txtSubmitterNotifyContent))).setText("Try again next quarter");
        FromStart.tapOnScreen(FromStart.onScreen(screen.getWindow().getDecorView(), box));
        assertFalse(screen.findViewById(R.id.txtSubmitterNotifyContent).isShown());
        FromStart.tapOnScreen(screen.findViewById(R.id.approval_action_button));
        FromStart.idleUntil("the denial", () -> "DENIED".equals(request.status));
        assertNull("a message to the submitter", request.submitterMessage);
    }

    /** The approver marks a read request as unread from the request's details menu. */
    @Test
    public void aRequestMarkedUnreadIsUnread() throws Exception {
        RecognitionBackend.ApprovalRequest request = pendingRequest();
        ApprovalContainerActivity screen = openDetails(request);

        tapRow(openMenu(screen), screen.getString(R.string.mark_as_unread));
        FromStart.idleUntil("unread", () -> !request.read);
    }

    /** The approver gives the request other points, within the config's limit, from the details menu, then denies it. */
    @Test
    public void editedPointsReachTheRequest() throws Exception {
        RecognitionBackend.ApprovalRequest request = pendingRequest();
        ApprovalContainerActivity screen = openDetails(request);

        Dialog menu = openMenu(screen);
        FromStart.onScreen(menu.findViewById(R.id.imgEditView));
        tapRow(menu, screen.getString(R.string.edit_point_header));
        FromStart.idleUntil("the points form", () -> screen.findViewById(R.id.txt_edit_point) != null);
        // Cancel closes the form with the points as they were; the menu opens it again.
        cancel(screen, R.id.txt_edit_point);
        assertEquals(50, request.points);
        tapRow(openMenu(screen), screen.getString(R.string.edit_point_header));
        FromStart.idleUntil("the points form", () -> screen.findViewById(R.id.txt_edit_point) != null);
        ((EditText) screen.findViewById(R.id.txt_edit_point)).setText("80");
        // The form's Update button is on the screen, under the form's list.
        FromStart.tapOnScreen(FromStart.onScreen(screen.getWindow().getDecorView(), screen.getString(R.string.edit_point_update)));
        FromStart.idleUntil("the new points", () -> request.points == 80);
        // The form closes 300 ms after the reply, once the keyboard is down, onto the details with the new total.
        FromStart.idleUntil("the details with the new points", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return screen.findViewById(R.id.txt_edit_point) == null && "80".equals(((ApprovalItemDetailsFragment) screen
                    .getSupportFragmentManager().findFragmentByTag(ApprovalItemDetailsFragment.class.getName())).totalPoints);
        });
        // The details, not loaded again, deny it still.
        FromStart.tap(screen, screen.getString(R.string.approval_deny));
        FromStart.idleUntil("the deny form", () -> screen.findViewById(R.id.txtApprovalDenyReason) != null);
        ((EditText) screen.findViewById(R.id.txtApprovalDenyReason)).setText("Not this quarter");
        FromStart.tapOnScreen(screen.findViewById(R.id.approval_action_button));
        FromStart.idleUntil("the denial", () -> "DENIED".equals(request.status));
    }

    /** The phone turned on the approvals' configs: a config still opens its counts, and the pending count its list. */
    @Test
    public void aTurnedScreenStillOpensTheCountsAndTheList() throws Exception {
        pendingRequest();
        FromStart.tapBarItem(app.openHome(), R.id.bottom_bar_item_menu);
        MenuTrayActivity tray = FromStart.open(FromStart.nextStartedActivity());
        MenuItem approvals = tray.navigationView.getMenu().findItem(R.id.nav_approval);
        FromStart.idleUntil("the approvals row", approvals::isVisible);
        tray.onNavigationItemSelected(approvals);
        controller = Robolectric.buildActivity(ApprovalContainerActivity.class, FromStart.nextStartedActivity()).setup();
        FromStart.idleUntil("the configs", () -> ((RecyclerView) controller.get().findViewById(R.id.approval_config)).getChildCount() == 1);

        // Turning the phone recreates the screen, on the configs and again on the counts.
        controller.recreate();
        ApprovalContainerActivity screen = controller.get();
        RecyclerView configs = screen.findViewById(R.id.approval_config);
        // The configs show at once as loaded before, then as loaded again.
        FromStart.atRest();
        FromStart.idleUntil("the configs again", () -> configs.getChildCount() == 1);
        FromStart.tapOnScreen(configs.getChildAt(0));
        FromStart.idleUntil("the counts", () -> screen.findViewById(R.id.approval_count_recycler_view) != null
                && ((RecyclerView) screen.findViewById(R.id.approval_count_recycler_view)).getChildCount() == 2);
        controller.recreate();
        ApprovalContainerActivity turned = controller.get();
        FromStart.atRest();
        FromStart.idleUntil("the counts again", () -> turned.findViewById(R.id.approval_count_recycler_view) != null
                && ((RecyclerView) turned.findViewById(R.id.approval_count_recycler_view)).getChildCount() == 2);
        FromStart.tapOnScreen(((RecyclerView) turned.findViewById(R.id.approval_count_recycler_view)).getChildAt(0));
        FromStart.idleUntil("the pending list", () -> turned.findViewById(R.id.approval_list) != null
                && ((RecyclerView) turned.findViewById(R.id.approval_list)).getChildCount() == 1);
    }

    /** The phone turned on the deny form: the form stays, with the requester's name, and the denial reaches the request. */
    @Test
    public void aDenyFormTurnedWithThePhoneStillDenies() throws Exception {
        RecognitionBackend.ApprovalRequest request = pendingRequest();
        ApprovalContainerActivity screen = openDetails(request);

        FromStart.tap(screen, screen.getString(R.string.approval_deny));
        FromStart.idleUntil("the deny form", () -> screen.findViewById(R.id.txtApprovalDenyReason) != null);
        controller.recreate();
        ApprovalContainerActivity turned = controller.get();
        FromStart.idleUntil("the deny form again", () -> turned.findViewById(R.id.txtApprovalDenyReason) != null);
        FromStart.onScreen(turned.getWindow().getDecorView(), turned.getString(R.string.approval_submitter_check_label, "Grace Hopper"));
        ((EditText) turned.findViewById(R.id.txtApprovalDenyReason)).setText("Not this quarter");
        FromStart.tapOnScreen(turned.findViewById(R.id.approval_action_button));
        FromStart.idleUntil("the denial", () -> "DENIED".equals(request.status));
        assertEquals("Not this quarter", request.comment);
        FromStart.idleUntil("the list again", () -> turned.findViewById(R.id.approval_footer_deny_button) == null
                && turned.findViewById(R.id.approval_list) != null);
    }

    private RecognitionBackend.ApprovalConfig config;

    /** The approvals' screen, held to turn it as the phone does. */
    private ActivityController<ApprovalContainerActivity> controller;

    /** A request of Grace's for Alan, pending the member's approval (shop off: home is the landing screen). */
    private RecognitionBackend.ApprovalRequest pendingRequest() throws Exception {
        app.program.shopEnabled = false;
        BackendStandIn.Member grace = app.program.addMember(43, "grace", "pw", "Grace", "Hopper");
        BackendStandIn.Member alan = app.program.addMember(44, "alan", "pw", "Alan", "Turing");
        config = app.backend.recognition.addApprovalConfig(app.program, "Spot awards", app.member);
        config.editMaxPointAmount = 100;
        return app.backend.recognition.addApprovalRequest(config, grace, alan, 50, "Cracked it");
    }

    /** Taps the open form's Cancel by its word; the form closes, once the keyboard is down, onto the request's details. */
    private static void cancel(ApprovalContainerActivity screen, int formField) {
        String cancel = screen.getString(R.string.approval_cancel);
        FromStart.onScreen(screen.getWindow().getDecorView(), cancel);
        FromStart.tap(screen, cancel);
        FromStart.idleUntil("the details again", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return screen.findViewById(formField) == null && screen.findViewById(R.id.approval_footer_approve_button) != null;
        });
    }

    /** Opens the details' menu sheet by its icon and gives its dialog. */
    private static Dialog openMenu(ApprovalContainerActivity screen) {
        FromStart.tapOnScreen(screen.findViewById(R.id.detail_bottom_menu_icon));
        FromStart.idleUntil("the details menu", () -> screen.getSupportFragmentManager()
                .findFragmentByTag(ApprovalDetailBottomSheetFragment.ITEM_DETAILS_TAG) != null);
        return ((DialogFragment) screen.getSupportFragmentManager()
                .findFragmentByTag(ApprovalDetailBottomSheetFragment.ITEM_DETAILS_TAG)).getDialog();
    }

    /** Taps the menu sheet's row that shows the text, once it shows on the sheet. */
    private static void tapRow(Dialog menu, String text) {
        View sheet = menu.getWindow().getDecorView();
        FromStart.idleUntil("the row " + text, () -> FromStart.texts(sheet).contains(text));
        FromStart.onScreen(sheet, text);
        FromStart.tap(sheet, text);
    }

    /** Opens the request's details from the menu tray, through approvals' config, count and pending list. */
    private ApprovalContainerActivity openDetails(RecognitionBackend.ApprovalRequest request) throws Exception {
        FromStart.tapBarItem(app.openHome(), R.id.bottom_bar_item_menu);
        MenuTrayActivity tray = FromStart.open(FromStart.nextStartedActivity());
        MenuItem approvals = tray.navigationView.getMenu().findItem(R.id.nav_approval);
        FromStart.idleUntil("the approvals row", approvals::isVisible);
        tray.onNavigationItemSelected(approvals);
        controller = Robolectric.buildActivity(ApprovalContainerActivity.class, FromStart.nextStartedActivity()).setup();
        ApprovalContainerActivity screen = controller.get();

        RecyclerView configs = screen.findViewById(R.id.approval_config);
        FromStart.idleUntil("the configs", () -> configs.getChildCount() == 1);
        FromStart.tapOnScreen(configs.getChildAt(0));
        // The counts' rows show on the screen: pending and completed.
        FromStart.idleUntil("the counts", () -> screen.findViewById(R.id.approval_count_recycler_view) != null
                && ((RecyclerView) screen.findViewById(R.id.approval_count_recycler_view)).getChildCount() == 2);
        FromStart.tapOnScreen(((RecyclerView) screen.findViewById(R.id.approval_count_recycler_view)).getChildAt(0));
        // Each pending request's row shows on the screen.
        FromStart.idleUntil("the pending list", () -> screen.findViewById(R.id.approval_list) != null
                && ((RecyclerView) screen.findViewById(R.id.approval_list)).getChildCount() == config.requests.size());
        RecyclerView list = screen.findViewById(R.id.approval_list);
        assertEquals("Alan Turing", ((TextView) list.getChildAt(0).findViewById(R.id.approval_recipient)).getText().toString());
        FromStart.tapOnScreen(list.getChildAt(0));
        FromStart.idleUntil("the details", () -> screen.findViewById(R.id.approval_footer_approve_button) != null);
        FromStart.idleUntil("read", () -> request.read);
        FromStart.onScreen(screen.getWindow().getDecorView(), screen.getString(R.string.approval_action_approval));
        FromStart.onScreen(screen.getWindow().getDecorView(), screen.getString(R.string.approval_deny));

        return screen;
    }
}
