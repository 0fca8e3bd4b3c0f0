/*
 * Each test hands one computed value to Nashorn and registers JavaScript observers that append to
 * the array seen. It then changes the value from Java and compares the list that seen() joins with
 * commas.
 */
package com.drarovan.flt.control_surface.values;

import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.script.ScriptEngine;
import javax.script.ScriptEngineManager;
import javax.script.ScriptException;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * A controller script observes values the program computes: the script registers JavaScript
 * functions as observers, and the owner then sets and clears the values.
 */
class ComputedValueScriptTest
{
   private ScriptEngine engine;

   @BeforeEach
   void setUp() throws ScriptException
   {
      engine = new ScriptEngineManager().getEngineByName( "nashorn" );
      engine.eval( "var seen = [];" );
   }

   private String seen() throws ScriptException
   {
      return (String) engine.eval( "seen.join(',')" );
   }

   @Test
   void scriptObserverSeesEachChangeOfABoolean() throws ScriptException
   {
      final ComputedBooleanValue playing = new ComputedBooleanValue( null, false );
      engine.put( "playing", playing );
      engine.eval( "playing.addValueObserver(function (on) { seen.push(on); });" );

      // The repeated true adds no second entry, so only changes are reported: false at
      // registration, then true, then false.
      playing.setBoolValue( true );
      playing.setBoolValue( true );
      playing.setBoolValue( false );

      assertEquals( "false,true,false", seen() );
      assertEquals( false, engine.eval( "playing.getBoolValue()" ) );
   }

   @Test
   void unassignedIntegerTellsEachObserverItsOwnValue() throws ScriptException
   {
      final ComputedIntegerValue position = new ComputedIntegerValue( null, -1 );
      engine.put( "position", position );
      // Observer a passes 99 as its own unassigned value, while b passes none and gets the value's
      // -1 instead; both are told on registration, before any value is set.
      engine.eval( "position.addValueObserver(function (p) { seen.push('a' + p); }, 99);"
         + "position.addValueObserver(function (p) { seen.push('b' + p); });" );

      position.setIntegerValue( 3 );
      // unassigned() sends each observer its own unassigned value again, and get() falls back to
      // the constructor's -1.
      position.unassigned();

      assertEquals( "a99,b-1,a3,b3,a99,b-1", seen() );
      assertEquals( -1, position.get() );
   }

   @Test
   void settingTheUnassignedValueStillAssignsIt() throws ScriptException
   {
      final ComputedIntegerValue count = new ComputedIntegerValue( null, 0 );
      engine.put( "count", count );
      engine.eval( "count.addValueObserver(function (c) { seen.push(c); }, -5);" );

      // 0 equals the constructor's value but is still reported, because the value moves from
      // unassigned to assigned; the observer had seen -5 before this.
      count.setIntegerValue( 0 );

      assertEquals( "-5,0", seen() );
   }

   @Test
   void stringObserverGetsTextCutToItsLength() throws ScriptException
   {
      final ComputedStringValue trackType = new ComputedStringValue( null );
      engine.put( "trackType", trackType );
      // The arguments are the maximum length 4, the text shown while unassigned and the callback,
      // so Instrument is cut to its first 4 characters, Inst.
      engine.eval( "trackType.addValueObserver(4, 'none', function (t) { seen.push(t); });" );

      trackType.setValue( "Instrument" );
      trackType.unassigned();

      assertEquals( "none,Inst,none", seen() );
   }

   @Test
   void scriptObserverSeesADoubleUntilItIsUnassigned() throws ScriptException
   {
      final ComputedDoubleValue knob = new ComputedDoubleValue( null, 0.5 );
      engine.put( "knob", knob );
      engine.eval( "knob.addValueObserver(function (v) { seen.push(v); });" );

      knob.setDoubleValue( 0.25 );
      // With no unassigned value of its own, the observer is told the constructor's 0.5 again.
      knob.unassigned();

      assertEquals( "0.5,0.25,0.5", seen() );
   }
}
