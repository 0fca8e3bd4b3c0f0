/*
 * Clipboard whose setContents also notifies the display of each change.
 */
package com.drarovan.windowing_system;

import unnamed.Clipboard;
import unnamed.ClipboardChangedEvent;
import unnamed.Debug;
import unnamed.DisplayClipboard;

/**
 * Clipboard that posts a change event to its display whenever its contents
 * are set.
 */
class SelectionTrackingClipboard extends DisplayClipboard {

	public SelectionTrackingClipboard(final Display display) {
		super(display);
	}

	@Override
	public void setContents(final Clipboard clipboard) {
		assert Debug.check( clipboard != null );
		// Holding the lock means concurrent setters cannot interleave between reading the old
		// contents and storing the new ones.
		synchronized (this) {
			final Clipboard oldClip = getContents();
			super.setContents(clipboard);
			final Display display = getDisplay();
			// The new clipboard itself is posted only when valid and non-empty, but the change
			// event is posted every time.
			if (clipboard.isValid() && !clipboard.isEmpty())
				display.postEvent(clipboard);
			display.post(new ClipboardChangedEvent(
					display, oldClip, clipboard));
		}
	}

}
