package unnamed;

/**
 * Texts looked up by key, such as the descriptions and keywords of the modules.
 */
public interface TextResource {

	/**
	 * The text of the key; a key the resource lacks gives null, or fails when the text is required.
	 */
	String lookup(String key, boolean required);
}
