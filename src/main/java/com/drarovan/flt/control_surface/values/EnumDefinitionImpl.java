/*
 * Holds an ordered, fixed array of enum value definitions. The array is built either from a
 * setting's bindings, using caller-supplied functions for the id and short name, or from a plain
 * string array, where the id and the display name are the same string. Each entry records its own
 * position, so lookup by index is a direct array read while lookup by id is a linear scan.
 */
package com.drarovan.flt.control_surface.values;

import com.drarovan.extension.controller.api.EnumDefinition;
import com.drarovan.extension.controller.api.EnumValueDefinition;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;
import com.drarovan.ramona.core.NamedBinding;

import java.util.function.Function;

import unnamed.BankStateException;
import unnamed.BaseSetting;

public class EnumDefinitionImpl extends ControlSurfaceObject implements EnumDefinition
{
   /**
    * Entry i comes from bindings[i], so value indexes follow the setting's binding order; the two
    * functions are applied once per binding here and are not kept.
    */
   public EnumDefinitionImpl(ControlSurfaceObject parent, BaseSetting setting, Function<NamedBinding, String> toId,
   Function<NamedBinding, String> toShortName)
   {
      super( parent );

      final NamedBinding[] bindings = setting.getBindings();
      // The array is assigned before the loop because each EnumValueDefinitionImpl constructor
      // checks its index against getValueCount(), which reads this field.
      mEnumValueDefinitions = new EnumValueDefinitionImpl[bindings.length];
      for ( int i = 0; i < bindings.length; i++ )
      {
         final NamedBinding binding = bindings[i];
         final String id = toId.apply( binding );
         final String shortName = toShortName.apply( binding );
         mEnumValueDefinitions[i] = new EnumValueDefinitionImpl( this, id, i, shortName );
      }
   }

   EnumDefinitionImpl( ControlSurfaceObject parent, String[] values )
   {
      super( parent );

      mEnumValueDefinitions = new EnumValueDefinitionImpl[values.length];
      for ( int i = 0; i < values.length; i++ )
         mEnumValueDefinitions[i] = new EnumValueDefinitionImpl( this, values[i], i, values[i] );
   }

   @Override
   public int getValueCount()
   {
      return mEnumValueDefinitions.length;
   }

   @Override
   public EnumValueDefinition valueDefinitionAt( final int valueIndex )
   {
      // Accepts 0 to count-1; with three values, index 3 fails the range check.
      inRange( valueIndex, 0, mEnumValueDefinitions.length - 1, "valueIndex" );
      return mEnumValueDefinitions[valueIndex];
   }

   @Override
   public EnumValueDefinition valueDefinitionFor( final String value )
   {
      notEmpty( value, "value" );

      // The first match wins, so with duplicate ids only the earlier index is reachable; an
      // unknown id throws instead of returning null.
      for ( final EnumValueDefinitionImpl enumValueDefinition : mEnumValueDefinitions )
         if ( enumValueDefinition.getId().equals( value ) )
            return enumValueDefinition;
      throw new BankStateException( "Internal error: index not found for enum value " + value );
   }

   private final EnumValueDefinitionImpl[] mEnumValueDefinitions;
}
