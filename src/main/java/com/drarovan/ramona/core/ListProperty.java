/*
 * List accessor whose contents come from a list setting, read against the parent object. The
 * setting supplies the count, item lookup, index lookup, the item list and listener registration,
 * and it also serves as the relation, parameter, member and root parameter. Value-style
 * observation is refused: addListener and removeListener throw, and the property reports itself as
 * neither observable nor settable, so list changes are observed through addListener2 and
 * removeListener2. The Res, Object and long-index overloads all route to the Callback-based getAt2
 * and indexOf.
 */
package com.drarovan.ramona.core;

import java.util.List;

import unnamed.ActionRef;
import unnamed.Component2;
import unnamed.IndexedCollection;
import unnamed.ItemFactory;
import unnamed.ListSetting;
import unnamed.MemberDef;
import unnamed.ParameterValue;
import unnamed.Relationship;

/**
 * A list defined by a callback relationship.
 */
public class ListProperty extends CollectionAccessor implements IndexedCollection
{
   public ListProperty (final Callback parent, final ListSetting container)
   {
      super (parent);
      this.container = container;
   }

   // ---------------------------------------------------------------------------------------------------------------
   // The list setting defining the list content
   // ---------------------------------------------------------------------------------------------------------------

   public ListSetting getContainer ()
   {
      return this.container;
   }

   // ---------------------------------------------------------------------------------------------------------------
   // CollectionAccessor 
   // ---------------------------------------------------------------------------------------------------------------

   @Override
   public int size ()
   {
      // The count comes from the setting for this parent on each call; nothing is cached here.
      return this.container.getCount (this.parent);
   }

   /**
    * Get the callback item at the given index in the list.
    */
   public Callback getAt2 (final int index)
   {
      return this.container.getItem (this.getParent (), index);
   }

   public int indexOf (final Callback o)
   {
      return this.container.indexOf (this.getParent (), o);
   }

   // ---------------------------------------------------------------------------------------------------------------
   // IndexedCollection 
   // ---------------------------------------------------------------------------------------------------------------

   @Override
   public boolean isFixedSize ()
   {
      return this.container.isFixedSize ();
   }
   
   public List asList ()
   {
      return this.container.getItems (getParent());
   }   

   @Override
   public void addListener (final ParameterValue listener)
   {
      // Plain value listeners are not supported; list changes are observed through addListener2.
      throw new UnsupportedOperationException ();
   }

   @Override
   public void removeListener (final ParameterValue listener)
   {
      throw new UnsupportedOperationException ();
   }
   
   @Override
   public boolean isObservable ()
   {
      // Reported as not observable, which matches addListener throwing.
      return false;
   }

   @Override
   public boolean isSettable ()
   {
      return false;
   }
   
   @Override
   public void addListener2 (final ActionRef listener)
   {
      // The setting receives the parent together with the listener; removal must go through
      // removeListener2 with the same listener.
      this.container.addListener (this.getParent (), listener);
   }
   
   @Override
   public void removeListener2 (final ActionRef listener)
   {
      this.container.removeListener (this.getParent (), listener);
   }
   
   public void setAll (List list)
   {
      // The list cannot be replaced as a whole, so setValue, which routes here, always throws.
      throw new UnsupportedOperationException ();
   }

   // ---------------------------------------------------------------------------------------------------------------
   // Bridges for the Resource-based interface surface.
   // ---------------------------------------------------------------------------------------------------------------

   @Override
   public Res getAt (final int index)
   {
      return this.getAt2 (index);
   }

   @Override
   public int indexOf (final Res o)
   {
      // Casting to Callback means a non-callback argument fails with ClassCastException rather
      // than returning a not-found index.
      return this.indexOf ((Callback) o);
   }

   @Override
   public Relationship getRelation ()
   {
      return this.getContainer ();
   }

   @Override
   public void setValue (final Object value)
   {
      // The List cast runs before setAll, so a non-list value fails with ClassCastException; any
      // list ends in UnsupportedOperationException.
      this.setAll ((List) value);
   }

   @Override
   public Component2 getParameter ()
   {
      return this.getContainer ();
   }

   @Override
   public Object getValue ()
   {
      // Returns the list produced by the setting's getItems for this parent.
      return this.asList ();
   }

   @Override
   public MemberDef getMemberDef ()
   {
      return this.getContainer ();
   }

   @Override
   public ItemFactory getRootParameter ()
   {
      return this.getContainer ();
   }

   @Override
   public int indexOf (final Object o)
   {
      // Same cast as the Res overload: a non-callback argument throws rather than reporting that
      // it is absent.
      return this.indexOf ((Callback) o);
   }

   @Override
   public Object get (final int index)
   {
      return this.getAt2 (index);
   }

   @Override
   public Object get (final long index)
   {
      return this.getAtLong (index);
   }
   
   public Callback getAtLong (final long index)
   {
      // The long index is narrowed to int, so an index of 4294967299 becomes 3 instead of falling
      // out of range.
      return container.getItem (getParent (), (int) index);
   }
   
   @Override
   public long sizeLong ()
   {
      // The setting's int count widens to long, so the result never exceeds the int range.
      return this.container.getCount (this.parent);
   }

   // ---------------------------------------------------------------------------------------------------------------

   private final ListSetting container;
}
