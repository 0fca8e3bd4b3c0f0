/*
 * Declares an interface with no members, so any class may implement it as a plain marker type.
 */
package unnamed;

public interface LibraryMetadata {
}
