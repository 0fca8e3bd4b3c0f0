/*
 * Checks that a binding over a float parameter of a bare model object reports each new value to
 * its listener, whether the value was set through the parameter or through the binding, and stops
 * reporting once the listener is removed.
 */
package com.drarovan.ramona.core;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import unnamed.FloatParam;
import unnamed.ObservableMember;
import unnamed.ParameterValue;

class AbstractObservableValueTest {
   private static final FloatParam GAIN = new FloatParam("gain", 3, null, 0f, 0x100, 0f, 1f);

   @Test
   void aValueSetThroughTheMemberOrTheBindingTellsTheBoundListenerUntilItIsRemoved() {
      final ModelObject object = new ModelObject() {
      };
      final AbstractObservableValue binding = new AbstractObservableValue(object) {
         @Override
         public ObservableMember getParameter2() {
            return GAIN;
         }
      };
      final List<Object> heard = new ArrayList<>();
      final ParameterValue listener = heard::add;
      binding.addListener(listener);

      GAIN.setFloat(object, 0.5f);
      binding.setValue(0.25f);
      binding.removeListener(listener);
      GAIN.setFloat(object, 1f);

      // The 1f set after removal is missing from what was heard, yet getValue still reads it.
      assertEquals(List.of(0.5f, 0.25f), heard);
      assertEquals(1f, binding.getValue());
   }
}
