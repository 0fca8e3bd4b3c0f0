package com.drarovan.flt.widget.core.timeline;

import unnamed.Cursor2;
import unnamed.TrackRef;
import unnamed.TrackTarget;

/**
 * Maps an item that a cursor stands on, under the track of its owner, to the track target a widget
 * made for it acts on (a region layer builds its track interactions so).
 */
public interface ItemMapper {
	TrackTarget map(final TrackRef owner, final Cursor2 cursor);
}
