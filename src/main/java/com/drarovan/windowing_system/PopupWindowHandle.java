/*
 * Top-level window handle that adds offset, anchor and bounds setters for popups.
 */
package com.drarovan.windowing_system;

public interface PopupWindowHandle extends TopLevelWindowHandle
{
	void setOffset(int x, int y);
	void setAnchor(int anchorPosition, int horizontalOffset);
	void setPopupBounds(int x, int y, int width, int height);
}
