package com.drarovan.flt.widget.theme;

/**
 * The item references a theme hands to its header widgets, which take their look from them.
 */
public interface ThemeItemRefs extends unnamed.ItemRefs {
    /** The reference of a track group's header. */
    Object getGroupHeaderRef();

    /** The reference of a routing panel. */
    Object getRoutingPanelRef();

    /** The reference of a row (a device header's layout row). */
    Object getRowRef();

    /** The reference of a header. */
    Object getHeaderRef();

    /** The reference of a panel. */
    Object getPanelRef();

    /** The reference of the given name. */
    Object getRef(String name);

    /** The reference of the background that a panel's items lie on: the one named "Background". */
    default Object getBackgroundTrackItem() {
        return getRef("Background");
    }

    /** The reference of a note editor's note sequence: the one named "Note Sequence". */
    default Object getNoteSequence() {
        return getRef("Note Sequence");
    }

    /** The reference of a note editor's selected takes: the one named "Selection". */
    default Object getSelection() {
        return getRef("Selection");
    }

    /** The reference of a note editor's take lanes: the one named "Take Lanes". */
    default Object getTakeLanes() {
        return getRef("Take Lanes");
    }

    /** The reference of an editor's track item: the one named "Track Item". */
    @Override
    default Object getTrackItem() {
        return getRef("Track Item");
    }

    /** The reference of an editor's secondary item: the one named "Secondary Item". */
    @Override
    default Object getSecondaryItem() {
        return getRef("Secondary Item");
    }
}
