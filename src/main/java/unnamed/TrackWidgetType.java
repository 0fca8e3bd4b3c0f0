/*
 * An empty interface: it declares no methods, constants or nested types.
 */
package unnamed;

public interface TrackWidgetType {
}
