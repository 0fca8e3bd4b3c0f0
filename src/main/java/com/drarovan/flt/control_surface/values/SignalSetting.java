package com.drarovan.flt.control_surface.values;

import com.drarovan.extension.controller.api.Setting;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;
import com.drarovan.ramona.core.Res;

import java.util.ArrayList;
import java.util.List;

import unnamed.DocumentSignalSetting;
import unnamed.KeyHandle;
import unnamed.ParameterValue;

/**
 * A button that a controller script keeps among a document's settings, shown with the name of its
 * action. Each press changes the document setting's value, and each change tells the script's
 * observers, on the control surface thread, that the button was pressed.
 */
public class SignalSetting extends ValueProxy<KeyHandle, Runnable> implements Setting, ParameterValue<Object>
{
   public SignalSetting( final ControlSurfaceObject parent, final String label, final String category, final String action )
   {
      super( parent );
      mFlags = new SettingFlags( label, category );
      mAction = action;
   }

   public String getAction()
   {
      return mAction;
   }

   public void addSignalObserver( final Runnable callback )
   {
      doAddValueObserver( callback );
   }

   /** A button has no value to tell a new observer; it hears only of the presses that follow. */
   @Override
   protected void sendDefaultValue( final Runnable callback )
   {
      assert require( callback != null );
   }

   @Override
   public Class getTargetType()
   {
      return KeyHandle.class;
   }

   @Override
   protected void connectToTarget( final KeyHandle target )
   {
      target.addListener( this );
   }

   @Override
   protected void disconnectFromTarget( final KeyHandle target )
   {
      target.removeListener( this );
   }

   @Override
   public void eventOccurred( final Object event )
   {
      assert require( isDocumentThread() );
      if ( mObservers == null )
         return;
      final List<Runnable> observers = new ArrayList<>( mObservers );
      queueCallback( this, () -> observers.forEach( Runnable::run ) );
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
   public void connectToSetting( final DocumentSignalSetting setting )
   {
      assert require( isDocumentThread() );
      assert require( setting != null );
      assert checkState( mSetting == null );

      mSetting = setting;
      setTarget( setting.getTarget() );
      mFlags.connect( setting.getEnabled(), setting.getVisible() );
   }

   public void disconnectFromSetting( final DocumentSignalSetting setting )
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
   private final String mAction;
   private Res mSetting;
}
