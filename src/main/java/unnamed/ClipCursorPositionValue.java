package unnamed;

/**
 * A cursor position that stands on one clip: the arranger's cursor moves from clip to clip
 * through it (see {@link ClipCursorPosition#forClip(Object)}).
 */
public class ClipCursorPositionValue extends TargetPositionValue<Object> implements ClipCursorPosition
{
	protected ClipCursorPositionValue(final Object clip)
	{
		super(clip);
	}

	@Override
	public Object getClip()
	{
		return target;
	}
}
