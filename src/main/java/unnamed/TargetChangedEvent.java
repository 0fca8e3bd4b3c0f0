/*
 * An event that tells listeners only which object sent it.
 */
package unnamed;

public interface TargetChangedEvent {
    Object getSource();
}
