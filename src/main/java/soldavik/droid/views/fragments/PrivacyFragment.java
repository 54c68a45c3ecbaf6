/*
 * Java peer for a managed fragment that both builds and tears down its view on the managed side.
 * Class loading registers two native methods, and construction activates the managed object.
 * Android's onCreateView and onDestroyView are then forwarded to the managed handlers as the
 * fragment lifecycle calls them.
 */
package soldavik.droid.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import md56534843254f3328189acf6b9126683ad.MvxFragment_1;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class PrivacyFragment extends MvxFragment_1 implements IGCUserPeer {
    public static final String __md_methods;
    private ArrayList refList;

    // Registers the managed overrides that back the native methods below.
    static {
        // Two newline-terminated entries: n_onCreateView, which returns a View, and
        // n_onDestroyView, which takes nothing and returns void (()V).
        __md_methods = "n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\nn_onDestroyView:()V:GetOnDestroyViewHandler\n";
        mono.android.Runtime.register("SoldaVik.Droid.Views.Fragments.PrivacyFragment, SoldaVik.Droid",
                PrivacyFragment.class, __md_methods);
    }

    public PrivacyFragment() {
        if (getClass() == PrivacyFragment.class) {
            TypeManager.Activate("SoldaVik.Droid.Views.Fragments.PrivacyFragment, SoldaVik.Droid", "", this,
                    new Object[0]);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        return n_onCreateView(inflater, group, bundle);
    }

    @Override
    public void onDestroyView() {
        // super.onDestroyView is not called here; the Java side leaves the whole step to the
        // managed handler.
        n_onDestroyView();
    }

    @Override
    public void monodroidAddReference(Object o) {
        // Objects added here stay strongly reachable from this peer until monodroidClearReferences
        // runs; adding the same object twice stores it twice.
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
