package com.drarovan.flt.control_surface.proxy;

import com.drarovan.flt.document.core.iface.TrackGroup2;
import com.drarovan.ramona.core.Res;

/**
 * A track bank over the main tracks of a group only, without effect tracks or the master track.
 */
public class MainTrackBankProxy extends AbstractTrackBankProxy
{
   public MainTrackBankProxy( final ControlSurfaceObject owner, final String functionalName, final int numTracks, final int numSends,
      final int numScenes, final boolean hasFlatTrackList )
   {
      super( owner, functionalName, numTracks, numSends, numScenes, hasFlatTrackList );
   }

   @Override
   protected BankTarget createBankTarget( final Res root, final boolean activeTracksOnly )
   {
      if ( hasFlatTrackList() )
         return new FlattenedTracksBankTarget( (TrackGroup2) root, true, false, false, true, activeTracksOnly );
      return new TracksBankTarget( (TrackGroup2) root, true, false, false, activeTracksOnly );
   }
}
