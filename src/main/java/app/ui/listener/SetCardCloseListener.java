/*
 * Finishes the set-card activity when the view this listener is attached to is clicked, closing
 * that screen.
 */
package app.ui.listener;

import android.view.View;

import com.braronor.setcallertune.ui.SetCardActivity;

public class SetCardCloseListener implements View.OnClickListener {

    public final SetCardActivity activity;

    public SetCardCloseListener(SetCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
