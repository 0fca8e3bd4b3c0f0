/*
 * Reports the size of a document IndexedCollection to the script as an IntegerValue. Connecting,
 * disconnecting and each list event run on the document thread and queue the new length through
 * queueCallback. The queued step stores the length and tells observers, and get returns the stored
 * length after checkCanGet. Observers hear only real changes, and 0 stands for no list.
 */
package com.drarovan.flt.control_surface.values;

import com.drarovan.extension.callback.IntegerValueChangedCallback;
import com.drarovan.extension.controller.api.IntegerValue;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;

import unnamed.IndexedCollection;
import unnamed.ParameterValue;

/**
 * The number of items of a list of the document (such as the clips of a scene), for the script;
 * 0 while there is no list.
 */
public class ListValueLengthProxy extends ValueProxy<IndexedCollection, IntegerValueChangedCallback> implements IntegerValue, ParameterValue<Object>
{
   public ListValueLengthProxy( final ControlSurfaceObject parent )
   {
      super( parent );
   }

   @Override
   public Class getTargetType()
   {
      return IndexedCollection.class;
   }

   public void addValueObserver( final IntegerValueChangedCallback callback )
   {
      doAddValueObserver( callback );
   }

   @Override
   public void addValueObserver( final IntegerValueChangedCallback callback, final int valueWhenUnassigned )
   {
      // getTarget is read when the callback runs, so while no list is connected the callback gets
      // valueWhenUnassigned instead of the length.
      doAddValueObserver( value -> callback.valueChanged( getTarget() == null ? valueWhenUnassigned : value ) );
   }

   @Override
   public int get()
   {
      checkCanGet();
      return mLength;
   }

   @Override
   protected void sendDefaultValue( final IntegerValueChangedCallback callback )
   {
      // Matches the 0 queued on disconnect and the starting mLength.
      callback.valueChanged( 0 );
   }

   @Override
   protected void connectToTarget( final IndexedCollection target )
   {
      assert require( isDocumentThread() );
      target.addListener( this );
      // The size is queued right away, so observers do not wait for a first list event.
      queueNotifyObservers( target.size() );
   }

   @Override
   protected void disconnectFromTarget( final IndexedCollection target )
   {
      assert require( isDocumentThread() );
      target.removeListener( this );
      // If the length was already 0, the equality check in queueNotifyObservers sends nothing.
      queueNotifyObservers( 0 );
   }

   @Override
   public void eventOccurred( final Object event )
   {
      assert require( isDocumentThread() );
      // Any event re-reads the whole size instead of using the event's contents.
      queueNotifyObservers( getTarget().size() );
   }

   private void queueNotifyObservers( final int length )
   {
      // The length is captured when queued: a list growing from 3 to 5 queues 5, observers get 5
      // and mLength becomes 5, and a later event still at 5 sends nothing.
      queueCallback( this, () -> {
         // Observers are called only on an actual change.
         if ( length == mLength )
            return;
         mLength = length;
         if ( mObservers != null )
            for ( final IntegerValueChangedCallback observer : mObservers )
               observer.valueChanged( length );
      } );
   }

   /**
    * Starts at 0, so connecting to an empty list tells no observer.
    */
   private int mLength;
}
