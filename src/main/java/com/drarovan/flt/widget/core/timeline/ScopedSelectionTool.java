/*
 * A selection tool that, when started, hands its fixed collection of items to the clip edit widget
 * it was built with; it picks nothing at any point and answers every pick with Display2.EMPTY.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.windowing_system.NamedValue;

import java.util.Collection;

import unnamed.ClipEditWidget;
import unnamed.Display2;
import unnamed.DragPoint;

public class ScopedSelectionTool extends StatementSource {
    private final ClipEditWidget host;
    private final Collection items;

    public ScopedSelectionTool(final ClipEditWidget state, final Collection markers) {
        this.host = state;
        this.items = markers;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The base start runs before the items are attached to the host.
        host.attachItems(items);
    }

    @Override
    public NamedValue pickAt(final double x, final double y, final DragPoint point) {
        return Display2.EMPTY;
    }
}
