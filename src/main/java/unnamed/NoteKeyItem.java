/*
 * Declares an interface with no members, so implementing types gain only this type.
 */
package unnamed;

public interface NoteKeyItem {
}
