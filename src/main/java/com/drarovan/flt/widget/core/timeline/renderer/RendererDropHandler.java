package com.drarovan.flt.widget.core.timeline.renderer;

import unnamed.ParameterResult;
import unnamed.PathConnector;

/**
 * What a renderer that checks drops over the items it draws answers: whether it takes input, and
 * whether a result can be dropped on an item. (A widget's drop handler is {@link unnamed.DropHandler}.)
 */
public interface RendererDropHandler {
    boolean isEnabled();

    boolean canDrop(ParameterResult result, PathConnector item);
}
