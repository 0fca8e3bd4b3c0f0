package unnamed;

/**
 * The set of mouse buttons held down, one bit per button in the order of MouseButton.
 */
public final class ButtonState
{
	public static final ButtonState NONE = new ButtonState(0);

	public static ButtonState fromMask(int mask)
	{
		return mask == 0 ? NONE : new ButtonState(mask);
	}

	private ButtonState(int mask)
	{
		this.mask = mask;
	}

	public int getMask()
	{
		return mask;
	}

	public boolean contains(MouseButton button)
	{
		return (mask & (1 << button.ordinal())) != 0;
	}

	public boolean isDown(MouseButton button)
	{
		return contains(button);
	}

	public boolean isEmpty()
	{
		return mask == 0;
	}

	/** Whether any button is held down. */
	public boolean isButtonDown()
	{
		return mask != 0;
	}

	@Override
	public boolean equals(Object other)
	{
		return other instanceof ButtonState && ((ButtonState) other).mask == mask;
	}

	@Override
	public int hashCode()
	{
		return mask;
	}

	private final int mask;
}
