package com.drarovan.flt.control_surface.values;

import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;

/**
 * A point in time, in beats from the start of the timeline it belongs to (a play start or stop, a
 * loop start).
 */
public class AbsBeatTimeProxy extends BeatTimeProxy
{
   public AbsBeatTimeProxy( final ControlSurfaceObject parent )
   {
      super( parent );
   }
}
