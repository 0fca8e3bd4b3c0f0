package unnamed;

/**
 * The category a native component type belongs to.
 */
public enum ComponentCategory {
	/** Components that hold clips. */
	CLIPS
}
