package com.drarovan.flt.control_surface.values;

import com.drarovan.extension.controller.api.SettableBeatTimeValue;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;

/**
 * A time in beats of the script's API that follows a time of the document and that the script
 * sets; without a target it is 0.
 */
public abstract class BeatTimeProxy extends SettableDoubleValueProxy implements SettableBeatTimeValue
{
   protected BeatTimeProxy( final ControlSurfaceObject parent )
   {
      super( parent, 0.0 );
   }
}
