/*
 * Has no members, so it works only as a type to implement.
 */
package unnamed;

public interface StyleEntry {
}
