/*
 * Holds WAV comparison options (loop use, a time range, a compare method and an open timeout) with
 * defaults that a JSON file may override key by key. load reads the file as UTF-8 and changes only
 * the fields whose keys appear, so other values are kept. copy and clone both return a
 * field-by-field copy.
 */
package com.drarovan.flt.app.testing.tests;

import com.drarovan.base.json.parser.DebugVariable;
import com.drarovan.base.json.parser.JsonParser;
import com.drarovan.base.json.parser.NotABooleanValueException;
import com.drarovan.base.json.parser.NotANumericValueException;
import com.drarovan.base.json.parser.NotAStringValueException;
import com.drarovan.base.json.parser.NotAnInt32ValueException;
import com.drarovan.base.json.parser.UnexpectedTokenException;
import com.drarovan.base.json.parser.ValueNotFoundException;
import com.drarovan.base.json.scanner.InvalidUnicodeEscapeCharacterException;
import com.drarovan.base.json.scanner.UnknownEscapeCharacterException;
import com.drarovan.base.json.scanner.UnrecognizedTokenException;
import com.drarovan.base.json.scanner.UnterminatedStringException;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import unnamed.ContentFormat;
import unnamed.WavCompareMethod;

public class WavCompareSettings implements Cloneable {

   private boolean useLoop = true;
   private double fromTime;
   private double toTime;
   private WavCompareMethod compareMethod = WavCompareMethod.SampleAccurate;
   /**
    * Defaults: loop on, both times 0, sample-accurate comparison and an open timeout of 30.
    */
   private int openTimeout = 30;

   public void load(final ContentFormat jsonFile) throws NotABooleanValueException,
      NotANumericValueException, NotAStringValueException, NotAnInt32ValueException,
      UnexpectedTokenException, ValueNotFoundException, InvalidUnicodeEscapeCharacterException,
      UnknownEscapeCharacterException, UnrecognizedTokenException, UnterminatedStringException,
      IOException {
      final DebugVariable obj = JsonParser.parse(jsonFile,
         StandardCharsets.UTF_8);
      if (obj.hasKey("use-loop")) {
         useLoop = obj.getBoolean("use-loop");
      }
      if (obj.hasKey("from-time")) {
         fromTime = obj.getDouble("from-time");
      }
      if (obj.hasKey("to-time")) {
         toTime = obj.getDouble("to-time");
      }
      // Keys are read in this order, so an unknown compare method throws after use-loop and the
      // two times have been set but before open-timeout is read.
      if (obj.hasKey("compare-method")) {
         compareMethod = parseCompareMethod(obj.getString("compare-method"));
      }
      if (obj.hasKey("open-timeout")) {
         openTimeout = obj.getInt("open-timeout");
      }
   }

   private static WavCompareMethod parseCompareMethod(final String stringValue) throws IOException {
      // Matching is exact and case-sensitive, so "rmsenvelope" or any other spelling ends in an
      // IOException that names the value.
      if (stringValue.equals("RMSEnvelope")) {
         return WavCompareMethod.RMSEnvelope;
      }
      if (stringValue.equals("SampleAccurate")) {
         return WavCompareMethod.SampleAccurate;
      }
      if (stringValue.equals("None")) {
         return WavCompareMethod.None;
      }
      throw new IOException("Unknown wav compare method " + stringValue);
   }

   protected WavCompareSettings copy() {
      try {
         // Object.clone gives a shallow copy, which is enough because every field is a primitive
         // or an enum constant; as the class is Cloneable, the catch only rethrows the exception
         // as unchecked.
         return (WavCompareSettings) super.clone();
      } catch (final CloneNotSupportedException e) {
         throw new IllegalStateException(e);
      }
   }

   public boolean isUseLoop() {
      return useLoop;
   }

   public double getFromTime() {
      return fromTime;
   }

   public double getToTime() {
      return toTime;
   }

   public int getOpenTimeout() {
      return openTimeout;
   }

   public WavCompareMethod getCompareMethod() {
      return compareMethod;
   }

   @Override
   protected Object clone() {
      // Delegates to copy, which calls Object.clone directly, so there is no loop back into this
      // method.
      return copy();
   }
}
