/*
 * Declares no members; a class implementing it gains only the type.
 */
package unnamed;

public interface ResourceRef3 {
}
