package app.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.StringBuilderPrinter;


import app.obderio.CalculatorDialog;
import kotlin.jvm.internal.Ref;
import app.core.AppHolder;
import app.util.AppUtils;
import lanmetor.tool.mycard.App;
import lanmetor.tool.mycard.R;
import lanmetor.tool.mycard.monitor.DuelMonitorService;

/**
 * One listener backs three dialog actions. kind selects the action and fixes the runtime type that
 * target must have, otherwise the cast below throws ClassCastException.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {

    /**
     * An [Integer] value, selecting which dialog action this listener performs.
     */
    public final int kind;

    /**
     * The object the selected action works on.
     */
    public final Object target;

    /**
     * Instantiates a new Dialog click listener.
     *
     * @param target The object the selected action works on.
     * @param kind   Which dialog action this listener performs.
     */
    public DialogClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // kind 0 expects a DuelFragment, kind 1 a CalculatorDialog, and any other value an
        // Ref.IntRef holding the checked item index.
        switch (kind) {
            case 0:
                DuelFragment fragment = (DuelFragment) target;
                fragment.pendingRestart = true;
                DuelMonitorService.DuelMonitorBinder duelMonitorBinder = fragment.getViewModel().duel;
                duelMonitorBinder.forceRestart();
                return;
            case 1:
                CalculatorDialog calculator = (CalculatorDialog) target;
                calculator.confirm(false);
                return;
            default:
                Ref.IntRef checkedItem = (Ref.IntRef) target;
                // Index 0 sends a feedback mail, index 1 opens an external deep link, and any
                // other index does nothing.
                int i = checkedItem.element;
                if (i == 0) {
                    // Send a feedback mail with the app's diagnostic dump as body
                    StringBuilder sb = new StringBuilder();
                    // The dump is rebuilt on every click, so the mail body reflects the state at
                    // that moment.
                    App.dumpAppInfo(new StringBuilderPrinter(sb));
                    String report = sb.toString();
                    // SENDTO with a bare "mailto:" URI offers only mail apps. The subject carries
                    // the current time.
                    Intent putExtra = new Intent("android.intent.action.SENDTO", Uri.parse("mailto:")).putExtra("android.intent.extra.SUBJECT", AppUtils.formatString(R.string.format_mail_subject, AppHolder.formatTime(System.currentTimeMillis()))).putExtra("android.intent.extra.TEXT", report).putExtra("android.intent.extra.EMAIL", new String[]{"feedback@app.example"});
                    AppUtils.startActivity(AppHolder.getApp(), putExtra, null, 2);
                    return;
                } else if (i == 1) {
                    AppUtils.openUrl(AppHolder.getApp(), "mqqapi://card/show_pslcard?src_type=internal&version=1&uin=123456789&card_type=group&source=qrcode", null, 2);
                    return;
                } else {
                    return;
                }
        }
    }
}
