/*
 * Checks a SettableIntegerValueProxy made with 64 against an ObservableHolder that holds 80:
 * script steps and sets reach the holder, and a script observer is told each value. The second
 * test gives the observer its own unassigned value, -1, which it is told whenever no target is
 * connected.
 */
package com.drarovan.flt.control_surface.values;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.drarovan.flt.control_surface.proxy.TestHost;

import javax.script.ScriptEngine;
import javax.script.ScriptEngineManager;
import javax.script.ScriptException;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import unnamed.ObservableHolder;

/**
 * A controller script moves and observes a number of the document (a velocity threshold, say)
 * through the value proxy that follows it.
 */
class IntegerValueProxyScriptTest
{
   private ScriptEngine engine;
   private SettableIntegerValueProxy threshold;
   private ObservableHolder documentThreshold;

   @BeforeEach
   void setUp() throws ScriptException
   {
      engine = new ScriptEngineManager().getEngineByName( "nashorn" );
      engine.eval( "var seen = [];" );
      threshold = new SettableIntegerValueProxy( new TestHost( 18 ), 64 );
      documentThreshold = new ObservableHolder();
      documentThreshold.setValue( 80 );
      engine.put( "threshold", threshold );
   }

   @Test
   void scriptStepsTheDocumentValueAndIsToldEachChange() throws ScriptException
   {
      engine.eval( "threshold.addValueObserver(function (v) { seen.push(v); });" );
      threshold.setTarget( documentThreshold );

      // inc(-10) moves from the document's 80 to 70, then set(100) writes 100, giving 64,80,70,100
      // once the initial 64 and the connect are counted.
      engine.eval( "threshold.inc(-10); threshold.set(100);" );

      assertEquals( 100, documentThreshold.getValue() );
      assertEquals( "64,80,70,100", engine.eval( "seen.join(',')" ) );
   }

   @Test
   void observerIsToldItsOwnValueWhileThereIsNoTarget() throws ScriptException
   {
      engine.eval( "threshold.addValueObserver(function (v) { seen.push(v); }, -1);" );
      threshold.setTarget( documentThreshold );
      // Clearing sends the observer's -1 again, not the proxy's 64.
      threshold.clearTarget();

      assertEquals( "-1,80,-1", engine.eval( "seen.join(',')" ) );
   }
}
