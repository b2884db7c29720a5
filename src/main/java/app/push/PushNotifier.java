/*
 * Keeps the process-wide push state: a map of pending duel pushes keyed by duel id, the list of
 * active criteria, and a notification manager, main-thread handler and "push" preferences that are
 * each created on first use. buildNotification turns a duel into a notification whose tap and
 * "spectate" action both open the duel details screen. cancelNotification and
 * getActiveDuelNotifications both treat notification id 2276 as the duel notification, with the
 * duel id as tag. pruneUnmatched and refreshCriteria walk the pending map, drop entries that no
 * longer qualify and cancel their notifications, and refreshCriteria then saves the criterion.
 * cancelExpiredTask checks shown duel notifications every 10 seconds and cancels those posted an
 * hour or more ago. matchesCriteria, and so pruneUnmatched, requires ready to be true first.
 */
package app.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Looper;
import android.service.notification.StatusBarNotification;
import android.text.Spanned;

import androidx.collection.ArrayMap;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.graphics.drawable.IconCompat;
import androidx.core.text.HtmlCompat;

import app.core.AppHolder;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.json.Json;

import model.Duel;

import lanmetor.tool.mycard.R;
import lanmetor.tool.mycard.main.detail.DuelDetailsActivity;

/**
 * 通知推送管理器。用于管理待推送的{@link Duel}事件、筛选项以及对应的通知。
 */
public final class PushNotifier {

    /**
     * 标志当前通知管理器就绪，外部可调用。
     */
    public static boolean ready;

    /**
     * All state is static, so every instance method acts on the same shared fields.
     */
    public static final PushNotifier INSTANCE = new PushNotifier();

    /**
     * Built from the application context on the first getNotificationManager call. It is typed
     * Object, so the getter casts it.
     */
    public static final Lazy<Object> notificationManager = LazyKt.lazy(
            () -> NotificationManagerCompat.from(AppHolder.getApp()));

    /**
     * Keyed by duel id, the same string that cancelNotification uses as handler token and
     * notification tag.
     */
    public static final ArrayMap<String, PendingPush> pendingPushes = new ArrayMap<>();

    /**
     * removeCallbacksAndMessages(duel.id) only removes entries that were posted with that duel id
     * as their token.
     */
    public static final Lazy<Object> mainHandler = LazyKt.lazy(
            () -> new PushNotificationHandler(Looper.getMainLooper()));

    /**
     * 已添加的筛选项。
     */
    public static List<DuelCriteria> criteriaList = new ArrayList<>();

    /**
     * persistCriteria stores each criterion's JSON under its key, so two criteria with the same
     * key overwrite each other.
     */
    public static final Lazy<Object> preferences = LazyKt.lazy(
            () -> AppHolder.getApp().getPreferences("push")
    );

    /**
     * 取消已发出超过一小时的对决通知，并每隔10秒重复执行。
     */
    public static final Runnable cancelExpiredTask = new Runnable() {

        @Override
        public void run() {
            // Only notifications with id 2276 are returned, whatever their tag.
            for (StatusBarNotification notification : PushNotifier.INSTANCE.getActiveDuelNotifications()) {
                // Example: a notification posted at T is kept at T+3,599,999 ms and cancelled at
                // T+3,600,000 ms. Because the check runs every 10 s, it can stay up to about 10 s
                // past the hour.
                if (System.currentTimeMillis() - notification.getPostTime() >= 3_600_000L) {
                    INSTANCE.getNotificationManager()
                            .cancel(notification.getTag(), notification.getId());
                }
            }
            // Reschedules itself every 10 seconds; clearAll posts it again after removing every
            // callback on the main handler.
            INSTANCE.getMainHandler().postDelayed(this, 10_000L);
        }
    };

    /**
     * 构造一个通知实例。
     *
     * @param duel          通知持有的{@link Duel}事件实例。
     * @param notifyContent 通知的内容。
     * @return 构造完成的通知实例。
     */
    public final Notification buildNotification(final Duel duel, CharSequence notifyContent) {
        // The request code is the duel's hash, so each duel gets its own PendingIntent.
        // FLAG_UPDATE_CURRENT replaces the extras of a matching existing one. FLAG_MUTABLE is
        // added only on Android S and later.
        PendingIntent pi = PendingIntent.getActivity(AppHolder.getApp(), duel.hashCode(), new Intent(AppHolder.getApp(), DuelDetailsActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("lanmetor.extra.DUEL", duel)
                .putExtra("lanmetor.extra.FROM_NOTIFICATION", true),
                (Build.VERSION.SDK_INT < Build.VERSION_CODES.S ? PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_MUTABLE) | PendingIntent.FLAG_UPDATE_CURRENT);
        // 使用另一个请求码，与上面的内容意图区分开。
        PendingIntent spectate = PendingIntent.getActivity(AppHolder.getApp(), 1 - duel.hashCode(), new Intent(AppHolder.getApp(), DuelDetailsActivity.class)
                .putExtra("lanmetor.extra.DUEL", duel)
                .putExtra("lanmetor.extra.FROM_NOTIFICATION", true)
                .putExtra("lanmetor.extra.DIRECT_SPECTATE", true), (Build.VERSION.SDK_INT < Build.VERSION_CODES.S ? PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_MUTABLE) | PendingIntent.FLAG_UPDATE_CURRENT);
        // The title resource is filled with the prefix, player 0's name, the infix and player 1's
        // name. It is then parsed as legacy HTML so its markup renders. The duel must have players
        // at index 0 and 1.
        Spanned title = HtmlCompat.fromHtml(AppUtils.formatString(R.string.html_push_title, duel.titlePrefix, duel.getPlayer(0).name, duel.titleInfix, duel.getPlayer(1).name), HtmlCompat.FROM_HTML_MODE_LEGACY, null, null);
        // On Android O and later a notification only shows if the "duel_push" channel exists.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(AppHolder.getApp(), "duel_push");
        Context context = AppHolder.getApp();
        IconCompat icon = IconCompat.createWithResource(context.getResources(), context.getPackageName(), R.drawable.ic_twotone_eye_24);
        // The spectate action opens the same screen with the DIRECT_SPECTATE extra set.
        builder.addAction(new NotificationCompat.Action(icon,
                AppHolder.getApp().getText(R.string.spectate), spectate));
        builder.setSmallIcon(R.drawable.ic_sword_cross);
        builder.setContentIntent(pi);
        builder.setContentTitle(title);
        builder.setContentText(notifyContent);
        builder.setOngoing(false);
        // Turns on the default sound, vibration and lights.
        builder.setDefaults(Notification.DEFAULT_ALL);
        builder.setShowWhen(true);
        // The shown time is the duel's start time. Expiry in cancelExpiredTask is measured from
        // the post time instead.
        builder.setWhen(duel.startTimestamp);
        return builder.build();
    }

    /**
     * 清除所有尚未显示和已显示的通知。
     */
    public final void clearAll() {
        // Order: drop the queued pushes, then remove every handler callback, including
        // cancelExpiredTask, then cancel every notification of the app, whatever its id.
        getPendingPushes().clear();
        getMainHandler().removeCallbacksAndMessages(null);
        getNotificationManager().cancelAll();
        // The expiry task goes on for the notifications to come.
        getMainHandler().post(cancelExpiredTask);
    }

    /**
     * 取消处于等待队列中或已显示的Duel事件的通知。
     *
     * @param duel 待取消通知的Duel事件。
     */
    public final void cancelNotification(Duel duel) {
        // Removes the duel from all three places: the queue, the delayed handler work tokened by
        // its id, and the shown notification.
        getPendingPushes().remove(duel.id);
        getMainHandler().removeCallbacksAndMessages(duel.id);
        NotificationManagerCompat nm = getNotificationManager();
        // Cancels only id 2276 for this tag; a notification with the same tag but another id
        // stays.
        nm.cancel(duel.id, 2276);
    }

    /**
     * The serializer is looked up from the DuelCriteria type at runtime. apply() writes to disk in
     * the background.
     */
    public final void persistCriteria(DuelCriteria criteria) {
        Json json = Json.Default;
        getPreferences().edit().putString(criteria.key,
                json.encodeToString(SerializersKt.serializer(json.getSerializersModule(), Reflection.typeOf(DuelCriteria.class)), criteria)).apply();
    }

    /**
     * 从等待队列中删除所有不匹配当前筛选项清单的条目，并取消其关联的通知。
     */
    public final void pruneUnmatched() {
        // time:O(pendingPushes.size), space:O(1).
        Iterator<Map.Entry<String, PendingPush>> iterator = getPendingPushes().entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, PendingPush> entry = iterator.next();
            PendingPush pendingPush = entry.getValue();
            if (!matchesCriteria(pendingPush.duel)) {
                // Removing through the iterator keeps the walk valid. After that, the duel's
                // delayed work and shown notification are cancelled.
                iterator.remove();
                cancelNotification(pendingPush.duel);
            }
        }
    }

    /**
     * 将一个筛选项标记为已刷新，删除由该筛选项匹配但已超时或不再匹配的待通知事件，并取消其关联的通知。
     *
     * @param criteria 待刷新的筛选项。
     */
    public final void refreshCriteria(DuelCriteria criteria) {
        // Set before persistCriteria so that the saved JSON carries the flag.
        criteria.refreshed = true;
        // Algorithm: time:O(pendingPushes.size), space:O(1).
        Iterator<Map.Entry<String, PendingPush>> iterator = getPendingPushes().entrySet().iterator();
        while (iterator.hasNext()) {
            final PendingPush pendingPush = iterator.next().getValue();
            // Compares by identity: only entries created for this exact criteria object are
            // checked.
            if (pendingPush.criteria == criteria) {
                // Example: pushDelay 30 gives 1,800,000 ms; a duel started 31 minutes ago
                // (1,860,000 ms) yields a negative result and is dropped.
                if (criteria.pushDelay * 60000 - (System.currentTimeMillis() - pendingPush.duel.startTimestamp) < 0L ||
                        !pendingPush.criteria.matches(pendingPush.duel)) {
                    // An entry is dropped when its delay window has passed or when the criterion
                    // no longer matches the duel.
                    iterator.remove();
                    cancelNotification(pendingPush.duel);
                }
            }
        }
        // persist the status change.
        persistCriteria(criteria);
    }

    /**
     * 指示是否有一个筛选项与之匹配。
     */
    public final boolean matchesCriteria(Duel duel) {
        // Throws IllegalStateException until ready is set.
        if (!ready) {
            throw new IllegalStateException("Check failed.");
        }
        // Stops at the first match. With an empty list it returns false, so pruneUnmatched would
        // then drop every pending push.
        for (DuelCriteria criteria : criteriaList) {
            if (criteria.matches(duel)) {
                return true;
            }
        }
        return false;
    }

    public final NotificationManagerCompat getNotificationManager() {
        return (NotificationManagerCompat) notificationManager.getValue();
    }

    @SuppressWarnings("unchecked")
    public final ArrayMap<String, PendingPush> getPendingPushes() {
        return pendingPushes;
    }

    public final PushNotificationHandler getMainHandler() {
        return (PushNotificationHandler) mainHandler.getValue();
    }

    public final SharedPreferences getPreferences() {
        return (SharedPreferences) preferences.getValue();
    }

    public final List<StatusBarNotification> getActiveDuelNotifications() {
        // getActiveNotifications returns only the notifications this app has posted and that are
        // still shown.
        StatusBarNotification[] notifications = AppHolder.getApp().getSystemService(NotificationManager.class).getActiveNotifications();
        List<StatusBarNotification> duelNotifications = new ArrayList<>();
        for (StatusBarNotification notification : notifications) {
            if (notification.getId() == 2276) {
                duelNotifications.add(notification);
            }

        }
        return duelNotifications;
    }

    /**
     * 表示一个待确认是否推送的Duel事件。
     *
     * @see DuelCriteria
     */
    public static final class PendingPush {
        /**
         * 待确认的Duel事件。
         */
        public Duel duel;
        /**
         * Duel事件匹配的筛选条件。
         */
        public final DuelCriteria criteria;
        public boolean isSuffocated;

        /**
         * Example: with mask 4, isSuffocated is false even if true is passed. With mask 0, the
         * argument is kept.
         */
        public PendingPush(Duel duel, DuelCriteria criteria, boolean isSuffocated, int mask) {
            // 参数掩码的第3位表示使用默认值false。
            boolean suffocated = (mask & 4) != 0 ? false : isSuffocated;
            this.duel = duel;
            this.criteria = criteria;
            this.isSuffocated = suffocated;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PendingPush)) {
                return false;
            }
            PendingPush other = (PendingPush) o;
            if (!Objects.equals(duel, other.duel)) {
                return false;
            }
            if (!Objects.equals(criteria, other.criteria)) {
                return false;
            }
            return isSuffocated == other.isSuffocated;
        }

        @Override
        public int hashCode() {
            // Example: duel hash 1, criteria hash 2 and isSuffocated true give (1*31 + 2)*31 + 1 =
            // 1024. Both duel and criteria must be non-null here.
            int result = duel.hashCode() * 31;
            result = (criteria.hashCode() + result) * 31;
            return result + (isSuffocated ? 1 : 0);
        }

        @Override
        public String toString() {
            return new StringBuilder("PendingPush(duel=").append(duel).append(", criteria=").append(criteria)
                    .append(", isSuffocated=").append(isSuffocated).append(')').toString();
        }
    }

}
