package unnamed;

/**
 * A USB descriptor whose fields a matcher's expression can name (for example bInterfaceClass).
 */
public interface UsbDescriptorFields {
	/**
	 * Whether the descriptor has a field of that name.
	 */
	boolean hasField(String name);

	/**
	 * The value of the field; 0 for a name the descriptor doesn't have.
	 */
	int getField(String name);
}
