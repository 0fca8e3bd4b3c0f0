/*
 * Event source that keeps at most one QueuedEvent posted to its display at a time. enqueue creates
 * and posts a new event only when none exists yet or the last one is no longer IN_QUEUE, so
 * repeated calls collapse into one.
 */
package com.drarovan.windowing_system;

import unnamed.QueuedEvent;
import unnamed.QueueState;

public abstract class QueuedEventSource
{
	public Display getDisplay()
	{
		return display;
	}

	protected final void enqueue()
	{
		QueuedEvent event = null;

		if (pendingEvent == null || pendingEvent.getState() != QueueState.IN_QUEUE) {
			event = new QueuedEvent(this);
			pendingEvent = event;
		}

		if (event != null)
			display.post(event);
	}

	protected QueuedEventSource(Display display)
	{
		this.display = display;
	}

	private final Display display;
	private QueuedEvent pendingEvent;
}
