package com.drarovan.ramona.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import unnamed.Checks3;
import unnamed.ObjectHashMap;
import unnamed.ObjectType2;

/**
 * The context for creating copies of callbacks and memorizing
 * the mapping between copies and source callbacks.
 */
public class DuplicationSession 
{
   // ---------------------------------------------------------------------------------------------------------------
   // Configuration
   // ---------------------------------------------------------------------------------------------------------------

   public final void duplicateAll (final Collection items, final VisitPolicy policy)
   {
      // Fails on null or empty input only when assertions are enabled.
      assert Checks3.check (items != null);
      assert Checks3.check (!items.isEmpty ());
      assert Checks3.check (policy != null);

      // Clears mappings from any previous run, so copyOf only answers for the most recent call.
      this.reset ();
      this.sourceCollection = items;
      
      // Every path through this method must reach the matching endDuplication. An exception thrown
      // between them leaves duplication mode open.
      Callback.beginDuplication ();

      // Create copy callbacks for all objects that have no copy yet
      for (final Callback object: (Collection<Callback>) items)
      {
         assert Checks3.check (object != null);
         final ObjectType2 type = object.getObjectType ();
         // The check is needed because duplicating one item may already register copies of other
         // items in the collection; those must not be copied twice.
         if (!this.originalToCopy.containsKey (object))
            type.copyObject (object, policy, this);
      }

      // Link the copies from their originals
      this.relinkAll ();

      // Run the finalization of the copies that asked for it
      this.finishAll ();

      Callback.endDuplication ();

      // Copies are activated only after duplication mode has ended, and only the copies of the
      // top-level items.
      for (final Callback object: (Collection<Callback>) items)
      {
         final Callback copy = (Callback) this.copyOf (object);
         assert Checks3.check (copy != null);
         copy.activate ();
         // or a model object's activation, which its isActive may not tell (a float property's is its maximum's flag)
         assert Checks3.check (copy.isActive () || copy instanceof ModelObject && ((ModelObject) copy).isActivated ());
      }
   }

   /**
    * Duplicate a single callback.
    * 
    * @param object The object that should be copied. May not be null.
    * @return The newly created copy.
    */
   public final Callback duplicate (final Callback object, final VisitPolicy policy)
   {
      assert Checks3.check (object != null);
      
      this.duplicateAll (Collections.singleton (object), policy);
            
      final Callback copy = (Callback) this.copyOf (object);
      // A copy must have exactly the same runtime class as its original.
      assert Checks3.check (copy.getClass () == object.getClass ());
      
      return copy;
   }
   
   /**
    * @see #duplicate (Callback, VisitPolicy)
    */
   public final Callback duplicate (final Callback object)
   {
      return this.duplicate (object, VisitPolicy.DEFAULT);
   }

   /**
    * Find a matching callback among the duplicated items.
    * 
    * @param sample The sample object to look for. Must not be null.
    * @return The object found, or null. 
    */
   public Callback findMatch (final Res sample)
   {
      // Valid only after a duplication has run: the source collection is null after reset and
      // before first use.
      assert Checks3.check (this.sourceCollection != null);
      assert Checks3.check (!this.sourceCollection.isEmpty ());
      assert Checks3.check (sample != null);
      
      // An identical object matches first; otherwise the first equivalent item wins, in the
      // collection's iteration order.
      for (final Callback object: (Collection<Callback>) this.sourceCollection)
         if (sample == object || sample.isEquivalentTo (object))
            return object;
      return null;
   }

   // ---------------------------------------------------------------------------------------------------------------
   // Callback Interface
   // ---------------------------------------------------------------------------------------------------------------

   /**
    * Register a newly created copy of an original callback in the session. An original may be registered only once.
    */
   public void register (final Callback copy, final Callback original)
   {
      assert Checks3.check (copy != null);
      assert Checks3.check (original != null);
      // Registering the same original twice would leave a stale entry in copyToOriginal, so it is
      // forbidden.
      assert Checks3.check (!this.originalToCopy.containsKey (original));
      assert original.isInitialized ();

      this.copyToOriginal.put (copy, original);
      this.originalToCopy.put (original, copy);
      // Registration order is kept because relinking and finalization walk this list backwards.
      this.processed.add (copy);
      
      // If the copy needs to be finalized later, remember it.
      if (copy.needsFinalization ())
      {
         // The deferred list is created only when some copy needs finalization.
         if (this.deferred == null)
            this.deferred = new ArrayList<> ();
         this.deferred.add (copy);
      }
   }

   /**
    * Find the copy callback of an original callback .
    *
    * @param original The original callback 
    * @return The copy callback representing the same object 
    */
   public Res copyOf (final Res original)
   {
      assert Checks3.check (original != null);
      
      // Returns null for objects that were not duplicated in the current session.
      return (Res) this.originalToCopy.get (original);
   }
   
   /**
    * Find the original callback of a copy callback.
    *
    * @param copy The copy callback
    * @return The original callback representing the same object
    */
   public Res originalOf (final Res copy)
   {
      assert Checks3.check (copy != null);
      assert Checks3.check (this.copyToOriginal.get (copy) != null);
      
      return (Res) this.copyToOriginal.get (copy);
   }

   // ---------------------------------------------------------------------------------------------------------------

   private void relinkAll ()
   {
      // Must run inside beginDuplication and endDuplication.
      assert Checks3.check (Callback.isDuplicating ());
      
      // Link each copy from its original, in reverse order of registration
      for (int i = this.processed.size () - 1; i >= 0; i--)
      {
         final Callback copy = (Callback) this.processed.get (i);
         final Callback original = (Callback) this.originalOf (copy);
         assert Checks3.check (original != null);
         
         copy.linkFrom (original);
      }
   }
   
   private void finishAll ()
   {
      // Run the finalization code of the copies that asked for it
      if (this.deferred != null)
         for (int i = this.deferred.size () - 1; i >= 0; i--)
            ((Callback) this.deferred.get (i)).finishDuplication ();
   }   
   
   private void reset ()
   {
      this.sourceCollection = null;
      this.copyToOriginal.clear ();
      this.originalToCopy.clear ();
      if (this.deferred != null)
      {
         this.deferred.clear ();
         this.deferred = null;
      }
      this.processed.clear ();
      
      assert Checks3.check (this.copyToOriginal.isEmpty ());
      assert Checks3.check (this.originalToCopy.isEmpty ());
      assert Checks3.check (this.deferred == null || this.deferred.isEmpty ());
      assert Checks3.check (this.processed.isEmpty ());
   }

   // ---------------------------------------------------------------------------------------------------------------

   /** Stores mapping from copies to original callbacks. */
   private final ObjectHashMap copyToOriginal = new ObjectHashMap (50);
   /** Stores mapping from original callbacks to copies. */
   private final ObjectHashMap originalToCopy = new ObjectHashMap (50);
   /** Registered copies, in registration order. */
   private final List processed = new ArrayList<> (50);
   /** Copies that need to be finalized separately. */
   private List deferred;
   /** The collection of items that was duplicated. */
   private Collection sourceCollection;  
}
