/*
 * Observable value for a string array parameter of a parent model object. Reads and writes go
 * through the parameter, with the parent passed along. There are two write paths: setValue goes to
 * the parameter's setValues, while setRawValue goes to storeValues, and the parameter decides what
 * sets them apart. The parameter also serves as the value, member, root and plain parameter.
 */
package com.drarovan.ramona.core;

import unnamed.Checks3;
import unnamed.Component2;
import unnamed.ItemFactory;
import unnamed.MemberDef;
import unnamed.RawValueSettable;
import unnamed.StringArrayParameter;
import unnamed.ValueParameter;

/**
 * Access to a string array parameter value.
 */
public class StringArrayValue extends AbstractObservableValue implements RawValueSettable
{
   public StringArrayValue (final Callback parent, final StringArrayParameter source)
   {
      // The parent is cast to ModelObject before the superclass sees it, so any other callback
      // fails with ClassCastException.
      super ((ModelObject) parent);
      assert Checks3.check (source != null);
      this.source = source;
   }
   
   public String[] getValues ()
   {
      // The array comes from the parameter for this parent on each call.
      return this.source.getValues (this.getParent ());
   }

   public StringArrayParameter getSource ()
   {
      return this.source;
   }
   
   public void setValues (final String[] values)
   {
      this.source.setValues (this.getParent (), values);
   }
   
   public void storeValues (final String[] values)
   {
      this.source.storeValues (this.getParent (), values);
   }
   
   // ---------------------------------------------------------------------------------------------------------------
   // Implementation
   // ---------------------------------------------------------------------------------------------------------------

   @Override
   public Object getValue ()
   {
      return this.getValues ();
   }

   @Override
   public ValueParameter getValueParameter ()
   {
      return this.getSource ();
   }
   
   @Override
   public void setRawValue (final Object value)
   {
      // The raw path goes to storeValues rather than setValues. The cast requires a real String[];
      // an Object[] that holds only strings still fails.
      this.storeValues ((String[]) value);
   }
   
   @Override
   public void setValue (final Object value)
   {
      // The ordinary write path goes to setValues, with the same String[] cast as setRawValue.
      this.setValues ((String[]) value);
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

   private final StringArrayParameter source;
}
