/*
 * Text that an input connection edits. It supplies selection and caret rectangles, takes set or
 * replaced text inside batch edits, and commits its text when Display ends input.
 */
package com.drarovan.windowing_system;

import com.drarovan.base.geom.LongRect;

public interface TextInputTarget
{
	TopLevelWindowHandle getTopLevelWindow();

	boolean isEditable();
	TextRange getSelection();

	void setText(String text);
	void replaceText(String text, int selectionStart, int selectionEnd, int newCursorPosition);
	void beginBatchEdit();
	int endBatchEdit();

	default boolean isComposing()
	{
		return false;
	}

	LongRect getCaretRect(int cursorChar);
	void commitText();
}
