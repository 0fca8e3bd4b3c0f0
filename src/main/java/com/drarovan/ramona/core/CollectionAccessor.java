/*
 * Abstract base for accessors of list relationships held by a parent model object. Subclasses
 * supply the relationship, the size and index access. The base turns the relationship into every
 * parameter view and fills name-filtered lists through it. Construction registers the accessor
 * with its parent, so the parent knows of each instance as soon as it is created.
 */
package com.drarovan.ramona.core;

import java.util.ArrayList;
import java.util.List;

import unnamed.Component2;
import unnamed.ItemFactory;
import unnamed.MemberDef;
import unnamed.Relationship;

/**
 * Base class for objects representing list relationships between model object.
 */
public abstract class CollectionAccessor extends AbstractBinding implements ValueTarget, EventRouter
{
   protected CollectionAccessor (final Callback parent)
   {
      super ((ModelObject) parent);
      // Uses the parent field that the superclass holds, so it must come after the super call.
      this.parent.addAccessor (this);
   }
   
   // ---------------------------------------------------------------------------------------------------------------
   // Implementation
   // ---------------------------------------------------------------------------------------------------------------

   public abstract Relationship getRelation ();
   
   public abstract int size ();

   public abstract int indexOf (Res o);
   
   public abstract Res getAt (int index);
   
   /**
    * Create a new list filled by {@link #fillNamed(List, String)}.
    * 
    * @param name The name passed to the relationship.
    * @return The filled list.
    */
   public List listNamed (final String name)
   {
      // Presized to size(), the count of all items in the relationship, which serves as the
      // capacity for the filtered result.
      final ArrayList list = new ArrayList (this.size ());
      this.fillNamed (list, name);
      return list;      
   }
   
   public void fillNamed (final List result, final String name)
   {
      // The relationship does the collecting, with this accessor's parent passed as the owner and
      // the name as the filter.
      this.getRelation ().collectNamed (this.parent, result, name);
   }
   
   // ---------------------------------------------------------------------------------------------------------------
   // Parameter 
   // ---------------------------------------------------------------------------------------------------------------

   @Override
   public Component2 getParameter ()
   {
      return this.getRelation ();
   }

   @Override
   public Relationship getType ()
   {
      return this.getRelation ();
   }
   
   @Override
   public MemberDef getMemberDef ()
   {
      return this.getRelation ();
   }
   
   @Override
   public ItemFactory getRootParameter ()
   {
      return this.getRelation ();
   }
}
