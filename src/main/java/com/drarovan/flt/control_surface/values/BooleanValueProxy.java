package com.drarovan.flt.control_surface.values;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.controller.api.BooleanValue;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;

import unnamed.KeyHandle;
import unnamed.ParameterValue;

/**
 * A boolean of the script's API that follows an observable boolean of the document. Writes run on
 * the document thread and are dropped while there is no target or the target cannot be set;
 * observers are told each change on the control surface thread, and the initial value while there
 * is no target.
 */
public class BooleanValueProxy extends ValueProxy<KeyHandle, BooleanValueChangedCallback> implements BooleanValue, ParameterValue<Object>
{
   public BooleanValueProxy( final ControlSurfaceObject parent )
   {
      this( parent, false );
   }

   public BooleanValueProxy( final ControlSurfaceObject parent, final boolean initialValue )
   {
      super( parent );
      mInitialValue = initialValue;
      mValue = initialValue;
   }

   @Override
   public Class getTargetType()
   {
      return KeyHandle.class;
   }

   @Override
   public void addValueObserver( final BooleanValueChangedCallback callback )
   {
      doAddValueObserver( callback );
   }

   @Override
   protected void sendDefaultValue( final BooleanValueChangedCallback callback )
   {
      callback.valueChanged( mInitialValue );
   }

   @Override
   public boolean getBoolValue()
   {
      assert ensure( isControlSurfaceThread() );

      checkCanGet();
      return mValue;
   }

   @Override
   public void setBoolValue( final boolean value )
   {
      assert require( isControlSurfaceThread() );

      exec( () -> doSet( value ) );
   }

   private void doSet( final boolean value )
   {
      assert require( isDocumentThread() );

      final KeyHandle target = getTarget();
      if ( target != null && target.isSettable() )
         target.setValue( value );
   }

   @Override
   protected void connectToTarget( final KeyHandle target )
   {
      assert require( isDocumentThread() );

      target.addListener( this );
      queueNotifyObservers( Boolean.TRUE.equals( target.getValue() ) );
   }

   @Override
   protected void disconnectFromTarget( final KeyHandle target )
   {
      assert require( isDocumentThread() );

      target.removeListener( this );
      queueNotifyObservers( mInitialValue );
   }

   @Override
   public void eventOccurred( final Object event )
   {
      assert require( isDocumentThread() );

      queueNotifyObservers( Boolean.TRUE.equals( getTarget().getValue() ) );
   }

   private void queueNotifyObservers( final boolean value )
   {
      queueCallback( this, () -> notifyObservers( value ) );
   }

   private void notifyObservers( final boolean value )
   {
      assert require( isControlSurfaceThread() );

      // Observers are called only on an actual change.
      if ( value == mValue )
         return;

      mValue = value;

      if ( mObservers != null )
         for ( final BooleanValueChangedCallback observer : mObservers )
            observer.valueChanged( value );
   }

   private final boolean mInitialValue;
   private boolean mValue;
}
