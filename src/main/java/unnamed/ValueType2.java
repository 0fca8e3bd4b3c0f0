/*
 * Declares nothing and extends nothing, so it carries only a type name.
 */
package unnamed;

public interface ValueType2 {
}
