package com.drarovan.flt.control_surface.values;

import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceProxy;

import java.util.ArrayList;
import java.util.List;

import unnamed.BankStateException;

/**
 * A value of the script's API that follows a value of the document (its target). A script reads
 * the value only after marking it interested, which adding an observer also does. A new observer
 * is first told the default value; the subclass tells the observers in mObservers each change.
 */
public abstract class ValueProxy<T, C> extends ControlSurfaceProxy<T>
{
   protected ValueProxy( final ControlSurfaceObject parent )
   {
      super( parent );
   }

   /** From now on the value is kept current: it connects to the target it has, on the document thread. */
   public void markInterested()
   {
      mIsInterested = true;
      if ( getTarget() != null )
         exec( this::followTarget );
   }

   /** A value follows its target only while someone is interested in it. */
   @Override
   protected boolean isFollowingTarget()
   {
      return isInterested();
   }

   public boolean isInterested()
   {
      return mIsInterested || shouldBeInterestedByDefault();
   }

   /** Whether the value is kept current from the start, before anyone marks it interested. */
   protected boolean shouldBeInterestedByDefault()
   {
      return false;
   }

   /** Refuses to read a value nobody marked interested: it is not kept current. */
   protected void checkCanGet()
   {
      if ( !isInterested() )
         throw new BankStateException( "Value not marked as interested: call markInterested() or add an observer first" );
   }

   protected void doAddValueObserver( final C callback )
   {
      assert require( isControlSurfaceThread() );

      markInterested();
      if ( mObservers == null )
         mObservers = new ArrayList<>();
      mObservers.add( callback );
      sendDefaultValue( callback );
   }

   /** Tells a new observer the default value. */
   protected abstract void sendDefaultValue( C callback );

   protected List<C> mObservers;
   private boolean mIsInterested;
}
