/*
 * Opens one of three dialogs from the mine screen according to the action code. Action 0 opens the
 * match dialog when a game launcher can handle the game intent, action 1 opens the calculator, and
 * any other code opens the download dialog.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import app.obderio.CalculatorDialog;
import app.obderio.DownloadPrescriptsDialog;
import app.util.ToastUtils;
import app.core.AppHolder;
import lanmetor.tool.mycard.R;
import lanmetor.tool.mycard.main.MineFragment;

public final class MineClickListener implements View.OnClickListener {

    public final int action;

    public final MineFragment fragment;

    public MineClickListener(MineFragment mineFragment, int action) {
        this.action = action;
        this.fragment = mineFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                MineFragment mineFragment = this.fragment;
                // Only offer a match when a game launcher can handle it.
                if (new Intent("ygomobile.intent.action.GAME").resolveActivity(AppHolder.getApp().getPackageManager()) != null) {
                    new MatchDialog().show(mineFragment.getParentFragmentManager(), "match");
                } else {
                    ToastUtils.show(R.string.no_game_launcher_found);
                }
                return;
            }
            case 1: {
                MineFragment mineFragment = this.fragment;
                new CalculatorDialog().show(mineFragment.getParentFragmentManager(), "calculator");
                return;
            }
            default: {
                MineFragment mineFragment = this.fragment;
                new DownloadPrescriptsDialog().show(mineFragment.getParentFragmentManager(), "download");
                return;
            }
        }
    }
}
