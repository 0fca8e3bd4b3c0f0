package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.Res;

import unnamed.Marker;
import unnamed.PluginSlot;

/**
 * What a timeline widget looks up among its ancestors: the plug-in slot a resource plays through at
 * a time, and the markers the widget shades its visible range by.
 */
public interface TimelineLookup {

   /** The plug-in slot the resource plays through at the time, in beats. */
   PluginSlot resolvePlugin(Res res, double time);

   /** The markers of the timeline; null when it has none. */
   Marker getMarkers();
}
