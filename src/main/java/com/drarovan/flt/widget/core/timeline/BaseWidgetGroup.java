package com.drarovan.flt.widget.core.timeline;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.widget.theme.Theme;

import unnamed.AbstractTrackController;
import unnamed.BaseItem;

/**
 * A group of widgets laid out as one item for a track's controller (the note rows of a channel, for
 * one): the controller the group works for, the theme its widgets take their styles from and the
 * content it lays out.
 */
public abstract class BaseWidgetGroup extends BaseItem {
    private AbstractTrackController controller;

    protected BaseWidgetGroup() {
    }

    public AbstractTrackController getController() {
        return controller;
    }

    protected void setController(final AbstractTrackController controller) {
        this.controller = controller;
    }

    /** The application's theme, that the group's widgets take their styles from. */
    public Theme getThemeObject() {
        return Application.getInstance().getTheme();
    }

    /** The group's laid-out content: there once the group has built it. */
    public Object getLayoutState() {
        return getContent();
    }
}
