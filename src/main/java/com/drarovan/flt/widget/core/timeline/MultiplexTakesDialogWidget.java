/*
 * Defines a single dialog section holding two parameters, beats (a DoubleSetting2) and takes (an
 * IntParameter), each created lazily in a static field bound to INSTANCE and registered through
 * collectParameters. The rest of the class is a set of switch dispatchers that map numeric
 * property ids to getters, setters or fields of MultiplexTakesState. The ids are 11732 for beats,
 * 11822 for takes, 7620 to 7623 for dialog x, y, width and height, 7604 for opacity and 14 for
 * layout flags. Any id a dispatcher does not list is passed to the superclass. Each dispatcher
 * asserts a non-null state and a nonzero id, and these checks run only with assertions enabled.
 */
package com.drarovan.flt.widget.core.timeline;

import java.util.List;

import unnamed.Assertions;
import unnamed.CloudSection;
import unnamed.DoubleSetting2;
import unnamed.IntParameter;
import unnamed.ParameterValue;

public class MultiplexTakesDialogWidget extends CloudSection {
   /**
    * INSTANCE is initialised before the two static fields below, so their explicit null
    * initialisers run after the constructor; the getters create the parameters on first use.
    */
   public static final MultiplexTakesDialogWidget INSTANCE = new MultiplexTakesDialogWidget();
   private static DoubleSetting2 beatsControl = null;
   private static IntParameter takesControl = null;


   private MultiplexTakesDialogWidget() {
      // The name and the id 3994 identify this section to the base class.
      super("multiplex_to_takes_dialog_widget", 3994);
   }

   @Override
   public void initialize() {
      this.initialize(CloudSection.DEFAULTS);
   }

   @Override
   protected void collectParameters(List parameters) {
      // Superclass parameters come first, then beats, then takes; calling the getters here also
      // creates the parameters if needed.
      super.collectParameters(parameters);
      this.addParameter(this.getBeats(), parameters);
      this.addParameter(this.getTakes(), parameters);
   }

   @Override
   public void finishInitialization() {
      super.finishInitialization();
   }

   @Override
   public Class<?> getStateClass() {
      return MultiplexTakesState.class;
   }

   @Override
   protected MultiplexTakesState newState() {
      return new MultiplexTakesState();
   }

   @Override
   public String getResourcePath() {
      return "core/timeline";
   }

   public DoubleSetting2 getBeats() {
      if (beatsControl == null) {
         // The id 11732 given here is the one the double dispatchers below test for beats.
         beatsControl = new DoubleSetting2("beats", 11732, INSTANCE, 4.0D, 394, null, null);
      }

      // The check is always true after the branch above, and it runs only under -ea.
      assert Assertions.check(beatsControl != null);

      return beatsControl;
   }

   public IntParameter getTakes() {
      if (takesControl == null) {
         // The id 11822 given here is the one the int and object dispatchers test for takes.
         takesControl = new IntParameter("takes", 11822, INSTANCE, 2, 394, 2, 99);
      }

      assert Assertions.check(takesControl != null);

      return takesControl;
   }

   @Override
   protected void setTakesByte(MultiplexTakesState value1, int paramIndex, int value) {
      assert Assertions.check(value1 != null);

      assert Assertions.check(paramIndex != 0);

      switch(paramIndex) {
      case 11822:
         value1.takes = (byte)value;
         break;
      default:
         super.setTakesByte(value1, paramIndex, value);
      }

   }

   @Override
   public int getIntProperty(MultiplexTakesState value, int propIndex) {
      assert Assertions.check(value != null);

      assert Assertions.check(propIndex != 0);

      switch(propIndex) {
      case 14:
         return value.getLayoutFlags();
      case 7620:
         return value.getDialogX();
      case 7621:
         return value.getDialogY();
      case 7622:
         return value.getDialogWidth();
      case 7623:
         return value.getDialogHeight();
      case 11822:
         return value.getTakes();
      default:
         return super.getIntProperty(value, propIndex);
      }
   }

   @Override
   public void setIntProperty(MultiplexTakesState value1, int paramIndex, int value) {
      assert Assertions.check(value1 != null);

      assert Assertions.check(paramIndex != 0);

      switch(paramIndex) {
      case 7620:
         value1.setDialogX(value);
         break;
      case 7621:
         value1.setDialogY(value);
         break;
      case 7622:
         value1.setDialogWidth(value);
         break;
      case 7623:
         value1.setDialogHeight(value);
         break;
      case 11822:
         value1.setTakes(value);
         break;
      default:
         super.setIntProperty(value1, paramIndex, value);
      }

   }

   @Override
   public void setTakesIndex(MultiplexTakesState value1, int paramIndex, int value) {
      assert Assertions.check(value1 != null);

      assert Assertions.check(paramIndex != 0);

      switch(paramIndex) {
      case 11822:
         value1.setTakesValue(value);
         break;
      default:
         super.setTakesIndex(value1, paramIndex, value);
      }

   }

   @Override
   public void setObjectProperty(MultiplexTakesState value1, int paramIndex, ParameterValue value) {
      assert Assertions.check(value1 != null);

      assert Assertions.check(paramIndex != 0);

      switch(paramIndex) {
      case 7620:
         value1.setDialogX(value);
         break;
      case 7621:
         value1.setDialogY(value);
         break;
      case 7622:
         value1.setDialogWidth(value);
         break;
      case 7623:
         value1.setDialogHeight(value);
         break;
      case 11822:
         value1.setTakes(value);
         break;
      default:
         super.setObjectProperty(value1, paramIndex, value);
      }

   }

   @Override
   public void setObjectValue(MultiplexTakesState value1, int paramIndex, ParameterValue value) {
      assert Assertions.check(value1 != null);

      assert Assertions.check(paramIndex != 0);

      switch(paramIndex) {
      case 7620:
         value1.setDialogXValue(value);
         break;
      case 7621:
         value1.setDialogYValue(value);
         break;
      case 7622:
         value1.setDialogWidthValue(value);
         break;
      case 7623:
         value1.setDialogHeightValue(value);
         break;
      case 11822:
         value1.setTakesValue(value);
         break;
      default:
         super.setObjectValue(value1, paramIndex, value);
      }

   }

   @Override
   protected void setDoubleField(MultiplexTakesState value1, int paramIndex, double value) {
      assert Assertions.check(value1 != null);

      assert Assertions.check(paramIndex != 0);

      switch(paramIndex) {
      case 11732:
         value1.beats = value;
         break;
      default:
         super.setDoubleField(value1, paramIndex, value);
      }

   }

   @Override
   public double getDoubleProperty(MultiplexTakesState value, int propIndex) {
      assert Assertions.check(value != null);

      assert Assertions.check(propIndex != 0);

      switch(propIndex) {
      case 7604:
         return value.getOpacity();
      case 11732:
         return value.getBeats();
      default:
         return super.getDoubleProperty(value, propIndex);
      }
   }

   @Override
   public void setDoubleProperty(MultiplexTakesState value1, int paramIndex, double value) {
      assert Assertions.check(value1 != null);

      assert Assertions.check(paramIndex != 0);

      switch(paramIndex) {
      case 7604:
         value1.setOpacity(value);
         break;
      case 11732:
         value1.setBeats(value);
         break;
      default:
         super.setDoubleProperty(value1, paramIndex, value);
      }

   }

   @Override
   public void setDoubleValue(MultiplexTakesState value1, int paramIndex, double value) {
      assert Assertions.check(value1 != null);

      assert Assertions.check(paramIndex != 0);

      switch(paramIndex) {
      case 11732:
         value1.setBeatsValue(value);
         break;
      default:
         super.setDoubleValue(value1, paramIndex, value);
      }

   }

   @Override
   public void setRefProperty(MultiplexTakesState value1, int paramIndex, ParameterValue value) {
      assert Assertions.check(value1 != null);

      assert Assertions.check(paramIndex != 0);

      switch(paramIndex) {
      case 7604:
         value1.setOpacity(value);
         break;
      case 11732:
         value1.setBeats(value);
         break;
      default:
         super.setRefProperty(value1, paramIndex, value);
      }

   }

   @Override
   public void setRefValue(MultiplexTakesState value1, int paramIndex, ParameterValue value) {
      assert Assertions.check(value1 != null);

      assert Assertions.check(paramIndex != 0);

      switch(paramIndex) {
      case 7604:
         value1.setOpacityValue(value);
         break;
      case 11732:
         value1.setBeatsValue(value);
         break;
      default:
         super.setRefValue(value1, paramIndex, value);
      }

   }
}
