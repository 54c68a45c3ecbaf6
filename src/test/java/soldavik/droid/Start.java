// The app's start, with Robolectric as its host: what a phone's launcher and the view presenter do.
package soldavik.droid;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import soldavik.droid.views.fragments.AboutFragment;
import soldavik.droid.views.fragments.LegalFragment;
import soldavik.droid.views.fragments.PrivacyFragment;
import soldavik.droid.views.fragments.TapFragment;
import soldavik.droid.views.fragments.ZXingScannerFragment;

/**
 * Builds the launcher activity and drives it through create, start and resume. It then adds and
 * removes each class in FRAGMENTS on that activity in turn, printing the state each reaches, and
 * finally pauses, stops and destroys the activity. launch and commit are static and
 * package-visible so other tests can reuse the same startup and fragment steps.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    /**
     * Tests create each class through getConstructor().newInstance(), so each needs a public
     * no-argument constructor; the list order is the order fragments are exercised.
     */
    static final List<Class<? extends Fragment>> FRAGMENTS = List.of(AboutFragment.class, LegalFragment.class,
            PrivacyFragment.class, TapFragment.class, ZXingScannerFragment.class);

    // Resolves the launcher activity of the app's package and builds it from that intent.
    static ActivityController<? extends FragmentActivity> launch() throws ClassNotFoundException {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        // resolveActivity returns null when no launcher activity matches the package, so this line
        // would throw NullPointerException in that case.
        ActivityInfo info = app.getPackageManager().resolveActivity(intent, 0).activityInfo;
        // Class.forName fails with ClassNotFoundException for an unloadable name, and asSubclass
        // throws ClassCastException if the activity is not a FragmentActivity; setClassName makes
        // the intent explicit.
        return Robolectric.buildActivity(Class.forName(info.name).asSubclass(FragmentActivity.class),
                intent.setClassName(app, info.name));
    }

    /**
     * With show true the fragment is added into the window's content container,
     * android.R.id.content; with show false that same instance is removed.
     */
    static void commit(FragmentActivity activity, boolean show, Fragment fragment) {
        FragmentManager manager = activity.getSupportFragmentManager();
        if (show) {
            manager.beginTransaction().add(android.R.id.content, fragment).commit();
        } else {
            manager.beginTransaction().remove(fragment).commit();
        }
        // Runs the committed transaction now instead of scheduling it, so isResumed and isAdded
        // can be read right after commit returns.
        manager.executePendingTransactions();
    }

    private static void report(Object view, String state) {
        System.out.println(view.getClass().getSimpleName() + " " + state);
    }

    @Test
    public void start() throws Exception {
        // A fragment added to an already resumed activity is itself moved up to resumed, which the
        // loop below reports.
        ActivityController<? extends FragmentActivity> controller = launch().create().start().resume();
        FragmentActivity activity = controller.get();
        report(activity, activity.isResumed() ? "resumed" : "not resumed");
        for (Class<? extends Fragment> type : FRAGMENTS) {
            Fragment fragment = type.getConstructor().newInstance();
            commit(activity, true, fragment);
            report(fragment, fragment.isResumed() ? "resumed" : "not resumed");
            commit(activity, false, fragment);
            report(fragment, fragment.isAdded() ? "still added" : "removed");
        }
        // The controller moves one lifecycle step per call, so pause must come before stop and
        // destroy.
        controller.pause();
        report(activity, activity.isResumed() ? "not paused" : "paused");
        controller.stop().destroy();
        report(activity, activity.isDestroyed() ? "destroyed" : "not destroyed");
    }
}
