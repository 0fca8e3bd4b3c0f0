/*
 * Exposes an enum-valued setting with a label, a category and enable/visible controls on top of
 * EnumValueProxy. Until a SettingHandle or SettingEntry is connected, enable and show requests
 * only update the default flags. While one is connected, they are written to that setting's own
 * enabled and visible values, and its target becomes the proxy's target. Connect and disconnect
 * must be paired with the same object, and a second connect without a disconnect fails the state
 * check.
 */
package com.drarovan.flt.control_surface.values;

import com.drarovan.extension.controller.api.Setting;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceContext;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceDocumentObjectProxy;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;
import com.drarovan.ramona.core.Res;

import unnamed.BankStateException;
import unnamed.BoolValue;
import unnamed.SettingEntry;
import unnamed.SettingHandle;

public class EnumSetting extends EnumValueProxy implements Setting
{
   public EnumSetting( ControlSurfaceObject parent, String label, String category, String[] values, String defaultValue )
   {
      super( parent, values, defaultValue );

      // These checks run after the super constructor, so the value definitions already exist when
      // a bad label or an empty option list throws.
      if ( label == null || label.isEmpty() )
         throw new BankStateException( "Error: label for setting can't be empty." );

      if ( values.length == 0 )
         throw new BankStateException( "Enum settings should needs to have at least some options: Setting " + label + " in category: " + category );

      // A single option is accepted, with only a warning sent to the controller.
      if ( values.length < 2 )
         getControlSurface().warn( "Enum settings should have at least two options: Setting " + label + " in category: " + category );

      mLabel = label;
      mCategory = category;
   }

   /** The controller this setting belongs to, as the proxy above it answers. */
   public ControlSurfaceContext getControlSurface()
   {
      // Walks up the parent chain to the nearest document proxy; if there is none, null is
      // returned.
      final ControlSurfaceDocumentObjectProxy owner = getAncestorOfType( ControlSurfaceDocumentObjectProxy.class );
      return owner != null ? owner.getControlSurface() : null;
   }

   @Override
   protected boolean shouldBeInterestedByDefault()
   {
      return true;
   }

   /**
    * Stores the handle as mSetting, points the proxy at its target and takes over its enabled and
    * visible values; from then on, enable/disable/show/hide write through to them.
    */
   public void connectToSetting( final SettingHandle setting )
   {
      assert require( isDocumentThread() );
      assert require( setting != null );
      assert checkState( mSetting == null );

      mSetting = setting;
      setTarget( setting.getTarget() );
      connectEnableAndVisibleValues( setting.getEnabled(), setting.getVisible() );
   }

   public void disconnectFromSetting( final SettingHandle setting )
   {
      assert require( isDocumentThread() );
      assert require( setting != null );
      assert checkState( mSetting == setting );

      // Runs in the reverse order of connecting: the bool values are dropped first, then the
      // target, then the setting reference.
      disconnectEnableAndVisibleValues( setting.getEnabled(), setting.getVisible() );
      setTarget( null );
      mSetting = null;
   }

   /**
    * Same steps as the handle overload, though here the state check comes before the null check.
    */
   public void connectToSetting( final SettingEntry setting )
   {
      assert require( isDocumentThread() );
      assert checkState( mSetting == null );
      assert require( setting != null );

      mSetting = setting;
      setTarget( setting.getTarget() );
      connectEnableAndVisibleValues( setting.getEnabled(), setting.getVisible() );
   }

   public void disconnectFromSetting( final SettingEntry setting )
   {
      assert require( isDocumentThread() );
      assert require( setting != null );
      assert checkState( mSetting == setting );

      disconnectEnableAndVisibleValues( setting.getEnabled(), setting.getVisible() );
      setTarget( null );
      mSetting = null;
   }

   private void connectEnableAndVisibleValues( final BoolValue enabled, final BoolValue visible )
   {
      mIsEnabled = enabled;
      mIsVisible = visible;
   }

   /**
    * Only the fields are cleared; the arguments are not read.
    */
   private void disconnectEnableAndVisibleValues( final BoolValue enabled, final BoolValue visible )
   {
      mIsEnabled = null;
      mIsVisible = null;
   }

   @Override
   public String getLabel()
   {
      return mLabel;
   }

   @Override
   public String getCategory()
   {
      return mCategory;
   }

   @Override
   public void enable()
   {
      setIsEnabled( true );
   }

   @Override
   public void disable()
   {
      setIsEnabled( false );
   }

   @Override
   public void show()
   {
      setIsShown( true );
   }

   @Override
   public void hide()
   {
      setIsShown( false );
   }

   public void setIsEnabled( final boolean enabled )
   {
      // The change goes through exec, and doSetIsEnabled requires the document thread, so the
      // value is applied there and not on the calling thread.
      exec( () -> doSetIsEnabled( enabled ) );
   }

   private void doSetIsEnabled( final boolean enabled )
   {
      assert require( isDocumentThread() );

      // With no setting connected, the flag is kept as the default, so disable() before
      // connectToSetting leaves isEnabledByDefault() false. After connecting, the flag goes
      // straight to the setting and the default is left unchanged.
      if ( mIsEnabled != null )
         mIsEnabled.setBoolValue( enabled );
      else
         mIsEnabledByDefault = enabled;
   }

   public void setIsShown( final boolean shown )
   {
      exec( () -> doSetIsShown( shown ) );
   }

   private void doSetIsShown( final boolean shown )
   {
      assert require( isDocumentThread() );

      if ( mIsVisible != null )
         mIsVisible.setBoolValue( shown );
      else
         mIsVisibleByDefault = shown;
   }

   public boolean isEnabledByDefault()
   {
      return mIsEnabledByDefault;
   }

   public boolean isVisibleByDefault()
   {
      return mIsVisibleByDefault;
   }

   /**
    * Returns whichever handle or entry is connected, or null before connection and after
    * disconnection.
    */
   public Res getSetting()
   {
      return mSetting;
   }

   private final String mLabel;
   private final String mCategory;
   /**
    * Both defaults start true, so a setting is enabled and visible unless told otherwise before
    * connection.
    */
   private boolean mIsEnabledByDefault = true;
   private boolean mIsVisibleByDefault = true;

   private BoolValue mIsEnabled;
   private BoolValue mIsVisible;
   private Res mSetting;
}
