package com.drarovan.flt.control_surface.values;

import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;

/**
 * A span of time in beats, counted from another point in time (a loop length from the loop
 * start).
 */
public class RelativeBeatTimeProxy extends BeatTimeProxy
{
   public RelativeBeatTimeProxy( final ControlSurfaceObject parent )
   {
      super( parent );
   }
}
