// Stand-in for the Xamarin.Android runtime's interface through which its garbage collector keeps
// references on a Java peer.
package mono.android;

public interface IGCUserPeer {
    void monodroidAddReference(Object o);

    void monodroidClearReferences();
}
