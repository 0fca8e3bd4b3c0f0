package com.drarovan.controlsurface.prefs;

import com.drarovan.flt.app.Application;

/**
 * Something that refreshes itself later rather than at once: asking for a refresh while one is
 * pending does nothing, so several changes lead to one refresh.
 */
public abstract class DeferredRefresher {
	/**
	 * The refresh asked for and not yet run, or null.
	 */
	Runnable pendingRefresh;

	public void scheduleRefresh() {
		if (pendingRefresh == null) {
			pendingRefresh = new ResetTask(this);
			Application.getScheduler().asyncExec(pendingRefresh);
		}
	}

	public boolean isRefreshPending() {
		return pendingRefresh != null;
	}

	protected abstract void refresh();
}
