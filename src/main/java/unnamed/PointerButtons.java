package unnamed;

/**
 * Pointer button indices; DEFAULT stands for no particular button.
 */
public final class PointerButtons
{
	public static final int DEFAULT = -1;

	private PointerButtons()
	{
	}
}
