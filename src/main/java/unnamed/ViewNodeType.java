/*
 * Declares no members, so it serves only as a type for values.
 */
package unnamed;

public interface ViewNodeType {
}
