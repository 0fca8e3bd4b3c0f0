/*
 * Link to a text input target; it is told about cursor and screen-area changes and about
 * composition cancels.
 */
package com.drarovan.windowing_system;

public interface TextInputConnection
{
	TextInputTarget getTextInputTarget();

	void cursorPositionChanged();
	void areaOnScreenChanged();
	void cancelComposition();
}
