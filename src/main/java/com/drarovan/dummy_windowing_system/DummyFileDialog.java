package com.drarovan.dummy_windowing_system;

import com.drarovan.windowing_system.Display;
import com.drarovan.windowing_system.FileDialog;

/**
 * File dialog of a display without a screen: nobody can choose a file, so once it has opened it
 * is cancelled on the event thread.
 */
class DummyFileDialog extends FileDialog
{
	DummyFileDialog(Display display)
	{
		super(display);
	}

	@Override
	protected void onShow()
	{
		getDisplay().postRunnable(this::cancel);
	}
}
