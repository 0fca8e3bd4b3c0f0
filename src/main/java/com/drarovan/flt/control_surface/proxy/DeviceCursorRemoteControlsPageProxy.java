package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.CursorRemoteControlsPage;
import com.drarovan.flt.control_surface.values.DecimalValueAtomParameterTarget;
import com.drarovan.flt.control_surface.values.ParameterProxy;
import com.drarovan.flt.control_surface.values.ParameterTarget;
import com.drarovan.flt.control_surface.values.ToggleAtomParameterTarget;
import com.drarovan.flt.document.core.iface.TimelineEditor;
import com.drarovan.flt.document.core.master.device.Device2;
import com.drarovan.flt.document.core.master.device.DeviceChain;
import com.drarovan.flt.document.core.master.device.DeviceChainType;
import com.drarovan.ramona.core.ObjectFinder;

import java.util.ArrayList;
import java.util.List;

import unnamed.BoolParam;
import unnamed.DecimalValue;
import unnamed.ModulatableValueAtom;
import unnamed.ParameterValue;
import unnamed.ToggleAtom;
import unnamed.Track2;
import unnamed.TrackBase;

/**
 * Base of the remote controls pages a controller script makes on a track: a page of a fixed
 * number of parameters of the devices of the track it follows. The page's parameters are those of
 * the device a cursor on the track shows, in the device's order.
 */
public abstract class DeviceCursorRemoteControlsPageProxy extends ControlSurfaceDocumentObjectProxy<Track2>
   implements CursorRemoteControlsPage
{
   protected DeviceCursorRemoteControlsPageProxy( final ControlSurfaceObject parent, final String key, final int parameterCount )
   {
      super( parent );
      setKey( key );
      mParameterCount = parameterCount;
      mParameters = new ParameterProxy[parameterCount];
      for ( int i = 0; i < parameterCount; i++ )
         mParameters[i] = new ParameterProxy( this );
   }

   /** The page's parameter at the index. */
   public ParameterProxy getParameter( final int index )
   {
      inRange( index, 0, mParameterCount - 1, "index" );
      return mParameters[index];
   }

   public int getParameterCount()
   {
      return mParameterCount;
   }

   @Override
   public Class getTargetType()
   {
      return Track2.class;
   }

   /** The track belongs to the document of the track proxy that made this page. */
   @Override
   protected TimelineEditor getDocumentFromTarget( final Track2 track )
   {
      final AbstractChannelProxy channel = getAncestorOfType( AbstractChannelProxy.class );
      return channel != null ? channel.getDocument() : null;
   }

   /** The page follows its track's chain: a change of the chain's devices reads the parameters again. */
   @Override
   protected void connectToTarget( final Track2 track )
   {
      final DeviceChain chain = chainOf( track );
      if ( chain != null )
         chain.getValueListeners( DeviceChainType.INSTANCE.devices.getId() ).add( mChainListener );
      readParameters( track );
      connectObservers( track );
   }

   /** The page's parameters become those of the device a cursor on the track shows. */
   private void readParameters( final Track2 track )
   {
      final List<ParameterTarget> parameters = parametersOf( CursorDeviceProxy.focusedDevice( track ) );
      for ( int i = 0; i < mParameterCount; i++ )
         mParameters[i].setTarget( i < parameters.size() ? parameters.get( i ) : null );
   }

   private static DeviceChain chainOf( final Track2 track )
   {
      return track instanceof TrackBase ? ( (TrackBase) track ).getDeviceChain() : null;
   }

   /** The device's parameters: its enabled parameter where it is on or off, then its decimal values. */
   private static List<ParameterTarget> parametersOf( final Device2 device )
   {
      final List<ParameterTarget> parameters = new ArrayList<>();
      if ( device == null )
         return parameters;
      final ModulatableValueAtom enabled = device.getEnabledParameter();
      if ( enabled instanceof ToggleAtom && enabled instanceof BoolParam )
         parameters.add( new ToggleAtomParameterTarget( enabled ) );
      ObjectFinder.findAll( device, DecimalValue.class, null )
         .forEach( value -> parameters.add( new DecimalValueAtomParameterTarget( value ) ) );
      return parameters;
   }

   @Override
   protected void disconnectFromTarget( final Track2 track )
   {
      final DeviceChain chain = chainOf( track );
      if ( chain != null )
         chain.getValueListeners( DeviceChainType.INSTANCE.devices.getId() ).remove( mChainListener );
      for ( final ParameterProxy parameter : mParameters )
         parameter.clearTarget();
      disconnectObservers( track );
   }

   private final int mParameterCount;
   private final ParameterProxy[] mParameters;
   private final ParameterValue mChainListener = devices -> readParameters( getTarget() );
}
