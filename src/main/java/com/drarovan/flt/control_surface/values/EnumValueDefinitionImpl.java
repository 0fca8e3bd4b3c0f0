/*
 * Immutable record of one enum value: its owning definition, id, position and display name, plus a
 * way to get the display name cut to a length limit.
 */
package com.drarovan.flt.control_surface.values;

import com.drarovan.extension.controller.api.EnumDefinition;
import com.drarovan.extension.controller.api.EnumValueDefinition;

import unnamed.Checks;

class EnumValueDefinitionImpl implements EnumValueDefinition
{
   EnumValueDefinitionImpl( final EnumDefinitionImpl enumDefinition, final String id, final int index, final String name )
   {
      // The index check calls back into the owning definition, which must already have its value
      // array allocated when this constructor runs.
      assert Checks.ensure( !id.isEmpty() );
      assert Checks.ensure( index >= 0 );
      assert Checks.ensure( index < enumDefinition.getValueCount() );

      mEnumDefinition = enumDefinition;
      mId = id;
      mIndex = index;
      mDisplayName = name;
   }

   @Override
   public EnumDefinition enumDefinition()
   {
      return mEnumDefinition;
   }

   @Override
   public int getValueIndex()
   {
      return mIndex;
   }

   @Override
   public String getId()
   {
      return mId;
   }

   @Override
   public String getDisplayName()
   {
      return mDisplayName;
   }

   @Override
   public String getLimitedDisplayName( final int maxLen )
   {
      // Truncates to the first maxLen characters, so "Volume" with maxLen 3 gives "Vol"; names of
      // maxLen characters or fewer are returned as they are.
      if ( mDisplayName.length() > maxLen )
         return mDisplayName.substring( 0, maxLen );
      return mDisplayName;
   }

   private final EnumDefinitionImpl mEnumDefinition;
   private final String mId;
   private final int mIndex;
   private final String mDisplayName;
}
