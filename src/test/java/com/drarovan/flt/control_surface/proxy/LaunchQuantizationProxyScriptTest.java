/*
 * Drives a LaunchQuantizationProxy from a Nashorn script: before it has a target its get returns
 * "default", and once it is pointed at an ObservableHolder its set turns a constant's name into
 * that Quantization and writes it to the holder.
 */
package com.drarovan.flt.control_surface.proxy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import javax.script.ScriptEngine;
import javax.script.ScriptEngineManager;
import javax.script.ScriptException;

import org.junit.jupiter.api.Test;

import unnamed.ObservableHolder;
import unnamed.Quantization;

/**
 * A controller script reads and sets the launch quantization of a clip by the names of the
 * document's quantization constants.
 */
class LaunchQuantizationProxyScriptTest
{
   @Test
   void scriptSetsTheClipsLaunchQuantization() throws ScriptException
   {
      final ScriptEngine engine = new ScriptEngineManager().getEngineByName( "nashorn" );
      // TestHost gives API version 18 and runs each callback inline, so every script call below
      // has finished by the time eval returns.
      final LaunchQuantizationProxy quantization = new LaunchQuantizationProxy( new TestHost( 18 ), true );
      engine.put( "quantization", quantization );
      engine.eval( "quantization.markInterested();" );
      assertEquals( "default", engine.eval( "quantization.get()" ) );

      final ObservableHolder clipQuantization = new ObservableHolder();
      clipQuantization.setValue( Quantization.BAR );
      // The holder starts at BAR, so finding QUARTER afterwards shows that set wrote the value
      // rather than only reading it.
      quantization.setTarget( clipQuantization );
      engine.eval( "quantization.set('quarter');" );

      assertSame( Quantization.QUARTER, clipQuantization.getValue() );
      assertEquals( "quarter", engine.eval( "quantization.get()" ) );
   }
}
