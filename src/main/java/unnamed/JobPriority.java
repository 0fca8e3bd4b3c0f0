/*
 * An interface with no members, so implementers have nothing to provide.
 */
package unnamed;

public interface JobPriority {
}
