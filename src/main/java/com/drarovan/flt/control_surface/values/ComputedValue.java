package com.drarovan.flt.control_surface.values;

import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the values a proxy computes itself and sets on the control surface thread. Until the
 * owner sets a value, and again after unassigned(), the value is unassigned. Each observer is told
 * the value when it is added and at every change.
 */
abstract class ComputedValue<C> extends ControlSurfaceObject
{
   protected ComputedValue( final ControlSurfaceObject owner )
   {
      super( owner );
   }

   public boolean isAssigned()
   {
      return mIsAssigned;
   }

   /** Back to the unassigned state; observers are told if it was assigned. */
   public void unassigned()
   {
      if ( !mIsAssigned )
         return;
      mIsAssigned = false;
      clearValue();
      notifyObservers();
   }

   protected void addObserver( final C observer )
   {
      mObservers.add( observer );
      tell( observer );
   }

   /** Records a new value as assigned; observers are told when it differs from the one before. */
   protected void assigned( final boolean changed )
   {
      if ( mIsAssigned && !changed )
         return;
      mIsAssigned = true;
      notifyObservers();
   }

   private void notifyObservers()
   {
      for ( final C observer : new ArrayList<>( mObservers ) )
         tell( observer );
   }

   /** Tells one observer the current value, or what it sees while unassigned. */
   protected abstract void tell( C observer );

   /** Resets the value to what it is while unassigned. */
   protected abstract void clearValue();

   private final List<C> mObservers = new ArrayList<>();
   private boolean mIsAssigned;
}
