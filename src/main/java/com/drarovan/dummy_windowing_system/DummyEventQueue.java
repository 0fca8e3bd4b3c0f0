package com.drarovan.dummy_windowing_system;

import com.drarovan.windowing_system.EventConsumer;

import java.util.ArrayDeque;
import java.util.Deque;

import unnamed.DisplayTask;

/**
 * Event consumer of a dummy display that was given none: tasks wait in a queue until the thread
 * that drives the display runs them; that thread counts as the event thread.
 */
class DummyEventQueue implements EventConsumer
{
	@Override
	public void handle(final DisplayTask action)
	{
		synchronized (queue) {
			queue.addLast(action);
		}
	}

	@Override
	public boolean consumes()
	{
		return eventThread == null || Thread.currentThread() == eventThread;
	}

	/**
	 * Runs the waiting tasks, also those that they post, on the calling thread, which becomes the
	 * event thread. Returns how many ran.
	 */
	int runPending()
	{
		eventThread = Thread.currentThread();
		int count = 0;

		while (true) {
			final DisplayTask task;

			synchronized (queue) {
				task = (DisplayTask) queue.pollFirst();
			}

			if (task == null)
				return count;

			task.dispatch();
			count++;
		}
	}

	boolean isEmpty()
	{
		synchronized (queue) {
			return queue.isEmpty();
		}
	}

	private final Deque queue = new ArrayDeque();
	private volatile Thread eventThread;
}
