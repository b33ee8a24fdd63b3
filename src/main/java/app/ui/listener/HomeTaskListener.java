package app.ui.listener;

import android.util.Log;

import com.braronor.setcallertune.ui.HomeActivity;

public class HomeTaskListener implements d.g.b.a.k.c_2<Void> {
    public final HomeActivity activity;

    public HomeTaskListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(d.g.b.a.k.h<Void> task) {
        // Logs "Success" when task.e() is true and "Fail" otherwise.
        Log.d("Facebook logggg", !task.e() ? "Fail" : "Success");
    }
}
