package unnamed;

import com.drarovan.base.serial.FieldId;
import com.drarovan.base.serial.SerialClassId;
import com.drarovan.base.serial.file.PropertyAlreadyExistsException;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The preset a {@link MigrationBase} works on, with the groups the migration has made from its
 * prefixed parameters so far (by prefix, in the order made).
 */
public class MigrationContext {

   private final AtomPreset preset;
   private final Map<String, AtomPreset> groups = new LinkedHashMap<>();

   public MigrationContext(final AtomPreset preset) {
      this.preset = preset;
   }

   public AtomPreset getPreset() {
      return preset;
   }

   /** The groups made so far, by the prefix their parameters had. */
   public Map<String, AtomPreset> getGroups() {
      return groups;
   }

   /**
    * Makes the group of the given class for a prefix (or returns the one made before); it holds
    * the id of the device it becomes and the flag.
    */
   public AtomPreset createGroup(final String prefix, final String className, final UUID deviceId, final boolean flag) {
      AtomPreset group = groups.get(prefix);
      if (group == null) {
         group = new AtomPreset(new SerialClassId(0, className));
         group.setValue(new FieldId("device_id", 0), deviceId == null ? null : deviceId.toString());
         group.setValue(new FieldId("flag", 0), flag);
         preset.setChild(new FieldId(prefix, 0), group);
         groups.put(prefix, group);
      }
      return group;
   }

   public boolean hasParameter(final AtomPreset target, final String id) {
      return findKey(target, id) != null;
   }

   public Object getParameter(final AtomPreset target, final String id) {
      final FieldId key = findKey(target, id);
      return key == null ? null : target.getValue(key);
   }

   /** Sets the parameter, replacing a value stored before. */
   public void setParameter(final AtomPreset target, final String id, final Object value) {
      final FieldId key = findKey(target, id);
      target.setValue(key != null ? key : new FieldId(id, 0), value);
   }

   public void removeParameter(final AtomPreset target, final String id) {
      target.skipField(id);
   }

   /**
    * Moves the parameter from one preset (under one name) to another (under the other name);
    * nothing when the source holds no such parameter.
    */
   public void moveParameter(final AtomPreset from, final String fromId, final AtomPreset to, final String toId)
      throws PropertyAlreadyExistsException {
      final FieldId key = findKey(from, fromId);
      if (key == null) {
         return;
      }
      final Object value = from.getValue(key);
      from.skipField(fromId);
      if (hasParameter(to, toId)) {
         throw new PropertyAlreadyExistsException("Parameter " + toId + " already exists in " + to.getClassId());
      }
      to.setValue(new FieldId(toId, key.getId()), value);
   }

   private static FieldId findKey(final AtomPreset target, final String id) {
      for (final FieldId key : target.getValues().keySet()) {
         if (id.equals(key.getName())) {
            return key;
         }
      }
      return null;
   }
}
