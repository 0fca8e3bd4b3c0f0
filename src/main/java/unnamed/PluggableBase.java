/*
 * Interface declaring no members; it names a type without adding methods.
 */
package unnamed;

public interface PluggableBase {
}
