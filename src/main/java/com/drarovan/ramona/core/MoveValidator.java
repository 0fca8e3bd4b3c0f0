package com.drarovan.ramona.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Collects the items an action works on and whether the action may go ahead. Any party that finds
 * the action not allowed refuses it; a refused validator stays refused.
 */
public class MoveValidator
{
   private final List items = new ArrayList ();
   private final List dependencies = new ArrayList ();
   private boolean valid = true;

   public void add (final Object item)
   {
      this.items.add (item);
   }

   /**
    * The same as {@link #add(Object)}, under the name the time selections call.
    */
   public void include (final Object item)
   {
      this.add (item);
   }

   /**
    * The same as {@link #add(Object)}, under the names the pending actions call.
    */
   public void addTarget (final Object target)
   {
      this.add (target);
   }

   public void apply (final Object item)
   {
      this.add (item);
   }

   /**
    * Records an object the action depends on without working on it.
    */
   public void addDependency (final Object dependency)
   {
      this.dependencies.add (dependency);
   }

   /**
    * The same as {@link #addDependency(Object)}, under the name the fade tools call for a setting
    * the action reads (a lane's maximum fade overlap).
    */
   public void check (final Object dependency)
   {
      this.addDependency (dependency);
   }

   public List getDependencies ()
   {
      return Collections.unmodifiableList (this.dependencies);
   }

   public List getItems ()
   {
      return Collections.unmodifiableList (this.items);
   }

   public boolean isValid ()
   {
      return this.valid;
   }

   public void reject ()
   {
      this.valid = false;
   }

   public void cancel ()
   {
      this.reject ();
   }

   public void invalidate ()
   {
      this.reject ();
   }

   public void markInvalid ()
   {
      this.reject ();
   }
}
