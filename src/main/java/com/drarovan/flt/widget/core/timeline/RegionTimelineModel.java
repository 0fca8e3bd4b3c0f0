package com.drarovan.flt.widget.core.timeline;

import unnamed.AbstractCompositeView;
import unnamed.AbstractTrackController;
import unnamed.AcceptAllFilter2;
import unnamed.AudioLaneBase;
import unnamed.ClipRenderListener;
import unnamed.Filter;
import unnamed.PathConnector;

/**
 * The timeline model a region tool (TimelineRegionTool) reads its lane through: the items of the
 * lane's track between two times, and the connector the lane's content has current.
 */
public class RegionTimelineModel {
   private final AbstractCompositeView view;

   public RegionTimelineModel( final AbstractCompositeView view ) {
      this.view = view;
   }

   /**
    * Runs the listener over the items of the lane's track between the two times that the filter
    * accepts; an end that is not included is left out. Nothing is visited while no lane is bound.
    */
   public void collectItems( final AudioLaneBase lane, final AbstractTrackController track, final ClipRenderListener listener,
      final double from, final double to, final Filter filter, final boolean includeStart, final boolean includeEnd ) {
      if ( lane == null || track == null ) {
         return;
      }
      final double start = includeStart ? from : Math.nextUp( from );
      final double end = includeEnd ? to : Math.nextDown( to );
      track.dragEvents( listener, start, end, filter, AcceptAllFilter2.getInstance(), false, false );
   }

   /** The connector the lane's content has current: its active track's quantizer; null without a view. */
   public PathConnector getCurrentConnector() {
      return view != null ? view.getQuantizer() : null;
   }
}
