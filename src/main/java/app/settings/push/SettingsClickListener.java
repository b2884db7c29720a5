/*
 * Handles two settings buttons, told apart by action: 0 opens the criteria editor and any other
 * value opens the followed-player manager. The editor is refused with a toast when the shared list
 * already holds exactly 10 criteria.
 */
package app.settings.push;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import app.push.PushNotifier;
import app.util.ToastUtils;

import lanmetor.tool.mycard.R;
import lanmetor.tool.mycard.main.settings.SettingsActivity;

public final class SettingsClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final SettingsActivity activity;

    public SettingsClickListener(SettingsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                SettingsActivity activity = this.activity;
                if (PushNotifier.criteriaList.size() == 10) {
                    ToastUtils.show(R.string.prompt_max_criteria_count);
                } else {
                    CriteriaEditorDialog editor = new CriteriaEditorDialog();
                    AddCriteriaCallback callback = new AddCriteriaCallback(activity);
                    // launchWhenStarted waits until the editor's own lifecycle reaches STARTED, so
                    // the coroutine can be set up before show. It is given the AddCriteriaCallback
                    // built above.
                    LifecycleOwnerKt.getLifecycleScope(editor).launchWhenStarted(new DoOnConfirmedCoroutine(editor, callback, null));
                    editor.show(activity.getSupportFragmentManager(), "criteria-editor");
                }
                return;
            }
            default: {
                SettingsActivity activity = this.activity;
                new FollowedPlayerManagerDialog().show(activity.getSupportFragmentManager(), "followed-manager");
                return;
            }
        }
    }
}
