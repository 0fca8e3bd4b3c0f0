package com.drarovan.flt.widget.core.timeline;

/**
 * Descriptor of a layered item widget that shows a list of items.
 */
public abstract class ItemList extends LayerList {
    protected ItemList(final String name, final int id) {
        super(name, id);
    }
}
