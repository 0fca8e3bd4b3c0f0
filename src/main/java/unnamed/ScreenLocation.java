package unnamed;

/**
 * A position on the screen, where a window is placed.
 */
public interface ScreenLocation
{
	int getX();

	int getY();
}
