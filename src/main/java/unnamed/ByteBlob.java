/*
 * Holds a long id and the caller's byte array, stored without copying.
 */
package unnamed;

public class ByteBlob implements IdentifiedItem
{
	private final long id;
	private final byte[] data;

	public ByteBlob(final long id, final byte[] data) {
		this.id = id;
		this.data = data;
	}
}
