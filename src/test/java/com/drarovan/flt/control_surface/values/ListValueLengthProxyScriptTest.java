/*
 * Checks that a ListValueLengthProxy reports the size of the ValueList it targets to a script
 * observer, and the observer's own -1 when no list is connected.
 */
package com.drarovan.flt.control_surface.values;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.drarovan.flt.control_surface.proxy.TestHost;

import javax.script.ScriptEngine;
import javax.script.ScriptEngineManager;
import javax.script.ScriptException;

import org.junit.jupiter.api.Test;

import unnamed.ValueList;

/**
 * A controller script observes how many clips a scene holds while the list changes and when the
 * scene goes away.
 */
class ListValueLengthProxyScriptTest
{
   @Test
   void scriptIsToldTheLengthOfTheList() throws ScriptException
   {
      final ScriptEngine engine = new ScriptEngineManager().getEngineByName( "nashorn" );
      final ListValueLengthProxy clipCount = new ListValueLengthProxy( new TestHost( 18 ) );
      final ValueList clips = new ValueList();
      clips.add( "Intro" );
      engine.put( "clipCount", clipCount );
      engine.eval( "var seen = []; clipCount.addValueObserver(function (n) { seen.push(n); }, -1);" );

      // Connecting reports 1 for the single entry, adding Verse reports 2, and clearing reports -1
      // again.
      clipCount.setTarget( clips );
      clips.add( "Verse" );
      final Object whileConnected = engine.eval( "clipCount.get()" );
      clipCount.clearTarget();

      assertEquals( 2, whileConnected );
      assertEquals( "-1,1,2,-1", engine.eval( "seen.join(',')" ) );
   }
}
