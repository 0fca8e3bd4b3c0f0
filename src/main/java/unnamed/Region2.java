/*
 * A member-less interface; any class may implement it without further obligations.
 */
package unnamed;

public interface Region2 {
}
