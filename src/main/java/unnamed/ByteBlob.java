package unnamed;

/**
 * Keeps the given array as is and exposes no accessor.
 */
public class ByteBlob implements IdentifiedItem
{
	private final byte[] data;

	public ByteBlob(final long id, final byte[] data) {
		super(id);
		this.data = data;
	}
}
