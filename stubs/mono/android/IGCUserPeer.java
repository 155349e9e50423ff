// Stand-in for the Mono runtime's Java side (mono.android.IGCUserPeer), which ships with the
// Xamarin.Android host and is not part of this project.
package mono.android;

/** A Java peer whose references the managed garbage collector keeps and clears. */
public interface IGCUserPeer {
    void monodroidAddReference(Object obj);

    void monodroidClearReferences();
}
