/*
 * Registers a new criterion passed to it by giving it a key, appending it to the list shared with
 * PushNotifier, persisting it, and animating the new row into the settings screen's criteria
 * adapter.
 */
package app.settings.push;

import java.util.List;

import app.push.DuelCriteria;
import app.push.PushNotifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import lanmetor.tool.mycard.main.settings.SettingsActivity;

public final class AddCriteriaCallback extends Lambda implements Function1 {
    public final SettingsActivity activity;

    public AddCriteriaCallback(SettingsActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object criteria) {
        DuelCriteria it = (DuelCriteria) criteria;
        PushNotifier notifier = PushNotifier.INSTANCE;
        List<DuelCriteria> criteriaList = PushNotifier.criteriaList;
        // A criterion must arrive without a key. One that already has a key fails here, before the
        // list or storage is touched.
        if (it.key != null) {
            throw new IllegalStateException("Check failed.");
        }
        it.key = (String.valueOf(it.hashCode()));
        criteriaList.add(it);
        notifier.persistCriteria(it);
        SettingsActivity.getCriteriaAdapter(activity).animateRootLayout();
        SettingsActivity.getCriteriaAdapter(activity).notifyItemInserted(PushNotifier.criteriaList.size() - 1);
        // Rebinds the former last row so that its bottom divider, which the adapter hides only on
        // the last row, shows again.
        SettingsActivity.getCriteriaAdapter(activity).notifyItemChanged(PushNotifier.criteriaList.size() - 2);
        return Unit.INSTANCE;
    }

}
