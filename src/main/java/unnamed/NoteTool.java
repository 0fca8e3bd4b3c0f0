/*
 * A marker type with no members; implementers take on no methods.
 */
package unnamed;

public interface NoteTool {
}
