/*
 * An empty interface: implementing it adds a type but no required methods.
 */
package unnamed;

public interface RegularNoteClip {
}
