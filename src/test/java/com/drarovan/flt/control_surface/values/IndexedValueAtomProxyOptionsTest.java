/*
 * Checks that an IndexedValueAtomProxy made over a single option of a setting lists every option
 * of that setting through enumDefinition. proxyOver wraps an option in an anonymous subclass that
 * uses the binding's name as both id and short name, so the ids the script reads are the option
 * names.
 */
package com.drarovan.flt.control_surface.values;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.drarovan.flt.control_surface.proxy.TestHost;
import com.drarovan.ramona.core.NamedBinding;

import javax.script.ScriptEngine;
import javax.script.ScriptEngineManager;
import javax.script.ScriptException;

import org.junit.jupiter.api.Test;

import unnamed.LaunchModes;
import unnamed.LaunchQuantizationType;

/**
 * A controller script lists the choices of an indexed value: all options of the setting its value belongs to.
 */
class IndexedValueAtomProxyOptionsTest
{
   @Test
   void aScriptListsTheChoicesOfALaunchModeAndALaunchQuantization() throws ScriptException
   {
      // As a scene's launch parameters name their defaults: by index on the setting.
      final ScriptEngine engine = new ScriptEngineManager().getEngineByName( "nashorn" );
      // Launch mode 1 and quantization 0 are only starting points; the counts and ids come from
      // the whole setting.
      engine.put( "mode", proxyOver( LaunchModes.INSTANCE.getByIndex( 1 ) ) );
      engine.put( "quantization", proxyOver( LaunchQuantizationType.INSTANCE.getQuantization( 0 ) ) );

      // The result is read through Number because the engine may return either an integer or a
      // floating-point type for a script number.
      assertEquals( 5, ( (Number) engine.eval( "mode.enumDefinition().getValueCount()" ) ).intValue() );
      assertEquals( "continue_or_synced", engine.eval( "mode.enumDefinition().valueDefinitionAt(3).getId()" ) );
      assertEquals( 10, ( (Number) engine.eval( "quantization.enumDefinition().getValueCount()" ) ).intValue() );
      assertEquals( "quarter", engine.eval( "quantization.enumDefinition().valueDefinitionAt(7).getId()" ) );
   }

   private static IndexedValueAtomProxy proxyOver( final NamedBinding option )
   {
      return new IndexedValueAtomProxy( new TestHost( 18 ), option )
      {
         @Override
         protected String getEnumValueId( final NamedBinding binding )
         {
            return binding.getName();
         }

         @Override
         protected String getEnumValueShortName( final NamedBinding binding )
         {
            return binding.getName();
         }
      };
   }
}
