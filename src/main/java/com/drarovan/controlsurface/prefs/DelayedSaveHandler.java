package com.drarovan.controlsurface.prefs;

import static unnamed.Checks.check;

import java.util.TimerTask;

import com.drarovan.flt.app.Application;

/**
 * Schedules flushing of the preferences and tracks the state of a running flush. A flush that has not finished
 * within 10 seconds times out; if no further change was requested by then, flushing stays deferred until the next
 * change request.
 */
class DelayedSaveHandler {

	/**
	 * The object whose preferences are flushed.
	 */
	private final AudioDeviceManager source;

	/**
	 * Task handle for the flush timeout.
	 */
	private TimerTask pendingTask;

	/**
	 * Indicates whether a flush is currently running.
	 */
	private boolean flushing;

	/**
	 * Indicates whether a save was requested since the last flush started.
	 */
	private boolean dirty;

	/**
	 * Indicates whether flushing is deferred after a timed out flush.
	 */
	private boolean deferred;

	/**
	 * Handle held while flushing is deferred.
	 */
	private EngineThreadHungError deferredHandle;


	DelayedSaveHandler(final AudioDeviceManager source) {
		this.source = source;
	}

	/**
	 * Schedules a flush of the preferences.
	 */
	public void scheduleFlush() {
		assert check(source.isOwnerThread());
		assert check(source.needsFlush());
		// The source is checked again when the task runs, because a flush may already have
		// happened between scheduling and execution; then no flush starts.
		Application.getScheduler().asyncExec(() -> {
			if (source.needsFlush()) {
				startFlush();
			}
		});
	}

	/**
	 * Completes the flush operation and cleans up the timeout and any deferral.
	 */
	public void finishFlush() {
		assert check(source.isOwnerThread());
		assert check(!source.needsFlush());

		// The timeout is cancelled before flushing is cleared, so onFlushTimeout cannot fire for a
		// flush that already finished.
		cancelPendingFlush();

		flushing = false;

		if (deferred) {
			endDeferral();
		}

		dirty = false;
	}

	/**
	 * Starts a flush by handing a callback to the source and arming the timeout.
	 */
	private void startFlush() {
		assert check(!flushing);
		assert check(source.isOwnerThread());
		assert check(source.needsFlush());
		assert check(pendingTask == null);

		flushing = true;
		// Dirty is cleared at the start, so any save requested during this flush is seen by the
		// timeout as a reason to retry.
		dirty = false;

		source.enqueueCallback(new ForwardingCallback(this));

		// If finishFlush has not run after 10,000 ms, onFlushTimeout decides between retrying and
		// deferring.
		pendingTask = Application.getScheduler().schedule(this::onFlushTimeout, 10_000);
	}

	/**
	 * Marks that a save was requested. If flushing was deferred, the deferral ends and a flush starts when the
	 * source still needs one.
	 */
	final void requestSave() {
		assert check(source.isOwnerThread());
		// Callers must not request a second save before the running or timed-out flush consumes
		// the first.
		assert check(!dirty);

		dirty = true;

		if (deferred) {
			endDeferral();

			if (source.needsFlush()) {
				startFlush();
			}
		}
	}

	/**
	 * Called when a flush has not finished within the timeout.
	 */
	private void onFlushTimeout() {
		assert check(source.isOwnerThread());
		assert check(flushing);

		pendingTask = null;
		flushing = false;

		// Nothing more to do when the source no longer needs a flush; no deferral is entered.
		if (!source.needsFlush()) {
			return;
		}

		// Without a new save request since this flush started, retrying would likely time out
		// again, so flushing waits for the next request instead.
		if (!dirty) {
			beginDeferral();
		} else {
			startFlush();
		}
	}

	/**
	 * Defers further flushing until the next save request.
	 */
	private void beginDeferral() {
		assert check(source.isOwnerThread());
		assert check(!deferred);
		assert check(deferredHandle == null);

		// Guard for when assertions are disabled, so a second deferral never replaces the held
		// handle.
		if (deferred) {
			return;
		}

		deferredHandle = new EngineThreadHungError();
		deferred = true;
	}

	/**
	 * Ends the deferral and releases its handle.
	 */
	private void endDeferral() {
		assert check(source.isOwnerThread());
		assert check(deferred);

		// Guard for when assertions are disabled; without it a null handle would be released.
		if (!deferred) {
			return;
		}

		deferred = false;
		assert check(deferredHandle != null);
		deferredHandle.release();
		deferredHandle = null;
	}

	/**
	 * Cancels the pending timeout task, if any.
	 */
	private void cancelPendingFlush() {
		if (pendingTask != null) {
			pendingTask.cancel();
			pendingTask = null;
		}
	}

}
