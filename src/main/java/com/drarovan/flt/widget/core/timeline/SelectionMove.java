package com.drarovan.flt.widget.core.timeline;

import java.util.Collection;

import unnamed.ClipEditWidget;

/**
 * Moves items that are already selected: like {@link ScopedSelectionTool} it attaches the items to
 * the host when it starts, but it targets what lies under the pointer, where the items go.
 */
public class SelectionMove extends StatementSource {
    private final ClipEditWidget host;
    private final Collection items;

    public SelectionMove(final ClipEditWidget host, final Collection items) {
        this.host = host;
        this.items = items;
    }

    /** The items the move carries. */
    public Collection getItems() {
        return items;
    }

    @Override
    protected void onStart() {
        super.onStart();
        host.attachItems(items);
    }
}
