package com.drarovan.flt.control_surface.proxy;

/**
 * The remote controls page of a track that follows the selected device, whatever its kind; a
 * track has at most one.
 */
public class MainDeviceCursorRemoteControlsPageProxy extends DeviceCursorRemoteControlsPageProxy
{
   public MainDeviceCursorRemoteControlsPageProxy( final ControlSurfaceObject parent, final String key, final int parameterCount )
   {
      super( parent, key, parameterCount );
   }
}
