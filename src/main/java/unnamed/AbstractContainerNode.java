/*
 * Abstract base for a node in a document model that holds six ordered child lists (items, slots,
 * modulators, sends, fx slots and outputs), four sub-nodes (instrument, mixer, automation and
 * modulation), a main output and three boolean flags. Each list and flag has listener support that
 * is created on first use. Mutators follow a fixed order: argument checks, optional dirty marking,
 * a before-change hook on the base class, the change itself, ownership updates, and then listener
 * events. The sub-nodes are built through abstract factory methods and bound to this node in
 * initializeNodes, copyFrom, reattach and load. Most interface callbacks narrow their argument
 * types and forward to final methods, which call abstract on-hooks that subclasses implement.
 */
package unnamed;

import com.drarovan.ramona.core.HierarchyNode;
import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.flt.document.core.iface.ClipLauncherTarget;
import com.drarovan.flt.document.core.iface.TrackGroup2;
import com.drarovan.flt.document.core.iface.TrackList;
import com.drarovan.ramona.core.BooleanValueParameter;
import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ListProperty;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ReferenceChecker;
import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.core.ResParameter;
import com.drarovan.ramona.core.SoloNotifier;
import com.drarovan.ramona.serial.DocumentReader;
import com.drarovan.ramona.serial.SerialReader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * A concrete subclass supplies the four sub-node factories, every abstract on-hook, and the send
 * and item lookups. The final public entry points here only assert consistency and forward their
 * arguments, so the behaviour of those operations is defined entirely by the subclass.
 */
public abstract class AbstractContainerNode extends AbstractTrack implements TrackList {
   /**
    * Created by the first addItemsListener call. The insert, remove and clear paths skip building
    * events while this is null or has no listeners.
    */
   protected ListChangeSupport itemsListener;
   /**
    * Null until the first insert, and set back to null by clearItems, so every reader treats null
    * as empty. Entries are only listed; inserting an item does not make this node its owner.
    */
   protected List items;
   protected ListChangeSupport slotsListener;
   /**
    * Owned children. A slot gets this node as its owner under slotKey when inserted, and loses
    * that owner when removed or cleared. Null means empty.
    */
   protected List slots;
   protected ListChangeSupport modulatorsListener;
   /**
    * Listed, not owned: no ownership change happens on insert, remove or clear. Null means empty.
    */
   protected List modulators;
   protected ListChangeSupport sendsListener;
   /**
    * Owned children, handled like slots: attached under sendKey on insert and detached on remove
    * or clear. Null means empty.
    */
   protected List sends;
   /**
    * Set only through setMainOutput and read through getMainOutput. It stays null until
    * setMainOutput is called.
    */
   protected ChannelTrack mainOutput;
   protected ListChangeSupport fxListener;
   /**
    * Not owned. Its mutators skip ReferenceChecker dirty marking and tracking, unlike items,
    * slots, modulators and sends.
    */
   protected List fxSlots;
   /**
    * When non-null, this is fired on every actual instrument replacement. Unlike the list
    * listeners, there is no hasListeners check first.
    */
   protected ValueChangeSupport instrumentListeners;
   /**
    * Created in initializeNodes, or in load when the document supplied none. It is replaced only
    * through replaceInstrument, which moves the container binding from the old instrument to the
    * new one.
    */
   protected MatrixRes instrument;
   protected MixerNode mixer;
   protected ListChangeSupport outputsListener;
   /**
    * Owned children: attached under outputKey on insert and detached on remove or clear. The
    * output mutators do no dirty marking or ReferenceChecker tracking.
    */
   protected List outputs;
   /**
    * Automation and modulation are rebuilt from their factories in initializeNodes, copyFrom and
    * reattach. They are not rebuilt in load.
    */
   protected AutomationNode automation;
   protected ModulationNode modulation;
   protected ValueChangeSupport mutedListeners;
   /**
    * The three flags start false and change only through their apply methods. Those methods do
    * nothing when the new value equals the stored one.
    */
   protected boolean muted;
   protected ValueChangeSupport soloedListeners;
   protected boolean soloed;
   protected ValueChangeSupport armedListeners;
   protected boolean armed;
   /**
    * Receives ContentEvents from dispatchContentChanged. It is created by the first selectClip2
    * call.
    */
   protected ListenerSupport2 contentListeners;
   /**
    * Receives NameEvents from dispatchNameChanged. It is created by the first renameClip call.
    */
   protected ListenerSupport2 nameListeners;
   private final SoloNotifier soloNotifier;

   protected AbstractContainerNode() {
      super();
      this.muted = false;
      this.soloed = false;
      this.armed = false;
      // The field is final, so getSoloNotifier returns this same instance for the node's whole
      // life. The notifier is keyed by soloKey from constants().
      this.soloNotifier = new SoloNotifier(this, constants().soloKey());
   }

   /**
    * Stores the output and makes this node its owner under mainOutputKey. Unlike the list
    * mutators, it fires no event and marks nothing dirty. With assertions disabled, a null
    * argument throws NullPointerException at attachOwner.
    */
   protected final void setMainOutput(ChannelTrack output) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(output != null);

      this.mainOutput = output;
      this.mainOutput.attachOwner(constants().mainOutputKey(), this);
   }

   @Override
   protected void initializeNodes() {
      // The base class initialises first. Then all four sub-nodes are created before any is bound.
      // The instrument is bound with setContainer, while the mixer, automation and modulation are
      // bound with attachOwner, each under its own key.
      super.initializeNodes();
      this.instrument = this.createInstrument();
      this.mixer = this.createMixer();
      this.automation = this.createAutomation();
      this.modulation = this.createModulation();
      this.instrument.setContainer(constants().instrumentKey(), this);
      this.mixer.attachOwner(constants().mixerKey(), this);
      this.automation.attachOwner(constants().automationKey(), this);
      this.modulation.attachOwner(constants().modulationKey(), this);
   }

   /**
    * Factory hooks. The node each call returns is bound to this node immediately by the caller, so
    * each call should hand back a new node rather than one already bound elsewhere.
    */
   protected abstract MatrixRes createInstrument();

   protected abstract MixerNode createMixer();

   protected abstract AutomationNode createAutomation();

   protected abstract ModulationNode createModulation();

   /**
    * Automation and modulation are rebuilt on copyFrom, and the asserts require that they were not
    * carried over from the source. Instrument and mixer are left to super.copyFrom.
    */
   @Override
   public void copyFrom(ModelObject source) {
      // The base copy runs first. The two asserts then check that it left automation and
      // modulation unset before each is replaced by a node from the factory and bound under its
      // key. Instrument and mixer come only from the base copy.
      super.copyFrom(source);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(this.automation == null);

      this.automation = this.createAutomation();
      this.automation.attachOwner(this.constants().automationKey(), this);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(this.modulation == null);

      this.modulation = this.createModulation();
      this.modulation.attachOwner(this.constants().modulationKey(), this);
   }

   @Override
   public void reattach(SerialReader reader) {
      // Same rebuild as in copyFrom, run after the base class has reattached from the reader.
      // Automation and modulation are expected to be unset and are recreated rather than restored
      // from the reader.
      super.reattach(reader);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(this.automation == null);

      this.automation = this.createAutomation();
      this.automation.attachOwner(this.constants().automationKey(), this);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(this.modulation == null);

      this.modulation = this.createModulation();
      this.modulation.attachOwner(this.constants().modulationKey(), this);
   }

   @Override
   public void load(DocumentReader reader) throws InvalidDocumentException {
      // After the base load, instrument and mixer are created only when the document did not
      // provide them, so a loaded instrument or mixer is kept as it is. Automation and modulation
      // are left as the base load leaves them.
      super.load(reader);
      if (this.instrument == null) {
         this.instrument = this.createInstrument();
         this.instrument.setContainer(this.constants().instrumentKey(), this);
      }

      if (this.mixer == null) {
         this.mixer = this.createMixer();
         this.mixer.attachOwner(this.constants().mixerKey(), this);
      }

   }

   public DeviceEventSink duplicate() {
      // Each call opens its own new DuplicationSession. The cast through Object lets this node be
      // passed as a DeviceEventSink, and the copy is cast back to that type.
      return (DeviceEventSink)(new DuplicationSession()).duplicate((DeviceEventSink)(Object)this);
   }

   public ContainerNodeConstants constants() {
      // Every key used by the lists, flags, sub-nodes and events is read from this object, so a
      // subclass that overrides constants() changes all of those keys at once. The base version
      // returns the shared INSTANCE.
      return ContainerNodeConstants.INSTANCE;
   }

   @Override
   public List getItemList() {
      assert this.isConsistent();

      // A null list reads as an empty list. Collections.unmodifiableList is a read-only view, so
      // callers see later inserts and removals but cannot change the list through it.
      return this.items == null ? Collections.emptyList() : Collections.unmodifiableList(this.items);
   }

   @Override
   public ListProperty itemsProperty() {
      assert this.isConsistent();

      // Each call builds a new ListProperty. addItemsListener and removeItemsListener therefore
      // each pass their own instance.
      return new ListProperty(this, constants().itemKey());
   }

   @Override
   public int itemCount() {
      assert this.isConsistent();

      return this.items == null ? 0 : this.items.size();
   }

   /**
    * The bounds are checked only by assertions. With assertions disabled, any index on a
    * never-filled node throws NullPointerException because the list is null, and an index past the
    * end throws IndexOutOfBoundsException from the list.
    */
   public AbstractTrack getItem(int index) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(index >= 0);

      assert FloatCoreEnumRegistry.isCodeGenEnabled(index < this.itemCount());

      assert this.isConsistent();

      return (AbstractTrack)this.items.get(index);
   }

   @Override
   public int indexOfItem(ClipLauncherTarget item) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(item != null);

      assert FloatCoreEnumRegistry.isCodeGenEnabled(item instanceof AbstractTrack);

      assert this.isConsistent();

      // Matching uses equals through List.indexOf. The result is -1 when the list was never
      // created or the item is not in it.
      return this.items == null ? -1 : this.items.indexOf(item);
   }

   public void insertItem(AbstractTrack item, int index) {
      assert this.isConsistent();

      // The change is bracketed by ReferenceChecker.trackObject and untrackObject on this node.
      // The public insert and remove paths for items, slots, modulators and sends all do this; the
      // paths for fx slots and outputs do not.
      ReferenceChecker.trackObject(this);
      this.doInsertItem(item, index);
      ReferenceChecker.untrackObject(this);
   }

   public final void addItem(AbstractTrack item) {
      assert this.isConsistent();

      // Appends by inserting one past the last entry. For example, with three items the insert
      // index is 3.
      this.insertItem(item, this.itemCount());
   }

   public void removeItem(AbstractTrack item) {
      assert this.isConsistent();

      ReferenceChecker.trackObject(this);
      // The index comes from List.indexOf, so the first equal entry is the one removed.
      // doRemoveItem asserts that this index lies inside the list.
      this.doRemoveItem(item, this.items.indexOf(item));
      ReferenceChecker.untrackObject(this);
   }

   public void doInsertItem(AbstractTrack item, int index) {
      // A null item is refused with IllegalArgumentException even when assertions are disabled.
      // Duplicates and out-of-range indexes are caught only by the asserts that follow.
      if (item == null) {
         throw new IllegalArgumentException();
      } else {
         assert FloatCoreEnumRegistry.isCodeGenEnabled(this.items == null || !this.items.contains(item));

         // The index may equal itemCount, which appends. In a list of two, the valid indexes are
         // 0, 1 and 2.
         assert FloatCoreEnumRegistry.isCodeGenEnabled(index >= 0 && index <= this.itemCount());

         assert this.isConsistent();

         // The node is marked dirty before the list is created or changed.
         ReferenceChecker.markDirty(this);
         if (this.items == null) {
            // The list is created on demand with room for 10 entries. This matches clearItems,
            // which drops the list back to null.
            this.items = new ArrayList(10);
         }

         // beforeInsert runs before the add, so it sees the list as it was, without the new entry
         // at index.
         this.beforeInsert(this.constants().itemKey(), this, item, index);
         this.items.add(index, item);
         // The event is built only when someone is listening. It reports one entry inserted at
         // index.
         if (this.itemsListener != null && this.itemsListener.hasListeners()) {
            ListProperty event = new ListProperty(this, this.constants().itemKey());
            this.itemsListener.fireInserted(event, index, 1);
         }

      }
   }

   protected void doRemoveItem(AbstractTrack item, int index) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(item != null);

      assert FloatCoreEnumRegistry.isCodeGenEnabled(this.items != null);

      assert FloatCoreEnumRegistry.isCodeGenEnabled(this.items.contains(item));

      assert FloatCoreEnumRegistry.isCodeGenEnabled(index >= 0 && index < this.items.size());

      assert FloatCoreEnumRegistry.isCodeGenEnabled(((AbstractTrack)this.items.get(index)).equals(item));

      assert this.isConsistent();

      ReferenceChecker.markDirty(this);
      // The order is: dirty mark, beforeRemove with updateSelection always false for items, the
      // removal event, then the removal itself. Both the hook and the listeners therefore run
      // while the item is still at index.
      this.beforeRemove(this.constants().itemKey(), this, item, index, false);
      if (this.itemsListener != null && this.itemsListener.hasListeners()) {
         ListProperty event = new ListProperty(this, this.constants().itemKey());
         this.itemsListener.fireRemoved(event, index, 1);
      }

      // List.remove(int) removes by position, not by object. That is why the asserts require the
      // entry at index to equal item.
      this.items.remove(index);
   }

   protected void clearItems() {
      assert this.isConsistent();

      // The node is marked dirty even when there is nothing to clear.
      ReferenceChecker.markDirty(this);
      if (this.items != null && !this.items.isEmpty()) {
         this.beforeClear(this.constants().itemKey(), this);
         if (this.itemsListener != null && this.itemsListener.hasListeners()) {
            ListProperty event = new ListProperty(this, this.constants().itemKey());
            // One event covers the whole range. For example, with 4 items it reports removal
            // starting at index 0 with count 4, and this happens before the list is dropped.
            this.itemsListener.fireRemoved(event, 0, this.items.size());
         }

         // Dropping the list instead of emptying it returns the node to the never-filled state,
         // which every reader treats as empty. The next insert then allocates a new list.
         this.items = null;
      }
   }

   public void addItemsListener(ActionRef action) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(action != null);

      assert this.isConsistent();

      // Adding a listener to a frozen node is refused by assertion. Removal has no such check, so
      // listeners can still be detached after the node is frozen.
      assert FloatCoreEnumRegistry.isCodeGenEnabled(!this.isFrozen());

      if (this.itemsListener == null) {
         this.itemsListener = new ListChangeSupport();
      }

      this.itemsListener.addListener(this.itemsProperty(), action);
   }

   public void removeItemsListener(ActionRef action) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(action != null);

      assert this.isConsistent();

      // Nothing happens when no listener support was ever created.
      if (this.itemsListener != null) {
         this.itemsListener.removeListener(this.itemsProperty(), action);
      }

   }

   public List getSlots() {
      assert this.isConsistent();

      // Same null-as-empty view as getItemList.
      return this.slots == null ? Collections.emptyList() : Collections.unmodifiableList(this.slots);
   }

   public ListProperty slotsPath() {
      assert this.isConsistent();

      return new ListProperty(this, constants().slotKey());
   }

   public int slotCount() {
      assert this.isConsistent();

      return this.slots == null ? 0 : this.slots.size();
   }

   public AbstractTrack getSlot(int index) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(index >= 0);

      assert FloatCoreEnumRegistry.isCodeGenEnabled(index < this.slotCount());

      assert this.isConsistent();

      // Same assertion-only bounds as getItem: with assertions disabled, a null list gives
      // NullPointerException and an index past the end gives IndexOutOfBoundsException.
      return (AbstractTrack)this.slots.get(index);
   }

   public int indexOfSlot(ClipLauncherTarget slot) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(slot != null);

      assert FloatCoreEnumRegistry.isCodeGenEnabled(slot instanceof AbstractTrack);

      assert this.isConsistent();

      return this.slots == null ? -1 : this.slots.indexOf(slot);
   }

   public void insertSlot(AbstractTrack slot, int index) {
      assert this.isConsistent();

      ReferenceChecker.trackObject(this);
      this.doInsertSlot(slot, index);
      ReferenceChecker.untrackObject(this);
   }

   public final void addSlot(AbstractTrack slot) {
      assert this.isConsistent();

      this.insertSlot(slot, this.slotCount());
   }

   public void removeSlot(AbstractTrack slot, boolean updateSelection) {
      assert this.isConsistent();

      ReferenceChecker.trackObject(this);
      // updateSelection is passed through to beforeRemove. Item and modulator removals pass false
      // instead.
      this.doRemoveSlot(slot, this.slots.indexOf(slot), updateSelection);
      ReferenceChecker.untrackObject(this);
   }

   public void doInsertSlot(AbstractTrack slot, int index) {
      if (slot == null) {
         throw new IllegalArgumentException();
      } else {
         assert FloatCoreEnumRegistry.isCodeGenEnabled(this.slots == null || !this.slots.contains(slot));

         // Slots are owned, so a slot that already has an owner is rejected by assertion before
         // the list changes.
         assert FloatCoreEnumRegistry.isCodeGenEnabled(slot.getOwner() == null);

         assert FloatCoreEnumRegistry.isCodeGenEnabled(index >= 0 && index <= this.slotCount());

         assert this.isConsistent();

         ReferenceChecker.markDirty(this);
         if (this.slots == null) {
            this.slots = new ArrayList(10);
         }

         this.beforeInsert(this.constants().slotKey(), this, slot, index);
         this.slots.add(index, slot);
         // The slot is listed first, then given this node as its owner under slotKey and adopted.
         // Listeners are told last, after the slot is fully attached.
         slot.attachOwner(this.constants().slotKey(), this);
         this.adopt(slot);
         if (this.slotsListener != null && this.slotsListener.hasListeners()) {
            ListProperty event = new ListProperty(this, this.constants().slotKey());
            this.slotsListener.fireInserted(event, index, 1);
         }

      }
   }

   protected void doRemoveSlot(AbstractTrack slot, int index, boolean updateSelection) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(slot != null);

      assert FloatCoreEnumRegistry.isCodeGenEnabled(this.slots != null);

      assert FloatCoreEnumRegistry.isCodeGenEnabled(this.slots.contains(slot));

      // Only a slot owned by this node may be removed. This matches the attachOwner call made on
      // insert.
      assert FloatCoreEnumRegistry.isCodeGenEnabled(slot.getOwner() == this);

      assert FloatCoreEnumRegistry.isCodeGenEnabled(index >= 0 && index < this.slots.size());

      assert FloatCoreEnumRegistry.isCodeGenEnabled(((AbstractTrack)this.slots.get(index)).equals(slot));

      assert this.isConsistent();

      ReferenceChecker.markDirty(this);
      this.beforeRemove(this.constants().slotKey(), this, slot, index, updateSelection);
      if (this.slotsListener != null && this.slotsListener.hasListeners()) {
         ListProperty event = new ListProperty(this, this.constants().slotKey());
         this.slotsListener.fireRemoved(event, index, 1);
      }

      // The slot leaves the list and then loses its owner. beforeRemove and the listeners, which
      // ran earlier, still saw it owned by this node.
      this.slots.remove(index);
      slot.attachOwner((Relationship)null, (ModelObject)null);
   }

   protected void clearSlots() {
      assert this.isConsistent();

      ReferenceChecker.markDirty(this);
      if (this.slots != null && !this.slots.isEmpty()) {
         this.beforeClear(this.constants().slotKey(), this);
         if (this.slotsListener != null && this.slotsListener.hasListeners()) {
            ListProperty event = new ListProperty(this, this.constants().slotKey());
            this.slotsListener.fireRemoved(event, 0, this.slots.size());
         }

         // Each former slot is detached after the event has fired, so none keeps this node as its
         // owner once the list is dropped.
         Iterator iterator = this.slots.iterator();

         while(iterator.hasNext()) {
            AbstractTrack object = (AbstractTrack)iterator.next();
            object.attachOwner((Relationship)null, (ModelObject)null);
         }

         this.slots = null;
      }
   }

   public void addSlotsListener(ActionRef action) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(action != null);

      assert this.isConsistent();

      assert FloatCoreEnumRegistry.isCodeGenEnabled(!this.isFrozen());

      if (this.slotsListener == null) {
         this.slotsListener = new ListChangeSupport();
      }

      this.slotsListener.addListener(this.slotsPath(), action);
   }

   public void removeSlotsListener(ActionRef action) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(action != null);

      assert this.isConsistent();

      if (this.slotsListener != null) {
         this.slotsListener.removeListener(this.slotsPath(), action);
      }

   }

   @Override
   public List getModulatorList() {
      assert this.isConsistent();

      return this.modulators == null ? Collections.emptyList() : Collections.unmodifiableList(this.modulators);
   }

   @Override
   public ListProperty modulatorsProperty() {
      assert this.isConsistent();

      return new ListProperty(this, constants().modulatorKey());
   }

   @Override
   public int modulatorCount() {
      assert this.isConsistent();

      return this.modulators == null ? 0 : this.modulators.size();
   }

   public ChannelTrack getModulator(int index) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(index >= 0);

      assert FloatCoreEnumRegistry.isCodeGenEnabled(index < this.modulatorCount());

      assert this.isConsistent();

      return (ChannelTrack)this.modulators.get(index);
   }

   @Override
   public int indexOfModulator(Cursor2 track) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(track != null);

      assert FloatCoreEnumRegistry.isCodeGenEnabled(track instanceof ChannelTrack);

      assert this.isConsistent();

      // The cursor is matched by equals. The result is -1 for a never-filled list or an absent
      // entry.
      return this.modulators == null ? -1 : this.modulators.indexOf(track);
   }

   public void insertModulator(ChannelTrack track, int index) {
      assert this.isConsistent();

      ReferenceChecker.trackObject(this);
      this.doInsertModulator(track, index);
      ReferenceChecker.untrackObject(this);
   }

   public final void addModulator(ChannelTrack track) {
      assert this.isConsistent();

      this.insertModulator(track, this.modulatorCount());
   }

   public void removeModulator(ChannelTrack track) {
      assert this.isConsistent();

      ReferenceChecker.trackObject(this);
      // Looks up the first equal entry. Modulators take no updateSelection flag, and their removal
      // passes false to beforeRemove.
      this.doRemoveModulator(track, this.modulators.indexOf(track));
      ReferenceChecker.untrackObject(this);
   }

   /**
    * Modulators are only listed, never owned, so no attachOwner or adopt happens here.
    */
   public void doInsertModulator(ChannelTrack track, int index) {
      if (track == null) {
         throw new IllegalArgumentException();
      } else {
         assert FloatCoreEnumRegistry.isCodeGenEnabled(this.modulators == null || !this.modulators.contains(track));

         assert FloatCoreEnumRegistry.isCodeGenEnabled(index >= 0 && index <= this.modulatorCount());

         assert this.isConsistent();

         ReferenceChecker.markDirty(this);
         if (this.modulators == null) {
            this.modulators = new ArrayList(10);
         }

         this.beforeInsert(this.constants().modulatorKey(), this, track, index);
         this.modulators.add(index, track);
         if (this.modulatorsListener != null && this.modulatorsListener.hasListeners()) {
            ListProperty event = new ListProperty(this, this.constants().modulatorKey());
            this.modulatorsListener.fireInserted(event, index, 1);
         }

      }
   }

   protected void doRemoveModulator(ChannelTrack track, int index) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(track != null);

      assert FloatCoreEnumRegistry.isCodeGenEnabled(this.modulators != null);

      assert FloatCoreEnumRegistry.isCodeGenEnabled(this.modulators.contains(track));

      assert FloatCoreEnumRegistry.isCodeGenEnabled(index >= 0 && index < this.modulators.size());

      assert FloatCoreEnumRegistry.isCodeGenEnabled(((ChannelTrack)this.modulators.get(index)).equals(track));

      assert this.isConsistent();

      ReferenceChecker.markDirty(this);
      this.beforeRemove(this.constants().modulatorKey(), this, track, index, false);
      if (this.modulatorsListener != null && this.modulatorsListener.hasListeners()) {
         ListProperty event = new ListProperty(this, this.constants().modulatorKey());
         this.modulatorsListener.fireRemoved(event, index, 1);
      }

      // No owner is cleared here, because inserting a modulator never set one.
      this.modulators.remove(index);
   }

   protected void clearModulators() {
      assert this.isConsistent();

      ReferenceChecker.markDirty(this);
      if (this.modulators != null && !this.modulators.isEmpty()) {
         this.beforeClear(this.constants().modulatorKey(), this);
         if (this.modulatorsListener != null && this.modulatorsListener.hasListeners()) {
            ListProperty event = new ListProperty(this, this.constants().modulatorKey());
            this.modulatorsListener.fireRemoved(event, 0, this.modulators.size());
         }

         // The list is dropped without touching the former modulators, since they were never
         // owned.
         this.modulators = null;
      }
   }

   public void addModulatorsListener(ActionRef action) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(action != null);

      assert this.isConsistent();

      assert FloatCoreEnumRegistry.isCodeGenEnabled(!this.isFrozen());

      if (this.modulatorsListener == null) {
         this.modulatorsListener = new ListChangeSupport();
      }

      this.modulatorsListener.addListener(this.modulatorsProperty(), action);
   }

   public void removeModulatorsListener(ActionRef action) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(action != null);

      assert this.isConsistent();

      if (this.modulatorsListener != null) {
         this.modulatorsListener.removeListener(this.modulatorsProperty(), action);
      }

   }

   public List getSends() {
      assert this.isConsistent();

      return this.sends == null ? Collections.emptyList() : Collections.unmodifiableList(this.sends);
   }

   public ListProperty sendsPath() {
      assert this.isConsistent();

      return new ListProperty(this, constants().sendKey());
   }

   public int sendCount() {
      assert this.isConsistent();

      return this.sends == null ? 0 : this.sends.size();
   }

   public ChannelTrack getSend(int index) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(index >= 0);

      assert FloatCoreEnumRegistry.isCodeGenEnabled(index < this.sendCount());

      assert this.isConsistent();

      return (ChannelTrack)this.sends.get(index);
   }

   /**
    * The same lookup as the other indexOf methods, but for fx slots. It returns -1 when fxSlots
    * was never filled or has been cleared.
    */
   @Override
   public int indexOfFxSlot(ClipLauncherTarget slot) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(slot != null);

      assert FloatCoreEnumRegistry.isCodeGenEnabled(slot instanceof AbstractTrack);

      assert this.isConsistent();

      return this.fxSlots == null ? -1 : this.fxSlots.indexOf(slot);
   }

   public int indexOfSend(Cursor2 send) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(send != null);

      assert FloatCoreEnumRegistry.isCodeGenEnabled(send instanceof ChannelTrack);

      assert this.isConsistent();

      return this.sends == null ? -1 : this.sends.indexOf(send);
   }

   public void insertSend(ChannelTrack send, int index) {
      assert this.isConsistent();

      ReferenceChecker.trackObject(this);
      // The work is done in addSendAt, which is public and, when called directly, does not do this
      // ReferenceChecker bracketing.
      this.addSendAt(send, index);
      ReferenceChecker.untrackObject(this);
   }

   public final void addSend(ChannelTrack send) {
      assert this.isConsistent();

      this.insertSend(send, this.sendCount());
   }

   public void removeSend(ChannelTrack send, boolean updateSelection) {
      assert this.isConsistent();

      ReferenceChecker.trackObject(this);
      // Forwards to the protected three-argument removeSend overload, using the index of the first
      // equal entry.
      this.removeSend(send, this.sends.indexOf(send), updateSelection);
      ReferenceChecker.untrackObject(this);
   }

   public void addSendAt(ChannelTrack send, int index) {
      if (send == null) {
         throw new IllegalArgumentException();
      } else {
         assert FloatCoreEnumRegistry.isCodeGenEnabled(this.sends == null || !this.sends.contains(send));

         // Sends are owned, so a send that already has an owner is rejected by assertion.
         assert FloatCoreEnumRegistry.isCodeGenEnabled(send.getOwner() == null);

         assert FloatCoreEnumRegistry.isCodeGenEnabled(index >= 0 && index <= this.sendCount());

         assert this.isConsistent();

         ReferenceChecker.markDirty(this);
         if (this.sends == null) {
            this.sends = new ArrayList(10);
         }

         this.beforeInsert(this.constants().sendKey(), this, send, index);
         this.sends.add(index, send);
         // As with slots, the send is listed before it is owned and adopted, and listeners are
         // told last.
         send.attachOwner(this.constants().sendKey(), this);
         this.adopt(send);
         if (this.sendsListener != null && this.sendsListener.hasListeners()) {
            ListProperty event = new ListProperty(this, this.constants().sendKey());
            this.sendsListener.fireInserted(event, index, 1);
         }

      }
   }

   protected void removeSend(ChannelTrack send, int index, boolean updateSelection) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(send != null);

      assert FloatCoreEnumRegistry.isCodeGenEnabled(this.sends != null);

      assert FloatCoreEnumRegistry.isCodeGenEnabled(this.sends.contains(send));

      assert FloatCoreEnumRegistry.isCodeGenEnabled(send.getOwner() == this);

      assert FloatCoreEnumRegistry.isCodeGenEnabled(index >= 0 && index < this.sends.size());

      assert FloatCoreEnumRegistry.isCodeGenEnabled(((ChannelTrack)this.sends.get(index)).equals(send));

      assert this.isConsistent();

      ReferenceChecker.markDirty(this);
      this.beforeRemove(this.constants().sendKey(), this, send, index, updateSelection);
      if (this.sendsListener != null && this.sendsListener.hasListeners()) {
         ListProperty event = new ListProperty(this, this.constants().sendKey());
         this.sendsListener.fireRemoved(event, index, 1);
      }

      this.sends.remove(index);
      // The owner is cleared only after the list removal and the event, so beforeRemove and the
      // listeners still see it owned by this node.
      send.attachOwner((Relationship)null, (ModelObject)null);
   }

   protected void clearSends() {
      assert this.isConsistent();

      ReferenceChecker.markDirty(this);
      if (this.sends != null && !this.sends.isEmpty()) {
         this.beforeClear(this.constants().sendKey(), this);
         if (this.sendsListener != null && this.sendsListener.hasListeners()) {
            ListProperty event = new ListProperty(this, this.constants().sendKey());
            this.sendsListener.fireRemoved(event, 0, this.sends.size());
         }

         // Each former send is detached from this node after the event and before the list is
         // dropped.
         Iterator iterator = this.sends.iterator();

         while(iterator.hasNext()) {
            ChannelTrack object = (ChannelTrack)iterator.next();
            object.attachOwner((Relationship)null, (ModelObject)null);
         }

         this.sends = null;
      }
   }

   public void addSendsListener(ActionRef action) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(action != null);

      assert this.isConsistent();

      assert FloatCoreEnumRegistry.isCodeGenEnabled(!this.isFrozen());

      if (this.sendsListener == null) {
         this.sendsListener = new ListChangeSupport();
      }

      this.sendsListener.addListener(this.sendsPath(), action);
   }

   public void removeSendsListener(ActionRef action) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(action != null);

      assert this.isConsistent();

      if (this.sendsListener != null) {
         this.sendsListener.removeListener(this.sendsPath(), action);
      }

   }

   public ChannelTrack getMainOutput() {
      // There is no consistency assert here. The result is null until setMainOutput has run.
      return this.mainOutput;
   }

   @Override
   public List getFxSlotList() {
      assert this.isConsistent();

      return this.fxSlots == null ? Collections.emptyList() : Collections.unmodifiableList(this.fxSlots);
   }

   @Override
   public ListProperty fxSlotsProperty() {
      assert this.isConsistent();

      return new ListProperty(this, constants().fxSlotKey());
   }

   @Override
   public int fxSlotCount() {
      assert this.isConsistent();

      return this.fxSlots == null ? 0 : this.fxSlots.size();
   }

   public AbstractTrack getFxSlot(int index) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(index >= 0);

      assert FloatCoreEnumRegistry.isCodeGenEnabled(index < this.fxSlotCount());

      assert this.isConsistent();

      return (AbstractTrack)this.fxSlots.get(index);
   }

   public void insertFxSlot(AbstractTrack track, int index) {
      assert this.isConsistent();

      // Unlike items and slots, fx slot changes are neither bracketed by ReferenceChecker nor
      // marked dirty.
      this.doInsertFxSlot(track, index);
   }

   public final void addFxSlot(AbstractTrack track) {
      assert this.isConsistent();

      this.insertFxSlot(track, this.fxSlotCount());
   }

   public void removeFxSlot(AbstractTrack track) {
      assert this.isConsistent();

      // Removes the first equal entry found by List.indexOf.
      this.doRemoveFxSlot(track, this.fxSlots.indexOf(track));
   }

   public void doInsertFxSlot(AbstractTrack track, int index) {
      if (track == null) {
         throw new IllegalArgumentException();
      } else {
         assert FloatCoreEnumRegistry.isCodeGenEnabled(this.fxSlots == null || !this.fxSlots.contains(track));

         assert FloatCoreEnumRegistry.isCodeGenEnabled(index >= 0 && index <= this.fxSlotCount());

         assert this.isConsistent();

         if (this.fxSlots == null) {
            this.fxSlots = new ArrayList(10);
         }

         this.beforeInsert(this.constants().fxSlotKey(), this, track, index);
         // Fx slots are listed without being owned or adopted, so removal and clearing have no
         // ownership to undo.
         this.fxSlots.add(index, track);
         if (this.fxListener != null && this.fxListener.hasListeners()) {
            ListProperty event = new ListProperty(this, this.constants().fxSlotKey());
            this.fxListener.fireInserted(event, index, 1);
         }

      }
   }

   protected void doRemoveFxSlot(AbstractTrack track, int index) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(track != null);

      assert FloatCoreEnumRegistry.isCodeGenEnabled(this.fxSlots != null);

      assert FloatCoreEnumRegistry.isCodeGenEnabled(this.fxSlots.contains(track));

      assert FloatCoreEnumRegistry.isCodeGenEnabled(index >= 0 && index < this.fxSlots.size());

      assert FloatCoreEnumRegistry.isCodeGenEnabled(((AbstractTrack)this.fxSlots.get(index)).equals(track));

      assert this.isConsistent();

      // The order is the same as for items: hook, event, then removal by position, with
      // updateSelection fixed at false.
      this.beforeRemove(this.constants().fxSlotKey(), this, track, index, false);
      if (this.fxListener != null && this.fxListener.hasListeners()) {
         ListProperty event = new ListProperty(this, this.constants().fxSlotKey());
         this.fxListener.fireRemoved(event, index, 1);
      }

      this.fxSlots.remove(index);
   }

   protected void clearFxSlots() {
      assert this.isConsistent();

      if (this.fxSlots != null && !this.fxSlots.isEmpty()) {
         this.beforeClear(this.constants().fxSlotKey(), this);
         if (this.fxListener != null && this.fxListener.hasListeners()) {
            ListProperty event = new ListProperty(this, this.constants().fxSlotKey());
            this.fxListener.fireRemoved(event, 0, this.fxSlots.size());
         }

         // The list is dropped without any per-entry detaching, since fx slots carry no owner from
         // this node.
         this.fxSlots = null;
      }
   }

   public void addFxListener(ActionRef action) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(action != null);

      assert this.isConsistent();

      assert FloatCoreEnumRegistry.isCodeGenEnabled(!this.isFrozen());

      if (this.fxListener == null) {
         this.fxListener = new ListChangeSupport();
      }

      this.fxListener.addListener(this.fxSlotsProperty(), action);
   }

   public void removeFxListener(ActionRef action) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(action != null);

      assert this.isConsistent();

      if (this.fxListener != null) {
         this.fxListener.removeListener(this.fxSlotsProperty(), action);
      }

   }

   public MatrixRes getInstrument() {
      assert this.isConsistent();

      return this.instrument;
   }

   public final void setInstrument(InstrumentRef instrument) {
      assert this.isConsistent();

      // The chain is setInstrument, then applyInstrument, then replaceInstrument. Each step can be
      // overridden, but only applyInstrument narrows the InstrumentRef.
      this.applyInstrument(instrument);
   }

   protected void applyInstrument(InstrumentRef instrument) {
      assert this.isConsistent();

      assert FloatCoreEnumRegistry.isCodeGenEnabled(instrument instanceof MatrixRes);

      assert this.isConsistent();

      // An instrument that is not a MatrixRes fails the assert above, or throws ClassCastException
      // here when assertions are disabled.
      this.replaceInstrument((MatrixRes)instrument);
   }

   protected void replaceInstrument(MatrixRes instrument) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(instrument != null);

      assert FloatCoreEnumRegistry.isCodeGenEnabled(instrument instanceof MatrixRes);

      assert this.isConsistent();

      // The replacement happens only when the new instrument does not equal the current one.
      // Setting an equal instrument again changes nothing, fires nothing and calls no hooks.
      if (!instrument.equals(this.instrument)) {
         // beforeObjectChange runs while the field still holds the old instrument.
         this.beforeObjectChange(this.constants().instrumentKey(), this, instrument, true);
         MatrixRes old = this.instrument;
         this.instrument = instrument;
         if (instrument != null) {
            // The new instrument is bound under instrumentKey and adopted before the hook or any
            // listener runs.
            instrument.setContainer(this.constants().instrumentKey(), this);
            this.adopt(instrument);
         }

         // The hook receives the old instrument after the field has already been switched, so
         // getInstrument returns the new one inside it.
         this.onInstrumentChanged(old);
         if (this.instrumentListeners != null) {
            ResParameter event = new ResParameter(this, this.constants().instrumentKey());
            // Listeners receive the new value first and the old value second.
            this.instrumentListeners.fireValueChanged(event, instrument, old);
         }

         if (old != null) {
            // The old instrument is released from this node last, so the hook and listeners ran
            // while it was still bound here.
            old.setContainer((Relationship)null, (ModelObject)null);
         }

      }
   }

   /**
    * Empty by default. Subclasses override it to react after the instrument field has changed.
    */
   protected void onInstrumentChanged(MatrixRes old) {
      assert this.isConsistent();

   }

   public void addInstrumentListener(ParameterValue parameterValue) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(parameterValue != null);

      assert this.isConsistent();

      assert FloatCoreEnumRegistry.isCodeGenEnabled(!this.isFrozen());

      if (this.instrumentListeners == null) {
         this.instrumentListeners = new ValueChangeSupport();
      }

      this.instrumentListeners.addListener(parameterValue);
   }

   public void removeInstrumentListener(ParameterValue parameterValue) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(parameterValue != null);

      assert this.isConsistent();

      // Removal expects that a listener was added earlier. The null check below still keeps
      // removal a no-op when assertions are disabled.
      assert FloatCoreEnumRegistry.isCodeGenEnabled(this.instrumentListeners != null);

      if (this.instrumentListeners != null) {
         this.instrumentListeners.removeListener(parameterValue);
      }

   }

   public MixerNode getMixer() {
      return this.mixer;
   }

   public ParentNode getOwnerNode() {
      // This calls super.getDocument rather than getDocument, because the getDocument override
      // below returns this method's result and would otherwise recurse. The document is cast to
      // ParentNode.
      return (ParentNode)super.getDocument();
   }

   public List getOutputs() {
      assert this.isConsistent();

      // A null list reads as empty, and the same read-only view rules apply as for the other
      // lists.
      return this.outputs == null ? Collections.emptyList() : Collections.unmodifiableList(this.outputs);
   }

   @Override
   public ListProperty outputsProperty() {
      assert this.isConsistent();

      return new ListProperty(this, constants().outputKey());
   }

   public int outputCount() {
      assert this.isConsistent();

      return this.outputs == null ? 0 : this.outputs.size();
   }

   public AbstractTrack getOutput(int index) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(index >= 0);

      assert FloatCoreEnumRegistry.isCodeGenEnabled(index < this.outputCount());

      assert this.isConsistent();

      return (AbstractTrack)this.outputs.get(index);
   }

   public int indexOfOutput(ClipLauncherTarget output) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(output != null);

      assert FloatCoreEnumRegistry.isCodeGenEnabled(output instanceof AbstractTrack);

      assert this.isConsistent();

      return this.outputs == null ? -1 : this.outputs.indexOf(output);
   }

   public void insertOutput(AbstractTrack output, int index) {
      assert this.isConsistent();

      // No ReferenceChecker bracketing is done here, unlike the item, slot, modulator and send
      // paths.
      this.doInsertOutput(output, index);
   }

   public final void addOutput(AbstractTrack output) {
      assert this.isConsistent();

      this.insertOutput(output, this.outputCount());
   }

   public void removeOutput(AbstractTrack output, boolean updateSelection) {
      assert this.isConsistent();

      // Uses the first equal entry and passes updateSelection through to beforeRemove.
      this.doRemoveOutput(output, this.outputs.indexOf(output), updateSelection);
   }

   public void doInsertOutput(AbstractTrack output, int index) {
      if (output == null) {
         throw new IllegalArgumentException();
      } else {
         assert FloatCoreEnumRegistry.isCodeGenEnabled(this.outputs == null || !this.outputs.contains(output));

         // Outputs are owned, so an output that already has an owner is rejected by assertion.
         assert FloatCoreEnumRegistry.isCodeGenEnabled(output.getOwner() == null);

         assert FloatCoreEnumRegistry.isCodeGenEnabled(index >= 0 && index <= this.outputCount());

         assert this.isConsistent();

         if (this.outputs == null) {
            this.outputs = new ArrayList(10);
         }

         this.beforeInsert(this.constants().outputKey(), this, output, index);
         this.outputs.add(index, output);
         // The output is listed, then owned under outputKey and adopted, and listeners are told
         // last.
         output.attachOwner(this.constants().outputKey(), this);
         this.adopt(output);
         if (this.outputsListener != null && this.outputsListener.hasListeners()) {
            ListProperty event = new ListProperty(this, this.constants().outputKey());
            this.outputsListener.fireInserted(event, index, 1);
         }

      }
   }

   protected void doRemoveOutput(AbstractTrack output, int index, boolean updateSelection) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(output != null);

      assert FloatCoreEnumRegistry.isCodeGenEnabled(this.outputs != null);

      assert FloatCoreEnumRegistry.isCodeGenEnabled(this.outputs.contains(output));

      assert FloatCoreEnumRegistry.isCodeGenEnabled(output.getOwner() == this);

      assert FloatCoreEnumRegistry.isCodeGenEnabled(index >= 0 && index < this.outputs.size());

      assert FloatCoreEnumRegistry.isCodeGenEnabled(((AbstractTrack)this.outputs.get(index)).equals(output));

      assert this.isConsistent();

      this.beforeRemove(this.constants().outputKey(), this, output, index, updateSelection);
      if (this.outputsListener != null && this.outputsListener.hasListeners()) {
         ListProperty event = new ListProperty(this, this.constants().outputKey());
         this.outputsListener.fireRemoved(event, index, 1);
      }

      this.outputs.remove(index);
      // The owner is cleared after the list removal, so listeners saw it still owned here.
      output.attachOwner((Relationship)null, (ModelObject)null);
   }

   protected void clearOutputs() {
      assert this.isConsistent();

      if (this.outputs != null && !this.outputs.isEmpty()) {
         this.beforeClear(this.constants().outputKey(), this);
         if (this.outputsListener != null && this.outputsListener.hasListeners()) {
            ListProperty event = new ListProperty(this, this.constants().outputKey());
            this.outputsListener.fireRemoved(event, 0, this.outputs.size());
         }

         Iterator iterator = this.outputs.iterator();

         while(iterator.hasNext()) {
            AbstractTrack object = (AbstractTrack)iterator.next();
            // Each former output loses this node as its owner before the list is dropped.
            object.attachOwner((Relationship)null, (ModelObject)null);
         }

         this.outputs = null;
      }
   }

   public void addOutputsListener(ActionRef action) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(action != null);

      assert this.isConsistent();

      assert FloatCoreEnumRegistry.isCodeGenEnabled(!this.isFrozen());

      if (this.outputsListener == null) {
         this.outputsListener = new ListChangeSupport();
      }

      this.outputsListener.addListener(this.outputsProperty(), action);
   }

   public void removeOutputsListener(ActionRef action) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(action != null);

      assert this.isConsistent();

      if (this.outputsListener != null) {
         this.outputsListener.removeListener(this.outputsProperty(), action);
      }

   }

   public AutomationNode getAutomation() {
      // Returns whatever the latest initializeNodes, copyFrom or reattach created.
      return this.automation;
   }

   public ModulationNode getModulation() {
      return this.modulation;
   }

   @Override
   public BooleanValueParameter mutedProperty() {
      assert this.isConsistent();

      return new BooleanValueParameter(this, constants().mutedKey());
   }

   @Override
   public boolean isMuted() {
      assert this.isConsistent();

      return this.muted;
   }

   public void setMuted(boolean muted) {
      assert this.isConsistent();

      // The chain is setMuted, then updateMuted, then applyMuted. Each step can be overridden, so
      // a subclass can intercept at any level.
      this.updateMuted(muted);
   }

   protected void updateMuted(boolean muted) {
      assert this.isConsistent();

      this.applyMuted(muted);
   }

   protected void applyMuted(boolean muted) {
      assert this.isConsistent();

      // Nothing happens when the value is unchanged. For example, calling setMuted(true) on a node
      // that is already muted calls no hook and fires nothing.
      if (muted != this.muted) {
         // beforeBoolChange runs before the field is written, so it sees the old value in the
         // field and the new value as its argument.
         this.beforeBoolChange(this.constants().mutedKey(), this, muted);
         boolean old = this.muted;
         this.muted = muted;
         // The hook runs before the listeners, and with the field already updated.
         this.onMutedChanged(old);
         if (this.mutedListeners != null) {
            // A new property object is built for each firing. Listeners then receive the new value
            // and the old value, in that order.
            BooleanValueParameter event = this.mutedProperty();
            this.mutedListeners.fireValueChanged(event, muted, old);
         }

      }
   }

   /**
    * Empty by default, for subclasses to react after muted has changed.
    */
   protected void onMutedChanged(boolean old) {
      assert this.isConsistent();

   }

   @Override
   public void addMutedListener(ParameterValue parameterValue) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(parameterValue != null);

      assert this.isConsistent();

      assert FloatCoreEnumRegistry.isCodeGenEnabled(!this.isFrozen());

      if (this.mutedListeners == null) {
         this.mutedListeners = new ValueChangeSupport();
      }

      this.mutedListeners.addListener(parameterValue);
   }

   @Override
   public void removeMutedListener(ParameterValue parameterValue) {
      assert this.isConsistent();

      // Removal expects listener support to exist. The following check makes removal a no-op when
      // assertions are disabled.
      assert FloatCoreEnumRegistry.isCodeGenEnabled(this.mutedListeners != null);

      if (this.mutedListeners != null) {
         this.mutedListeners.removeListener(parameterValue);
      }

   }

   @Override
   public BooleanValueParameter soloedProperty() {
      assert this.isConsistent();

      return new BooleanValueParameter(this, constants().soloedKey());
   }

   @Override
   public boolean isSoloed() {
      assert this.isConsistent();

      return this.soloed;
   }

   /**
    * This class has no public setter for soloed. Changes enter through the protected chain
    * updateSoloed, propagateSoloed, applySoloed.
    */
   protected void updateSoloed(boolean soloed) {
      assert this.isConsistent();

      this.propagateSoloed(soloed);
   }

   protected void propagateSoloed(boolean soloed) {
      assert this.isConsistent();

      this.applySoloed(soloed);
   }

   protected void applySoloed(boolean soloed) {
      assert this.isConsistent();

      // Same pattern as applyMuted: no-op when unchanged; otherwise beforeBoolChange, the field
      // write, the hook, then listeners with the new and old values.
      if (soloed != this.soloed) {
         this.beforeBoolChange(this.constants().soloedKey(), this, soloed);
         boolean old = this.soloed;
         this.soloed = soloed;
         this.onSoloedChanged(old);
         if (this.soloedListeners != null) {
            BooleanValueParameter event = this.soloedProperty();
            this.soloedListeners.fireValueChanged(event, soloed, old);
         }

      }
   }

   protected void onSoloedChanged(boolean old) {
      assert this.isConsistent();

   }

   @Override
   public void addSoloedListener(ParameterValue parameterValue) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(parameterValue != null);

      assert this.isConsistent();

      assert FloatCoreEnumRegistry.isCodeGenEnabled(!this.isFrozen());

      if (this.soloedListeners == null) {
         this.soloedListeners = new ValueChangeSupport();
      }

      this.soloedListeners.addListener(parameterValue);
   }

   @Override
   public void removeSoloedListener(ParameterValue parameterValue) {
      assert this.isConsistent();

      assert FloatCoreEnumRegistry.isCodeGenEnabled(this.soloedListeners != null);

      if (this.soloedListeners != null) {
         this.soloedListeners.removeListener(parameterValue);
      }

   }

   @Override
   public BooleanValueParameter armedProperty() {
      assert this.isConsistent();

      return new BooleanValueParameter(this, constants().armedKey());
   }

   public boolean isArmed2() {
      assert this.isConsistent();

      return this.armed;
   }

   /**
    * A protected setter, so armed changes only through this class or its subclasses. It forwards
    * through updateArmed to applyArmed.
    */
   protected void setArmed2(boolean armed) {
      assert this.isConsistent();

      this.updateArmed(armed);
   }

   protected void updateArmed(boolean armed) {
      assert this.isConsistent();

      this.applyArmed(armed);
   }

   protected void applyArmed(boolean armed) {
      assert this.isConsistent();

      // Same pattern as applyMuted, under armedKey.
      if (armed != this.armed) {
         this.beforeBoolChange(this.constants().armedKey(), this, armed);
         boolean old = this.armed;
         this.armed = armed;
         this.onArmedChanged(old);
         if (this.armedListeners != null) {
            BooleanValueParameter event = this.armedProperty();
            this.armedListeners.fireValueChanged(event, armed, old);
         }

      }
   }

   protected void onArmedChanged(boolean old) {
      assert this.isConsistent();

   }

   public void addArmedListener(ParameterValue parameterValue) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(parameterValue != null);

      assert this.isConsistent();

      assert FloatCoreEnumRegistry.isCodeGenEnabled(!this.isFrozen());

      if (this.armedListeners == null) {
         this.armedListeners = new ValueChangeSupport();
      }

      this.armedListeners.addListener(parameterValue);
   }

   public void removeArmedListener(ParameterValue parameterValue) {
      assert this.isConsistent();

      assert FloatCoreEnumRegistry.isCodeGenEnabled(this.armedListeners != null);

      if (this.armedListeners != null) {
         this.armedListeners.removeListener(parameterValue);
      }

   }

   @Override
   public void insertEventBlock(int identifier, ValueBlock target) {
      // The interface entry points in this part narrow their arguments, here ValueBlock to
      // SelectionTarget, and pass them to a final method that asserts consistency and calls an
      // abstract hook. An argument of another type throws ClassCastException at the cast.
      this.insertEvent(identifier, (SelectionTarget)target);
   }

   public final void insertEvent(int identifier, SelectionTarget target) {
      assert this.isConsistent();

      // Final, so subclasses change the behaviour only through onInsertEvent, never by skipping
      // the consistency assert.
      this.onInsertEvent(identifier, target);
   }

   protected abstract void onInsertEvent(int identifier, SelectionTarget target);

   @Override
   public void updateEventBlock(int index, ValueBlock block) {
      // The index is passed through as the identifier of updateEvent, and the block is narrowed to
      // SelectionTarget.
      this.updateEvent(index, (SelectionTarget)block);
   }

   public final void updateEvent(int identifier, SelectionTarget target) {
      assert this.isConsistent();

      this.onUpdateEvent(identifier, target);
   }

   protected abstract void onUpdateEvent(int identifier, SelectionTarget target);

   public final void reset() {
      assert this.isConsistent();

      // Subclasses define what a reset means, because the base only asserts consistency.
      this.onReset();
   }

   protected abstract void onReset();

   public final void reorder(int[] permutation) {
      assert this.isConsistent();

      // The permutation array is passed through unchanged, and its layout is defined by onReorder.
      this.onReorder(permutation);
   }

   protected abstract void onReorder(int[] permutation);

   public final void flush() {
      assert this.isConsistent();

      // Despite the name, flush only asserts consistency and calls the abstract
      // getInsertFileLabel, which returns nothing.
      this.getInsertFileLabel();
   }

   protected abstract void getInsertFileLabel();

   public final void setItems(List items) {
      assert this.isConsistent();

      // The list goes to onSetItems without touching the items field. Any change to that field is
      // up to the subclass.
      this.onSetItems(items);
   }

   protected abstract void onSetItems(List items);

   public final void refresh() {
      assert this.isConsistent();

      // Calls the abstract getInsertArrangerClipLabel, which returns nothing, after the
      // consistency assert.
      this.getInsertArrangerClipLabel();
   }

   protected abstract void getInsertArrangerClipLabel();

   @Override
   public final void onMoveRequest(int[] indices, int position) {
      assert this.isConsistent();

      // The indices and the target position are passed unchanged to onMove.
      this.onMove(indices, position);
   }

   protected abstract void onMove(int[] indices, int position);

   /**
    * getFirstSendCursor and getLastSendCursor below return the results of these two methods.
    */
   public abstract ChannelTrack getFirstSend();

   public abstract ChannelTrack getLastSend();

   @Override
   public void onTrackGroupChanged(TrackGroup2 group, boolean replace, Action action) {
      // The group is narrowed to DeviceEventSink, and a group of another type throws
      // ClassCastException here.
      this.onGroupChanged((DeviceEventSink)group, replace, action);
   }

   protected abstract void onGroupChanged(DeviceEventSink group, boolean replace, Action action);

   @Override
   public void onCursorChanged(Cursor2 cursor, Action action) {
      // The cursor is narrowed to ChannelTrack before onChannelChanged runs.
      this.onChannelChanged((ChannelTrack)cursor, action);
   }

   protected abstract void onChannelChanged(ChannelTrack channel, Action action);

   @Override
   public final void applyListFlag(List track, boolean addAsEvent) {
      assert this.isConsistent();

      // No narrowing is needed, so this interface method is itself final and calls the hook
      // directly.
      this.onListFlag(track, addAsEvent);
   }

   protected abstract void onListFlag(List tracks, boolean addAsEvent);

   @Override
   public void insertListBlock(List track, int selectionStart, boolean arrangerVisible, ValueBlock insertionPoint, Envelope envelope) {
      // Only the insertion point is narrowed; the track list, selection start, visibility flag and
      // envelope are passed through unchanged.
      this.insertListFrom(track, selectionStart, arrangerVisible, (SelectionTarget)insertionPoint, envelope);
   }

   public final void insertListFrom(List track, int selectionStart, boolean arrangerVisible, SelectionTarget insertionPoint, Envelope envelope) {
      assert this.isConsistent();

      this.onInsertList(track, selectionStart, arrangerVisible, insertionPoint, envelope);
   }

   protected abstract void onInsertList(List tracks, int selectionStart, boolean arrangerVisible, SelectionTarget insertionPoint, Envelope envelope);

   @Override
   public final void removeListFlag(List track, boolean arrangerVisible) {
      assert this.isConsistent();

      // Final like applyListFlag, with the list and flag passed to onRemoveList.
      this.onRemoveList(track, arrangerVisible);
   }

   protected abstract void onRemoveList(List tracks, boolean arrangerVisible);

   @Override
   public void removeListBlock(List tracks, int selectionStart, boolean arrangerVisible, ValueBlock deletionStart, Envelope envelope) {
      // The deletion start is narrowed to SelectionTarget; everything else goes through to
      // onRemoveList2 unchanged.
      this.removeListFrom(tracks, selectionStart, arrangerVisible, (SelectionTarget)deletionStart, envelope);
   }

   public final void removeListFrom(List tracks, int selectionStart, boolean arrangerVisible, SelectionTarget deletionStart, Envelope envelope) {
      assert this.isConsistent();

      this.onRemoveList2(tracks, selectionStart, arrangerVisible, deletionStart, envelope);
   }

   protected abstract void onRemoveList2(List tracks, int selectionStart, boolean arrangerVisible, SelectionTarget deletionStart, Envelope envelope);

   @Override
   public void moveListBlock(List track, int selectionStart, boolean arrangerVisible, ValueBlock value, Envelope envelope) {
      // The value is narrowed to SelectionTarget before onMoveList runs.
      this.moveListFrom(track, selectionStart, arrangerVisible, (SelectionTarget)value, envelope);
   }

   public final void moveListFrom(List track, int selectionStart, boolean arrangerVisible, SelectionTarget value, Envelope envelope) {
      assert this.isConsistent();

      this.onMoveList(track, selectionStart, arrangerVisible, value, envelope);
   }

   protected abstract void onMoveList(List tracks, int selectionStart, boolean arrangerVisible, SelectionTarget value, Envelope envelope);

   @Override
   public void insertNamesBlock(String[] names, int fromIndex, ValueBlock block, Envelope envelope) {
      // The names array and start index go through as given. Only the block is narrowed.
      this.insertNames(names, fromIndex, (SelectionTarget)block, envelope);
   }

   public final void insertNames(String[] names, int fromIndex, SelectionTarget block, Envelope envelope) {
      assert this.isConsistent();

      this.onInsertNames(names, fromIndex, block, envelope);
   }

   protected abstract void onInsertNames(String[] names, int fromIndex, SelectionTarget block, Envelope envelope);

   @Override
   public void removeNamesBlock(String[] names, int from, ValueBlock block, Envelope envelope) {
      // Mirrors insertNamesBlock for removal, narrowing the block before onRemoveNames.
      this.removeNames(names, from, (SelectionTarget)block, envelope);
   }

   public final void removeNames(String[] names, int from, SelectionTarget block, Envelope envelope) {
      assert this.isConsistent();

      this.onRemoveNames(names, from, block, envelope);
   }

   protected abstract void onRemoveNames(String[] names, int from, SelectionTarget block, Envelope envelope);

   @Override
   public void placeClipsBlock(List source, BindingSource destination, int flags, int cellX, boolean loop, boolean control, ChainTarget target, Envelope envelope) {
      // Two casts are made here: the destination to Binding2 and the target to RootDeviceChain.
      // Either one can throw ClassCastException.
      this.placeClips(source, (Binding2)destination, flags, cellX, loop, control, (RootDeviceChain)target, envelope);
   }

   public final void placeClips(List source, Binding2 destination, int flags, int cellX, boolean loop, boolean control, RootDeviceChain target, Envelope envelope) {
      assert this.isConsistent();

      this.onPlaceClips(source, destination, flags, cellX, loop, control, target, envelope);
   }

   protected abstract void onPlaceClips(List source, Binding2 destination, int flags, int cellX, boolean loop, boolean control, RootDeviceChain target, Envelope envelope);

   @Override
   public void moveClipsBlock(List source, BindingSource destination, int flags, double positionX, boolean shiftPressed, TimePosition time, Envelope envelope) {
      // The destination is narrowed to Binding2 and the time to ActionContext. The double position
      // and modifier flags pass through unchanged.
      this.moveClips(source, (Binding2)destination, flags, positionX, shiftPressed, (ActionContext)time, envelope);
   }

   public final void moveClips(List source, Binding2 destination, int flags, double positionX, boolean shiftPressed, ActionContext context, Envelope envelope) {
      assert this.isConsistent();

      this.onMoveClips(source, destination, flags, positionX, shiftPressed, context, envelope);
   }

   protected abstract void onMoveClips(List source, Binding2 destination, int flags, double positionX, boolean shiftPressed, ActionContext context, Envelope envelope);

   @Override
   public void dropClipsBlock(List source, NumericSource value, int flags, double positionX, boolean shiftPressed, boolean controlPressed, TimePosition context, Envelope envelope) {
      // The value is narrowed to LengthedClip and the context to ActionContext before onDropClips
      // runs.
      this.dropClips(source, (LengthedClip)value, flags, positionX, shiftPressed, controlPressed, (ActionContext)context, envelope);
   }

   public final void dropClips(List source, LengthedClip value, int flags, double positionX, boolean shiftPressed, boolean controlPressed, ActionContext context, Envelope envelope) {
      assert this.isConsistent();

      this.onDropClips(source, value, flags, positionX, shiftPressed, controlPressed, context, envelope);
   }

   protected abstract void onDropClips(List source, LengthedClip value, int flags, double positionX, boolean shiftPressed, boolean controlPressed, ActionContext context, Envelope envelope);

   @Override
   public void dropClipsIndexBlock(List source, NumericSource value, int flags, int index, boolean controlPressed, ChainTarget target, Envelope envelope) {
      // Like dropClipsBlock, but the target is an index into a RootDeviceChain instead of a time
      // position.
      this.dropClipsIndex(source, (LengthedClip)value, flags, index, controlPressed, (RootDeviceChain)target, envelope);
   }

   public final void dropClipsIndex(List source, LengthedClip value, int flags, int index, boolean controlPressed, RootDeviceChain target, Envelope envelope) {
      assert this.isConsistent();

      this.onDropClipsIndex(source, value, flags, index, controlPressed, target, envelope);
   }

   protected abstract void onDropClipsIndex(List source, LengthedClip value, int flags, int index, boolean controlPressed, RootDeviceChain target, Envelope envelope);

   @Override
   public void updateItemBlock(ClipLauncherTarget item, int cellX, boolean shiftPressed, ValueBlock target) {
      // The item is narrowed to AbstractTrack and the target to SelectionTarget.
      this.updateItem((AbstractTrack)item, cellX, shiftPressed, (SelectionTarget)target);
   }

   public final void updateItem(AbstractTrack item, int cellX, boolean shiftPressed, SelectionTarget target) {
      assert this.isConsistent();

      this.onUpdateItem(item, cellX, shiftPressed, target);
   }

   protected abstract void onUpdateItem(AbstractTrack item, int cellX, boolean shiftPressed, SelectionTarget target);

   /**
    * This class has no interface wrapper for insertItems. It does not touch the items list itself
    * and only forwards to onInsertItems.
    */
   public final void insertItems(List items, int fromIndex, boolean toggleSelection, SelectionTarget target) {
      assert this.isConsistent();

      this.onInsertItems(items, fromIndex, toggleSelection, target);
   }

   protected abstract void onInsertItems(List items, int fromIndex, boolean toggleSelection, SelectionTarget target);

   @Override
   public void insertNamesRangeBlock(String[] names, int toIndex, int flags, boolean loop, ChainTarget target, Envelope envelope) {
      // Forwards to placeNames, narrowing the target to RootDeviceChain.
      this.placeNames(names, toIndex, flags, loop, (RootDeviceChain)target, envelope);
   }

   public final void placeNames(String[] names, int toIndex, int flags, boolean loop, RootDeviceChain target, Envelope envelope) {
      assert this.isConsistent();

      this.onPlaceNames(names, toIndex, flags, loop, target, envelope);
   }

   protected abstract void onPlaceNames(String[] names, int toIndex, int flags, boolean loop, RootDeviceChain target, Envelope envelope);

   @Override
   public void placeNamesAtBlock(String[] names, int destinationIndex, double positionX, boolean loop, TimePosition time, Envelope envelope) {
      // The time is narrowed to ActionContext, and the names, index, position and loop flag pass
      // through unchanged.
      this.placeNamesAt(names, destinationIndex, positionX, loop, (ActionContext)time, envelope);
   }

   public final void placeNamesAt(String[] names, int destinationIndex, double positionX, boolean loop, ActionContext context, Envelope envelope) {
      assert this.isConsistent();

      this.onPlaceNamesAt(names, destinationIndex, positionX, loop, context, envelope);
   }

   protected abstract void onPlaceNamesAt(String[] names, int destinationIndex, double positionX, boolean loop, ActionContext context, Envelope envelope);

   @Override
   public void removeEventBlock(int index, ValueBlock block) {
      // The block is narrowed to SelectionTarget, and the index goes through as given.
      this.removeEvent(index, (SelectionTarget)block);
   }

   public final void removeEvent(int index, SelectionTarget target) {
      assert this.isConsistent();

      this.onRemoveEvent(index, target);
   }

   protected abstract void onRemoveEvent(int index, SelectionTarget target);

   @Override
   public final void setRange(double start, double end) {
      assert this.isConsistent();

      // Final interface method. Both bounds go to onSetRange unchecked.
      this.onSetRange(start, end);
   }

   protected abstract void onSetRange(double start, double end);

   public final void setLevel(double level) {
      assert this.isConsistent();

      // The level is passed on without range checks; its valid range is up to onSetLevel.
      this.onSetLevel(level);
   }

   protected abstract void onSetLevel(double level);

   @Override
   public void setValues(double[] values, ValueFormatter formatter) {
      // The formatter is narrowed to CurveShape, which throws ClassCastException for any other
      // formatter.
      this.setValuesWithCurve(values, (CurveShape)formatter);
   }

   public final void setValuesWithCurve(double[] values, CurveShape shape) {
      assert this.isConsistent();

      this.onSetValues(values, shape);
   }

   protected abstract void onSetValues(double[] values, CurveShape shape);

   @Override
   public final void setValuesRaw(double[] values) {
      assert this.isConsistent();

      // Final interface method with no narrowing; the raw array goes to onSetValuesRaw.
      this.onSetValuesRaw(values);
   }

   protected abstract void onSetValuesRaw(double[] values);

   protected void fireContentChanged() {
      // Builds a ContentEvent for this node, viewed as a TrackGroup2, and dispatches it.
      this.dispatchContentChanged(new ContentEvent((TrackGroup2)this));
   }

   protected void dispatchContentChanged(ContentEvent e) {
      // Registered content listeners are told first. beforePropertyChange then runs under
      // contentKey even when no listeners exist.
      if (this.contentListeners != null) {
         this.contentListeners.fireEvent(e);
      }

      this.beforePropertyChange(this.constants().contentKey(), this, e);
   }

   @Override
   public void selectClip2(ParameterValue parameterValue) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(parameterValue != null);

      if (this.contentListeners == null) {
         this.contentListeners = new ListenerSupport2();
      }

      // Creates the support on first use. Unlike the flag listeners, there is no frozen-state
      // assert here.
      this.contentListeners.addListener(parameterValue);
   }

   @Override
   public void unselectClip2(ParameterValue parameterValue) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(parameterValue != null);

      // Removes a content listener that was added through selectClip2.
      this.contentListeners.removeListener(parameterValue);
   }

   protected void fireNameChanged() {
      this.dispatchNameChanged(new NameEvent((TrackGroup2)this));
   }

   /**
    * The same order as dispatchContentChanged: listeners first, then beforePropertyChange under
    * nameKey.
    */
   protected void dispatchNameChanged(NameEvent event) {
      if (this.nameListeners != null) {
         this.nameListeners.fireEvent(event);
      }

      this.beforePropertyChange(this.constants().nameKey(), this, event);
   }

   @Override
   public void renameClip(ParameterValue parameterValue) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(parameterValue != null);

      if (this.nameListeners == null) {
         this.nameListeners = new ListenerSupport2();
      }

      // Name listeners are created on first use, without a frozen-state assert.
      this.nameListeners.addListener(parameterValue);
   }

   @Override
   public void deleteClip2(ParameterValue parameterValue) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(parameterValue != null);

      // Removes a name listener that was added through renameClip.
      this.nameListeners.removeListener(parameterValue);
   }

   @Override
   public final void slotChanged(int index) {
      assert this.isConsistent();

      // The slot index is passed to onSlotChanged with no bounds check.
      this.onSlotChanged(index);
   }

   protected abstract void onSlotChanged(int index);

   /**
    * findCursor forwards to findSend, and findTrackGroup forwards to findItem.
    */
   public abstract ChannelTrack findSend(String name);

   public abstract DeviceEventSink findItem(String name);

   public SoloNotifier getSoloNotifier() {
      assert this.isConsistent();

      return this.soloNotifier;
   }

   @Override
   public ParameterGroup asParameterGroup() {
      // From here through clone, each adapter answers with one of three things: the owner node
      // from getOwnerNode, the shared constants object, or a new duplicate.
      return this.getOwnerNode();
   }

   @Override
   public ItemDescriptor getItemDescriptor() {
      return this.constants();
   }

   @Override
   public DescriptorNode getDescriptorNode() {
      return this.getOwnerNode();
   }

   @Override
   public Res copyAsRes() {
      // Each call runs a new duplication rather than returning this node.
      return this.duplicate();
   }

   @Override
   public NodeRef getDocument() {
      // Overrides the base getDocument by returning getOwnerNode, which in turn reads
      // super.getDocument.
      return this.getOwnerNode();
   }

   @Override
   public TrackOrTrackGroup2 asTrackOrGroup() {
      return this.constants();
   }

   @Override
   public AbstractTrack asTrack() {
      // Like copyAsRes, this answers with a new duplicate rather than this node.
      return this.duplicate();
   }

   @Override
   public HierarchyNode asHierarchyNode() {
      return this.getOwnerNode();
   }

   @Override
   public ChannelSchema asChannelSchema() {
      return this.constants();
   }

   @Override
   public ChannelState asChannelState() {
      return this.duplicate();
   }

   @Override
   public ComponentType asComponentType() {
      return this.constants();
   }

   @Override
   public Bounded asBounded() {
      return this.duplicate();
   }

   @Override
   public EngineObjectDescriptor asEngineDescriptor() {
      return this.constants();
   }

   @Override
   public AbstractBase asAbstractBase() {
      return this.duplicate();
   }

   @Override
   public ModelObject copyAsModelObject() {
      return this.duplicate();
   }

   @Override
   public ItemFactory getItemFactory() {
      return this.constants();
   }

   @Override
   public Object clone() {
      // Object.clone is not called; the copy comes from duplicate and its DuplicationSession, so
      // CloneNotSupportedException cannot arise from here.
      return this.duplicate();
   }

   @Override
   public TrackGroup2 findTrackGroup(String name) {
      return this.findItem(name);
   }

   @Override
   public Cursor2 findCursor(String name) {
      return this.findSend(name);
   }

   @Override
   public Cursor2 getLastSendCursor() {
      return this.getLastSend();
   }

   @Override
   public Cursor2 getFirstSendCursor() {
      return this.getFirstSend();
   }

   @Override
   public TrackNode asTrackNode() {
      return this.getOwnerNode();
   }

   @Override
   public CursorFollowAware asFollowAware() {
      // Answers with the mixer sub-node, which initializeNodes or load provide.
      return this.getMixer();
   }

   @Override
   public InstrumentRef getInstrumentRef() {
      // Returns the current instrument, which replaceInstrument keeps bound to this node.
      return this.getInstrument();
   }

   @Override
   public ClipLauncherTarget getFxSlotAt(int index) {
      // The bounds rules are the same as for getFxSlot, which this calls.
      return (ClipLauncherTarget) this.getFxSlot(index);
   }

   @Override
   public Cursor2 getMainOutputCursor() {
      return this.getMainOutput();
   }

   @Override
   public Cursor2 getModulatorCursor(int index) {
      // The assertion-only bounds are the same as for getModulator.
      return this.getModulator(index);
   }

   @Override
   public ClipLauncherTarget getItemAt(int index) {
      // The assertion-only bounds are the same as for getItem.
      return (ClipLauncherTarget) this.getItem(index);
   }

   /** The track list that holds this list, or null when no track list holds it. */
   @Override
   public TrackList getContainer() {
      final Object container = super.getContainer();
      // instanceof is false for null, so both a missing container and a container of another type
      // give null.
      return container instanceof TrackList ? (TrackList) container : null;
   }
}
