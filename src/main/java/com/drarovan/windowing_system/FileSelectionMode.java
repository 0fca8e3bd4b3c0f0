/*
 * Lists three selection choices: files or directories, files only, or directories only.
 */
package com.drarovan.windowing_system;

public enum FileSelectionMode
{
	FILE_OR_DIRECTORY,
	FILE_ONLY,
	DIRECTORY_ONLY
}
