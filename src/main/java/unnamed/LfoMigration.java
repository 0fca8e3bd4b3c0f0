/*
 * Renames the parameters of three LFO groups to one shared set of names, then adjusts a few other
 * parameters; the base class gets a fixed long, and getUuid returns a fixed UUID. For each prefix
 * (LFO1, LFO2 and PLFO), a nine-entry map turns the prefixed names into LFO, RATE, RATE_BEAT,
 * RATE_MODE, SHAPE, BIPOLAR, RETRIGGER, PHASE and DEPTH. renameWithMap applies each map, and only
 * the PLFO call passes true as its flag.
 */
package unnamed;

import com.drarovan.base.serial.file.BadObjectReferenceException;
import com.drarovan.base.serial.file.IncorrectPropertyElementTypeException;
import com.drarovan.base.serial.file.MissingPropertyElementException;
import com.drarovan.base.serial.file.PropertyAlreadyExistsException;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class LfoMigration extends MigrationBase {

   public LfoMigration() {
      super(1459938481949L);
   }

   @Override
   protected UUID getUuid() {
      // Each call parses a new UUID object from the same constant.
      return UUID.fromString("a9ffacb5-33e9-4fc7-8621-b1af31e410ef");
   }

   @Override
   protected void migrate(MigrationContext context)
      throws BadObjectReferenceException, IncorrectPropertyElementTypeException,
      MissingPropertyElementException, PropertyAlreadyExistsException {
      final Map lfo1Map = new HashMap();
      lfo1Map.put("LFO1", "LFO");
      lfo1Map.put("LFO1_RATE", "RATE");
      lfo1Map.put("LFO1_RATE_BEAT", "RATE_BEAT");
      lfo1Map.put("LFO1_RATE_MODE", "RATE_MODE");
      lfo1Map.put("LFO1_SHAPE", "SHAPE");
      lfo1Map.put("LFO1_BIPOLAR", "BIPOLAR");
      lfo1Map.put("LFO1_RETRIG", "RETRIGGER");
      lfo1Map.put("LFO1_PHASE", "PHASE");
      lfo1Map.put("LFO1_AMOUNT", "DEPTH");
      // uuid comes from the base class; the same value and group name go to all three calls, and
      // only the map and prefix change.
      renameWithMap(context, "LFO", uuid, false, lfo1Map, "LFO1");

      final Map lfo2Map = new HashMap();
      lfo2Map.put("LFO2", "LFO");
      lfo2Map.put("LFO2_RATE", "RATE");
      lfo2Map.put("LFO2_RATE_BEAT", "RATE_BEAT");
      lfo2Map.put("LFO2_RATE_MODE", "RATE_MODE");
      lfo2Map.put("LFO2_SHAPE", "SHAPE");
      lfo2Map.put("LFO2_BIPOLAR", "BIPOLAR");
      lfo2Map.put("LFO2_RETRIG", "RETRIGGER");
      lfo2Map.put("LFO2_PHASE", "PHASE");
      lfo2Map.put("LFO2_AMOUNT", "DEPTH");
      renameWithMap(context, "LFO", uuid, false, lfo2Map, "LFO2");

      final Map plfoMap = new HashMap();
      plfoMap.put("PLFO", "LFO");
      plfoMap.put("PLFO_RATE", "RATE");
      plfoMap.put("PLFO_RATE_BEAT", "RATE_BEAT");
      plfoMap.put("PLFO_RATE_MODE", "RATE_MODE");
      plfoMap.put("PLFO_SHAPE", "SHAPE");
      plfoMap.put("PLFO_BIPOLAR", "BIPOLAR");
      plfoMap.put("PLFO_RETRIG", "RETRIGGER");
      plfoMap.put("PLFO_PHASE", "PHASE");
      plfoMap.put("PLFO_AMOUNT", "DEPTH");
      renameWithMap(context, "LFO", uuid, true, plfoMap, "PLFO");

      // After the three groups, renameAll gets VELOCITY, TIMBRE and AFTERTOUCH, renameWithValue
      // gets KEYTRACK with 60, and MODWHEEL is removed.
      renameAll(context, "VELOCITY", "TIMBRE", "AFTERTOUCH");
      renameWithValue(context, "KEYTRACK", 60);
      removeParam(context, "MODWHEEL");
   }
}
