/*
 * Checks that a script can set a CheckedRangeSettableDoubleValueProxy's ObservableHolder target
 * within range, and that a value outside the range is refused with BankStateException before the
 * document changes. The observer sees 0.5 before connecting, the document's 1 on connecting and 2
 * after the set.
 */
package com.drarovan.flt.control_surface.values;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.drarovan.flt.control_surface.proxy.TestHost;

import javax.script.ScriptEngine;
import javax.script.ScriptEngineManager;
import javax.script.ScriptException;

import org.junit.jupiter.api.Test;

import unnamed.BankStateException;
import unnamed.ObservableHolder;

/**
 * A controller script sets and observes a number of the document (an arpeggiator's gate length)
 * that may only be set within its range.
 */
class DoubleValueProxyScriptTest
{
   @Test
   void scriptSetsTheDocumentValueWithinItsRange() throws ScriptException
   {
      final ScriptEngine engine = new ScriptEngineManager().getEngineByName( "nashorn" );
      final SettableDoubleValueProxy gateLength = new CheckedRangeSettableDoubleValueProxy( new TestHost( 18 ), 0.5, 0.5 / 16, 8.0 );
      final ObservableHolder documentGateLength = new ObservableHolder();
      documentGateLength.setValue( 1.0 );
      engine.put( "gateLength", gateLength );
      engine.eval( "var seen = []; gateLength.addValueObserver(function (v) { seen.push(v); });" );
      gateLength.setTarget( documentGateLength );

      engine.eval( "gateLength.set(2);" );

      assertEquals( 2.0, documentGateLength.getValue() );
      assertEquals( "0.5,1,2", engine.eval( "seen.join(',')" ) );
      // 9 lies above the proxy's 8.0 limit; the exception leaves eval as BankStateException, and
      // the document keeps 2.0.
      assertThrows( BankStateException.class, () -> engine.eval( "gateLength.set(9);" ) );
      assertEquals( 2.0, documentGateLength.getValue() );
   }
}
