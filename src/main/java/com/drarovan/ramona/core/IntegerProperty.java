/*
 * Integer property of a parent model object, backed by an integer parameter that stores the actual
 * value against the parent. Every getter and setter, whatever its numeric type, ends in
 * getIntegerValue or setIntegerValue, which read and write through the parameter. The same
 * parameter object serves as the grid, numeric, value, member and root parameter. toValue wraps
 * the property as a key handle that falls back to a fixed initial value while the property is not
 * available.
 */
package com.drarovan.ramona.core;

import unnamed.Checks3;
import unnamed.Component2;
import unnamed.GridParameter;
import unnamed.IntParameter;
import unnamed.IntegerValue;
import unnamed.ItemFactory;
import unnamed.KeyHandle;
import unnamed.ParameterValue;
import unnamed.MemberDef;
import unnamed.NumericParameter;
import unnamed.ValueParameter;

/**
 * Representation of an integer value.
 */
public final class IntegerProperty extends AbstractGridParameter implements IntegerValue, unnamed.BoundValue, unnamed.ValueEventSource
{
   public IntegerProperty (final Callback parent, final IntParameter source)
   {
      // The parent is cast to ModelObject before the superclass sees it, so the assertion on
      // parent only runs after that cast.
      super ((ModelObject) parent);
      assert Checks3.check (parent != null);
      assert Checks3.check (source != null);
      this.source = source;
   }
   
   public Integer getInteger ()
   {
      return this.getIntegerValue ();
   }
   
   public final void setInteger (final Integer value)
   {
      // The assertion rejects a null Integer. With assertions off, the intValue call throws
      // NullPointerException instead.
      assert Checks3.check (value != null);
      this.setIntegerValue (value.intValue ());
   }
   
   // ---------------------------------------------------------------------------------------------------------------
   // integral property
   // ---------------------------------------------------------------------------------------------------------------

   @Override
   public int getIntegerValue ()
   {
      // The parameter holds the value; the parent is passed along as the object it belongs to.
      return this.source.getInt (this.getParent ());
   }
   
   @Override
   public void setIntegerValue (final int value)
   {
      this.source.setInt (this.getParent (), value);
   }
   
   @Override
   public void setLongValue (long value)
   {
      // Narrowing keeps only the low 32 bits, so a long of 4294967297 becomes 1 instead of being
      // clamped.
      setIntegerValue ((int) value);
   }
   
   @Override
   public void setFloatValue (final float value)
   {
      // Math.round on a float returns an int and rounds halves upward: 2.5f gives 3 and -2.5f
      // gives -2.
      setIntegerValue (Math.round (value));
   }
   
   @Override
   public double getDoubleValue ()
   {
      // Widening an int to double is exact for every int value.
      return getIntegerValue ();
   }
   
   @Override
   public void setDoubleValue (final double value)
   {
      // Math.round on a double returns a long, which is then narrowed, so out-of-range values wrap
      // rather than saturate: 3.0e9 becomes 3000000000L and then -1294967296. As with floats, 2.5
      // gives 3.
      setIntegerValue ((int) Math.round (value));
   }

   /**
    * The property as a value to link to: it follows the property and reads initialValue while the
    * property's member is not available (the owner has not reported a value yet).
    */
   public KeyHandle toValue (final int initialValue)
   {
      final IntegerProperty property = this;
      // The anonymous handle keeps a reference to this property. Listeners, observability,
      // settability and setValue pass straight through; only getValue adds the fallback.
      return new KeyHandle ()
      {
         public void addListener (final ParameterValue listener) { property.addListener (listener); }
         public void removeListener (final ParameterValue listener) { property.removeListener (listener); }
         // Availability is checked on every read, so the handle returns the live value as soon as
         // the property becomes available, with no listener involved.
         public Object getValue () { return property.isAvailable () ? property.getInteger () : Integer.valueOf (initialValue); }
         public boolean isObservable () { return property.isObservable (); }
         public boolean isSettable () { return property.isSettable (); }
         public void setValue (final Object value) { property.setValue (value); }
      };
   }

   // ---------------------------------------------------------------------------------------------------------------
   // Source
   // ---------------------------------------------------------------------------------------------------------------

   public IntParameter getSource ()
   {
      return this.source;
   }
   
   // ---------------------------------------------------------------------------------------------------------------
   // Parameter Value implementation 
   // ---------------------------------------------------------------------------------------------------------------

   @Override
   public GridParameter getGridParameter ()
   {
      return this.getSource ();
   }

   @Override
   public void setValue (Object value)
   {
      // The cast requires an Integer. A Long or Double passed here fails with ClassCastException
      // rather than being converted.
      setInteger ((Integer) value);
   }

   @Override
   public Object getValue ()
   {
      return getInteger ();
   }
   
   // ---------------------------------------------------------------------------------------------------------------
   // Parameter 
   // ---------------------------------------------------------------------------------------------------------------

   @Override
   public NumericParameter getNumericParameter ()
   {
      return this.getSource ();
   }
   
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

   private final IntParameter source;
}
