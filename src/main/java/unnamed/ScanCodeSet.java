package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * Hash set of int values, made for the expected number of values.
 */
public class ScanCodeSet implements ScanCodeSetBase
{
	public ScanCodeSet(int expectedSize)
	{
		values = new HashSet(Math.max(4, expectedSize * 2));
	}

	@Override
	public boolean add(int value)
	{
		return values.add(value);
	}

	@Override
	public boolean contains(int value)
	{
		return values.contains(value);
	}

	@Override
	public boolean remove(int value)
	{
		return values.remove(value);
	}

	private final Set values;
}
