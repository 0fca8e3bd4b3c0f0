/*
 * Declares an empty interface; implementers take on no methods by implementing it.
 */
package unnamed;

public interface Entry {
}
