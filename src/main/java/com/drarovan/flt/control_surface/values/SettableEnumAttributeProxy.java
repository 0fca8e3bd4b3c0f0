package com.drarovan.flt.control_surface.values;

import com.drarovan.extension.callback.EnumValueChangedCallback;
import com.drarovan.extension.controller.api.EnumDefinition;
import com.drarovan.extension.controller.api.SettableEnumValue;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;
import com.drarovan.ramona.core.NamedBinding;

import unnamed.BankStateException;

/**
 * An enum of the script's API that follows an enum attribute of the document, whose constants are
 * named bindings. The script sees and sets each constant by its id: its binding name unless a
 * subclass maps it otherwise.
 */
public class SettableEnumAttributeProxy<E extends NamedBinding> extends KeyHandleValueProxy<String, EnumValueChangedCallback> implements SettableEnumValue
{
   @SuppressWarnings( "unchecked" )
   public SettableEnumAttributeProxy( final ControlSurfaceObject parent, final E initialValue )
   {
      super( parent, initialValue.getName() );
      mConstants = (E[]) ( (Enum<?>) initialValue ).getDeclaringClass().getEnumConstants();
      // A subclass's own ids are used for the initial value too.
      setInitialValue( getEnumValueId( initialValue ) );
   }

   protected String getEnumValueId( final E value )
   {
      return value.getName();
   }

   /** The constant with the given id; an unknown id is refused. */
   public E convertStringToEnumValue( final String id )
   {
      notNull( id, "id" );
      for ( final E constant : mConstants )
         if ( getEnumValueId( constant ).equals( id ) )
            return constant;
      throw new BankStateException( "Unknown value " + id );
   }

   public void addValueObserver( final EnumValueChangedCallback callback )
   {
      doAddValueObserver( callback );
   }

   @Override
   public String get()
   {
      return getCurrentValue();
   }

   @Override
   public void set( final String value )
   {
      convertStringToEnumValue( value );
      setTargetValue( value );
   }

   @Override
   public EnumDefinition enumDefinition()
   {
      if ( mEnumDefinition == null )
      {
         final String[] ids = new String[mConstants.length];
         for ( int i = 0; i < ids.length; i++ )
            ids[i] = getEnumValueId( mConstants[i] );
         mEnumDefinition = new EnumDefinitionImpl( this, ids );
      }
      return mEnumDefinition;
   }

   @SuppressWarnings( "unchecked" )
   @Override
   protected String fromTarget( final Object targetValue )
   {
      return getEnumValueId( (E) targetValue );
   }

   @Override
   protected Object toTarget( final String value )
   {
      return convertStringToEnumValue( value );
   }

   @Override
   protected void tell( final EnumValueChangedCallback observer, final String value )
   {
      observer.valueChanged( value );
   }

   private final E[] mConstants;
   private EnumDefinitionImpl mEnumDefinition;
}
