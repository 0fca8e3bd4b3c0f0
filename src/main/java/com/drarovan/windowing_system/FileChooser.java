package com.drarovan.windowing_system;

import java.io.File;

/**
 * Lets the user choose files or folders; the file dialog of a display is one.
 */
public interface FileChooser
{
	void setTitle(String title);

	void setMode(FileSelectionMode mode);

	void addListener(FileDialogListener listener);

	void show();

	boolean isCancelled();

	File getSelectedFile();
}
