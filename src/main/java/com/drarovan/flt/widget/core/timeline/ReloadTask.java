package com.drarovan.flt.widget.core.timeline;

import unnamed.ToolSelection;

/**
 * Selects the knife tool (the tool selection's fifth index).
 */
public class ReloadTask extends ToolSelectHandler {
    public ReloadTask(final ToolSelection tools) {
        super(tools);
    }

    @Override
    protected int toolIndex(final ToolSelection tools) {
        return tools.fifthIndex();
    }
}
