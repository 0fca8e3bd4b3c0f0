package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.CursorDevice;
import com.drarovan.flt.document.core.iface.TimelineEditor;
import com.drarovan.flt.document.core.master.device.Device2;
import com.drarovan.flt.document.core.master.device.DeviceChain;

import unnamed.Cursor2;
import unnamed.NotificationWidget;
import unnamed.Target;
import unnamed.TrackBase;

/**
 * A cursor over the devices of a track as a controller script sees it: it follows the cursor of
 * the track that made it, and has the given number of sends for the devices' channels.
 */
public class CursorDeviceProxy extends ControlSurfaceDocumentObjectProxy<Cursor2> implements CursorDevice
{
   protected CursorDeviceProxy( final ControlSurfaceObject parent, final String key, final int numSends )
   {
      super( parent );
      setKey( key );
      mNumSends = numSends;
   }

   public static CursorDeviceProxy create( final ControlSurfaceObject parent, final String key, final int numSends )
   {
      return new CursorDeviceProxy( parent, key, numSends );
   }

   public int getNumSends()
   {
      return mNumSends;
   }

   /** The device the cursor shows on its track's chain, or null without one. */
   public Device2 getDevice()
   {
      final AbstractChannelProxy channel = getAncestorOfType( AbstractChannelProxy.class );
      return channel != null ? focusedDevice( channel.getTarget() ) : null;
   }

   /** The name of the device the cursor shows, or an empty text without one. */
   public String getName()
   {
      final Device2 device = getDevice();
      return device != null ? device.getDeviceName() : "";
   }

   /** The device a cursor on the track shows: the chain's selected device, else its first; null without one. */
   static Device2 focusedDevice( final Object track )
   {
      if ( !( track instanceof TrackBase ) )
         return null;
      final DeviceChain chain = ( (TrackBase) track ).getDeviceChain();
      final Device2 selected = chain.getSelectedDevice();
      return selected != null || chain.getDevices().isEmpty() ? selected : (Device2) chain.getDevices().get( 0 );
   }

   @Override
   public Class getTargetType()
   {
      return Cursor2.class;
   }

   /** The cursor belongs to the document of the track proxy that made this cursor device. */
   @Override
   protected TimelineEditor getDocumentFromTarget( final Cursor2 cursor )
   {
      final AbstractChannelProxy channel = getAncestorOfType( AbstractChannelProxy.class );
      return channel != null ? channel.getDocument() : null;
   }

   @Override
   protected void connectToTarget( final Cursor2 cursor )
   {
      connectObservers( cursor );
   }

   @Override
   protected void disconnectFromTarget( final Cursor2 cursor )
   {
      disconnectObservers( cursor );
   }

   /** The item of a track notification that names this cursor device. */
   public Target createNotificationWidget()
   {
      assert check( isDocumentThread() );
      final String key = getKey();
      return NotificationWidget.forText( key.substring( key.lastIndexOf( '/' ) + 1 ).trim() );
   }

   private final int mNumSends;
}
