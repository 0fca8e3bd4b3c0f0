/*
 * Describes the note source preset. INSTANCE registers the name and id, initialize reads from
 * PresetDescriptor.DEFAULTS, and addParameters adds nothing past the parent's parameters but sets
 * not_engine. Instances are NoteSourcePresetData in the routing category. applyUuid, assignData
 * and writeData each store their value through setObjectValue under the given id.
 */
package unnamed;

import com.drarovan.ramona.core.Res;

import java.util.List;
import java.util.UUID;

public class NoteSourcePreset extends PresetDescriptor {
   public static final NoteSourcePreset INSTANCE = new NoteSourcePreset();

   private NoteSourcePreset() {
      super("note_source_preset", 1069);
   }

   /**
    * Lets a subclass register its own name and id while keeping this behavior.
    */
   protected NoteSourcePreset(String name, int id) {
      super(name, id);
   }

   @Override
   public void initialize() {
      this.initializeFrom(PresetDescriptor.DEFAULTS);
   }

   @Override
   protected void addParameters(List parameters) {
      super.addParameters(parameters);
      this.setProperty("not_engine", Boolean.TRUE);
   }

   @Override
   public void finishInitialization() {
      super.finishInitialization();
   }

   @Override
   public Class getInstanceClass() {
      return NoteSourcePresetData.class;
   }

   @Override
   public String getCategory() {
      return "routing";
   }

   // The uuid and data members of a note source preset's state that a subclass does not route
   // itself: they are kept in the state's member values.

   public void applyUuid(final Res item, final int id, final UUID uuid) {
      setObjectValue(item, id, (Object) uuid);
   }

   public void assignData(final Res item, final int id, final DataStream data) {
      setObjectValue(item, id, (Object) data);
   }

   /**
    * Stores the stream exactly as assignData does.
    */
   public void writeData(final Res item, final int id, final DataStream data) {
      setObjectValue(item, id, (Object) data);
   }
}
