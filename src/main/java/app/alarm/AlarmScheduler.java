/*
 * Schedules and cancels exact alarms that start SystemAlarmService with a delay-met action for a
 * work item, keyed by an integer alarm id stored per work id in the database. setAlarm reuses the
 * stored id when one exists, first cancelling any alarm under it; otherwise it allocates and
 * stores a new id before scheduling. cancelAlarm rebuilds the same intent and request code so it
 * resolves to the pending intent setAlarm created.
 */
package app.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemalarm.SystemAlarmService;
import androidx.work.impl.background.systemalarm.a_2;

import award.AwardCustomField;

import kotlin.jvm.internal.Intrinsics;

import androidx.work.Logger;

import androidx.work.impl.model.SystemIdInfo;
import androidx.work.impl.model.SystemIdInfoDao;
import androidx.work.impl.model.WorkGenerationalId;

import workutil.NextAlarmIdCallable;

public final class AlarmScheduler {
    public static final int FLAG_NONE;

    static {
        FLAG_NONE = 0;
        Logger.tagWithPrefix("Alarms");
    }

    public static final void setAlarm(Context context, WorkDatabase workDatabase, WorkGenerationalId workSpecId, long triggerAtMillis) {
        SystemIdInfoDao dao = workDatabase.systemIdInfoDao();
        // A stored row means an id was assigned earlier; null sends control to the allocation
        // branch.
        SystemIdInfo systemIdInfo = dao.getSystemIdInfo(workSpecId);
        if (systemIdInfo != null) {
            int systemId = systemIdInfo.systemId;
            // Clears any alarm still registered under this id before the new one is set, so
            // rescheduling replaces rather than adds.
            cancelAlarm(context, workSpecId, systemId);
            AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
            String str = a_2.C;
            Intent intent = new Intent(context, SystemAlarmService.class);
            intent.setAction("ACTION_DELAY_MET");
            a_2.e(intent, workSpecId);
            // The alarm id is the request code, the same value cancelAlarm passes, so both calls
            // resolve to the same pending intent.
            PendingIntent service = PendingIntent.getService(context, systemId, intent, 201326592);
            // If the alarm service is unavailable, nothing is scheduled and no error is raised.
            if (alarmManager != null) {
                Api23Impl.setExact(alarmManager, 0, triggerAtMillis, service);
            }
        } else {
            // Allocates a fresh alarm id inside a database transaction
            AwardCustomField idSource = new AwardCustomField(workDatabase);
            Object nextId = ((WorkDatabase) idSource.value).runInTransaction(new NextAlarmIdCallable(idSource));
            Intrinsics.checkNotNullExpressionValue(nextId, "workDatabase.runInTransa\u2026ANAGER_ID_KEY)\n        })");
            // The transaction result comes back as an Object, and the cast requires it to be a
            // Number.
            int intValue = ((Number) nextId).intValue();
            // The row is stored even if no alarm service is found below, so a later setAlarm that
            // finds it reuses this id.
            dao.insertSystemIdInfo(new SystemIdInfo(workSpecId.getWorkSpecId(), workSpecId.getGeneration(), intValue));
            AlarmManager alarmManager2 = (AlarmManager) context.getSystemService("alarm");
            String str2 = a_2.C;
            Intent intent2 = new Intent(context, SystemAlarmService.class);
            intent2.setAction("ACTION_DELAY_MET");
            a_2.e(intent2, workSpecId);
            PendingIntent service2 = PendingIntent.getService(context, intValue, intent2, 201326592);
            if (alarmManager2 != null) {
                Api23Impl.setExact(alarmManager2, 0, triggerAtMillis, service2);
            }
        }
    }

    /**
     * When getService returns null or the alarm service is unavailable, the call does nothing.
     */
    public static final void cancelAlarm(Context context, WorkGenerationalId workSpecId, int alarmId) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
        String str = a_2.C;
        Intent intent = new Intent(context, SystemAlarmService.class);
        intent.setAction("ACTION_DELAY_MET");
        a_2.e(intent, workSpecId);
        PendingIntent service = PendingIntent.getService(context, alarmId, intent, 603979776);
        if (service != null && alarmManager != null) {
            Logger logger = Logger.get();
            workSpecId.toString();
            logger.getClass();
            alarmManager.cancel(service);
        }
    }

    /**
     * Thin wrapper that forwards to AlarmManager.setExact unchanged.
     */
    public static final class Api23Impl {
        public static void setExact(AlarmManager manager, int type, long triggerAtMillis, PendingIntent operation) {
            manager.setExact(type, triggerAtMillis, operation);
        }
    }
}
