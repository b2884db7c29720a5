/*
 * Dialog button handler that removes every push criterion through PushNotifier, whichever button
 * was pressed.
 */
package app.settings.push;

import android.content.DialogInterface;

import app.push.PushNotifier;

public final class ConfirmClickListener implements android.content.DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        PushNotifier.INSTANCE.clearAll();
    }
}
