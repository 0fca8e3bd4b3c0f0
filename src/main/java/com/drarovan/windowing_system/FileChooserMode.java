package com.drarovan.windowing_system;

/**
 * The selection modes a file chooser takes.
 */
public interface FileChooserMode
{
	FileSelectionMode FILE_OR_DIRECTORY = FileSelectionMode.FILE_OR_DIRECTORY;

	FileSelectionMode FILE_ONLY = FileSelectionMode.FILE_ONLY;

	FileSelectionMode DIRECTORY_ONLY = FileSelectionMode.DIRECTORY_ONLY;
}
