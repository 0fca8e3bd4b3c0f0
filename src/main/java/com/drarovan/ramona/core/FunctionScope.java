package com.drarovan.ramona.core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

import unnamed.ObservableMember;
import unnamed.ParameterValue;
import unnamed.ValueMember;

/**
 * Base for bindings of a numeric value member whose descriptor is observable: listening, and
 * whether the value may be observed and set, are answered by the member.
 */
public abstract class FunctionScope extends AbstractBinding {
   protected FunctionScope(final ModelObject object) {
      super(object);
   }

   public ValueMember getValueMember() {
      return (ValueMember) getParameter();
   }

   /** The value as a double, whatever number type the member stores. */
   public abstract double getDoubleValue();

   public abstract void setDoubleValue(double value);

   /** The value rounded to an int. */
   public abstract int getIntegerValue();

   public abstract void setIntegerValue(int value);

   public abstract void setLongValue(long value);

   public abstract void setFloatValue(float value);

   public ObservableMember getParameter2() {
      return (ObservableMember) getParameter();
   }

   @Override
   public boolean isObservable() {
      return getParameter2().isObservable();
   }

   @Override
   public boolean isSettable() {
      return getParameter2().isSettable();
   }

   @Override
   public void addListener(final ParameterValue listener) {
      getParameter2().addListener(this.object, listener);
   }

   @Override
   public void removeListener(final ParameterValue listener) {
      getParameter2().removeListener(this.object, listener);
   }

   /** The whole text of the reader. */
   public static String readAll(final Reader reader) throws IOException {
      final StringBuilder text = new StringBuilder();
      final char[] buffer = new char[4096];
      for (int n; (n = reader.read(buffer)) > 0;) {
         text.append(buffer, 0, n);
      }
      return text.toString();
   }

   /** The whole stream read as UTF-8 text. */
   public static String readText(final InputStream in) throws IOException {
      final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      in.transferTo(bytes);
      return bytes.toString(StandardCharsets.UTF_8);
   }
}
