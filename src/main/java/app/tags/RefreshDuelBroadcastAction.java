/*
 * Two-argument function that, when invoked, broadcasts a refresh intent carrying the activity's
 * current duel id, ignoring both arguments and returning Unit.
 */
package app.tags;

import android.content.Context;
import android.content.Intent;

import app.core.AppHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import model.Duel;

import lanmetor.tool.mycard.main.detail.DuelDetailsActivity;

public final class RefreshDuelBroadcastAction extends Lambda implements Function2 {

    public final DuelDetailsActivity activity;

    public RefreshDuelBroadcastAction(DuelDetailsActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object ignored, Object ignored2) {
        // The duel is read at call time, so a null duel in the activity throws here; the action
        // string and the two numeric extras are fixed values sent through the application context.
        Duel duel = activity.duel;
        Context context = AppHolder.getApp();
        Intent intent = new Intent("example.action.REFRESH");
        intent.putExtra("example.extra.ACTION", 1);
        intent.putExtra("example.extra.DUEL_ID", duel.id);
        intent.putExtra("example.extra.PAYLOAD", 3);
        context.sendBroadcast(intent);
        return Unit.INSTANCE;
    }
}
