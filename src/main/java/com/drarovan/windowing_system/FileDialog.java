package com.drarovan.windowing_system;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.Debug;
import unnamed.FileContents;

/**
 * OS-native file dialog.
 */
public abstract class FileDialog implements FileChooser {

    /**
     * Create OS-native dialog.  The returned dialog is closed and must be opened using the
     * [#show] operation.
     *
     * @param display Display that the dialog belongs to.
     * @see #show()
     */
    public FileDialog(final Display display) {
        assert Debug.check(display != null);
        myDisplay = display;
    }

    /**
     * Returns the {Display} that owns this dialog.
     *
     * @return The Display.
     */
    public Display getDisplay() {
        return myDisplay;
    }

    /**
     * Returns true if the dialog is currently open.
     *
     * @return If true, the dialog is currently open.
     */
    public boolean isShown() {
        return myShown;
    }

    /**
     * Returns the window to which this dialog belongs.
     *
     * @return The window currently associated.
     */
    public TitledWindowHandle getWindow() {
        return myWindow;
    }

    /**
     * Associate the dialog with a window.  The window can only be set when the dialog is
     * closed.
     *
     * @param window Window to which the dialog belongs.
     * @see #isShown()
     */
    public void setWindow(final TitledWindowHandle window) {
        assert Debug.check(!isShown());
        myWindow = window;
    }

    /**
     * Returns the title string.
     *
     * @return The title string.
     */
    public String getTitle() {
        return myTitle;
    }

    /**
     * Sets the dialog title.
     * <p>
     * The title string can only be changed when the dialog is closed.
     *
     * @param title Dialog title string.
     * @see #isShown()
     */
    public void setTitle(final String title) {
        assert Debug.check(!isShown());
        this.myTitle = title;
    }

    /**
     * Replaces the files selected in the dialog.
     *
     * @param files List of selected files.
     * @see #setDirectory(java.io.File)
     * @see #getSelectedFile()
     */
    public void setSelectedFiles(final List<File> files) {
        // The list is copied, so later changes to the caller's list don't affect the selection.
        selectedFiles.clear();
        selectedFiles.addAll(files);
    }

    /**
     * Returns the primary selected file.
     *
     * @return The primary selected file, or null if none is selected.
     */
    public File getSelectedFile() {
        if (selectedFiles.isEmpty()) {
            return null;
        }
        // The first entry is treated as the primary selection.
        return selectedFiles.get(0);
    }

    /**
     * Sets the primary selected file.  Any additional selections are removed and set to only
     * this file.
     *
     * @param file The selected file.
     */
    public void setSelectedFile(File file) {
        assert Debug.check(file != null);
        selectedFiles.clear();
        selectedFiles.add(file);
    }

    /**
     * Returns the initial directory of the open/save dialog.
     *
     * @return The initial dialog directory, possibly null.
     */
    public File getDirectory() {
        return directory;
    }

    /**
     * Sets the initial directory of the open/save dialog.
     *
     * @param directory directory or null for default
     */
    public void setDirectory(File directory) {
        this.directory = directory;

    }

    /**
     * Returns true if multiple files can be selected.
     *
     * @return If true multiple files can be selected.
     */
    public boolean isMultiSelect() {
        return myMultiSelect;
    }

    /**
     * Sets whether multiple files can be selected.  The multi-select property can only be
     * changed when the dialog is closed.
     *
     * @param multiSelect If true multiple files can be selected.
     * @see #isSaveMode()
     * @see #isShown()
     */
    public void setMultiSelect(final boolean multiSelect) {
        assert Debug.check(!isShown());
        this.myMultiSelect = multiSelect;
    }

    /**
     * Returns true if the dialog is in save mode (false by default).
     *
     * @return If true, this means that the dialog is in save mode.
     */
    public boolean isSaveMode() {
        return mySaveMode;
    }

    /**
     * Turns the dialog into a 'save to file' dialog.  By default false.  The save mode can
     * only be changed when the dialog is closed.
     *
     * @param saveMode If true, turns the dialog into a 'save to file' dialog.
     * @see #isShown()
     */
    public void setSaveMode(final boolean saveMode) {
        assert Debug.check(!isShown());
        this.mySaveMode = saveMode;
    }

    /**
     * Returns true if this dialog allows selecting regular files.
     *
     * @return True if regular files can be selected.
     */
    public boolean isAllowFiles() {
        return myAllowFiles;
    }

    /**
     * Flag to determine whether regular files can be selected.
     *
     * @param enableFileSelection If false, regular files cannot be selected.
     * @see #setMode(FileSelectionMode)
     */
    public void setAllowFiles(boolean enableFileSelection) {
        myAllowFiles = enableFileSelection;
    }

    public FileSelectionMode getMode() {
        return mode;
    }

    /**
     * Setter for the selection mode: [FileSelectionMode#FILE_ONLY] by default.
     * <p>This defines which kind of elements can be selected in the dialog.
     *
     * @param mode Must not be null.
     */
    public void setMode(FileSelectionMode mode) {
        assert Debug.check(mode != null);
        this.mode = mode;
    }

    /**
     * Add a type filter.  Passing a file type declaration allows the user to filter on a
     * particular set of file types.
     *
     * @param contentType Content type to filter on.
     */
    public void addFilter(final FileContents contentType) {
        assert Debug.check(contentType != null);
        // Each content type may be added only once.
        assert Debug.check(!filters.contains(contentType));
        filters.add(contentType);
    }

    /**
     * Opens the dialog.  Notifies the listeners, marks the dialog as shown and lets the
     * implementation display it.  See also [#cancel()] and [#accept(List)].
     *
     * @see #accept(List)
     * @see #cancel()
     * @see #isMultiSelect()
     */
    public void show() {
        assert Debug.check(!isShown());
        // Listeners are notified before the dialog is marked shown, so during the callback isShown
        // still returns false.
        notifyOpened();
        myShown = true;
        onShow();
    }

    protected abstract void onShow();

    /**
     * Returns true if this dialog was canceled.
     * <p>Has to be called after the dialog is closed.
     * <p>A {FileDialogListener} can monitor this status on the event level.
     *
     * @return True if this dialog was canceled.
     * @see #isShown()
     * @see FileDialogListener
     */
    public boolean isCancelled() {
        // Only valid once the dialog is closed. Before the first show, this returns false.
        assert Debug.check(!myShown);
        return cancelled;
    }

    /**
     * Add a listener to the dialog.  The listener will be called when the dialog opens and
     * closes.
     *
     * @param listener Listener to add.  May not be null and cannot be added twice.
     * @see FileDialogListener
     */
    public void addListener(final FileDialogListener listener) {
        assert Debug.check(listener != null);
        assert Debug.check(!listeners.contains(listener));
        listeners.add(listener);
    }

    /**
     * Cancels the dialog.  Closes the dialog without modifying the selected file(s) and
     * notifies the listeners.
     *
     * @see #addListener(FileDialogListener)
     */
    public void cancel() {
        assert Debug.check(isShown());
        // A dialog cannot be cancelled twice in a row without being accepted in between.
        assert Debug.check(!cancelled);
        assert Debug.check(myDisplay.isEventThread());
        // The shown and cancelled state is updated before the listeners run, so they see the final
        // state.
        myShown = false;
        cancelled = true;
        notifyClosed();
    }

    /**
     * Accepts the dialog.  Changes the selection to the passed list, closes the dialog and
     * notifies the listeners.
     *
     * @param files List of user-chosen files.  May not be empty.
     * @see #addListener(FileDialogListener)
     */
    public void accept(final List<File> files) {
        assert Debug.check(files != null);
        assert Debug.check(!files.isEmpty());
        assert Debug.check(myDisplay.isEventThread());
        // The selection is replaced before listeners are notified, so getSelectedFile reflects the
        // accepted files.
        myShown = false;
        cancelled = false;
        setSelectedFiles(files);
        notifyClosed();
    }

    private void notifyClosed() {
        assert Debug.check(myDisplay.isEventThread());
        for (final FileDialogListener listener : listeners) {
            listener.fileDialogClosed(this);
        }
    }

    private void notifyOpened() {
        assert Debug.check(myDisplay.isEventThread());
        for (final FileDialogListener listener : listeners) {
            listener.onFileDialogOpened(this);
        }
    }

    public void validateDirectory(File directory) {
        // A null directory throws NullPointerException here, even when assertions are disabled.
        assert Debug.verify(directory.isDirectory());
    }


    private final Display myDisplay;
    private TitledWindowHandle myWindow;
    private String myTitle;
    private boolean myShown;
    private boolean cancelled;
    private boolean myMultiSelect;
    private boolean mySaveMode;
    private boolean myAllowFiles = true;
    private FileSelectionMode mode = FileSelectionMode.FILE_ONLY;
    protected List<FileContents> filters = new ArrayList<>(3);
    private final List<File> selectedFiles = new ArrayList<>();
    private File directory = null;

    private final List<FileDialogListener> listeners = new ArrayList<>();
}
