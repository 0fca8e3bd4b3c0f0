package com.drarovan.flt.widget.theme;

import unnamed.Color2;

/**
 * The colours a theme gives the tracks of a timeline; each track's colour is read for the track
 * (or its view) asked about.
 */
public interface TrackColors {
    Color2 getTrackColor(Object track);

    /** The colour text and symbols are drawn in over the theme's backgrounds. */
    unnamed.ThemeColor getForeground();
}
