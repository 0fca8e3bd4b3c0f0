package com.drarovan.flt.app;

import unnamed.Handle;

/**
 * The application's shortcuts that menu items pair with the handles they act on: the one that
 * opens a clip's menu and the one that opens a submenu (rename, change colour). Each is the one
 * last set; none is set before the shortcut settings set it.
 */
public final class AppShortcuts
{
    private Handle clipMenuShortcut;
    private Handle submenuShortcut;

    /**
     * The shortcut that opens a clip's menu.
     */
    public Handle getClipMenuShortcut()
    {
        return this.clipMenuShortcut;
    }

    public void setClipMenuShortcut(final Handle shortcut)
    {
        this.clipMenuShortcut = shortcut;
    }

    /**
     * The shortcut that opens a submenu.
     */
    public Handle getSubmenuShortcut()
    {
        return this.submenuShortcut;
    }

    public void setSubmenuShortcut(final Handle shortcut)
    {
        this.submenuShortcut = shortcut;
    }
}
