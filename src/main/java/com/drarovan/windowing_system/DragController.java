package com.drarovan.windowing_system;

import java.util.Set;

import unnamed.ClipboardPayload;
import unnamed.DisplayTask;
import unnamed.DragEnterEvent;
import unnamed.DragOverEvent;
import unnamed.DropEvent;
import unnamed.MouseButton;
import unnamed.PenFlag;
import unnamed.PointerButtons;
import unnamed.PointerInputEvent;
import unnamed.PointerReleasedEvent;
import unnamed.PointerType;
import unnamed.PointerUpdateEvent;

/**
 * Provides drag'n'drop functionality for custom widgets.
 *
 * After a drag has been started with {@link #beginDrag}, pointer events are
 * forwarded to {@link #tryBeginDrag} and {@link #tryDrop}, which turn them
 * into drag and drop events. Subclasses decide how these events are
 * dispatched.
 */
public abstract class DragController {

	/** Used to post actual events. */
	protected abstract void dispatchEvent(final DisplayTask action);

	/**
	 * Starts a drag action.
	 * 
	 * After that, the listener will only decide about the drop command.
	 * Only pointer events of the given button take part in the drag.
	 */
	public void beginDrag(final DropListener listener, final ClipboardPayload data,
			final int modifierFlags) {
		this.listener = listener;
		source = data;
		active = true;
		started = false;
		button = modifierFlags;
	}

	/**
	 * Tries to handle a pointer event if a drag action is currently taking
	 * place.
	 * 
	 * @return true if the drag action continues, false if the handler has to
	 *         handle it
	 */
	public boolean tryBeginDrag(final PointerInputEvent ev) {
		final boolean pointerMovement = ev.getButtonState().isDown(
				MouseButton.SELECTION) ||
				ev instanceof PointerUpdateEvent;
		// The drag is ignored unless it is active, the pointer is moving or the selection button
		// is down, and the button index matches the one given to beginDrag.
		if (!active || !pointerMovement ||
				ev.getButtonIndex() != button)
			return false;
		// The enter event is sent once, on the first qualifying event after beginDrag.
		if (!started) {
			dispatchEvent(new DragEnterEvent(ev, source));
			started = true;
		}
		// The copy modifier or a pen barrel button requests COPY; otherwise the action is DEFAULT.
		boolean copyRequested = ev.getModifiers().isCopyModifierDown();
		if (ev instanceof PointerUpdateEvent) {
			final PointerUpdateEvent pue = (PointerUpdateEvent) ev;
			if (pue.getPointerType() == PointerType.PEN) {
				final Set penFlags = pue.getPenFlags();
				if (penFlags.contains(PenFlag.BARREL))
					copyRequested = true;
			}
		}
		final DropAction action = copyRequested ? DropAction.COPY
				: DropAction.DEFAULT;
		dispatchEvent(new DragOverEvent(ev, source, action));
		return true;
	}

	/**
	 * Tries to handle a pointer event if a drag action is currently taking
	 * place and processes it as a drop. On success the drop listener is
	 * notified and the drag controller is reset.
	 * 
	 * @return true if the drop succeeded and the drag action has finished.
	 *         false if the event does not signal a drop.
	 */
	public boolean tryDrop(final PointerInputEvent ev) {
		// Unlike tryBeginDrag, any event with the matching button ends the drag, whatever its
		// type.
		if (!active || ev.getButtonIndex() != button)
			return false;
		boolean copyRequested = ev.getModifiers().isCopyModifierDown();
		if (ev instanceof PointerReleasedEvent) {
			final PointerReleasedEvent pue = (PointerReleasedEvent) ev;
			if (pue.getPointerType() == PointerType.PEN) {
				final Set penFlags = pue.getPenFlags();
				if (penFlags.contains(PenFlag.BARREL))
					copyRequested = true;
			}
		}
		final DropAction action = copyRequested ? DropAction.COPY
				: DropAction.DEFAULT;
		// The drop event is posted before the listener runnable, so consumers see it first.
		dispatchEvent(new DropEvent(ev, source, action));
		finishDrag(action);
		return true;
	}

	private void finishDrag(final DropAction action) {
		// The listener and payload are captured before reset clears the fields, so the queued
		// runnable still receives them.
		final DropListener l = listener;
		final ClipboardPayload d = source;
		dispatchEvent(new DropRunnable(this, l, d, action));
		reset();
	}

	private void reset() {
		active = false;
		listener = null;
		source = null;
		started = false;
	}

	private boolean active = false;
	private boolean started = false;
	private DropListener listener;
	private ClipboardPayload source;
	private int button = PointerButtons.DEFAULT;
}
