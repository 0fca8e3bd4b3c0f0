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

	/** A position on a clip takes no part in collisions: it accepts none. */
	@Override
	public boolean accepts(final Collision collision, final Resolution resolution)
	{
		return false;
	}

	/** A collision at a position on a clip is resolved the default way. */
	@Override
	public Resolution resolve(final Collision collision, final boolean flag)
	{
		return Resolution.DEFAULT;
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
