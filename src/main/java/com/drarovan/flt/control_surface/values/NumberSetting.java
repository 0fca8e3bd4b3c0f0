package com.drarovan.flt.control_surface.values;

import com.drarovan.extension.controller.api.Setting;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;
import com.drarovan.ramona.core.Res;

import unnamed.DocumentNumberSetting;

/**
 * A number setting that a controller script keeps in a document: a value between a minimum and a
 * maximum, set in steps of the step resolution and shown with a unit; it starts at its default.
 */
public class NumberSetting extends SettableDoubleValueProxy implements Setting
{
   public NumberSetting( final ControlSurfaceObject parent, final String label, final String category, final double minValue, final double maxValue, final double stepResolution, final String unit, final double defaultValue )
   {
      super( parent, defaultValue );
      mMinValue = minValue;
      mMaxValue = maxValue;
      mStepResolution = stepResolution;
      mUnit = unit;
      mDefaultValue = defaultValue;
      mFlags = new SettingFlags( label, category );
   }

   public double getMinValue()
   {
      return mMinValue;
   }

   public double getMaxValue()
   {
      return mMaxValue;
   }

   public double getStepResolution()
   {
      return mStepResolution;
   }

   public String getUnit()
   {
      return mUnit;
   }

   public double getDefaultValue()
   {
      return mDefaultValue;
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
   public void connectToSetting( final DocumentNumberSetting setting )
   {
      assert require( isDocumentThread() );
      assert require( setting != null );
      assert checkState( mSetting == null );

      mSetting = setting;
      setTarget( setting.getTarget() );
      mFlags.connect( setting.getEnabled(), setting.getVisible() );
   }

   public void disconnectFromSetting( final DocumentNumberSetting setting )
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
   private final double mMinValue;
   private final double mMaxValue;
   private final double mStepResolution;
   private final String mUnit;
   private final double mDefaultValue;
   private Res mSetting;
}
