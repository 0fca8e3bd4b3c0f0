package unnamed;

/**
 * The kind of a section of a result shown to the user.
 */
public enum SectionType {
	INFORMATION
}
