/*
 * Canvas that can report being maximized, create graphics output for a callback, and update its
 * shape.
 */
package com.drarovan.windowing_system;

import com.drarovan.graphics.Canvas;
import com.drarovan.graphics.ContextFactory;

import java.util.List;
import java.util.function.Consumer;

public interface ShellWindow extends Canvas
{
	boolean isMaximized();

	ContextFactory createGraphicsOutput(Consumer callback);

	void updateShape(List shape, boolean invalid);
}
