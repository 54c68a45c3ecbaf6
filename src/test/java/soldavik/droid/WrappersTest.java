/*
 * Asserts, under Robolectric, what Start only prints. The launcher resolves to WelcomeActivity,
 * and a fragment in the content container survives recreation and is resumed again. Each fragment
 * in Start.FRAGMENTS resumes when added and is fully detached when removed. Each wrapper also
 * keeps and clears references in its private refList through IGCUserPeer.
 */
package soldavik.droid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import mono.android.IGCUserPeer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import soldavik.droid.views.WelcomeActivity;
import soldavik.droid.views.fragments.AboutFragment;
import soldavik.droid.views.fragments.ZXingScannerFragment;

@RunWith(RobolectricTestRunner.class)
public class WrappersTest {
    @Test
    public void launcherStartsWelcomeActivityAndRecreationRestoresItsFragment() throws Exception {
        ActivityController<? extends FragmentActivity> controller = Start.launch().create().start().resume();
        assertEquals(WelcomeActivity.class, controller.get().getClass());
        assertTrue(controller.get().isResumed());
        Start.commit(controller.get(), true, new AboutFragment());
        // recreate replaces the activity with a new instance rebuilt from saved state, so the
        // fragment is looked up again by container id rather than through the old reference.
        controller.recreate();
        Fragment restored = controller.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(restored instanceof AboutFragment);
        assertTrue(restored.isResumed());
    }

    @Test
    public void eachFragmentIsShownResumedAndRemoved() throws Exception {
        ActivityController<? extends FragmentActivity> controller = Start.launch().create().start().resume();
        for (Class<? extends Fragment> type : Start.FRAGMENTS) {
            Fragment fragment = type.getConstructor().newInstance();
            Start.commit(controller.get(), true, fragment);
            assertTrue(type.getSimpleName(), fragment.isResumed());
            // Only ZXingScannerFragment goes through an extra host pause and resume, checking that
            // its own resumed state follows the activity's.
            if (fragment instanceof ZXingScannerFragment) {
                controller.pause();
                assertFalse(fragment.isResumed());
                controller.resume();
                assertTrue(fragment.isResumed());
            }
            Start.commit(controller.get(), false, fragment);
            assertFalse(type.getSimpleName(), fragment.isAdded());
            // A null activity shows that the removed fragment is detached from its host, not just
            // hidden.
            assertNull(fragment.getActivity());
        }
    }

    @Test
    public void eachWrapperKeepsAndClearsItsReferences() throws Exception {
        List<IGCUserPeer> peers = new ArrayList<>();
        // The activity is only built, not created, since the reference methods need no lifecycle.
        peers.add((IGCUserPeer) Start.launch().get());
        for (Class<? extends Fragment> type : Start.FRAGMENTS) {
            peers.add((IGCUserPeer) type.getConstructor().newInstance());
        }
        Object first = new Object();
        Object second = new Object();
        for (IGCUserPeer peer : peers) {
            // getDeclaredField finds only fields declared on the concrete class itself, so each
            // wrapper must declare refList directly or NoSuchFieldException is thrown.
            Field refList = peer.getClass().getDeclaredField("refList");
            refList.setAccessible(true);
            peer.monodroidClearReferences();
            // Clearing before any add leaves refList null rather than creating an empty list.
            assertNull(refList.get(peer));
            peer.monodroidAddReference(first);
            peer.monodroidAddReference(second);
            // Adds keep insertion order, so first then second must compare equal to List.of(first,
            // second).
            assertEquals(List.of(first, second), refList.get(peer));
            peer.monodroidClearReferences();
            // Once a list exists, clearing empties it instead of setting it back to null.
            assertEquals(List.of(), refList.get(peer));
            peer.monodroidAddReference(first);
            assertEquals(List.of(first), refList.get(peer));
        }
    }
}
