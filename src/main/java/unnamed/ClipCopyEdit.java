/*
 * An empty interface that declares no members.
 */
package unnamed;

public interface ClipCopyEdit {
}
