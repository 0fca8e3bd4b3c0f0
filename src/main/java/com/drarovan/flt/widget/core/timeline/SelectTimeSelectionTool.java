package com.drarovan.flt.widget.core.timeline;

import unnamed.ToolSelection;

/**
 * Selects the time-selection tool (the tool selection's second index).
 */
public class SelectTimeSelectionTool extends ToolSelectHandler {
    public SelectTimeSelectionTool(final ToolSelection tools) {
        super(tools);
    }

    @Override
    protected int toolIndex(final ToolSelection tools) {
        return tools.secondIndex();
    }
}
