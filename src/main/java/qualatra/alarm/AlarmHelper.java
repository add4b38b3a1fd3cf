/*
 * Keeps exact wake-up alarms for work specs in step with a database table that maps each
 * workSpecId to an integer system id. scheduleAlarm reuses the stored id, or allocates and stores
 * a new one, and then sets an alarm whose PendingIntent uses that id as its request code.
 * cancelAlarm rebuilds a matching PendingIntent from the same id and intent so it can find and
 * cancel that alarm. removeSystemIdInfo cancels the alarm before deleting the row. Matching works
 * only because both places build the intent the same way.
 */
package qualatra.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemalarm.CommandHandler;

import qualatra.work.Logger;
import qualatra.workimpl.WorkManagerHolder;
import qualatra.workutils.IdGenerator;
import qualatra.worktag.SystemIdInfo;
import qualatra.worktag.SystemIdInfoDao;

public class AlarmHelper {

    /**
     * Log tag shared by every debug message in this class.
     */
    public static final String TAG = Logger.tagWithPrefix("Alarms");

    public static void removeSystemIdInfo(Context applicationContext, qualatra.workimpl.WorkManagerHolder
            workManagerImpl, String workSpecId) {
        final WorkDatabase workDatabase = workManagerImpl.getWorkDatabase();
        final SystemIdInfoDao systemIdInfoDao = workDatabase.y();
        final SystemIdInfo systemIdInfo = systemIdInfoDao.getSystemIdInfo(workSpecId);
        // With no stored row there is no id to rebuild the PendingIntent from, so nothing is
        // cancelled or deleted.
        if (systemIdInfo != null) {
            cancelAlarm(applicationContext, workSpecId, systemIdInfo.systemId);
            Logger.get().debug(TAG, String.format("Removing SystemIdInfo for workSpecId (%s)", workSpecId));
            systemIdInfoDao.removeSystemIdInfo(workSpecId);
        }
    }

    public static void cancelAlarm(Context applicationContext, String workSpecId, int id) {
        final AlarmManager alarmManager = ((AlarmManager) applicationContext.getSystemService(Context.ALARM_SERVICE));
        // FLAG_NO_CREATE makes getService return null when no intent matches, so cancelling never
        // registers a new PendingIntent. FLAG_IMMUTABLE is the mutability flag Android 12 and
        // later require.
        final PendingIntent pendingIntent = PendingIntent.getService(applicationContext, id,
                CommandHandler.b(applicationContext, workSpecId),
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
        if (pendingIntent != null && alarmManager != null) {
            Logger.get().debug(
                    TAG,
                    String.format("Cancelling existing alarm with (workSpecId, systemId) (%s, %s)", workSpecId, id));
            alarmManager.cancel(pendingIntent);
        }
    }

    public static void scheduleAlarm(Context applicationContext, qualatra.workimpl.WorkManagerHolder workManagerImpl,
                                     String workSpecId, long triggerAt) {
        final WorkDatabase workDatabase = workManagerImpl.getWorkDatabase();
        final SystemIdInfoDao systemIdInfoDao = workDatabase.y();
        final SystemIdInfo info = systemIdInfoDao.getSystemIdInfo(workSpecId);
        if (info != null) {
            // The stored id is kept, so the row stays valid, and any alarm under that id is
            // cleared before the new trigger time is set.
            cancelAlarm(applicationContext, workSpecId, info.systemId);
            setExactAlarm(applicationContext, workSpecId, info.systemId, triggerAt);
        } else {
            // The id row is inserted before the alarm is set so that later cancel or remove calls
            // can find the id.
            final int id = new IdGenerator(workDatabase).nextAlarmManagerId();
            systemIdInfoDao.insertSystemIdInfo(new SystemIdInfo(workSpecId, id));
            setExactAlarm(applicationContext, workSpecId, id, triggerAt);
        }
    }

    public static void setExactAlarm(Context applicationContext, String workSpecId, int id, long triggerAt) {
        final AlarmManager alarmManager = (AlarmManager) applicationContext.getSystemService(Context.ALARM_SERVICE);
        // FLAG_UPDATE_CURRENT reuses an existing PendingIntent with the same request code and
        // intent, replacing its extras.
        final PendingIntent pendingIntent = PendingIntent.getService(applicationContext, id,
                CommandHandler.b(applicationContext, workSpecId),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        if (alarmManager != null) {
            // RTC_WAKEUP reads triggerAt as wall-clock milliseconds since the epoch and wakes the
            // device when the alarm fires. When the AlarmManager is null, no alarm is set.
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerAt, pendingIntent);
        }
    }
}
