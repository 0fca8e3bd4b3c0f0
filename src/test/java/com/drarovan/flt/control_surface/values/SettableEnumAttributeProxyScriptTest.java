/*
 * Checks a SettableEnumAttributeProxy over Quantization, a test enum whose constants carry ids
 * through NamedBinding. The proxy starts at DEFAULT and is connected to an ObservableHolder that
 * holds BAR. Scripts set a constant by its id, the holder receives the constant itself, and
 * observers are told ids. An id with no matching constant is refused before the holder is touched.
 */
package com.drarovan.flt.control_surface.values;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.drarovan.flt.control_surface.proxy.TestHost;
import com.drarovan.ramona.core.NamedBinding;

import javax.script.ScriptEngine;
import javax.script.ScriptEngineManager;
import javax.script.ScriptException;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import unnamed.ActionBinding;
import unnamed.BankStateException;
import unnamed.ObservableHolder;

/**
 * A controller script sets and observes an enum attribute of the document (a launch quantization)
 * by the ids of its constants.
 */
class SettableEnumAttributeProxyScriptTest
{
   /** A launch quantization of the document: constants named by their bindings. */
   private enum Quantization implements NamedBinding
   {
      /**
       * Four constants, so the enum definition reports a value count of 4.
       */
      DEFAULT( "default" ), BAR( "bar" ), BARS_8( "bars_8" ), SIXTEENTH( "sixteenth" );

      Quantization( final String name )
      {
         this.name = name;
      }

      @Override
      public String getName()
      {
         return name;
      }

      @Override
      public int getLength()
      {
         return ordinal();
      }

      @Override
      public int getOrder()
      {
         return 0;
      }

      @Override
      public String getLabel()
      {
         return name;
      }

      @Override
      public ActionBinding getDefinition()
      {
         return null;
      }

      /**
       * The id that both getName and getLabel return.
       */
      private final String name;
   }

   private ScriptEngine engine;
   private SettableEnumAttributeProxy<Quantization> quantization;
   private ObservableHolder documentQuantization;

   @BeforeEach
   void setUp() throws ScriptException
   {
      engine = new ScriptEngineManager().getEngineByName( "nashorn" );
      engine.eval( "var seen = [];" );
      // DEFAULT is the value reported before any target exists, which is why seen starts with
      // default.
      quantization = new SettableEnumAttributeProxy<>( new TestHost( 18 ), Quantization.DEFAULT );
      documentQuantization = new ObservableHolder();
      documentQuantization.setValue( Quantization.BAR );
      engine.put( "quantization", quantization );
   }

   @Test
   void scriptSetsTheDocumentConstantByItsId() throws ScriptException
   {
      engine.eval( "quantization.addValueObserver(function (v) { seen.push(v); });" );
      quantization.setTarget( documentQuantization );

      // The script passes only the id, and the holder must end up with the constant BARS_8 itself,
      // the same instance.
      engine.eval( "quantization.set('bars_8');" );

      assertSame( Quantization.BARS_8, documentQuantization.getValue() );
      assertEquals( "default,bar,bars_8", engine.eval( "seen.join(',')" ) );
      assertEquals( 4, engine.eval( "quantization.enumDefinition().getValueCount()" ) );
   }

   @Test
   void unknownIdIsRefusedBeforeAnythingIsWritten()
   {
      quantization.setTarget( documentQuantization );

      // bars_3 names no constant, so set throws BankStateException and the holder keeps BAR.
      assertThrows( BankStateException.class, () -> quantization.set( "bars_3" ) );
      assertSame( Quantization.BAR, documentQuantization.getValue() );
   }

   @Test
   void idsConvertToConstants()
   {
      // The id sixteenth maps to SIXTEENTH, the constant whose getName returns it.
      assertSame( Quantization.SIXTEENTH, quantization.convertStringToEnumValue( "sixteenth" ) );
   }
}
