/*
 * Java peer of a managed fragment whose view is built on the managed side. The static block
 * registers the native onCreateView and the constructor activates the managed object. Each Android
 * onCreateView call is then forwarded with its inflater, parent and saved state, and returns
 * whatever View the handler builds. Objects added as references stay held until they are cleared.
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

public class AboutFragment extends MvxFragment_1 implements IGCUserPeer {
    public static final String __md_methods;
    private ArrayList refList;

    // Registers the managed overrides that back the native methods below.
    static {
        __md_methods = "n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\n";
        mono.android.Runtime.register("SoldaVik.Droid.Views.Fragments.AboutFragment, SoldaVik.Droid",
                AboutFragment.class, __md_methods);
    }

    public AboutFragment() {
        if (getClass() == AboutFragment.class) {
            TypeManager.Activate("SoldaVik.Droid.Views.Fragments.AboutFragment, SoldaVik.Droid", "", this,
                    new Object[0]);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // The returned View comes only from the managed handler; nothing here calls super or
        // inflates a layout on the Java side.
        return n_onCreateView(inflater, group, bundle);
    }

    @Override
    public void monodroidAddReference(Object o) {
        // The list is allocated only when the first reference is added, so a peer that never holds
        // one carries no list.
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
}
