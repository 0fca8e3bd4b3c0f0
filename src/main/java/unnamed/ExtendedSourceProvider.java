/*
 * Marker interface that adds no methods beyond ListenerMarker.
 */
package unnamed;

public interface ExtendedSourceProvider  extends ListenerMarker{
}
