package unnamed;

/**
 * A top-level window of the program as the developer menus handle it: its scale, its size and
 * the graphics device it is drawn with.
 */
public interface FrameWindow {
	/**
	 * Sets the scale the window draws at, in quarter steps (4 is 100%).
	 */
	void setScaleFactor(int scale4);

	void setSize(int width, int height);

	GraphicsDevice getGraphicsDevice();

	/**
	 * The switch that monitors this window's own paint interval, as the developer monitor menu
	 * toggles it.
	 */
	BoolValue monitorWindowPaintInterval();
}
