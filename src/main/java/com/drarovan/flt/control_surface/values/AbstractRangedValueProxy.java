package com.drarovan.flt.control_surface.values;

import com.drarovan.extension.controller.api.SettableRangedValue;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;

/**
 * A value of the script's API following a ranged value of the document. The script sets it as a
 * fraction of its range; the write and touches reach the target on the document thread.
 */
public abstract class AbstractRangedValueProxy<C> extends ValueProxy<RangedValueTarget, C> implements SettableRangedValue
{
   protected AbstractRangedValueProxy( final ControlSurfaceObject parent )
   {
      super( parent );
   }

   @Override
   public Class getTargetType()
   {
      return RangedValueTarget.class;
   }

   @Override
   public void set( final double value )
   {
      assert require( isControlSurfaceThread() );
      exec( () -> doSetNormalizedValueImmediately( value ) );
   }

   /** Sets the target, if any, to the normalized value now; runs on the document thread. */
   public void doSetNormalizedValueImmediately( final double normalizedValue )
   {
      assert require( isDocumentThread() );
      final RangedValueTarget target = getTarget();
      if ( target != null )
         target.setNormalizedValue( normalizedValue );
   }

   /** Tells the target, if any, that a control starts or stops touching it; document thread. */
   public void doTouch( final boolean isBeingTouched )
   {
      assert require( isDocumentThread() );
      final RangedValueTarget target = getTarget();
      if ( target != null )
         target.touch( isBeingTouched );
   }
}
