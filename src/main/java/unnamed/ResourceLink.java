/*
 * Link target subtype that declares no members of its own.
 */
package unnamed;

public interface ResourceLink extends LinkTarget {
}
