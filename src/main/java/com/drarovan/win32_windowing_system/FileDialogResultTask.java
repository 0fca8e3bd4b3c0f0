/*
 * Runnable that turns an array of path strings into File objects, keeping their order, and hands
 * the list to the dialog's accept method. An empty array yields an empty list.
 */
package com.drarovan.win32_windowing_system;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

class FileDialogResultTask implements Runnable {
	FileDialogResultTask(Win32FileDialog win32FileDialog, String[] result) {
		dialog = win32FileDialog;
		paths = result;
	}

	@Override
	public void run() {
		List files = new ArrayList(paths.length);

		for (String path : paths) {
			files.add(new File(path));
		}

		dialog.accept(files);
	}

	final String[] paths;
	final Win32FileDialog dialog;
}
