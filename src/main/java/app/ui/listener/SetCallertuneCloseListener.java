/*
 * Finishes the set-callertune activity when the view this listener is attached to is clicked,
 * closing that screen.
 */
package app.ui.listener;

import android.view.View;

import com.braronor.setcallertune.ui.SetCallertuneActivity;

public class SetCallertuneCloseListener implements View.OnClickListener {

    public final SetCallertuneActivity activity;

    public SetCallertuneCloseListener(SetCallertuneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
