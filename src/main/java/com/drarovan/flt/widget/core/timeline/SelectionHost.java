package com.drarovan.flt.widget.core.timeline;

/**
 * Descriptor of a widget whose listed items can be selected.
 */
public abstract class SelectionHost extends ItemList {
    protected SelectionHost(final String name, final int id) {
        super(name, id);
    }
}
