/*
 * Runs a DocumentAction from a Nashorn script against a TestHost, whose exec records each piece of
 * work and runs it at once on the calling thread.
 */
package com.drarovan.flt.control_surface.proxy;

import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.script.ScriptEngine;
import javax.script.ScriptEngineManager;
import javax.script.ScriptException;

import org.junit.jupiter.api.Test;

/**
 * A controller script invokes an action; its work runs on the document thread.
 */
class DocumentActionScriptTest
{
   @Test
   void scriptInvokesTheActionsWorkOnTheDocumentThread() throws ScriptException
   {
      final TestHost host = new TestHost( 18 );
      final int[] scrolled = { 0 };
      final Runnable scroll = () -> scrolled[0]++;
      final ScriptEngine engine = new ScriptEngineManager().getEngineByName( "nashorn" );
      engine.put( "scrollForwardsAction", new DocumentAction( host, scroll ) );

      engine.eval( "scrollForwardsAction.invoke(); scrollForwardsAction.invoke();" );

      // Two invokes give two counted runs and two records, and the first record is the very
      // Runnable given to the constructor, so the action passes its work to exec as it is.
      assertEquals( 2, scrolled[0] );
      assertEquals( 2, host.documentWork.size() );
      assertEquals( scroll, host.documentWork.get( 0 ) );
   }
}
