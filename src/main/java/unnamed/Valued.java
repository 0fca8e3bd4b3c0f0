package unnamed;

/**
 * Something that holds a value and hands it out as a plain object.
 */
public interface Valued {
	Object getValueAsObject();
}
