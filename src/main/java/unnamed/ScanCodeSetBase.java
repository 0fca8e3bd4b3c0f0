package unnamed;

/**
 * A set of int values, such as keyboard scan codes.
 */
public interface ScanCodeSetBase
{
	boolean add(int value);

	boolean contains(int value);

	boolean remove(int value);
}
