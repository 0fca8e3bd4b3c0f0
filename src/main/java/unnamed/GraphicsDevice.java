package unnamed;

/**
 * The graphics device a window is drawn with; it can capture the frame it draws next, for
 * inspection in a graphics debugger.
 */
public interface GraphicsDevice {
	void captureFrame();
}
