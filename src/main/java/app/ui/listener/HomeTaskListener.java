/*
 * Logs the outcome of a Void task started from HomeActivity under a debug tag. It takes no other
 * action on success or failure, and it only stores the activity reference.
 */
package app.ui.listener;

import android.util.Log;

import com.braronor.setcallertune.ui.HomeActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class HomeTaskListener implements OnCompleteListener<Void> {
    public final HomeActivity activity;

    public HomeTaskListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Void> task) {
        // Logs "Success" when the task succeeded and "Fail" otherwise.
        Log.d("Facebook logggg", !task.isSuccessful() ? "Fail" : "Success");
    }
}
