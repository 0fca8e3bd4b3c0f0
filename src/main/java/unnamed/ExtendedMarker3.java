/*
 * Marker interface that adds nothing to ExtendedMarker; implementing it only tags the type.
 */
package unnamed;

public interface ExtendedMarker3 extends ExtendedMarker {
}
