package com.drarovan.flt.document.core.iface;

import unnamed.MarkerView;
import unnamed.TextValue;

/**
 * A track as the widgets that show an item's marker and label see it.
 */
public interface Track {

    MarkerView getMarkerView();

    TextValue getName();
}
