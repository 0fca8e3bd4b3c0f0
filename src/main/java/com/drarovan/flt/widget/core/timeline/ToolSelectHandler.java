package com.drarovan.flt.widget.core.timeline;

import unnamed.ToolSelection;

/**
 * The handler a tool action runs: it selects its tool in the tool selection.
 */
public abstract class ToolSelectHandler implements Runnable {
    private final ToolSelection tools;

    protected ToolSelectHandler(final ToolSelection tools) {
        this.tools = tools;
    }

    /** The index of this handler's tool in the selection. */
    protected abstract int toolIndex(ToolSelection tools);

    @Override
    public void run() {
        tools.setIndex(toolIndex(tools));
    }
}
