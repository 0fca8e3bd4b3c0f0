/*
 * Turns the dialog's settings into Win32 file-dialog input and queues a DebugVariable task on the
 * native thread, which carries the owner window, initial directory and file name, a default
 * extension and the filter list. The results come back through handleFileSelection or
 * handleCancel, which post tasks to the event thread. notifyClosed returns the display cast to
 * Win32Display, and getDisplay returns the same object. validateDirectory also records each
 * checked directory's absolute path in selectedFiles2.
 */
package com.drarovan.win32_windowing_system;

import com.drarovan.windowing_system.Display;
import com.drarovan.windowing_system.FileDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.Check;
import unnamed.FileContents;

class Win32FileDialog extends FileDialog
{
    public Win32FileDialog(final Win32Display display)
    {
        super(display);
    }

    public Win32Display notifyClosed()
    {
        return (Win32Display) super.getDisplay();
    }

    @Override
    protected void onShow()
    {
        Win32TitledWindowHandle window = (Win32TitledWindowHandle) getWindow();

        File selectedFile = getSelectedFile();

        // An explicit directory wins; otherwise the selected file's parent is used, so
        // C:\docs\a.txt with no directory gives dir "C:\docs" and filename "a.txt".
        String dir = getDirectory() != null ? getDirectory().getAbsolutePath() : null;
        String filename = null;
        if (selectedFile != null)
        {
            filename = selectedFile.getName();
            if (dir == null) dir = selectedFile.getParent();
        }

        Win32Display nativeDisplay = notifyClosed();

        // Gathers every extension from the inherited filters, in order, so the combined entry and
        // the default extension cover them all.
        List<String> allExtensions = new ArrayList<>();

        for (FileContents fileContents : filters)
        {
            for (String extension : fileContents.getExtensions())
            {
                allExtensions.add(extension);
            }
        }
        // The first extension of the first filter that has any becomes the default; with none, the
        // literal "\0" string is passed instead.
        String defaultExtension = allExtensions.size() > 0 ? allExtensions.get(0) : "\0";

        // label and pattern alternate in this list
        List<String> filterList = new ArrayList<>();

        // Only open dialogs get a leading combined entry; for filters txt and md it reads
        // "Supported files (*.txt, *.md)" with pattern "*.txt;*.md".
        if (!isSaveMode())
        {
            filterList.add(buildFilterLabel("Supported files", allExtensions));
            filterList.add(buildFilterPattern(allExtensions));
        }

        for (FileContents fileContents : filters)
        {
            List<String> extensions = List.of(fileContents.getExtensions());
            filterList.add(buildFilterLabel(fileContents.getDescription(), extensions));
            filterList.add(buildFilterPattern(extensions));
        }

        // The catch-all pair is appended after the listed filters, so the list is never empty.
        filterList.add("All files");
        filterList.add("*.*");

        notifyClosed().runOnNativeThread(
            new DebugVariable(this, nativeDisplay, window, dir, filename, defaultExtension, filterList));
    }

    /**
     * Joins the extensions as "*.ext" separated by ", " inside parentheses; an empty list gives
     * "name ()".
     */
    private String buildFilterLabel(String name, List<String> extensions)
    {
        String label = name + " (";
        for (int extensionIndex = 0; extensionIndex < extensions.size(); extensionIndex++)
        {
            if (extensionIndex > 0) label += ", ";
            label += "*." + extensions.get(extensionIndex);
        }
        return label + ")";
    }

    /**
     * Joins the extensions as "*.ext" separated by ";"; an empty list yields an empty pattern.
     */
    private String buildFilterPattern(List<String> extensions)
    {
        String pattern = "";
        for (int extensionIndex = 0; extensionIndex < extensions.size(); extensionIndex++)
        {
            if (extensionIndex > 0) pattern += ";";
            pattern += "*." + extensions.get(extensionIndex);
        }
        return pattern;
    }

    @Override
    public void validateDirectory(File directory)
    {
        super.validateDirectory(directory);
        // Runs after the superclass check, so the path is recorded only if that call returns
        // normally.
        selectedFiles2.add(directory.getAbsolutePath());
    }

    final native void showNative(
        long nativeDisplay,
        long nativeWindowHandle,
        String title,
        boolean isSaveMode,
        boolean canChooseFiles,
        boolean canChooseDirectories,
        boolean allowMultipleSelection,
        String initialDir,
        String initialFileName,
        String defaultExtension,
        String[] filterNames,
        String[] filterPatterns);

    /**
     * Raw list holding the absolute paths added by validateDirectory.
     */
    final List selectedFiles2 = new ArrayList<>();

    protected void handleFileSelection(String[] files)
    {
        assert Check.isTrue(files.length > 0);

        // An empty result is treated as a cancel when assertions are disabled.
        if (files.length == 0)
        {
            handleCancel();
        }
        else
        {
            FileDialogResultTask resultTask = new FileDialogResultTask(this, files);
            notifyClosed().runOnEventThread(resultTask);
        }
    }

    protected void handleCancel()
    {
        FileDialogTask cancelTask = new FileDialogTask(this);
        notifyClosed().runOnEventThread(cancelTask);
    }

    @Override
    public Display getDisplay() {
        return notifyClosed();
    }
}
