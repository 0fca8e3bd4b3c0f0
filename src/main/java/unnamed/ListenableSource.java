/*
 * Marker interface that extends ControlMarker and declares no members.
 */
package unnamed;

public interface ListenableSource extends ControlMarker {
}
