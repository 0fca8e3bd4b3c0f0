/*
 * Checks an EnumValueProxy over the options off, up and down against Choice, a small EnumTarget
 * that keeps a string and notifies its listeners. setUp creates the proxy with off as its initial
 * value and exposes it to Nashorn. The tests add a script observer, connect or disconnect the
 * Choice, and compare the values the observer collected in seen. They also check that reading
 * requires interest, that setting without a target does nothing, and that the enum definition is
 * refused on a host made with 10 while one made with 11 provides it.
 */
package com.drarovan.flt.control_surface.values;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.drarovan.flt.control_surface.proxy.TestHost;

import java.util.ArrayList;
import java.util.List;

import javax.script.ScriptEngine;
import javax.script.ScriptEngineManager;
import javax.script.ScriptException;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import unnamed.BankStateException;
import unnamed.EnumTarget;
import unnamed.EventArgs;
import unnamed.EventHandler;

/**
 * A controller script sets and observes an enum value that follows a choice of the document.
 */
class EnumValueProxyScriptTest
{
   /** A document choice that tells its listeners each change. */
   private static final class Choice implements EnumTarget
   {
      @Override
      public Object getValue()
      {
         return value;
      }

      @Override
      public void setValue( final String newValue )
      {
         value = newValue;
         final Choice source = this;
         // Iterates over a copy, so a listener may add or remove listeners while it is being
         // notified without breaking the loop.
         for ( final EventHandler<EventArgs> listener : new ArrayList<>( listeners ) )
            listener.eventOccurred( new EventArgs()
            {
               public Object getSource() { return source; }
               public Object getValue() { return newValue; }
               public Object getNewValue() { return newValue; }
               public Object getOldValue() { return null; }
               public Object getEvent() { return null; }
               public Object getPayload() { return null; }
            } );
      }

      @Override
      public void addListener( final EventHandler<EventArgs> listener )
      {
         listeners.add( listener );
      }

      @Override
      public void removeListener( final EventHandler<EventArgs> listener )
      {
         listeners.remove( listener );
      }

      String value = "off";
      final List<EventHandler<EventArgs>> listeners = new ArrayList<>();
   }

   private ScriptEngine engine;
   private EnumValueProxy mode;
   private Choice choice;

   @BeforeEach
   void setUp() throws ScriptException
   {
      engine = new ScriptEngineManager().getEngineByName( "nashorn" );
      engine.eval( "var seen = [];" );
      mode = new EnumValueProxy( new TestHost( 11 ), new String[] { "off", "up", "down" }, "off" );
      choice = new Choice();
      engine.put( "mode", mode );
   }

   @Test
   void scriptSetsTheDocumentChoiceAndIsToldEachChange() throws ScriptException
   {
      engine.eval( "mode.addValueObserver(function (v) { seen.push(v); });" );
      choice.setValue( "down" );
      // The Choice was set to down before connecting, when it had no listener yet, so connecting
      // is what reports down.
      mode.setTarget( choice );

      engine.eval( "mode.set('up');" );

      assertEquals( "up", choice.value );
      assertEquals( "off,down,up", engine.eval( "seen.join(',')" ) );
      // get() succeeds here without markInterested, after only an observer was added.
      assertEquals( "up", engine.eval( "mode.get()" ) );
      assertEquals( 1, engine.eval( "mode.enumDefinition().valueDefinitionFor('up').getValueIndex()" ) );
   }

   @Test
   void disconnectingTellsTheInitialValueAgain() throws ScriptException
   {
      engine.eval( "mode.addValueObserver(function (v) { seen.push(v); });" );
      // Connecting to the Choice's off adds no entry. The change to up adds one, clearing reports
      // the initial off, and the later down adds none once the target is cleared.
      mode.setTarget( choice );
      choice.setValue( "up" );

      mode.clearTarget();
      choice.setValue( "down" );

      assertEquals( "off,up,off", engine.eval( "seen.join(',')" ) );
   }

   @Test
   void readingAValueNobodyMarkedInterestedIsRefused()
   {
      assertThrows( BankStateException.class, () -> mode.get() );
   }

   @Test
   void setWithoutATargetIsDropped() throws ScriptException
   {
      mode.markInterested();
      engine.eval( "mode.set('down');" );

      // The dropped set leaves the initial off in place.
      assertEquals( "off", mode.get() );
   }

   @Test
   void enumDefinitionNeedsApiVersion11()
   {
      final EnumValueProxy old = new EnumValueProxy( new TestHost( 10 ), new String[] { "a" }, "a" );

      assertThrows( BankStateException.class, old::enumDefinition );
   }
}
