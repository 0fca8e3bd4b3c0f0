package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.TrackBank;
import com.drarovan.flt.document.core.iface.TimelineEditor;
import com.drarovan.flt.document.core.iface.TrackGroup2;

/**
 * Base of the track banks: a bank of track proxies over the tracks of a track group. Each track
 * proxy has the bank's number of sends and of clip launcher slots; the flag given at construction
 * chooses the flat track list and is passed to the bank target.
 */
public abstract class AbstractTrackBankProxy extends ChannelBankProxy implements TrackBank
{
   protected AbstractTrackBankProxy( final ControlSurfaceObject parent, final String key, final int numTracks, final int numSends,
      final int numScenes, final boolean hasFlatTrackList )
   {
      super( parent, key, numTracks, 0 );
      mNumSends = numSends;
      mNumScenes = numScenes;
      mHasFlatTrackList = hasFlatTrackList;
      setActiveOnly( hasFlatTrackList );
      initChannelProxies();
   }

   public boolean hasFlatTrackList()
   {
      return mHasFlatTrackList;
   }

   @Override
   public Class getTargetType()
   {
      return TrackGroup2.class;
   }

   @Override
   protected TimelineEditor getDocumentFromTarget( final Object target )
   {
      return ( (TrackGroup2) target ).getDocument();
   }

   /** Track proxies are keyed by the bank's key and their place, for example "TrackBank/Track2". */
   @Override
   protected ControlSurfaceProxy createChannelProxy( final int groupIndex, final int localIndex, final String path )
   {
      return new TrackProxy( this, path + "/Track" + localIndex, localIndex, mNumSends, mNumScenes );
   }

   @Override
   protected void connectToTarget( final Object target )
   {
      connectObservers( target );
   }

   @Override
   protected void disconnectFromTarget( final Object target )
   {
      disconnectObservers( target );
   }

   private final int mNumSends;
   private final int mNumScenes;
   private final boolean mHasFlatTrackList;
}
