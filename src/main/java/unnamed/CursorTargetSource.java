/*
 * An empty interface: it requires nothing from the classes implementing it.
 */
package unnamed;

public interface CursorTargetSource {
}
