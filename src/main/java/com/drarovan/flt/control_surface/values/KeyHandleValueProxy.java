package com.drarovan.flt.control_surface.values;

import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;

import unnamed.KeyHandle;
import unnamed.ParameterValue;

/**
 * Base of the value proxies that follow an observable value of the document (a KeyHandle). Writes
 * run on the document thread and are dropped while there is no target or the target cannot be
 * set; observers are told each change on the control surface thread, and the initial value while
 * there is no target.
 */
abstract class KeyHandleValueProxy<V, C> extends ValueProxy<KeyHandle, C> implements ParameterValue<Object>
{
   protected KeyHandleValueProxy( final ControlSurfaceObject parent, final V initialValue )
   {
      super( parent );
      mInitialValue = initialValue;
      mValue = initialValue;
   }

   /** Replaces the initial value given to the constructor, before the proxy is used. */
   protected void setInitialValue( final V value )
   {
      mInitialValue = value;
      mValue = value;
   }

   /** The document's value as this proxy reports it. */
   protected abstract V fromTarget( Object targetValue );

   /** Tells one observer a value. */
   protected abstract void tell( C observer, V value );

   /** The value written to the document for a value of this proxy. */
   protected Object toTarget( final V value )
   {
      return value;
   }

   @Override
   public Class getTargetType()
   {
      return KeyHandle.class;
   }

   @Override
   protected void sendDefaultValue( final C callback )
   {
      tell( callback, mInitialValue );
   }

   protected V getCurrentValue()
   {
      assert ensure( isControlSurfaceThread() );

      checkCanGet();
      return mValue;
   }

   protected void setTargetValue( final V value )
   {
      assert require( isControlSurfaceThread() );

      exec( () -> doSet( value ) );
   }

   private void doSet( final V value )
   {
      assert require( isDocumentThread() );

      final KeyHandle target = getTarget();
      if ( target != null && target.isSettable() )
         target.setValue( toTarget( value ) );
   }

   @Override
   protected void connectToTarget( final KeyHandle target )
   {
      assert require( isDocumentThread() );

      target.addListener( this );
      queueNotifyObservers( fromTarget( target.getValue() ) );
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

      queueNotifyObservers( fromTarget( getTarget().getValue() ) );
   }

   private void queueNotifyObservers( final V value )
   {
      queueCallback( this, () -> notifyObservers( value ) );
   }

   private void notifyObservers( final V value )
   {
      assert require( isControlSurfaceThread() );

      // Observers are called only on an actual change.
      if ( value.equals( mValue ) )
         return;

      mValue = value;

      if ( mObservers != null )
         for ( final C observer : mObservers )
            tell( observer, value );
   }

   private V mInitialValue;
   private V mValue;
}
