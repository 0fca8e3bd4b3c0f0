package com.drarovan.flt.widget.core.timeline;

import java.util.List;
import unnamed.ObjectParameter;
import unnamed.WidgetSpec;

/**
 * Descriptor of the toolbar widgets: the layout each kind loads and the selection it edits.
 */
public abstract class AbstractToolbarWidget extends WidgetSpec
{
    protected AbstractToolbarWidget(final String name, final int id)
    {
        super(name, id);
    }

    public abstract void loadLayout();

    protected void applyLayout(final List layoutProperties)
    {
        addProperties(layoutProperties);
    }

    public abstract boolean isRootWidget();

    public abstract ObjectParameter getEditorSelection();
}
