package com.drarovan.flt.widget.core.timeline;

import unnamed.ToolSelection;

/**
 * Selects the pointer tool (the tool selection's first index).
 */
public class SelectPointerTool extends ToolSelectHandler {
    public SelectPointerTool(final ToolSelection tools) {
        super(tools);
    }

    @Override
    protected int toolIndex(final ToolSelection tools) {
        return tools.firstIndex();
    }
}
