package com.drarovan.flt.control_surface.values;

import com.drarovan.extension.controller.api.Parameter;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceProxy;

import unnamed.NotificationWidget;
import unnamed.Target;

/**
 * A parameter of the script's API that follows a parameter of the document: its value is a ranged
 * value proxy that follows the parameter's value target.
 */
public class ParameterProxy extends ControlSurfaceProxy<ParameterTarget> implements Parameter
{
   public ParameterProxy( final ControlSurfaceObject parent )
   {
      super( parent );
      mValueProxy = new RangedValueProxy( this );
   }

   /** The parameter's value as a fraction of its range. */
   public RangedValueProxy getValueProxy()
   {
      return mValueProxy;
   }

   /** The parameter's value, as the script reads, sets and observes it. */
   public RangedValueProxy value()
   {
      return mValueProxy;
   }

   /** Whether the parameter asks to be shown, in notifications and on the parameter's control. */
   public boolean shouldIndicate()
   {
      return mShouldIndicate;
   }

   public void setIndication( final boolean shouldIndicate )
   {
      mShouldIndicate = shouldIndicate;
   }

   /** A notification item showing the parameter's name and its value as a percentage of its range. */
   public Target createVisualizationWidget()
   {
      assert check( isDocumentThread() );
      final ParameterTarget target = getTarget();
      if ( target == null )
         return NotificationWidget.forText( "" );
      final RangedValueTarget value = target.getValueTarget();
      return NotificationWidget.forText( value.getName() + ": " + Math.round( value.getCurrentNormalizedValue() * 100 ) + "%" );
   }

   @Override
   public Class getTargetType()
   {
      return ParameterTarget.class;
   }

   @Override
   protected void connectToTarget( final ParameterTarget target )
   {
      mValueProxy.setTarget( target.getValueTarget() );
   }

   @Override
   protected void disconnectFromTarget( final ParameterTarget target )
   {
      mValueProxy.clearTarget();
   }

   private final RangedValueProxy mValueProxy;
   private boolean mShouldIndicate;
}
