/*
 * Type descriptor for ClipboardParameterId values that declares one UUID property, track_UUID with
 * id 3721. It routes reads and writes by property id: 3721 goes to the value's track UUID, and any
 * other id falls through to the superclass. collectChildren registers the property after the
 * inherited fields and tags the type with the not_engine attribute. The generic Res overrides cast
 * to ClipboardParameterId and forward to the typed methods.
 */
package unnamed;

import com.drarovan.ramona.core.Res;
import java.util.List;
import java.util.UUID;

public class AutomationClipboardParameter extends ResType {
   public static final AutomationClipboardParameter INSTANCE = new AutomationClipboardParameter();
   /**
    * Null until getTrackUuidField first runs; after that it is shared through the static field.
    */
   private static UuidProperty trackUuidField = null;

   /**
    * Used only for INSTANCE; the protected constructor lets subclasses give their own name and id.
    */
   private AutomationClipboardParameter() {
      super("automation_clipboard_parameter_identifier", 786);
   }

   protected AutomationClipboardParameter(final String name, final int id) {
      super(name, id);
   }

   @Override
   public void addDefaults() {
      // Takes its defaults from the module root's defaults rather than from a fixed table.
      applyDefaults(getModule().getRoot().getDefaults());

   }

   @Override
   protected void collectChildren(final List list) {
      super.collectChildren(list);
      addField(getTrackUuidField(), list);
      setAttribute("not_engine", Boolean.TRUE);
   }

   @Override
   public void initialize() {
      super.initialize();
   }

   @Override
   public Class getValueClass() {
      return ClipboardParameterId.class;
   }

   @Override
   public String getValueName() {
      return "clipboard/automation";
   }

   public UuidProperty getTrackUuidField() {
      if (trackUuidField == null) {
         // The owner passed is INSTANCE even when a subclass calls this method, because the field
         // is static.
         trackUuidField = new UuidProperty("track_UUID", 3721, INSTANCE, null, 264);
      }

      assert TypeChecks.isTrue(trackUuidField != null);

      return trackUuidField;
   }

   /**
    * With assertions on, the value must be non-null and the id nonzero. For id 3721 the field is
    * written directly: setUuid(p, 3721, u) leaves p.trackUuid equal to u. Any other id goes to the
    * superclass setUuidField.
    */
   protected void setUuid(final ClipboardParameterId parameter, final int n, final UUID uuid) {
      assert TypeChecks.isTrue(parameter != null);

      assert TypeChecks.isTrue(n != 0);

      switch (n) {
         case 3721: {
            parameter.trackUuid = uuid;

            break;
         }

         default:
            super.setUuidField(parameter, n, uuid);

            break;
      }
   }

   /**
    * Id 3721 is read through getTrackUuid; other ids are read by the superclass getUuidField.
    */
   public UUID getUuid(final ClipboardParameterId parameter, final int n) {
      assert TypeChecks.isTrue(parameter != null);

      assert TypeChecks.isTrue(n != 0);

      switch (n) {
         case 3721:
            return parameter.getTrackUuid();

         default:
            return super.getUuidField(parameter, n);
      }
   }

   /**
    * The cast throws ClassCastException for a Res of another class before any dispatch happens.
    */
   @Override
   protected void setUuidField(final Res res, final int n, final UUID uuid) {
      this.setUuid((ClipboardParameterId) res, n, uuid);
   }

   @Override
   public UUID getUuidField(final Res res, final int n) {
      return this.getUuid((ClipboardParameterId) res, n);
   }

}
