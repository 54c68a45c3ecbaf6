/*
 * Java peer of a managed activity. Loading the class registers its native onCreate with the Mono
 * runtime, construction creates the matching managed object, and Android's onCreate is passed
 * straight across to it.
 */
package soldavik.droid.views;

import android.os.Bundle;

import java.util.ArrayList;

import md5716162e2cd7f7ce01364d7c5d961f40b.MvxAppCompatActivity_1;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class WelcomeActivity extends MvxAppCompatActivity_1 implements IGCUserPeer {
    public static final String __md_methods;
    private ArrayList refList;

    // Registers the managed overrides that back the native methods below.
    static {
        // Each line is one entry in the form name:JNI signature:handler. Here
        // (Landroid/os/Bundle;)V means one Bundle argument and a void return.
        __md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n";
        mono.android.Runtime.register("SoldaVik.Droid.Views.WelcomeActivity, SoldaVik.Droid",
                WelcomeActivity.class, __md_methods);
    }

    public WelcomeActivity() {
        // Only the exact type activates its managed peer here, so building a subclass does not
        // activate this type.
        if (getClass() == WelcomeActivity.class) {
            TypeManager.Activate("SoldaVik.Droid.Views.WelcomeActivity, SoldaVik.Droid", "", this,
                    new Object[0]);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        n_onCreate(bundle);
    }

    @Override
    public void monodroidAddReference(Object o) {
        // The list is created lazily on the first add and holds strong references, duplicates
        // included.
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

    private native void n_onCreate(Bundle bundle);
}
