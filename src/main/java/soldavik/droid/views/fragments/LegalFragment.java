/*
 * Java counterpart of a managed fragment that supplies its own view. Loading the class binds
 * n_onCreateView to a managed handler through Mono's runtime registration, and the constructor
 * creates the managed instance. onCreateView then passes the inflater, container and saved Bundle
 * across unchanged. Only view creation is forwarded; other lifecycle callbacks stay with the base
 * class.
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

public class LegalFragment extends MvxFragment_1 implements IGCUserPeer {
    public static final String __md_methods;
    private ArrayList refList;

    // Registers the managed overrides that back the native methods below.
    static {
        __md_methods = "n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\n";
        mono.android.Runtime.register("SoldaVik.Droid.Views.Fragments.LegalFragment, SoldaVik.Droid",
                LegalFragment.class, __md_methods);
    }

    public LegalFragment() {
        if (getClass() == LegalFragment.class) {
            // Activation uses an empty signature string with an empty argument array. The check on
            // the exact class keeps a subclass from activating this managed type.
            TypeManager.Activate("SoldaVik.Droid.Views.Fragments.LegalFragment, SoldaVik.Droid", "", this,
                    new Object[0]);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        return n_onCreateView(inflater, group, bundle);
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
        // Clearing keeps the list object and only drops its entries; if nothing was ever added, it
        // does nothing.
        if (refList != null) {
            refList.clear();
        }
    }

    private native View n_onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle);
}
