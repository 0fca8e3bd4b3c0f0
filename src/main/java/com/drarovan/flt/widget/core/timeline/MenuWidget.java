package com.drarovan.flt.widget.core.timeline;


/**
 * The base of ChannelSelectorBase: the hooks it gives.
 */
public abstract class MenuWidget {
    protected abstract boolean hasContextMenu();
}
