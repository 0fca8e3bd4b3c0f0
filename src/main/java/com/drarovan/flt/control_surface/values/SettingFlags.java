package com.drarovan.flt.control_surface.values;

import unnamed.BankStateException;
import unnamed.BoolValue;

/**
 * The label, category, enabled and shown state that each setting of a controller script has. While
 * the setting is connected to the document's setting, enabling and showing go straight to it;
 * before that they are kept as the defaults the document's setting is made with.
 */
final class SettingFlags
{
   SettingFlags( final String label, final String category )
   {
      if ( label == null || label.isEmpty() )
         throw new BankStateException( "Error: label for setting can't be empty." );
      mLabel = label;
      mCategory = category;
   }

   String getLabel()
   {
      return mLabel;
   }

   String getCategory()
   {
      return mCategory;
   }

   void connect( final BoolValue enabled, final BoolValue visible )
   {
      mIsEnabled = enabled;
      mIsVisible = visible;
   }

   void disconnect()
   {
      mIsEnabled = null;
      mIsVisible = null;
   }

   /** Runs on the document thread. */
   void setEnabled( final boolean enabled )
   {
      if ( mIsEnabled != null )
         mIsEnabled.setBoolValue( enabled );
      else
         mIsEnabledByDefault = enabled;
   }

   /** Runs on the document thread. */
   void setVisible( final boolean visible )
   {
      if ( mIsVisible != null )
         mIsVisible.setBoolValue( visible );
      else
         mIsVisibleByDefault = visible;
   }

   boolean isEnabledByDefault()
   {
      return mIsEnabledByDefault;
   }

   boolean isVisibleByDefault()
   {
      return mIsVisibleByDefault;
   }

   private final String mLabel;
   private final String mCategory;
   private boolean mIsEnabledByDefault = true;
   private boolean mIsVisibleByDefault = true;
   private BoolValue mIsEnabled;
   private BoolValue mIsVisible;
}
