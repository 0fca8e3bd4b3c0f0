package com.drarovan.flt.widget.core.timeline;

import unnamed.ToolSelection;

/**
 * Selects the eraser tool (the tool selection's fourth index).
 */
public class SelectEraserTool extends ToolSelectHandler {
    public SelectEraserTool(final ToolSelection tools) {
        super(tools);
    }

    @Override
    protected int toolIndex(final ToolSelection tools) {
        return tools.fourthIndex();
    }
}
