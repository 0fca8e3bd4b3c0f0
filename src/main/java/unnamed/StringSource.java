/*
 * A marker interface with no members, so any class can implement it.
 */
package unnamed;

public interface StringSource {
}
