package com.drarovan.flt.widget.core.timeline;

import unnamed.BaseItemType;

/**
 * Descriptor of an item widget that draws its content in layers.
 */
public abstract class LayerList extends BaseItemType {
    protected LayerList(final String name, final int id) {
        super(name, id);
    }
}
