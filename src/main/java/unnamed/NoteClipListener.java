/*
 * Declares no members of its own beyond those of ClipHost.
 */
package unnamed;

public interface NoteClipListener extends ClipHost
{
}
