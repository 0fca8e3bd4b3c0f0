/*
 * Checks that AbstractRangedValueProxy forwards a script's set and a Java touch to its
 * RangedValueTarget only once it is connected. The anonymous subclass reads its value from the
 * target and leaves the default-value and connect hooks empty, so only the write path is under
 * test. The target records each call in told.
 */
package com.drarovan.flt.control_surface.values;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.drarovan.flt.control_surface.proxy.TestHost;

import java.util.ArrayList;
import java.util.List;

import javax.script.ScriptEngine;
import javax.script.ScriptEngineManager;
import javax.script.ScriptException;

import org.junit.jupiter.api.Test;

/**
 * A controller script sets a ranged value of the document as a fraction of its range; the write
 * reaches the target on the document thread, and none is made without a target.
 */
class RangedValueProxyScriptTest
{
   @Test
   void scriptSetsTheTargetOnTheDocumentThread() throws ScriptException
   {
      final TestHost host = new TestHost( 18 );
      final List<String> told = new ArrayList<>();
      final AbstractRangedValueProxy<Object> accent = new AbstractRangedValueProxy<Object>( host )
      {
         @Override
         public double get()
         {
            return getTarget().getCurrentNormalizedValue();
         }

         @Override
         protected void sendDefaultValue( final Object callback )
         {
         }

         @Override
         protected void connectToTarget( final RangedValueTarget target )
         {
         }

         @Override
         protected void disconnectFromTarget( final RangedValueTarget target )
         {
         }
      };
      final RangedValueTarget target = new RangedValueTarget()
      {
         public String getName() { return "Accent"; }
         public double getCurrentNormalizedValue() { return 0; }
         // set and touch calls are recorded as text, so their order and arguments can be compared
         // in one assert.
         public void setNormalizedValue( final double v ) { told.add( "set " + v ); }
         public void touch( final boolean on ) { told.add( "touch " + on ); }
         public unnamed.ValueEventSource getValueChangedEventSource() { return null; }
         public unnamed.TruncatableString createTruncatableStringForCurrentValue() { return null; }
      };
      final ScriptEngine engine = new ScriptEngineManager().getEngineByName( "nashorn" );
      engine.put( "accent", accent );

      // Made before any target exists: the expected told list has no set 0.5, so this write is
      // dropped.
      engine.eval( "accent.set(0.5);" );
      accent.setTarget( target );
      engine.eval( "accent.set(0.75);" );
      accent.doTouch( true );

      assertEquals( List.of( "set 0.75", "touch true" ), told );
      // The host's documentWork list must hold two entries, matching the two calls that reached
      // the target.
      assertEquals( 2, host.documentWork.size() );
   }
}
