/*
 * Declares no members, so code can only hold, pass or cast it.
 */
package unnamed;

public interface ModelUnit {
}
