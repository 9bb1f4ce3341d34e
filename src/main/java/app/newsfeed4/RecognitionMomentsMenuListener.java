/*
 * One class serves two roles, and each role reads the three Object fields differently. As a popup
 * menu click listener, the fields hold the popup, the moments cell and the event: the edit item
 * closes the popup and sends edit click data to the cell's itemClickListener, and the flag item
 * opens a report dialog whose action is a ReportEventAction. As an event store function, the same
 * fields hold a SQLiteEventStore, an update statement and a select query.
 */
package app.newsfeed4;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import app.osiris.OsirisUiUtils;
import app.profile.ProfileRecognitionClickData;
import com.valbemex.client.R;
import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData;
import com.valbemex.client.osiris.uicomponents.ProfileRecognitionMomentsCell;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreFunction;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import kotlin.jvm.functions.Function2;
import com.google.android.datatransport.Encoding;
import kotlin.jvm.internal.Intrinsics;

public final class RecognitionMomentsMenuListener implements PopupMenu.OnMenuItemClickListener, EventStoreFunction {

    public final Object popupMenu;
    public final Object cell;
    public final Object event;

    public RecognitionMomentsMenuListener(Object popupMenu, Object cell, Object bigEvent) {
        this.popupMenu = popupMenu;
        this.cell = cell;
        this.event = bigEvent;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem it) {
        PopupMenu popupMenu = (PopupMenu) this.popupMenu;
        ProfileRecognitionMomentsCell cell = (ProfileRecognitionMomentsCell) this.cell;
        NewsfeedEventUiData event = (NewsfeedEventUiData) this.event;
        Intrinsics.checkNotNullParameter(popupMenu, "$popupMenu");
        Intrinsics.checkNotNullParameter(cell, "this$0");
        Intrinsics.checkNotNullParameter(event, "$event");
        int id_ = it.getItemId();
        switch (id_) {
            // Delivered only when the cell has an itemClickListener; otherwise the popup may close but
            // nothing else happens.
            case R.id.osiris_event_edit:
                popupMenu.dismiss();

                Function2 cl = cell.itemClickListener;
                if (cl != null)
                    cl.invoke(cell.binding.recognitionMomentsRecyclerView, new ProfileRecognitionClickData(event, false, false, true, 4));
                break;

            // The flag item does not call dismiss; it opens the report dialog with a
            // ReportEventAction that navigates from this cell for this event.
            case R.id.osiris_event_flag:
                Context context = cell.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                OsirisUiUtils.showReportDialog(context, new ReportEventAction(cell, event));
                break;
        }
        return true;
    }

    @Override
    public Object apply(Object it) {
        // Only valid when built with a SQLiteEventStore and two SQL strings; an instance built
        // from popup, cell and event throws ClassCastException here, and the reverse holds in
        // onMenuItemClick.
        SQLiteDatabase db = (SQLiteDatabase) it;
        SQLiteEventStore store = (SQLiteEventStore) this.popupMenu;
        String updateSql = (String) this.cell;
        String selectSql = (String) this.event;
        Encoding marker = Encoding.of("proto");

        // The update runs first. The select then reads rows with the row id in column 0 and a
        // payload string in column 1, and each row is recorded as dropped for reaching the retry
        // limit. Last, the delete removes rows with 16 or more attempts.
        SQLiteStatement stmt = db.compileStatement(updateSql);
        stmt.execute();
        stmt.close();

        Cursor cur = SQLiteInstrumentation.rawQuery(db, selectSql, null);

        try {
            Encoding loopMarker = Encoding.of("proto");

            while (cur.moveToNext()) {
                int rowid = cur.getInt(0);
                String payload = cur.getString(1);
                store.recordLogEventDropped(rowid, LogEventDropped.Reason.MAX_RETRIES_REACHED, payload);
            }
        } finally {
            // The cursor is closed in finally, so it is released even when recording a drop
            // throws.
            cur.close();
        }

        stmt = db.compileStatement("DELETE FROM events WHERE num_attempts >= 16");
        stmt.execute();
        stmt.close();
        return null;

    }
}
