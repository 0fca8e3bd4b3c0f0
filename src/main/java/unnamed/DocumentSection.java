/*
 * A member-less marker interface; implementers take on no methods.
 */
package unnamed;

public interface DocumentSection {
}
