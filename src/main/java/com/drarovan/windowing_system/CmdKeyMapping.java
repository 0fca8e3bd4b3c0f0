/*
 * Key mapping labelled "Cmd" that assigns fixed modifier points to the primary, secondary, delete,
 * undo and redo roles. It matches mouse presses on the selection button at the origin point, or on
 * the menu button.
 */
package com.drarovan.windowing_system;

import unnamed.DragPoint;
import unnamed.InputEvent;
import unnamed.MouseButton;
import unnamed.MousePressedEvent;

class CmdKeyMapping extends KeyMapping
{
	@Override
	public DragPoint getPrimaryKey()
	{
		return DragPoint.CTRL;
	}

	@Override
	public DragPoint getSecondaryKey()
	{
		return DragPoint.SHIFT;
	}

	@Override
	public DragPoint getDeleteKey()
	{
		return DragPoint.ALT;
	}

	@Override
	public DragPoint getUndoKey()
	{
		return DragPoint.CTRL;
	}

	@Override
	public DragPoint getRedoKey()
	{
		return DragPoint.META;
	}

	@Override
	public DragPoint getModifier()
	{
		return cmdModifier;
	}

	@Override
	public boolean matches(InputEvent be)
	{
		// Because && binds tighter than ||, the menu-button case needs no point check, but both
		// cases require a MousePressedEvent.
		return be instanceof MousePressedEvent
			&& (be.getButton() == MouseButton.SELECTION && be.getPoint() == DragPoint.ORIGIN || be.getButton() == MouseButton.MENU)
		;
	}

	@Override
	public String getLabel()
	{
		return "Cmd";
	}

	/**
	 * Built once from mask 15 and returned by every getModifier call.
	 */
	private final DragPoint cmdModifier = DragPoint.fromMask(15);
}
