/*
 * Sizes the debugger window as half the root's screen width less 10, by its height less 80; a 1920
 * x 1080 root gives 950 x 1000.
 */
package unnamed;

import com.drarovan.base.geom.Size;

class WidgetPositionProvider implements WindowSizeProvider {
	@Override
	public Size computeSize(final TopLevelWidgetState root) {
		final ScreenBounds size = root.getScreenBounds();
		return new Size(size.getWidth() / 2 - 10, size.getHeight() - 80);
	}
}
