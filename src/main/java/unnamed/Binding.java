/*
 * Exposes a root, display name and target, plus remove(); Binding2 narrows the target to
 * AbstractTrack.
 */
package unnamed;

public interface Binding {
    Object getRoot();

    String getDisplayName();

    Object getTarget();

    void remove();
}
