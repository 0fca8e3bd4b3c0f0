package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.CueMarkerBank;
import com.drarovan.flt.document.core.iface.TimelineEditor;

/**
 * The cue markers of a document's arranger as a controller script sees them, through a window of
 * a fixed number of markers; the bank follows the document of the arranger that made it.
 */
public class CueMarkerBankProxy extends ControlSurfaceDocumentObjectProxy<TimelineEditor> implements CueMarkerBank
{
   public CueMarkerBankProxy( final ControlSurfaceObject parent, final String key, final int numCueMarkers )
   {
      super( parent );
      setKey( key + "/CueMarkerBank" + numCueMarkers );
      mNumCueMarkers = numCueMarkers;
   }

   public int getSizeOfBank()
   {
      return mNumCueMarkers;
   }

   @Override
   public Class getTargetType()
   {
      return TimelineEditor.class;
   }

   @Override
   protected TimelineEditor getDocumentFromTarget( final TimelineEditor target )
   {
      return target;
   }

   @Override
   protected void connectToTarget( final TimelineEditor target )
   {
      connectObservers( target );
   }

   @Override
   protected void disconnectFromTarget( final TimelineEditor target )
   {
      disconnectObservers( target );
   }

   private final int mNumCueMarkers;
}
