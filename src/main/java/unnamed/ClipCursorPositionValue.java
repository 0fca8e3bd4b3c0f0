package unnamed;

/**
 * A cursor position that stands on one clip: the arranger's cursor moves from clip to clip
 * through it (see {@link ClipCursorPosition#forClip(Object)}).
 */
public class ClipCursorPositionValue extends PositionValue implements ClipCursorPosition
{
	private final Object clip;

	protected ClipCursorPositionValue(final Object clip)
	{
		this.clip = clip;
	}

	@Override
	public Object getClip()
	{
		return clip;
	}

	/** Two positions are the same when they stand on the same clip. */
	@Override
	public boolean equals(final Object other)
	{
		return other instanceof ClipCursorPositionValue && ((ClipCursorPositionValue) other).clip == clip;
	}

	@Override
	public int hashCode()
	{
		return System.identityHashCode(clip);
	}
}
