/*
 * Holds an editing flag, an engine source and an ordered list of bus configurations with its own
 * listener refs. Scalar setters record the change, store the value, then notify the listeners kept
 * under the property id. List edits tell the refs after an insert but before a removal.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.ArrayList;
import java.util.List;

/**
 * A hardware note source of this machine, as {@link HardwareNoteSourceType} describes it. A setter
 * records the change, then stores the value and tells the member's listeners; the other writes
 * only store and tell; the listener pairs add and remove a listener of the member; a list tells
 * its attached listeners of each insertion and removal.
 */
public class NoteSourceState extends ModelObject {
   boolean editingBusConfigurations;
   NoteSource engineSource;
   List busConfigurations = new ArrayList();
   private final List<ActionRef> busConfigurationsRefs = new ArrayList<>();

   public boolean isEditingBusConfigurations() {
      return editingBusConfigurations;
   }

   public void setEditingBusConfigurations(final boolean value) {
      // The same id 7454 selects both the recorded property and the listeners told afterwards, so
      // changing one means changing both.
      recordChange(HardwareNoteSourceType.INSTANCE.findProperty(7454), this, value);
      this.editingBusConfigurations = value;
      fireValueChanged(7454);
   }

   public ModelObject getEngineSource() {
      return (ModelObject) engineSource;
   }

   public void setEngineSource(final NoteSource value) {
      recordChange(HardwareNoteSourceType.INSTANCE.findProperty(4967), this, value);
      this.engineSource = value;
      fireValueChanged(4967);
   }

   /**
    * Adds to the id 4967 list that setEngineSource notifies.
    */
   public void bindEngineSource(final ParameterValue listener) {
      getValueListeners(4967).add(listener);
   }

   /**
    * Removes the listener from id 4967's list, undoing bindEngineSource.
    */
   public void setEngineSourceBinding(final ParameterValue listener) {
      getValueListeners(4967).remove(listener);
   }

   public List getBusConfigurations() {
      return busConfigurations;
   }

   public int getBusConfigurationCount() {
      return busConfigurations.size();
   }

   public ModelObject getBusConfiguration(final int index) {
      return (ModelObject) busConfigurations.get(index);
   }

   public int indexOf(final IndexedItem item) {
      return busConfigurations.indexOf(item);
   }

   public void insertBusConfiguration(final BusConfiguration item, final int index) {
      busConfigurations.add(index, item);
      // Iterates over a copy, so a ref may add or remove refs while being told.
      for (final ActionRef ref : new ArrayList<>(busConfigurationsRefs)) {
         ref.insertedItems(null, index, 1);
      }
   }

   /**
    * Removes the item at the index, which must already hold it (checked only with assertions on);
    * refs hear of it first, and the item is disposed only when dispose is true.
    */
   public void insertBusConfigurationWithFlag(final BusConfiguration item, final int index, final boolean dispose) {
      assert busConfigurations.get(index) == item;
      for (final ActionRef ref : new ArrayList<>(busConfigurationsRefs)) {
         ref.aboutToRemoveItems(null, index, 1);
      }
      busConfigurations.remove(index);
      if (dispose) {
         ((ModelObject) item).dispose();
      }
   }

   public void clearBusConfigurations() {
      // Returning early keeps refs from hearing a removal of zero items.
      if (busConfigurations.isEmpty()) {
         return;
      }
      for (final ActionRef ref : new ArrayList<>(busConfigurationsRefs)) {
         // One notice covers the whole range from 0, sent while the items are still in the list;
         // none are disposed.
         ref.aboutToRemoveItems(null, 0, busConfigurations.size());
      }
      busConfigurations.clear();
   }

   public void addBusConfiguration(final ActionRef ref) {
      busConfigurationsRefs.add(ref);
   }

   public void removeBusConfiguration(final ActionRef ref) {
      busConfigurationsRefs.remove(ref);
   }

   /**
    * Passes this object to each listener kept under the id.
    */
   private void fireValueChanged(final int id) {
      for (final ParameterValue listener : getValueListeners(id)) {
         listener.eventOccurred(this);
      }
   }
}
