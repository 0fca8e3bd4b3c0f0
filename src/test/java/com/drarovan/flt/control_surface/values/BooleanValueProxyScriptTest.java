/*
 * Checks through a Nashorn engine that a SettableBooleanValueProxy writes script toggles and sets
 * into the ObservableHolder it targets, and reports each value change to a JavaScript observer.
 * setUp registers one observer that appends to the script array seen before any target exists, so
 * each expected string begins with the proxy's initial false. The tests then cover a connected
 * target, a cleared target, and a target whose isSettable returns false.
 */
package com.drarovan.flt.control_surface.values;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.drarovan.flt.control_surface.proxy.TestHost;

import javax.script.ScriptEngine;
import javax.script.ScriptEngineManager;
import javax.script.ScriptException;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import unnamed.KeyHandle;
import unnamed.ObservableHolder;

/**
 * A controller script toggles and observes a boolean of the document (a track's arm state, say)
 * through the value proxy that follows it.
 */
class BooleanValueProxyScriptTest
{
   private ScriptEngine engine;
   private SettableBooleanValueProxy arm;
   private ObservableHolder documentArm;

   @BeforeEach
   void setUp() throws ScriptException
   {
      engine = new ScriptEngineManager().getEngineByName( "nashorn" );
      engine.eval( "var seen = [];" );
      arm = new SettableBooleanValueProxy( new TestHost( 18 ), false );
      documentArm = new ObservableHolder();
      documentArm.setValue( Boolean.FALSE );
      engine.put( "arm", arm );
      engine.eval( "arm.addValueObserver(function (on) { seen.push(on); });" );
   }

   @Test
   void scriptTogglesTheDocumentValueAndIsToldEachChange() throws ScriptException
   {
      // Of the four expected entries, toggle gives true, the document reset gives false and
      // set(true) gives true, so registering the observer and connecting to a FALSE document
      // together add only the first false.
      arm.setTarget( documentArm );

      engine.eval( "arm.toggle();" );
      documentArm.setValue( Boolean.FALSE );
      engine.eval( "arm.set(true);" );

      assertEquals( Boolean.TRUE, documentArm.getValue() );
      assertEquals( "false,true,false,true", engine.eval( "seen.join(',')" ) );
   }

   @Test
   void losingTheTargetReportsTheInitialValueAndDropsWrites() throws ScriptException
   {
      arm.setTarget( documentArm );
      documentArm.setValue( Boolean.TRUE );

      // After clearing, the observer is told the proxy's initial false, and the set(false) that
      // follows must leave the document's TRUE untouched.
      arm.clearTarget();
      engine.eval( "arm.set(false);" );

      assertEquals( Boolean.TRUE, documentArm.getValue() );
      assertEquals( "false,true,false", engine.eval( "seen.join(',')" ) );
   }

   @Test
   void aTargetThatCannotBeSetIsNotWritten() throws ScriptException
   {
      final ObservableHolder readOnly = new ObservableHolder()
      {
         @Override
         public boolean isSettable()
         {
            return false;
         }
      };
      readOnly.setValue( Boolean.TRUE );
      final KeyHandle target = readOnly;
      arm.setTarget( target );

      engine.eval( "arm.set(false);" );

      assertEquals( Boolean.TRUE, readOnly.getValue() );
      // The proxy still reports the target's TRUE, so the refused write changed neither the
      // document nor the observed value.
      assertEquals( true, engine.eval( "arm.getBoolValue()" ) );
   }
}
