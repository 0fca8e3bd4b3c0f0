package com.drarovan.flt.widget.core.timeline;

import unnamed.ModuleView;

/**
 * A timeline widget that is drawn with a theme: the module view it was given, which its subclasses
 * read as their theme.
 */
public abstract class BaseTimelineWidget extends TimelineWidget {
    private ModuleView themeObject;

    protected BaseTimelineWidget() {
    }

    public ModuleView getThemeObject() {
        return themeObject;
    }

    public void setThemeObject(final ModuleView themeObject) {
        this.themeObject = themeObject;
        invalidate();
    }
}
