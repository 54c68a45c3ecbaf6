/*
 * Java peer of a managed fragment that extends the support-library Fragment directly. It forwards
 * three lifecycle callbacks to managed code: view creation, resume and pause. Loading the class
 * registers the three natives with the Mono runtime, and the constructor activates the managed
 * object. Android then drives onCreateView, onResume and onPause, and each is passed straight
 * across.
 */
package soldavik.droid.views.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class ZXingScannerFragment extends Fragment implements IGCUserPeer {
    public static final String __md_methods;
    private ArrayList refList;

    // Registers the managed overrides that back the native methods below.
    static {
        // The three entries run in the order onCreateView, onResume, onPause. The native
        // declarations below list pause before resume, which does not matter because binding goes
        // by name and signature.
        __md_methods = "n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\nn_onResume:()V:GetOnResumeHandler\nn_onPause:()V:GetOnPauseHandler\n";
        mono.android.Runtime.register("SoldaVik.Droid.Views.Fragments.ZXingScannerFragment, SoldaVik.Droid",
                ZXingScannerFragment.class, __md_methods);
    }

    public ZXingScannerFragment() {
        if (getClass() == ZXingScannerFragment.class) {
            TypeManager.Activate("SoldaVik.Droid.Views.Fragments.ZXingScannerFragment, SoldaVik.Droid", "",
                    this, new Object[0]);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        return n_onCreateView(inflater, group, bundle);
    }

    @Override
    public void onResume() {
        // Neither onResume nor onPause calls the super method on the Java side; that step rests
        // with the managed handler.
        n_onResume();
    }

    @Override
    public void onPause() {
        n_onPause();
    }

    @Override
    public void monodroidAddReference(Object o) {
        if (refList == null) {
            refList = new ArrayList<>();
        }
        refList.add(o);
    }

    @Override
    public void monodroidClearReferences() {
        if (refList != null) {
            refList.clear();
        }
    }

    private native View n_onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle);

    private native void n_onPause();

    private native void n_onResume();
}
