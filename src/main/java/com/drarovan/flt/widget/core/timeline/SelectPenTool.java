package com.drarovan.flt.widget.core.timeline;

import unnamed.ToolSelection;

/**
 * Selects the pen tool (the tool selection's third index).
 */
public class SelectPenTool extends ToolSelectHandler {
    public SelectPenTool(final ToolSelection tools) {
        super(tools);
    }

    @Override
    protected int toolIndex(final ToolSelection tools) {
        return tools.thirdIndex();
    }
}
