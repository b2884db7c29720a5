/*
 * Runnable that logs, then cancels the result notification of one duel.
 */
package app.push;


import app.util.AppUtils;
import model.Duel;

import androidx.core.app.NotificationManagerCompat;

/**
 * 用于移除对决结果通知的Runnable任务。
 */
public final class RemoveResultTask implements Runnable {

    /**
     * 对决结果对应的Duel事件。
     */
    public final Duel duel;

    /**
     * 实例化一个RemoveResultTask。
     *
     * @param duel 对决结果对应的Duel事件。
     */
    public RemoveResultTask(Duel duel) {
        this.duel = duel;
    }

    @Override
    public final void run() {
        AppUtils.log("Remove result notification", 0, 2);
        NotificationManagerCompat nm = PushNotifier.INSTANCE.getNotificationManager();
        // Uses id 2277 with the duel id as tag, so the duel's 2276 notification is left alone.
        nm.cancel(duel.id, 2277);
    }
}
