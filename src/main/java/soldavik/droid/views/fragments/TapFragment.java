/*
 * Java peer of a managed fragment that forwards view creation and view destruction to managed
 * handlers. It extends a different imported base class than the other fragments. The static block
 * binds both natives, the constructor activates the managed instance only for the exact type, and
 * the reference list pins objects on behalf of the managed side.
 */
package soldavik.droid.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import md56534843254f3328189acf6b9126683ad.MvxFragment;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class TapFragment extends MvxFragment implements IGCUserPeer {
    public static final String __md_methods;
    private ArrayList refList;

    // Registers the managed overrides that back the native methods below.
    static {
        // There is one entry per overridden callback. A native declared below but missing from
        // this list would not be bound by this registration.
        __md_methods = "n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\nn_onDestroyView:()V:GetOnDestroyViewHandler\n";
        mono.android.Runtime.register("SoldaVik.Droid.Views.Fragments.TapFragment, SoldaVik.Droid",
                TapFragment.class, __md_methods);
    }

    public TapFragment() {
        if (getClass() == TapFragment.class) {
            TypeManager.Activate("SoldaVik.Droid.Views.Fragments.TapFragment, SoldaVik.Droid", "", this,
                    new Object[0]);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // Whatever the handler returns, including null, goes back to Android as the fragment's
        // view.
        return n_onCreateView(inflater, group, bundle);
    }

    @Override
    public void onDestroyView() {
        n_onDestroyView();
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

    private native void n_onDestroyView();
}
