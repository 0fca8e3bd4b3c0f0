package com.drarovan.flt.widget.core.timeline;

import unnamed.Label;
import unnamed.LabelProvider;

/**
 * Labels an item with a label showing the item's text, when no provider of its own kind is there.
 */
public class DefaultLabelProvider implements LabelProvider<Object> {

    @Override
    public Label getLabel(final Object item) {
        return Label.create(item);
    }
}
