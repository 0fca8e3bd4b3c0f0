package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The application's open windows: each shows one open document, and a document's window is found
 * by the document's window-side wrapper.
 */
public class WindowManager {
	private final List<MainWindow> windows = new ArrayList<>();

	/**
	 * Adds the window to the open ones; null is no window.
	 */
	public void add(final MainWindow window) {
		if (window != null && !windows.contains(window)) {
			windows.add(window);
		}
	}

	public void remove(final MainWindow window) {
		windows.remove(window);
	}

	/**
	 * The open window that shows the document, or null when none does.
	 */
	public MainWindow getWindow(final TrackRef document) {
		for (final MainWindow window : windows) {
			if (window.getProject() == document) {
				return window;
			}
		}
		return null;
	}
}
