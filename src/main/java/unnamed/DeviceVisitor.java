/*
 * A visitor whose single callback is handed a placeholder device.
 */
package unnamed;

public interface DeviceVisitor {
    void visit(PlaceholderDevice placeholderDevice);
}
