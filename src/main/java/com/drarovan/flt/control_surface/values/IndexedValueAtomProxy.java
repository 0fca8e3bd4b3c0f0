/*
 * Connects an indexed selection target to the controller as an enum value whose string ids come
 * from the subclass's getEnumValueId. Outgoing strings are matched against the target's items by
 * id, and the matching item becomes current. Incoming item changes are turned back into ids
 * through the setting's bindings and queued to the control surface thread, where the cached value
 * is updated and observers hear only real changes. Disconnecting reverts observers to the id of
 * the initial binding.
 */
package com.drarovan.flt.control_surface.values;

import com.drarovan.extension.callback.EnumValueChangedCallback;
import com.drarovan.extension.controller.api.EnumDefinition;
import com.drarovan.extension.controller.api.SettableEnumValue;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;
import com.drarovan.ramona.core.NamedBinding;

import java.util.List;

import unnamed.BaseSetting;
import unnamed.BreakpointRef;
import unnamed.EventArgs;
import unnamed.EventHandler;
import unnamed.IndexedCollection2;
import unnamed.NoteSelectionSource;

public abstract class IndexedValueAtomProxy extends ValueProxy<NoteSelectionSource, EnumValueChangedCallback> implements EventHandler<EventArgs>, SettableEnumValue
{
   public IndexedValueAtomProxy( final ControlSurfaceObject parent, NamedBinding initial )
   {
      super( parent );

      mInitialValue = initial;
      // getEnumValueId and getEnumValueShortName are called from this constructor, so subclass
      // implementations run before subclass fields are initialized and must not depend on them.
      mExternalInitialValue = getEnumValueId( initial );
      mValue = getEnumValueId( initial );
      // The setting is taken from the initial binding's definition; it builds the public enum
      // definition and also maps item indexes back to bindings.
      mEnumDefinition = mInitialValue.getDefinition().getSetting();
      mApiEnumDefintion = new EnumDefinitionImpl( this, mEnumDefinition, this::getEnumValueId, this::getEnumValueShortName );
   }

   @Override
   public Class getTargetType()
   {
      return NoteSelectionSource.class;
   }

   public void addValueObserver( final EnumValueChangedCallback callback )
   {
      doAddValueObserver( callback );
   }

   @Override
   protected void sendDefaultValue( final EnumValueChangedCallback callback )
   {
      callback.valueChanged( mExternalInitialValue );
   }

   @Override
   public void set( final String value )
   {
      assert require( isControlSurfaceThread() );

      notNull( value, "value" );
      exec( () -> doSet( value ) );
   }

   private void doSet( final String value )
   {
      assert require( isDocumentThread() );

      final NoteSelectionSource target = getTarget();
      if ( target != null )
      {
         // A string that matches no item leaves the current item unchanged, as does having no
         // target.
         final BreakpointRef itemAndIndex = getItemForExternalName( target.getItems(), value );

         if ( itemAndIndex != null )
            target.setCurrentItem( itemAndIndex );
      }
   }

   protected BreakpointRef getItemForExternalName( final IndexedCollection2 items, final String value )
   {
      // Each item's index is looked up in the setting and its id compared with the value; the
      // first match is returned, or null if there is none.
      for ( BreakpointRef element : (List<BreakpointRef>) items.getElements() )
      {
         if ( value.equals( getEnumValueId( mEnumDefinition.getBinding( element.getIndex() ) ) ) )
         {
            return element;
         }
      }
      return null;
   }

   protected abstract String getEnumValueId( NamedBinding binding );

   protected abstract String getEnumValueShortName( NamedBinding binding );


   @Override
   public EnumDefinition enumDefinition()
   {
      newSince( 11 );

      return mApiEnumDefintion;
   }

   @Override
   protected void disconnectFromTarget( final NoteSelectionSource target )
   {
      assert require( isDocumentThread() );

      target.removeListener( this );
      queueNotifyObservers( getEnumValueId( mInitialValue ) );
   }

   @Override
   protected void connectToTarget( final NoteSelectionSource target )
   {
      assert require( isDocumentThread() );

      target.addListener( this );
      // The current item must be non-null here, since queueNotifyObservers asserts it.
      queueNotifyObservers( target.getCurrentItem() );
   }

   @Override
   public void eventOccurred( EventArgs args )
   {
      assert require( isDocumentThread() );
      assert require( isInterested() );

      // The event's new value is taken as the selected item and converted to its id before
      // queuing.
      queueNotifyObservers( (BreakpointRef) args.getNewValue() );
   }

   public String getDefaultValue()
   {
      return mExternalInitialValue;
   }

   private void queueNotifyObservers( BreakpointRef breakpointRef )
   {
      assert require( isDocumentThread() );
      assert require( breakpointRef != null );

      final NamedBinding binding = mEnumDefinition.getBinding( breakpointRef.getIndex() );
      queueNotifyObservers( getEnumValueId( binding ) );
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

      // Equal ids are skipped, so reselecting the current item notifies no one.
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
      checkCanGet();
      return mValue;
   }

   private final NamedBinding mInitialValue;
   private final String mExternalInitialValue;
   private String mValue;

   private final BaseSetting mEnumDefinition;
   private final EnumDefinitionImpl mApiEnumDefintion;
}
