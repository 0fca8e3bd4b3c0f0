package com.drarovan.ramona.core;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import unnamed.Checks3;
import unnamed.DebugSupport;
import unnamed.DisplaySettingsParameter;
import unnamed.Relationship;
import unnamed.ReferenceStrength;

/**
 * Utility for locating references to objects outside of a document hierarchy, and per-thread tracking hooks that
 * are only active when assertions are enabled.
 */
public class ReferenceChecker
{
   /**
    * Provide a textual description of which resources could be referenced,
    * which are not part of the document the given object belongs to.
    *
    * @param object The object to investigate.
    * @return A string describing the inconsistencies, or an empty string if everything is OK.
    */
   public static String describeExternalReferences (final Res object)
   {
      // Passes null, so unresolved objects are not collected.
      return describeExternalReferences (object, null);
   }

   /**
    * Provide a textual description of which resources could be referenced,
    * which are not part of the document the given object belongs to.
    *
    * @param object The object to investigate.
    * @param unresolvedObjects If this set is not null then it will be filled with objects which are not part of the document.
    * @return A string describing the inconsistencies, or an empty string if everything is OK.
    */
   public static String describeExternalReferences (final Res object, final Set unresolvedObjects)
   {
      // Both of these lines are assertions, so the thread guard is entered and exited only when
      // assertions are enabled. They must stay paired.
      assert object.getRoot ().isInitialized ();
      assert HierarchyNode.enterThreadGuard ();

      final List result = new ArrayList ();
      final Set relations = new HashSet ();
      final Callback root = object.getRoot ();
      // The walk always starts from the root of the object's document, not from the object itself.
      collectExternal (root, result, relations, unresolvedObjects);

      assert HierarchyNode.exitThreadGuard ();

      // An empty string means no writable external references were found.
      if (result.isEmpty ())
         return "";

      final StringBuilder description = new StringBuilder ("The following objects are editable and exist outside of the document hierarchy for a " +
           object.getObjectType ().getName () + ":\n\n");
      for (final String s: ((List<String>) result))
      {
         description.append (s);
         description.append ('\n');
      }
      description.append ("\n\nThe objects were referenced through the following relationship definitions:\n\n");
      for (final Relationship relationship: ((Set<Relationship>) relations))
      {
         description.append (relationship.getOwnerType ().getName ());
         description.append ('/');
         description.append (relationship.getRelationName ());
         description.append ('\n');
      }
      return description.toString ();
   }

   private static void collectExternal (final Callback root, final List result, final Set relations, final Set unresolvedObjects)
   {
      walkReferences (root, root, new ArrayList (), false, new HashSet (), result, relations, unresolvedObjects);
   }

   private static void walkReferences (final Callback root, final Callback current, final List path, boolean viaWeakReference,
      final Set visitedNodes, final List result, final Set relations, final Set unresolvedObjects)
   {
      // Each node is visited at most once, which also keeps cyclic references from recursing
      // forever.
      assert Checks3.check (!visitedNodes.contains (current));
      visitedNodes.add (current);

      // Objects inside the root or of a global type are traversed further; anything else is a leaf
      // that is reported or collected.
      if (current == root || current.isEquivalentTo (root) || isInsideRoot (root, current) || current.getObjectType ().isGlobal ())
      {
         // After a weak hop back into the document, the path is rebuilt from the owner chain, so
         // reports show the owning route rather than the weak one.
         if (viaWeakReference)
         {
            // Restart the path from the chain of owning accessors of the current object
            viaWeakReference = false;
            final List newPath = new ArrayList ();
            // Prepends while walking up, so the resulting path runs from the top-level owner down
            // to the direct owner.
            for (CollectionAccessor acc = current.getOwnerAccessor (); acc != null; acc = acc.getParent ().getOwnerAccessor ())
               newPath.add (0, acc);

            walkPathRelations (root, current, newPath, viaWeakReference, visitedNodes, result, relations, unresolvedObjects);
         }
         else
            walkPathRelations (root, current, path, viaWeakReference, visitedNodes, result, relations, unresolvedObjects);
      }
      else
      {
         // Here the path is never empty, because the root itself always takes the branch above.
         final CollectionAccessor lastAccessor = (CollectionAccessor) path.get (path.size () - 1);
         final Relationship lastRelation = lastAccessor.getRelation ();
         // Objects reached through internal relations are neither reported nor collected.
         if (lastRelation.isInternal ())
            return;
         // Only writable relations to non-global objects count as external editable references.
         // Other objects go into unresolvedObjects, when that set is given.
         if (!lastRelation.isReadOnly () && !current.getObjectType ().isGlobal ())
         {
            final StringBuilder description = new StringBuilder ();
            for (final CollectionAccessor accessor: ((List<CollectionAccessor>) path))
            {
               description.append (accessor.getParent ().getObjectType ().getName ());
               description.append (".");
               description.append (accessor.getRelation ().getRelationName ());
               description.append ('(');
               description.append (accessor.getRelation ().getStrength ().toString ());
               description.append (')');
               description.append (" -> ");
            }
            description.append (current.getObjectType ().getName ());
            final String displayNames = DisplaySettingsParameter.getDisplayNames (current);
            if (displayNames != null)
               description.append ("  (on display " + displayNames + ")");
            result.add (description.toString ());

            relations.add (lastRelation);

         } else
         {
            if (unresolvedObjects != null)
               unresolvedObjects.add (current);
         }
      }
   }

   private static boolean isInsideRoot (final Callback root, final Callback current)
   {
      Callback top = current;
      for (CollectionAccessor acc = current.getOwnerAccessor (); acc != null; acc = top.getOwnerAccessor ())
         top = acc.getParent ();
      return top == root || top.isEquivalentTo (root);
   }

   private static void walkPathRelations (final Callback root, final Callback current, final List path, final boolean viaWeakReference,
      final Set visitedNodes, final List result, final Set relations, final Set unresolvedObjects)
   {
      for (final CollectionAccessor accessor: (List<CollectionAccessor>) current.getAccessors ())
      {
         for (final Iterator iter = accessor.getRelation ().findRelatedObjects (current.getObject (), null).iterator (); iter.hasNext (); )
         {
            final Callback nextObject = (Callback) iter.next ();
            if (!visitedNodes.contains (nextObject))
            {
               // The path is shared across the recursion, so it is pushed and popped around each
               // step.
               path.add (accessor);
               walkReferences (root, nextObject, path, viaWeakReference
                  || accessor.getRelation ().getStrength () != ReferenceStrength.STRONG, visitedNodes, result, relations,
                  unresolvedObjects);
               path.remove (path.size () - 1);
            }
         }
      }
   }

   /**
    * The reference check of a finished device copy: no copy may reference an editable object outside
    * the target document. Like the tracking hooks, it runs only when assertions are enabled; a copy
    * that fails it fails the assertion with the description.
    */
   public static void finish (final unnamed.DeviceCopier copier)
   {
      if (enabled)
      {
         for (final Object copy : copier.getCopiedDevices ())
         {
            final String description = describeExternalReferences ((Res) copy);
            assert description.isEmpty () : description;
         }
      }
   }

   // ---------------------------------------------------------------------------------------------------------------
   // Undo step tracking management
   // ---------------------------------------------------------------------------------------------------------------

   public static void beginTracking ()
   {
      // All tracking hooks are no-ops unless assertions were enabled when this class loaded. Each
      // call acts on the current thread's undo state.
      if (enabled)
         ((UndoState) tracker.get ()).beginDisallowCreateUndoSteps ();
   }

   public static void endTracking ()
   {
      if (enabled)
         ((UndoState) tracker.get ()).endDisallowCreateUndoSteps ();
   }

   public static void trackObject (final Callback object)
   {
      if (enabled)
         ((UndoState) tracker.get ()).enterDoMethod (object);
   }

   public static void untrackObject (final Callback object)
   {
      if (enabled)
         ((UndoState) tracker.get ()).exitDoMethod (object);
   }

   public static void markDirty (final Callback object)
   {
      if (enabled)
         ((UndoState) tracker.get ()).checkCanCreateUndoStep (object);
   }

   // The same hooks under the names a changing object calls them: a change of the object is
   // bracketed by beginChange and endChange, and checkChanging marks it dirty inside the bracket.

   public static void beginChange (final Callback object)
   {
      trackObject (object);
   }

   public static void endChange (final Callback object)
   {
      untrackObject (object);
   }

   public static void checkChanging (final Callback object)
   {
      markDirty (object);
   }

   // The same bracket under the names an edited lane (BreakpointEditor) and a value being set
   // (ByteArrayParameter) call it.

   public static void beginLaneTracking (final Callback lane)
   {
      trackObject (lane);
   }

   public static void endLaneTracking (final Callback lane)
   {
      untrackObject (lane);
   }

   // The same bracket under the names a take lane calls it while it moves its takes.

   public static void beginTracking (final Callback object)
   {
      trackObject (object);
   }

   public static void endTracking (final Callback object)
   {
      untrackObject (object);
   }

   public static void enter (final Callback object)
   {
      trackObject (object);
   }

   public static void leave (final Callback object)
   {
      untrackObject (object);
   }

   public static void verify (final Callback object)
   {
      markDirty (object);
   }

   public static void pauseTracking ()
   {
      if (enabled)
         ((UndoState) tracker.get ()).beginNoUndoCode ();
   }

   public static void resumeTracking ()
   {
      if (enabled)
         ((UndoState) tracker.get ()).endNoUndoCode ();
   }

   // The pause under the names a test that fills a project outside any undo step calls it.

   public static void suspendChecks ()
   {
      pauseTracking ();
   }

   public static void resumeChecks ()
   {
      resumeTracking ();
   }

   public static void flushTracking ()
   {
      if (enabled)
         ((UndoState) tracker.get ()).checkUndoStepsAllowed ();
   }

   public static void resetTracking ()
   {
      if (enabled)
         ((UndoState) tracker.get ()).assertBalanced ();
   }

   private static final ThreadLocal tracker = new UndoStateThreadLocal ();
   /**
    * Read once when the class is initialized; changing the assertion setting later has no effect.
    */
   private final static boolean enabled = DebugSupport.isAssertionsEnabled ();
}
