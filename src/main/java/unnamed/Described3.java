/*
 * Marker interface extending Described; it declares no members of its own.
 */
package unnamed;

public interface Described3 extends Described {
}
