/*
 * A marker interface with no members; ByteSlice implements it.
 */
package unnamed;

public interface ByteView {
}
