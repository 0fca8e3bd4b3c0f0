package com.drarovan.flt.widget.core.timeline;


/**
 * The base of ChannelSelectorBase (its only subclass): the hooks that ChannelSelectorBase gives, declared here.
 */
public abstract class MenuWidget {
    protected abstract boolean hasContextMenu();
}
