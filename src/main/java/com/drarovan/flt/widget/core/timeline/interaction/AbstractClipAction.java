package com.drarovan.flt.widget.core.timeline.interaction;

import unnamed.Target;

/**
 * An action on the clips of a timeline widget at one point: the time it is at, the pointer's x
 * where the drag started and its y in the pane. Subclasses say what creating and deleting do.
 */
public abstract class AbstractClipAction
{
    /**
     * The time the action is at.
     */
    protected final double graphics;

    /**
     * The pointer's x where the drag started.
     */
    protected final int bounds;

    /**
     * The pointer's y in the pane.
     */
    protected final int timeline;

    /**
     * The track flags the action applies to; none (0) until set.
     */
    protected int selection;

    private Target mWidget;

    protected AbstractClipAction( final double time, final int dragStartX, final int paneY )
    {
        this.graphics = time;
        this.bounds = dragStartX;
        this.timeline = paneY;
    }

    protected abstract void onCreate();

    protected abstract void onDelete();

    public int getSelection()
    {
        return selection;
    }

    public void setSelection( final int selection )
    {
        this.selection = selection;
    }

    /**
     * The widget the action works in, as set.
     */
    public Target getWidget()
    {
        return mWidget;
    }

    public void setWidget( final Target widget )
    {
        mWidget = widget;
    }

    /**
     * The target of the action: its widget.
     */
    public Target getTarget()
    {
        return getWidget();
    }
}
