/*
 * Declares no members, so it serves only as a type to hold or check.
 */
package unnamed;

public interface ChainItem {
}
