/*
 * An enum with a single constant, FOLLOW_SYMLINKS.
 */
package unnamed;

public enum LinkOption {
	FOLLOW_SYMLINKS
}
