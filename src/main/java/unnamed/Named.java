package unnamed;

/**
 * Something with a name that may still be its default one.
 */
public interface Named {
	String getName();

	boolean isDefaultName();

	void setName(String name);
}
