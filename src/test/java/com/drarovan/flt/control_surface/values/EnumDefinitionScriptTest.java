/*
 * Hands an EnumDefinitionImpl of three options to Nashorn in setUp and checks lookups by id and by
 * index from both script and Java. It also checks the refusals for an unknown id, an empty id and
 * an index past the end.
 */
package com.drarovan.flt.control_surface.values;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.drarovan.extension.controller.api.EnumDefinition;

import javax.script.ScriptEngine;
import javax.script.ScriptEngineManager;
import javax.script.ScriptException;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import unnamed.BankStateException;

/**
 * A controller script, run in JavaScript through javax.script, reads the options of an enum value
 * through the EnumDefinition the program hands it.
 */
class EnumDefinitionScriptTest
{
   private ScriptEngine engine;

   @BeforeEach
   void setUp()
   {
      engine = new ScriptEngineManager().getEngineByName( "nashorn" );
      // Fails the setup early when no Nashorn engine is found, since getEngineByName returns null
      // in that case.
      assertNotNull( engine, "the nashorn script engine is on the classpath" );
      final EnumDefinition definition = new EnumDefinitionImpl( null, new String[] { "mono", "stereo", "surround" } );
      engine.put( "definition", definition );
   }

   @Test
   void scriptLooksUpOptionsByIdAndIndex() throws ScriptException
   {
      // stereo is option 1 of 3, its display name limited to 3 characters is ste, and option 2 is
      // surround, which gives 3:1:ste:surround.
      final Object result = engine.eval(
         "var v = definition.valueDefinitionFor('stereo');"
            + "definition.getValueCount() + ':' + v.getValueIndex() + ':' + v.getLimitedDisplayName(3) + ':'"
            + " + definition.valueDefinitionAt(2).getId()" );
      assertEquals( "3:1:ste:surround", result );
   }

   @Test
   void unknownIdIsRefused()
   {
      // engine.get returns the object put in setUp, so this Java call uses the same definition the
      // scripts see.
      final EnumDefinition definition = (EnumDefinition) engine.get( "definition" );
      assertThrows( BankStateException.class, () -> definition.valueDefinitionFor( "quad" ) );
   }

   @Test
   void indexOutOfRangeIsRefusedToTheScript() throws ScriptException
   {
      // The Java exception is caught inside the script, and its message names the valid index
      // range, 0 to 2 for three options.
      final Object message = engine.eval(
         "var m = 'none'; try { definition.valueDefinitionAt(3); } catch (e) { m = e.message; } m" );
      assertEquals( "valueIndex must be between 0 and 2, but is 3", message );
   }

   @Test
   void emptyIdIsRefused()
   {
      final EnumDefinition definition = (EnumDefinition) engine.get( "definition" );
      assertThrows( BankStateException.class, () -> definition.valueDefinitionFor( "" ) );
   }
}
