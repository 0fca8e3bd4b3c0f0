/*
 * Declares an empty interface that asks nothing of the classes that implement it.
 */
package unnamed;

public interface EditorTarget {
}
