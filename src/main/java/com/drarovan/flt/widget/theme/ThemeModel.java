package com.drarovan.flt.widget.theme;

/**
 * The theme a track view applies: the style of its tracks.
 */
public interface ThemeModel {
    Object getTrackStyle();

    /** The binding the header of a themed track shows the track through. */
    Object getTrackBinding();
}
