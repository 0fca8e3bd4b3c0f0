/*
 * Abstract back buffer for a Win32 top-level window. It keeps a current size inside a maximum size
 * that is fixed at construction. Subclasses supply region updates, bounds and closing, and
 * getGraphics simply returns the ContextSource context.
 */
package com.drarovan.win32_windowing_system;

import java.util.List;

import com.drarovan.graphics.ContextSource;
import com.drarovan.graphics.GraphicsContext;
import unnamed.Check;

abstract class BackBuffer implements ContextSource {
	public final int getMaxWidth() {
		return maxWidth;
	}

	public final int getMaxHeight() {
		return maxHeight;
	}

	public final int getWidth() {
		return width;
	}

	public final int getHeight() {
		return height;
	}

	/**
	 * Callers must keep each dimension between 0 and its maximum; these limits are checked only by
	 * the assertions.
	 */
	final void setSize(int width, int height) {
		assert Check.require(width >= 0);
		assert Check.require(width <= maxWidth);
		assert Check.require(height >= 0);
		assert Check.require(height <= maxHeight);

		this.width = width;
		this.height = height;
	}

	public abstract void updateRegions(List clip, boolean partialUpdate);
	public abstract void setBounds(int x, int y, int width, int height);
	public abstract void close();

	public final GraphicsContext getGraphics() {
		return getContext();
	}

	protected BackBuffer(Win32TopLevelWindowHandle window) {
		this.handle = window;
		width = handle.getWidth2();
		height = handle.getHeight2();

		// Titled windows get headroom: each maximum is rounded past the next multiple of 16. Width
		// 100 gives 16 * (1 + 6) = 112, and width 96 also gives 112, so the maximum always exceeds
		// the size.
		if (handle instanceof Win32TitledWindowHandle) {
			maxWidth = 16 * (1 + width / 16);
			maxHeight = 16 * (1 + height / 16);
		} else {
			// Other windows get exactly their size, but at least 1, so a zero-sized window still
			// has a nonzero maximum.
			maxHeight = Math.max(1, height);
			maxWidth = Math.max(1, width);
		}

		assert Check.check(width <= maxWidth);
		assert Check.check(height <= maxHeight);
	}

	protected final Win32TopLevelWindowHandle handle;
	protected final int maxWidth;
	protected final int maxHeight;
	protected int width;
	protected int height;
}
