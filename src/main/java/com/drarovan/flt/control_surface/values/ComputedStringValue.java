/*
 * Holds a text that its owner computes, on top of ComputedValue. Each observer carries its own
 * character limit and its own text for the unassigned state, so one value can feed displays of
 * different widths. tell picks the assigned text or the observer's fallback and then cuts it to
 * that observer's limit.
 */
package com.drarovan.flt.control_surface.values;

import com.drarovan.extension.callback.StringValueChangedCallback;
import com.drarovan.extension.controller.api.StringValue;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;

/**
 * A text its owner computes and sets; while unassigned it is empty. An observer may ask for the
 * text cut to a number of characters and for the text it sees while unassigned.
 */
public class ComputedStringValue extends ComputedValue<ComputedStringValue.Observer> implements StringValue
{
   public ComputedStringValue( final ControlSurfaceObject owner )
   {
      super( owner );
   }

   public String getValue()
   {
      return mValue;
   }

   public void setValue( final String value )
   {
      // value must not be null, since equals is called on it; mValue starts as the empty string,
      // so the first comparison works.
      final boolean changed = !value.equals( mValue );
      mValue = value;
      assigned( changed );
   }

   @Override
   public void addValueObserver( final StringValueChangedCallback callback )
   {
      // Integer.MAX_VALUE means no cut, and the empty string is sent while unassigned.
      addObserver( new Observer( Integer.MAX_VALUE, "", callback ) );
   }

   /**
    * maxChars must be zero or more, or substring in tell throws once the text is longer than it.
    */
   public void addValueObserver( final int maxChars, final String textWhenUnassigned, final StringValueChangedCallback callback )
   {
      addObserver( new Observer( maxChars, textWhenUnassigned, callback ) );
   }

   @Override
   protected void tell( final Observer observer )
   {
      final String text = isAssigned() ? mValue : observer.textWhenUnassigned;
      // With maxChars 4, the text "Volume" reaches the observer as "Volu"; text of 4 characters or
      // fewer is passed unchanged.
      observer.callback.valueChanged( text.length() > observer.maxChars ? text.substring( 0, observer.maxChars ) : text );
   }

   @Override
   protected void clearValue()
   {
      // Observers never see this while unassigned; each gets its own textWhenUnassigned instead.
      mValue = "";
   }

   static final class Observer
   {
      Observer( final int maxChars, final String textWhenUnassigned, final StringValueChangedCallback callback )
      {
         this.maxChars = maxChars;
         this.textWhenUnassigned = textWhenUnassigned;
         this.callback = callback;
      }

      final int maxChars;
      final String textWhenUnassigned;
      final StringValueChangedCallback callback;
   }

   private String mValue = "";
}
