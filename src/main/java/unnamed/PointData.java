/*
 * Exposes a single property value, returned untyped as an Object.
 */
package unnamed;

public interface PointData {
    Object getValueProperty();
}
