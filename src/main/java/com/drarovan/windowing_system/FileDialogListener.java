/*
 * Notified when a file dialog closes, and optionally when it opens.
 */
package com.drarovan.windowing_system;

public interface FileDialogListener
{
	default void onFileDialogOpened(FileDialog dialog)
	{

	}

	void fileDialogClosed(FileDialog dialog);
}
