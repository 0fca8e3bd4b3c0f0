/*
 * Holds a rectangle fixed at construction; through ScreenLocation only its origin is reachable, so
 * width and height need this class.
 */
package unnamed;

/**
 * A rectangle on the screen: its origin and its size.
 */
public class ScreenBounds implements ScreenLocation
{
	private final int x;
	private final int y;
	private final int width;
	private final int height;

	/**
	 * Stores the values as given, with no check on sign or size.
	 */
	public ScreenBounds(final int x, final int y, final int width, final int height)
	{
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	@Override
	public int getX()
	{
		return this.x;
	}

	@Override
	public int getY()
	{
		return this.y;
	}

	public int getWidth()
	{
		return this.width;
	}

	public int getHeight()
	{
		return this.height;
	}
}
