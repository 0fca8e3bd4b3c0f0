/*
 * An empty interface; implementers take on no members through it.
 */
package unnamed;

public interface DisplayTarget {
}
