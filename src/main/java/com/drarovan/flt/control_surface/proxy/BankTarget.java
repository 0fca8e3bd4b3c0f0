package com.drarovan.flt.control_surface.proxy;

import java.util.ArrayList;
import java.util.List;

import unnamed.IndexedCollection;
import unnamed.ObservableList;
import unnamed.ParameterValue;

/**
 * The list of document objects a bank pages through. A bank updater sets a listener; while one is
 * set the target watches its source and tells the listener each time the list may have changed,
 * and the updater then lists the items again.
 */
public abstract class BankTarget implements ParameterValue
{
   /** A target listing the items of an indexed collection, watching it when it is observable. */
   public static BankTarget create( final IndexedCollection items )
   {
      return new BankTarget()
      {
         @Override
         public List listItems()
         {
            final List result = new ArrayList( items.size() );
            for ( int i = 0; i < items.size(); i++ )
               result.add( items.get( i ) );
            return result;
         }

         @Override
         protected void startObserving()
         {
            if ( items.isObservable() )
               items.addListener( this );
         }

         @Override
         protected void stopObserving()
         {
            if ( items.isObservable() )
               items.removeListener( this );
         }
      };
   }

   /** A target listing the items of a list; an observable list is watched. */
   public static BankTarget create( final List items )
   {
      return new BankTarget()
      {
         private final Runnable mListener = this::listChanged;

         @Override
         public List listItems()
         {
            return new ArrayList( items );
         }

         @Override
         protected void startObserving()
         {
            // A plain list never changes under the bank, so only an observable one is watched.
            if ( items instanceof ObservableList )
               ( (ObservableList) items ).addListener( mListener );
         }

         @Override
         protected void stopObserving()
         {
            if ( items instanceof ObservableList )
               ( (ObservableList) items ).removeListener( mListener );
         }
      };
   }

   /** The items, in bank order. */
   public abstract List listItems();

   protected abstract void startObserving();

   protected abstract void stopObserving();

   /** Starts watching when a listener is set and stops when it is cleared (null). */
   public void setItemsChangedListener( final Runnable listener )
   {
      final Runnable old = mItemsChangedListener;
      mItemsChangedListener = listener;
      if ( old == null && listener != null )
         startObserving();
      else if ( old != null && listener == null )
         stopObserving();
   }

   /** Tells the listener, if any, that the list may have changed. */
   protected void listChanged()
   {
      if ( mItemsChangedListener != null )
         mItemsChangedListener.run();
   }

   /** Any event of a watched source may change the list. */
   @Override
   public void eventOccurred( final Object event )
   {
      listChanged();
   }

   private Runnable mItemsChangedListener;
}
