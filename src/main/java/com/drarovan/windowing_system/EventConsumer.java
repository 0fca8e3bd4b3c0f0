/*
 * Receiver of display tasks that also reports a consumes flag.
 */
package com.drarovan.windowing_system;

import unnamed.DisplayTask;

public interface EventConsumer {

	public void handle(final DisplayTask action);

	public boolean consumes();
}
