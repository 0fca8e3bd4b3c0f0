package com.drarovan.controlsurface.prefs;

import java.io.File;
import java.util.List;

import com.drarovan.windowing_system.FileChooser;
import com.drarovan.windowing_system.FileChooserMode;

import unnamed.Display2;
import unnamed.Notifications;
import unnamed.Target;
import unnamed.Checks;
import unnamed.BookmarkProvider;

/**
 * File bookmarks
 */
public class FileBookmarks extends ItemListPreference implements BookmarkProvider
{
    /**
     * Static constructor for the class.
     * 
     * @return The new file bookmarks.
     */
    public static FileBookmarks create()
    {        
        final FileBookmarks bookmarks = new FileBookmarks();
        bookmarks.init();
        bookmarks.completeConstruction();
        assert Checks.check(bookmarks.isConsistent()); 
        return bookmarks;
    }

    /**
     * Constructor.
     */
    protected FileBookmarks()
    {
    }
    
    /**
     * Initialises the items after the object is constructed.
     */
    protected final void init()
    {
        initItems();
    }
    
    /**
     * Is there a bookmark with the given path?
     * 
     * @param path The path
     * @return True if there is a bookmark with that path; otherwise false.
     */
    public boolean hasBookmark(final String path)
    {
        // items may be null before initItems has run, which counts as no bookmarks.
        if (items != null)
        {
            for (final Bookmark bookmark: (List<Bookmark>) items)
            {
                // Paths are compared as exact strings, so two spellings of the same folder count
                // as different bookmarks.
                if (bookmark.getPath().equals(path))
                {
                    return true;
                }
            }
        }
        
        return false;
    }
    
    public boolean hasBookmarkFile(final File bookmark)
    {
        return hasBookmark(bookmark.getPath());
    }

    /**
     * Add a new bookmark.
     * 
     * @param target The target
     * @param bookmark The file to add
     */
    public void addBookmark(final Target target, final File bookmark)
    {
        // Appends at the end of the list.
        addBookmarkImpl(target, bookmark, getItemCount());
    }

    /**
     * Add a new bookmark.
     * 
     * @param target The target to which the menu is attached.
     * @param bookmark The file that is the bookmark to add
     * @param index The index at which to add it.
     */
    public void addBookmarkImpl(final Target target, final File bookmark, final int index)
    {
        // A duplicate path shows a message and adds nothing, so each path appears at most once.
        if (hasBookmarkFile(bookmark))
        {
            Notifications.showMessage (
                target,
                "add_bookmark.already_added", //$NON-NLS-1$
                bookmark.getAbsolutePath());
            return;
        }
        
        final String item = bookmark.getPath();

        // The display name is the last path element and the stored value is the path as given.
        addItem(Bookmark.create(bookmark.getName(), item));
        
    }

    /**
     * Lets the user choose a folder to add as a bookmark.
     * 
     * @param target The Target to which the menu is attached.
     */
    public void chooseBookmark(final Target target)
    {
       final FileChooser dialog = target.createFileChooser();
       
       dialog.setTitle (
           Display2.translate ("add_bookmark.file_dialog.title")); //$NON-NLS-1$
       dialog.setMode(FileChooserMode.DIRECTORY_ONLY);
       dialog.addListener(dia -> {
           // A cancelled dialog or one with no selected file adds nothing.
           if (!dia.isCancelled())
           {
               final File file = dia.getSelectedFile();
               if (file != null)
               {
                   addBookmark(target, file);
               }
           }
       });
       // The listener is registered before the dialog is shown so the result is not missed.
       dialog.show();
    }
}
