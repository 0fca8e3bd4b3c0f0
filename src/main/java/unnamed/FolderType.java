/*
 * An enum whose only constant is SOUNDS, so values() has length one.
 */
package unnamed;

public enum FolderType {
    SOUNDS;
}
