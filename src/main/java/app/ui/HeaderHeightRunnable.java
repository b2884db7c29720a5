package app.ui;

import android.view.View;

import lanmetor.tool.mycard.main.MainActivity;

/**
 * Copies the header's current height into the activity view model's count. Before layout
 * getHeight() returns 0, so this has to run after the header is measured.
 */
public final class HeaderHeightRunnable implements Runnable {

    /**
     * The Header.
     */
    public final View header;

    /**
     * The Activity.
     */
    public final MainActivity activity;

    /**
     * Instantiates a new Header height runnable.
     *
     * @param header   The Header.
     * @param activity The Activity.
     */
    public HeaderHeightRunnable(View header, MainActivity activity) {
        this.header = header;
        this.activity = activity;
    }

    @Override
    public final void run() {
        View view = header;
        MainActivity mainActivity = activity;
        mainActivity.getViewModel().navigationBarHeight.setValue(view.getHeight());
    }
}
