package com.drarovan.flt.control_surface.values;

import com.drarovan.extension.controller.api.Setting;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;
import com.drarovan.ramona.core.Res;

import java.util.function.Supplier;

import unnamed.DocumentStringSetting;

/**
 * A text setting that a controller script keeps in a document; it starts at its default value.
 */
public class StringSetting extends SettableStringValueProxy implements Setting
{
   public StringSetting( final ControlSurfaceObject parent, final String label, final String category, final String defaultValue )
   {
      super( parent );
      mDefaultValue = defaultValue != null ? defaultValue : "";
      mFlags = new SettingFlags( label, category );
   }

   /** The default text, read when the document's setting is made. */
   public Supplier<String> getDefaultValue()
   {
      return () -> mDefaultValue;
   }

   @Override
   public String getLabel()
   {
      return mFlags.getLabel();
   }

   @Override
   public String getCategory()
   {
      return mFlags.getCategory();
   }

   @Override
   public void enable()
   {
      exec( () -> mFlags.setEnabled( true ) );
   }

   @Override
   public void disable()
   {
      exec( () -> mFlags.setEnabled( false ) );
   }

   @Override
   public void show()
   {
      exec( () -> mFlags.setVisible( true ) );
   }

   @Override
   public void hide()
   {
      exec( () -> mFlags.setVisible( false ) );
   }

   /** Only meaningful for changes made while no document setting was connected. */
   public boolean isEnabledByDefault()
   {
      return mFlags.isEnabledByDefault();
   }

   public boolean isVisibleByDefault()
   {
      return mFlags.isVisibleByDefault();
   }

   /** Only one document setting may be connected at a time; disconnect comes before the next. */
   public void connectToSetting( final DocumentStringSetting setting )
   {
      assert require( isDocumentThread() );
      assert require( setting != null );
      assert checkState( mSetting == null );

      mSetting = setting;
      setTarget( setting.getTarget() );
      mFlags.connect( setting.getEnabled(), setting.getVisible() );
   }

   public void disconnectFromSetting( final DocumentStringSetting setting )
   {
      assert require( isDocumentThread() );
      assert require( setting != null );
      assert checkState( mSetting == setting );

      mFlags.disconnect();
      setTarget( null );
      mSetting = null;
   }

   public Res getSetting()
   {
      return mSetting;
   }

   private final SettingFlags mFlags;
   private final String mDefaultValue;
   private Res mSetting;
}
