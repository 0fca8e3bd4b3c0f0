package com.drarovan.flt.control_surface.proxy;

import com.drarovan.flt.document.core.iface.TimelineEditor;
import com.drarovan.flt.document.core.iface.TrackGroup2;

/**
 * The scenes of a track group as a controller script sees them, through a window of a fixed
 * number of scene proxies that scrolls over the group's scenes. Clip launcher slot banks can
 * follow its scroll position.
 */
public class SceneBankProxy extends ControlSurfaceDocumentObjectProxy<TrackGroup2>
{
   public SceneBankProxy( final ControlSurfaceObject parent, final String key, final int numScenes )
   {
      super( parent );
      setKey( key );
      mScenes = new SceneProxy[numScenes];
      for ( int i = 0; i < numScenes; i++ )
         mScenes[i] = new SceneProxy( this, key + "/Scene" + i );
      mBankUpdater = new BankItemTargetUpdater( this, mScenes );
   }

   public BankItemTargetUpdater getBankUpdater()
   {
      return mBankUpdater;
   }

   public SceneProxy getScene( final int index )
   {
      return (SceneProxy) mBankUpdater.getItemAt( index );
   }

   @Override
   public Class getTargetType()
   {
      return TrackGroup2.class;
   }

   @Override
   protected TimelineEditor getDocumentFromTarget( final TrackGroup2 group )
   {
      return group.getDocument();
   }

   /** The window scrolls over the scenes of the group. */
   @Override
   protected void connectToTarget( final TrackGroup2 group )
   {
      connectObservers( group );
      mBankUpdater.setTarget( group.getSceneList().getScenesValue() );
   }

   @Override
   protected void disconnectFromTarget( final TrackGroup2 group )
   {
      mBankUpdater.clearTarget();
      disconnectObservers( group );
   }

   private final SceneProxy[] mScenes;
   private final BankItemTargetUpdater mBankUpdater;
}
