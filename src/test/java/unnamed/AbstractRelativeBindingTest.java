/*
 * Tests how a relative binding turns control movement into whole integer steps while carrying the
 * leftover fraction to the next turn. Steps holds the value and the current target, and
 * StepBinding reads and writes them. With sensitivity 0.5 each adjust by 0.1 moves half a step,
 * and the rounded position is applied. The carried fraction is dropped when the value was changed
 * from outside or the target differs.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.drarovan.extension.controller.api.RelativeHardwareControl;
import com.drarovan.extension.controller.api.RelativeHardwareControlBinding;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;

import org.junit.jupiter.api.Test;

class AbstractRelativeBindingTest {
   /** The root of the proxy tree; the test runs on its document thread. */
   static final class Root extends ControlSurfaceObject {
      Root() {
         super(null);
      }

      @Override
      public boolean isDocumentThread() {
         return true;
      }
   }

   /** An integer value a relative control moves by steps, for one target at a time. */
   static final class Steps extends ControlSurfaceObject implements RelativeIntegerSettable {
      /**
       * Both fields are package fields the tests change directly, to stand for an outside edit and
       * a target switch.
       */
      int value;
      Object target = "first";

      Steps(final int value) {
         // Each Steps gets its own Root parent, whose isDocumentThread answers true.
         super(new Root());
         this.value = value;
      }

      @Override
      public RelativeHardwareControlBinding addBindingWithSensitivity(final RelativeHardwareControl control,
                                                                      final double sensitivity) {
         return new StepBinding(this, sensitivity);
      }
   }

   static final class StepBinding extends AbstractRelativeBinding {
      private final Steps steps;

      StepBinding(final Steps steps, final double sensitivity) {
         super(null, steps, sensitivity);
         this.steps = steps;
      }

      @Override
      protected Object getCurrentTarget() {
         return steps.target;
      }

      @Override
      protected int getStepValue() {
         return steps.value;
      }

      @Override
      protected void applyStepValue(final int stepValue) {
         steps.value = stepValue;
      }
   }

   @Test
   void turningCarriesTheFractionOfAStepToTheNextTurn() {
      final Steps steps = new Steps(3);
      final StepBinding binding = (StepBinding) steps.addBindingWithSensitivity(null, 0.5);

      // 3 plus half a step is 3.5, which rounds up to 4; the half is carried.
      binding.adjust(0.1, 0);
      assertEquals(4, steps.value);
      // 3.5 + 0.5 is 4.0: the carried half step keeps the value at 4.
      binding.adjust(0.1, 0);
      assertEquals(4, steps.value);
      binding.adjust(0.1, 0);
      // 4.0 plus the next half is 4.5, which rounds to 5.
      assertEquals(5, steps.value);
   }

   @Test
   void anotherValueOrTargetDropsTheCarriedFraction() {
      final Steps steps = new Steps(3);
      final StepBinding binding = (StepBinding) steps.addBindingWithSensitivity(null, 0.5);
      binding.adjust(0.1, 0);

      // An outside change of the value: the carried 3.5 is dropped, the turn starts from 10, and
      // 10.5 rounds to 11.
      steps.value = 10;
      binding.adjust(0.1, 0);
      assertEquals(11, steps.value);

      // Switching target drops the 10.5 carried from the last turn, so the next turn starts fresh
      // from 11.
      steps.target = "second";
      binding.adjust(-0.1, 0);
      assertEquals(11, steps.value);
      // 11 - 0.5 rounds to 11; carried, the next turn reaches 10.0.
      binding.adjust(-0.1, 0);
      assertEquals(10, steps.value);
   }
}
