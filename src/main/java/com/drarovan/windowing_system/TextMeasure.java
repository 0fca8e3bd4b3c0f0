/*
 * Named value whose width and height TextMetrics measures once from the name at construction.
 */
package com.drarovan.windowing_system;

import unnamed.TextMetrics;

public class TextMeasure extends NamedValue {
	public TextMeasure(String name) {
		super(name);
		width = TextMetrics.measureWidth(name);
		height = TextMetrics.measureHeight(name);
	}

	public double getWidth() {
		return width;
	}

	public double getHeight() {
		return height;
	}

	private final double width;
	private final double height;
}
