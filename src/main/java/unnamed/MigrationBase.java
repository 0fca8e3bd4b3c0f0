package unnamed;

import com.drarovan.base.serial.file.BadObjectReferenceException;
import com.drarovan.base.serial.file.IncorrectPropertyElementTypeException;
import com.drarovan.base.serial.file.MissingPropertyElementException;
import com.drarovan.base.serial.file.PropertyAlreadyExistsException;
import com.drarovan.base.serial.file.TimestampConversion;

import java.util.Map;
import java.util.UUID;

/**
 * A migration of a preset's parameters, known by the version (a timestamp) a preset has once it
 * is applied. The prefixed parameters of a group move into a group object of their own under the
 * shared names; the later steps then work on every group made.
 */
public abstract class MigrationBase extends TimestampConversion {

   private final long version;

   /** The id of the device the groups become, as {@link #getUuid()} gives it. */
   protected final UUID uuid;

   protected MigrationBase(final long version) {
      super(version);
      this.version = version;
      this.uuid = getUuid();
   }

   public long getVersion() {
      return version;
   }

   protected abstract UUID getUuid();

   protected abstract void migrate(MigrationContext context)
      throws BadObjectReferenceException, IncorrectPropertyElementTypeException,
      MissingPropertyElementException, PropertyAlreadyExistsException;

   /** As a step of a file format's converter chain: applies the migration to the document. */
   @Override
   public void convert(final AtomPreset document)
      throws BadObjectReferenceException, IncorrectPropertyElementTypeException,
      MissingPropertyElementException, PropertyAlreadyExistsException {
      apply(document);
   }

   /** Applies the migration to the preset. */
   public void apply(final AtomPreset preset)
      throws BadObjectReferenceException, IncorrectPropertyElementTypeException,
      MissingPropertyElementException, PropertyAlreadyExistsException {
      migrate(new MigrationContext(preset));
   }

   /**
    * Moves the parameters the map names (old id to new id) into the group of the prefix, made of
    * the given class for the device id with the flag. A preset holding none of them gets no group.
    */
   protected void renameWithMap(final MigrationContext context, final String className, final UUID deviceId,
      final boolean flag, final Map<?, ?> renames, final String prefix) throws PropertyAlreadyExistsException {
      final AtomPreset preset = context.getPreset();
      boolean found = false;
      for (final Object oldId : renames.keySet()) {
         found |= context.hasParameter(preset, oldId.toString());
      }
      if (!found) {
         return;
      }
      final AtomPreset group = context.createGroup(prefix, className, deviceId, flag);
      for (final Map.Entry<?, ?> entry : renames.entrySet()) {
         context.moveParameter(preset, entry.getKey().toString(), group, entry.getValue().toString());
      }
   }

   /** Moves each named parameter of every group made (prefix_NAME) into its group as NAME. */
   protected void renameAll(final MigrationContext context, final String... names) throws PropertyAlreadyExistsException {
      for (final Map.Entry<String, AtomPreset> group : context.getGroups().entrySet()) {
         for (final String name : names) {
            context.moveParameter(context.getPreset(), group.getKey() + "_" + name, group.getValue(), name);
         }
      }
   }

   /** Gives the named parameter of every group made the value, in place of its prefixed one. */
   protected void renameWithValue(final MigrationContext context, final String name, final int value) {
      for (final Map.Entry<String, AtomPreset> group : context.getGroups().entrySet()) {
         context.removeParameter(context.getPreset(), group.getKey() + "_" + name);
         context.setParameter(group.getValue(), name, value);
      }
   }

   /** Drops the named parameter from the preset and from every group made, prefixed or not. */
   protected void removeParam(final MigrationContext context, final String name) {
      context.removeParameter(context.getPreset(), name);
      for (final Map.Entry<String, AtomPreset> group : context.getGroups().entrySet()) {
         context.removeParameter(context.getPreset(), group.getKey() + "_" + name);
         context.removeParameter(group.getValue(), name);
      }
   }
}
