/*
 * Immutable offset and length pair, both asserted non-negative. Offset 3 with length 2 prints as
 * TextRange[3, 2].
 */
package com.drarovan.windowing_system;

import static unnamed.Asserts.holds;

public final class TextRange
{
	public TextRange(int offset, int length)
	{
		assert holds(offset >= 0);
		assert holds(length >= 0);

		mOffset = offset;
		mLength = length;
	}

	public int getOffset()
	{
		return mOffset;
	}

	public int getLength()
	{
		return mLength;
	}

	@Override
	public String toString()
	{
		return "TextRange[" + mOffset + ", " + mLength + ']';
	}

	private final int mOffset;
	private final int mLength;
}
