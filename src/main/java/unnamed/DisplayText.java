package unnamed;

/**
 * A text shown to the user (a label, title or description); its value is the text as displayed.
 */
public interface DisplayText {
	Object getValue();
}
