package com.drarovan.flt.widget.theme;

/**
 * The item references a theme hands to its header widgets, which take their look from them.
 */
public interface ThemeItemRefs {
    /** The reference of a track group's header. */
    Object getGroupHeaderRef();

    /** The reference of a routing panel. */
    Object getRoutingPanelRef();
}
