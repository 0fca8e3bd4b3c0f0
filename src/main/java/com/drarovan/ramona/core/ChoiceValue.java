/*
 * Observable value exposing one choice setting of a parent model object. The setting passed in is
 * the single source behind every parameter view: value parameter, parameter, member definition and
 * root parameter all return that same object.
 */
package com.drarovan.ramona.core;

import unnamed.Component2;
import unnamed.ItemFactory;
import unnamed.MemberDef;
import unnamed.ObjectSetting;
import unnamed.ValueParameter;

/**
 * Access to a choice parameter.
 */
public class ChoiceValue extends AbstractObservableValue
{
   public ChoiceValue (final Callback parent, final ObjectSetting source)
   {
      // The parent is cast to ModelObject before it reaches the superclass, so any other kind of
      // callback fails here with ClassCastException.
      super ((ModelObject) parent);
      this.source = source;
   }
   
   public ObjectSetting getSource ()
   {
      return this.source;
   }
   
   // ---------------------------------------------------------------------------------------------------------------
   // Access implementation 
   // ---------------------------------------------------------------------------------------------------------------

   @Override
   public ValueParameter getValueParameter ()
   {
      return this.getSource ();
   }

   @Override
   public Component2 getParameter ()
   {
      return this.getSource ();
   }
   
   @Override
   public MemberDef getMemberDef ()
   {
      return this.getSource ();
   }
   
   @Override
   public ItemFactory getRootParameter ()
   {
      return this.getSource ();
   }

   // ---------------------------------------------------------------------------------------------------------------

   private final ObjectSetting source;
}
