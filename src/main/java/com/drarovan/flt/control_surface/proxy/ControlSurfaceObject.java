package com.drarovan.flt.control_surface.proxy;

import unnamed.BankStateException;
import unnamed.Checks;

/**
 * Base of the objects a controller script is handed: each has the object that made it as its
 * parent. The argument checks refuse a script's bad arguments with a BankStateException naming the
 * argument; the assertion helpers return their condition for use in assert statements.
 */
public class ControlSurfaceObject
{
   public ControlSurfaceObject( final ControlSurfaceObject parent )
   {
      mParent = parent;
   }

   public ControlSurfaceObject getParent()
   {
      return mParent;
   }

   // ----- Argument checks

   protected static void notNull( final Object value, final String name )
   {
      if ( value == null )
         throw new BankStateException( name + " cannot be null" );
   }

   protected static void notEmpty( final String value, final String name )
   {
      notNull( value, name );
      if ( value.isEmpty() )
         throw new BankStateException( name + " cannot be empty" );
   }

   /** min and max are both allowed. */
   protected static void inRange( final int value, final int min, final int max, final String name )
   {
      if ( value < min || value > max )
         throw new BankStateException( name + " must be between " + min + " and " + max + ", but is " + value );
   }

   // ----- Assertion helpers

   public boolean check( final boolean condition )
   {
      return Checks.check( condition );
   }

   public boolean verify( final boolean condition )
   {
      return Checks.verify( condition );
   }

   public boolean verifyCondition( final boolean condition )
   {
      return Checks.verify( condition );
   }

   public boolean require( final boolean condition )
   {
      return Checks.check( condition );
   }

   public boolean ensure( final boolean condition )
   {
      return Checks.ensure( condition );
   }

   public boolean checkState( final boolean condition )
   {
      return Checks.check( condition );
   }

   private final ControlSurfaceObject mParent;
}
