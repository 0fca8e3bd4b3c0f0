/*
 * Mirrors a string-valued enum target for the controller side. Writes go from set() through exec
 * to the document thread, where they reach the target if one is connected. Changes coming back
 * from the target, or from connecting and disconnecting, are queued as callbacks to the control
 * surface thread. There the cached value is updated, and observers are notified only when it
 * differs. get() reads that cache, so it starts at the default and lags the target until the
 * queued callbacks run.
 */
package com.drarovan.flt.control_surface.values;

import com.drarovan.extension.callback.EnumValueChangedCallback;
import com.drarovan.extension.controller.api.EnumDefinition;
import com.drarovan.extension.controller.api.SettableEnumValue;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;

import java.util.Objects;

import unnamed.BankStateException;
import unnamed.EnumTarget;
import unnamed.EventArgs;
import unnamed.EventHandler;

public class EnumValueProxy extends ValueProxy<EnumTarget, EnumValueChangedCallback> implements EventHandler<EventArgs>, SettableEnumValue
{
   public EnumValueProxy( final ControlSurfaceObject parent, final String[] values, final String defaultValue )
   {
      super( parent );

      assert require( values != null );
      // An empty option list fails this check only when assertions are enabled.
      assert checkState( values.length > 0 );

      mOptions = values;
      mInitialValue = defaultValue;
      mValue = defaultValue;
      // The definition's ids and display names are the option strings themselves, in the given
      // order.
      mEnumDefintion = new EnumDefinitionImpl( this, values );
   }

   @Override
   public Class getTargetType()
   {
      return EnumTarget.class;
   }

   public void addValueObserver( final EnumValueChangedCallback callback )
   {
      doAddValueObserver( callback );
   }

   @Override
   protected void sendDefaultValue( final EnumValueChangedCallback callback )
   {
      // A new observer is told the initial default, not the current cached value.
      callback.valueChanged( mInitialValue );
   }

   @Override
   public void set( final String value )
   {
      assert require( isControlSurfaceThread() );

      if ( value == null )
         throw new BankStateException( "value cannot be null" );
      exec( () -> doSet( value ) );
   }

   private void doSet( final String value )
   {
      assert require( isDocumentThread() );

      final EnumTarget target = getTarget();
      // With no target connected, the requested value is dropped, and mValue is not changed here.
      if ( target != null )
         target.setValue( value );
   }

   @Override
   protected void disconnectFromTarget( final EnumTarget target )
   {
      assert require( isDocumentThread() );
      assert require( target != null );

      target.removeListener( this );
      // Observers fall back to the default on disconnect: with default "Off" and a target holding
      // "On", connecting reports "On" and disconnecting reports "Off".
      queueNotifyObservers( mInitialValue );
   }

   @Override
   protected void connectToTarget( final EnumTarget target )
   {
      assert require( isDocumentThread() );
      assert require( target != null );

      target.addListener( this );
      queueNotifyObservers( (String) target.getValue() );
   }

   public String[] getOptions()
   {
      return mOptions;
   }

   public String getDefaultValue()
   {
      return mInitialValue;
   }

   @Override
   public void eventOccurred( EventArgs args )
   {
      assert require( isDocumentThread() );
      assert require( getTarget() != null );
      assert require( isInterested() );
      assert require( Objects.equals( args.getSource(), getTarget() ) );

      queueNotifyObservers( (String) getTarget().getValue() );
   }

   private void queueNotifyObservers( String value )
   {
      assert require( isDocumentThread() );

      queueCallback( this, () -> notifyObservers( value ) );
   }

   private void notifyObservers( String value )
   {
      assert require( isControlSurfaceThread() );
      assert require( isInterested() );

      // Repeated values are filtered out here, so an event carrying the value already cached
      // triggers no observer calls.
      if ( value.equals( mValue ) )
         return;

      mValue = value;

      if ( mObservers != null )
         for ( EnumValueChangedCallback observer : mObservers )
            observer.valueChanged( mValue );
   }

   @Override
   public String get()
   {
      assert ensure( isControlSurfaceThread() );

      checkCanGet();
      return mValue;
   }

   @Override
   public EnumDefinition enumDefinition()
   {
      newSince( 11 );

      return mEnumDefintion;
   }

   private final String[] mOptions;
   private final EnumDefinitionImpl mEnumDefintion;

   private final String mInitialValue;
   private String mValue;
}
