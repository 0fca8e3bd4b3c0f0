/*
 * Maintains a device whose inner components are joined by per-input connection slots, and keeps
 * their layout, port types, output retain counts and extension registry consistent as nodes are
 * added, connected, copied, grouped or removed. Each component's ComponentSettingsState holds one
 * ConnectionSlot per input, naming the source node and its output index. connect, removeNodes and
 * processAllGraphs pair retainOutput and releaseOutput on those sources. initializeGraph runs
 * after reset, document reads and setup: it registers extensions, rebinds every slot, ensures a
 * panel and relabels port types. Presets are loaded by matching child presets to persistable
 * components by name.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.base.geom.LongPoint;
import com.drarovan.base.serial.CannotConvertTypeException;
import com.drarovan.base.serial.InvalidClassIdentifierException;
import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.base.serial.InvalidPropertyIdentifierException;
import com.drarovan.base.serial.InvalidUUIDException;
import com.drarovan.base.serial.binary.InvalidCharInStringException;
import com.drarovan.base.serial.binary.UnknownStringEncodingException;
import com.drarovan.base.serial.binary.UnknownTypeIdentifierException;
import com.drarovan.base.serial.file.DocumentConversionException;
import com.drarovan.base.serial.file.IncorrectMaginNumberException;
import com.drarovan.base.serial.file.InvalidDocumentVersionException;
import com.drarovan.base.serial.file.InvalidFileHeaderException;
import com.drarovan.base.serial.file.InvalidMetaDataClassNameException;
import com.drarovan.base.serial.file.InvalidMetaDataValueException;
import com.drarovan.base.serial.file.MissingMetaDataValueException;
import com.drarovan.base.serial.file.UnknownSerializationFormatException;
import com.drarovan.base.serial.file.UnnamedMetaValueException;
import com.drarovan.base.serial.file.UnsupportedFileFormatVersionException;
import com.drarovan.base.serial.json.InvalidItemFoundInObjectListException;
import com.drarovan.base.serial.json.ScannerException;
import com.drarovan.base.serial.json.UnexpectedIdentifierException;
import com.drarovan.base.serial.json.UnexpectedTokenException;
import com.drarovan.base.serial.json.ValueOutOfRangeException;
import com.drarovan.flt.document.core.iface.NamedItem;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ObjectFinder;
import com.drarovan.ramona.serial.CannotReadAbstractObjectException;
import com.drarovan.ramona.serial.CouldNotReadRelationshipItemException;
import com.drarovan.ramona.serial.DocumentInput;
import com.drarovan.ramona.serial.ExpectedStringToObjectMapForPerDisplayRelationshipException;
import com.drarovan.ramona.serial.InvalidNumberOfObjectsInOneToManyRelationshipException;
import com.drarovan.ramona.serial.MissingPropertyException;
import com.drarovan.ramona.serial.NullValueNotAllowedException;
import com.drarovan.ramona.serial.StringTooLongException;
import com.drarovan.ramona.serial.StringTooShortException;
import com.drarovan.ramona.serial.UnexpectedObjectTypeException;
import com.drarovan.ramona.serial.UnknownClassIDException;
import com.drarovan.ramona.serial.UnknownClassNameException;
import com.drarovan.ramona.serial.UnknownEnumValueException;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import unnamed.SamplerSourceNode;
import unnamed.PanelSettings;
import unnamed.PortTarget;
import unnamed.DeviceListener;
import unnamed.GraphHost;
import unnamed.SettingsBase;
import unnamed.AudioContext;
import unnamed.AudioPortType;
import unnamed.IntegerValueObject;
import unnamed.Placeable;
import unnamed.KeyHandle;
import unnamed.LoadOptions;
import unnamed.NodeCollection;
import unnamed.IndexedChild;
import unnamed.PortDescriptor;
import unnamed.ChangeSet;
import unnamed.IntPortType;
import unnamed.ParameterFactory;
import unnamed.GraphState;
import unnamed.Persistable;
import unnamed.ScriptHost;
import unnamed.ClipInfo;
import unnamed.ExtensionBase;
import unnamed.UnitNode;
import unnamed.PanelInfo;
import unnamed.ResourceIterator;
import unnamed.ParamSource;
import unnamed.DeviceSettings;
import unnamed.ResetHook;
import unnamed.ClipSlot2;
import unnamed.ListFilters;
import unnamed.SlotEntry;
import unnamed.NitroAtomDevice;
import unnamed.AssertUtil;
import unnamed.ObjectType2;
import unnamed.SelectionRef;
import unnamed.Bounded;
import unnamed.StateHook;
import unnamed.AudioNode;
import unnamed.SourceRef;
import unnamed.LayoutState;
import unnamed.ValueHolder;
import unnamed.ModuleNode;
import unnamed.MetaEvent;
import unnamed.NestedHost;
import unnamed.AbstractTypedSignature;
import unnamed.PortIndex;
import unnamed.ProcessorSet;
import unnamed.AbstractPreset;
import unnamed.ValueBinding;
import unnamed.TypeDiff;
import unnamed.SamplerSource;
import unnamed.ResetEvent;
import unnamed.NameUtil;
import unnamed.NodeVertexRef;
import unnamed.DeviceBinding;
import unnamed.NoteEvent;
import unnamed.DeferredAction;

public abstract class DeviceGraph extends BaseDevice implements GraphHost, Persistable {
   /**
    * Held only as a reference: setLayoutState and copyFrom assign it and nothing here reads it.
    */
   private LayoutState layoutState;
   /** The components that are extensions, in the order they were added (checkExtensions). */
   private final List<ExtensionBase> extensions = new ArrayList<>();

   /** The connections among the components, in order. */
   public List<DeviceConnection> getConnections() {
      // A fresh list is built on each call, so changes to it do not reach the graph.
      final List<DeviceConnection> connections = new ArrayList<>();
      for (Object node : getComponents()) {
         if (node instanceof DeviceConnection) {
            connections.add((DeviceConnection) node);
         }
      }
      return connections;
   }

   /** The extensions among the components; the list can't be changed through it. */
   public List<ExtensionBase> getExtensions() {
      return Collections.unmodifiableList(extensions);
   }

   /** Registers the extension once, however often its node is attached or converted. */
   protected void addExtension(ExtensionBase extension) {
      // The contains check keeps the list free of duplicates, which checkExtensions depends on
      // when it compares this list with the extension components.
      if (!extensions.contains(extension)) {
         extensions.add(extension);
      }
   }

   /**
    * Removing an extension that is not registered leaves the list unchanged.
    */
   protected void removeExtension(ExtensionBase extension) {
      extensions.remove(extension);
   }

   @Override
   public void copyFrom(ModelObject other) {
      super.copyFrom(other);
      // The other graph's layout state object is assigned, not duplicated, so both graphs then
      // refer to the same instance.
      layoutState = ((DeviceGraph) other).layoutState;
   }

   /**
    * Creates settings only when none exist, so calling it again keeps a node's slots and position.
    * Every attach path calls it before slots or layout are read.
    */
   protected static void ensureLayout(Bounded node) {
      if (node.settings() == null) {
         node.setSettings((SettingsBase) ComponentSettingsState.create(node));
      }
   }

   /**
    * Inputs become DeviceVertex nodes and outputs become ValueVertex nodes, each typed as audio
    * from the given source and attached as a component.
    */
   @Override
   protected void addPort(boolean input, ParamSource source) {
      if (input) {
         attachNode(DeviceVertex.forType(AudioPortType.createInput(source)));
      } else {
         attachNode(ValueVertex.forType(AudioPortType.createOutput(source)));
      }
   }

   /**
    * Same split as addPort, but uses a default note-event type for inputs and an empty one for
    * outputs.
    */
   @Override
   protected void addDefaultPort(boolean input) {
      if (input) {
         attachNode(DeviceVertex.forType(NoteEvent.createDefault()));
      } else {
         attachNode(ValueVertex.forType(NoteEvent.createEmpty()));
      }
   }

   @Override
   public void attachSource(DeviceVertex input, int index) {
      // Settings must exist before the base class wires the vertex in.
      ensureLayout(input);
      super.attachSource(input, index);
   }

   @Override
   public void attachTarget(ValueVertex output, int index) {
      ensureLayout(output);
      super.attachTarget(output, index);
   }

   /**
    * Inputs are refreshed before outputs.
    */
   protected void refreshAll() {
      updateInputs();
      updateOutputs();
   }

   /** Brings the graph's inputs up to date; refreshAll calls it before updateOutputs. */
   protected abstract void updateInputs();

   /** Brings the graph's outputs up to date; refreshAll calls it after updateInputs. */
   protected abstract void updateOutputs();

   @Override
   public void reset() {
      // The base reset runs first, so initializeGraph rebinds the state it leaves behind.
      super.reset();
      initializeGraph();
   }

   @Override
   public void loadFrom(DocumentInput input) throws InvalidDocumentException {
      super.loadFrom(input);
      // After the base load, every component, input vertex and output vertex is given settings,
      // because later steps read node.settings() without a null check.
      attachAll();
   }

   @Override
   public void readDocument(DocumentInput input)
      throws CannotConvertTypeException, InvalidClassIdentifierException, InvalidDocumentException, InvalidPropertyIdentifierException,
      InvalidUUIDException, InvalidCharInStringException, UnknownStringEncodingException, UnknownTypeIdentifierException,
      DocumentConversionException, com.drarovan.base.serial.file.IncorrectMaginNumberException, InvalidDocumentVersionException,
      InvalidFileHeaderException, InvalidMetaDataClassNameException, InvalidMetaDataValueException, MissingMetaDataValueException,
      com.drarovan.base.serial.file.UnknownSerializationFormatException, UnnamedMetaValueException, UnsupportedFileFormatVersionException,
      InvalidItemFoundInObjectListException, ScannerException, UnexpectedIdentifierException, UnexpectedTokenException,
      com.drarovan.base.serial.json.UnknownTypeIdentifierException, ValueOutOfRangeException,
      CannotReadAbstractObjectException, CouldNotReadRelationshipItemException, ExpectedStringToObjectMapForPerDisplayRelationshipException, com.drarovan.ramona.serial.InvalidNumberOfObjectsInOneToManyRelationshipException,
      MissingPropertyException, NullValueNotAllowedException, StringTooLongException, StringTooShortException,
      UnexpectedObjectTypeException, com.drarovan.ramona.serial.UnknownClassIDException, com.drarovan.ramona.serial.UnknownClassNameException,
      com.drarovan.ramona.serial.UnknownEnumValueException, com.drarovan.ramona.serial.ValueOutOfRangeException, IOException
   {
      // The base class reads the stored state first. The assertion then checks that the panel
      // system is present, and initializeGraph rebuilds the runtime bindings from what was read.
      super.readDocument(input);
      assert AssertUtil.check(getSlotCountOfPanel() != 0, "All the devices we include in our library must have their old panel settings converted to the new panel system");
      initializeGraph();
   }

   @Override
   public void afterLoad(DocumentInput input) {
      super.afterLoad(input);
      initializeGraph();
   }

   /**
    * Covers the three node lists separately, because a node can be an input or output vertex
    * without being a component.
    */
   private void attachAll() {
      for (Bounded node : (List<Bounded>) getComponents()) {
         ensureLayout(node);
      }

      for (Bounded node : (List<Bounded>) getInputVertices()) {
         ensureLayout(node);
      }

      for (Bounded node : (List<Bounded>) getNodes()) {
         ensureLayout(node);
      }
   }

   @Override
   protected boolean isExpandable() {
      return true;
   }

   @Override
   protected void onSetup() {
      super.onSetup();
      initializeGraph();
   }

   /** The audio context the graph is processed in: the closest owner that is one, or null. */
   protected AudioContext getAudioContext() {
      return findAncestor(AudioContext.class);
   }

   /**
    * The order matters. Extensions are registered before slots are bound. A panel is guaranteed
    * before port types are relabelled.
    */
   private void initializeGraph() {
      convertLegacyNodes();
      // Without an audio context the graph processing is deferred to an event
      if (getAudioContext() == null) {
         // The deferred action carries processAllGraphs, so slot binding still takes place while
         // no audio context exists yet.
         new DeferredAction(this::processAllGraphs).processEvent();
      } else {
         processAllGraphs();
      }

      ensurePanel();
      refreshPortTypes();
   }

   @Override
   public List getNodes() {
      return super.getNodes();
   }

   /**
    * The type strings come from typeName. Input vertices are read from getInputVertices and output
    * vertices from getNodes.
    */
   protected void refreshPortTypes() {
      for (DeviceVertex input : (List<DeviceVertex>) getInputVertices()) {
         input.setType(typeName(input.getPortType()));
      }

      for (ValueVertex output : (List<ValueVertex>) getNodes()) {
         output.setType(typeName(output.getPortType()));
      }
   }

   /**
    * Maps audio ports to "Audio", note events to "Notes" and integer ports to "Int". Any other
    * descriptor becomes "Unknown".
    */
   private String typeName(PortDescriptor port) {
      if (port instanceof AudioPortType) {
         return "Audio";
      } else if (port instanceof NoteEvent) {
         return "Notes";
      } else {
         return port instanceof IntPortType ? "Int" : "Unknown";
      }
   }

   /**
    * Guarantees at least one panel. A graph with no panel slots gets one named "Panel" with
    * default settings.
    */
   protected void ensurePanel() {
      if (getSlotCountOfPanel() == 0) {
         PanelInfo panel = PanelInfo.create("Panel", 53, 53);
         panel.setSettings(PanelSettings.defaults());
         addPanel(panel);
      }
   }

   /**
    * Runs over components and output vertices together. For each node it binds its settings, then
    * copies each connected source's output type onto the matching input index and retains that
    * output. An unconnected slot sets the type at that index to null. Example: slots fed from
    * (A,1), none and (B,0) give types A.typeAt(1), null and B.typeAt(0), and retain outputs A:1
    * and B:0.
    */
   private void processAllGraphs() {
      Stream.concat(((List<Bounded>) getComponents()).stream(), ((List<Bounded>) getNodes()).stream()).forEach(node -> {
         ComponentSettingsState state = node.settings();
         state.bind(node);
         state.prepare();
         int i = 0;

         for (ConnectionSlot slot : (List<ConnectionSlot>) state.getSlots()) {
            node.setTypeAt(i, slot.getTarget() != null ? slot.getTarget().typeAt(slot.getIndex()) : null);
            if (slot.getTarget() != null) {
               slot.getTarget().retainOutput(slot.getIndex());
            }

            i++;
         }

         // onSlotsChanged is skipped for nodes with no slots.
         if (i != 0) {
            node.onSlotsChanged();
         }
      });
   }

   /**
    * Only registers component extensions through addExtension. Because that skips duplicates,
    * running it on every initialize does not grow the list.
    */
   private void convertLegacyNodes() {
      for (Bounded node : (List<Bounded>) getComponents()) {
         if (node instanceof ExtensionBase) {
            addExtension((ExtensionBase) node);
         }
      }
   }

   /**
    * Each DeviceView component appends its own chains to the shared list, in component order.
    */
   public List collectChains() {
      List chains = new ArrayList();

      for (Bounded node : (List<Bounded>) getComponents()) {
         if (node instanceof DeviceView) {
            ((DeviceView) node).collectChains(chains);
         }
      }

      return chains;
   }

   protected DeviceGraph() {
   }

   // Snaps the coordinates to a grid of 4 and clamps them at zero
   LongPoint snapPoint(long x, long y) {
      x = Math.max(0L, (long) ((int) x / 4 * 4));
      y = (long) ((int) y / 4 * 4);
      return new LongPoint(x, Math.max(0L, y));
   }

   @Override
   protected void addNode(String typeId, String path, long x, long y) {
      try {
         ObjectType2 type = getRegistry().types().findType(typeId);

         assert AssertUtil.isTrue(type != null);

         Bounded node;
         if (typeId.equals("float_common_atoms.nitro_atom")) {
            if (path != null) {
               node = NitroAtomDevice.loadFile(new File(path));
            } else {
               node = NitroAtomDevice.createDummy();
            }
         } else {
            node = (Bounded) type.newInstance();
         }

         // Positions are snapped with snapPoint before placement.
         placeNode(node, this.snapPoint(x, y));
      } catch (IOException e) {
         AssertUtil.logger.report(e);
      }
   }

   @Override
   public NodeVertexRef attachAt(NodeVertexRef vertex, int dx, int dy) {
      // The duplicate is placed at the original node's position shifted by (dx, dy).
      Bounded node = (Bounded) vertex.duplicate();
      this.placeNode(node, ((Bounded) vertex).settings().layout().getPosition().offset(dx, dy));
      // The duplicate is returned so the caller can reach the placed copy.
      return node;
   }

   @Override
   public void copyConnections(Map map) {
      for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
         Bounded original = (Bounded) entry.getKey();
         Bounded copy = (Bounded) entry.getValue();
         ComponentSettingsState state = original.settings();
         ComponentSettingsState copyState = copy.settings();
         copyState.clear();

         for (ConnectionSlot slot : (List<ConnectionSlot>) state.getSlots()) {
            ConnectionSlot slotCopy = slot.copy();
            slotCopy.setTarget((NodeVertexRef) ((Bounded) map.getOrDefault(slot.getTarget(), null)));
            copyState.addSlot(slotCopy);
         }
      }

      // Any component slot still pointing at a node owned by another parent is then cut, so no
      // connection crosses the graph's boundary.
      this.clearForeignConnections();
      this.notifyGraphChanged();
   }

   private void clearForeignConnections() {
      for (Bounded node : (List<Bounded>) this.getComponents()) {
         for (ConnectionSlot slot : (List<ConnectionSlot>) node.settings().getSlots()) {
            Bounded source = slot.getTarget();
            // Only the source's parent is checked. Unconnected slots are left alone.
            if (source != null && source.getParent() != this) {
               slot.setTarget((NodeVertexRef) null);
            }
         }
      }
   }

   protected void placeNode(Bounded node, LongPoint position) {
      // The node is attached first so that it has settings. Only then are its position and bounds
      // set and the graph refreshed.
      attachNode(node);
      ComponentSettingsState state = node.settings();
      state.layout().setPosition(position);
      state.updateBounds();
      refresh();
   }

   /**
    * Acts only when a SampleDevice node with a mixer exists. Otherwise it does nothing.
    */
   public void resetMixer() {
      SampleDevice sampleDevice = (SampleDevice) findNode(SampleDevice.class);
      if (sampleDevice != null) {
         DeviceMixer mixer = sampleDevice.getMixer();
         if (mixer != null) {
            mixer.resetMixer();
         }
      }
   }

   public void refresh() {
      // A null settings argument means each target keeps or derives its own settings.
      applySettings((DeviceSettings) null);
   }

   /** Refreshes only the modulation of the graph's device node, through its modulation host. */
   public void refreshModulationDisplay() {
      DeviceNode deviceNode = (DeviceNode) findNode(DeviceNode.class);
      if (deviceNode != null) {
         ModulationHost host = deviceNode.getModulation().getHost();
         if (host != null) {
            host.refresh();
         }
      }
   }

   /**
    * Only one target is served, in priority order. A SampleDevice's mixer comes first. Failing
    * that, a DeviceNode's modulation host is refreshed and the settings are ignored. Failing that
    * too, a ParameterOwner's mixer is used. notifyGraphChanged runs in every case, even when no
    * target is found.
    */
   public void applySettings(DeviceSettings settings) {
      SampleDevice sampleDevice = (SampleDevice) findNode(SampleDevice.class);
      if (sampleDevice != null) {
         DeviceMixer mixer = sampleDevice.getMixer();
         if (mixer != null) {
            mixer.applySettings(settings);
         }
      } else {
         DeviceNode deviceNode = (DeviceNode) findNode(DeviceNode.class);
         if (deviceNode != null) {
            ModulationHost host = deviceNode.getModulation().getHost();
            if (host != null) {
               host.refresh();
            }
         } else {
            ParameterOwner owner = (ParameterOwner) findNode(ParameterOwner.class);
            if (owner != null) {
               DeviceMixer mixer = owner.getMixer();
               if (mixer != null) {
                  mixer.applySettings(settings);
               }
            }
         }
      }

      this.notifyGraphChanged();
   }

   /**
    * Works in three passes so that retain counts stay paired. First, each removable node releases
    * the outputs its inputs retained. Then every component fed from a removed node gets an empty
    * slot and releases that output. Last, the nodes are detached from each list they are in.
    */
   public void removeNodes(Collection collection) {
      List removed = new ArrayList();

      for (Bounded node : (Collection<Bounded>) collection) {
         assert AssertUtil.expect(node instanceof Bounded);

         // canRemove always allows removal here. Subclasses can override it to keep nodes, and a
         // node that is refused keeps all its connections.
         if (this.canRemove(node)) {
            removed.add(node);
            ComponentSettingsState state = node.settings();
            if (state != null) {
               int i = 0;

               for (ConnectionSlot slot : (List<ConnectionSlot>) state.getSlots()) {
                  Bounded source = slot.getTarget();
                  if (source != null) {
                     source.releaseOutput(slot.getIndex());
                     // The input type is cleared only for slots that had a source.
                     node.setTypeAt(i, null);
                  }

                  i++;
               }

               node.onSlotsChanged();
            }
         }
      }

      for (Bounded node : (List<Bounded>) removed) {
         for (Bounded other : (List<Bounded>) this.getComponents()) {
            ComponentSettingsState state = other.settings();

            // The slot is replaced in place with an empty ConnectionSlot, so slot indices still
            // line up with the consumer's input ports.
            for (int i = 0; i < state.slotCount(); i++) {
               ConnectionSlot slot = state.getSlot(i);
               if (slot.getTarget() == node) {
                  state.removeSlot(slot, true);
                  state.setSlot(ConnectionSlot.of(null, 0), i);
                  node.releaseOutput(slot.getIndex());
                  other.setTypeAt(i, null);
               }
            }
         }
      }

      for (Bounded node : (List<Bounded>) removed) {
         if (node instanceof ExtensionBase) {
            this.removeExtension((ExtensionBase) node);
         }

         // A node may be a component, an input vertex or an output vertex, so each list is checked
         // and the node removed only from the ones that hold it.
         if (this.getComponents().contains(node)) {
            this.removeComponent(node, true);
         }

         if (this.getInputVertices().contains(node) && node instanceof DeviceVertex) {
            this.removeInputVertex((DeviceVertex) node, true);
         }

         if (this.getNodes().contains(node) && node instanceof ValueVertex) {
            this.removeOutputVertex((ValueVertex) node, true);
         }

         node.settings().relayout();
         // Processors are flushed once for each removed node, so no processing state from the
         // removed nodes lingers.
         flushProcessors();
      }

      this.refresh();
      this.notifyGraphChanged();
   }

   public boolean canRemove(Bounded node) {
      return true;
   }

   /**
    * The model's node collection serves as the root block behind getObjects, translate and
    * layoutAudioNodes.
    */
   private NodeCollection rootBlock() {
      return this.getModel().getNodeCollection();
   }

   /** The objects of the graph's root block, which translate and layoutAudioNodes go through. */
   public List getObjects() {
      return this.rootBlock().getObjects();
   }

   /** The input vertex that stands inside the graph for its input at the index. */
   public ProxyNode getInputProxy(int index) {
      // Throws IndexOutOfBoundsException from List.get when the index is outside the input
      // vertices.
      return (DeviceVertex) this.getInputVertices().get(index);
   }

   /** The index of the input vertex among the graph's inputs, or -1 when it is none of them. */
   public int indexOf(IndexedChild input) {
      return this.getInputVertices().indexOf(input);
   }

   /**
    * Flushes the processor of every processor set the device holds.
    */
   public void flushProcessors() {
      for (ProcessorSet processorSet : this.processorSets.values()) {
         processorSet.getProcessor().flush();
      }
   }

   @Override
   public void translate(long dx, long dy) {
      // Every object in the root block is shifted by (dx, dy). The cast assumes every object is
      // Bounded.
      for (ModelObject object : (List<ModelObject>) this.rootBlock().getObjects()) {
         NodeLayout layout = ((Bounded) object).settings().layout();
         layout.moveTo(layout.getX() + dx, layout.getY() + dy);
      }
   }

   /**
    * Settings are ensured before addComponent, and extensions are registered so getExtensions
    * stays in step with the components.
    */
   private void attachNode(Bounded node) {
      ensureLayout(node);
      this.addComponent(node);
      if (node instanceof ExtensionBase) {
         this.addExtension((ExtensionBase) node);
      }
   }

   @Override
   public void connect(Bounded source, int sourceIndex, Bounded target, int targetIndex) {
      ComponentSettingsState state = target.settings();

      assert AssertUtil.expect(target.slotCount() == state.slotCount());

      assert AssertUtil.expect(targetIndex <= state.slotCount());

      if (this.canConnect(source, sourceIndex, target, targetIndex)) {
         ConnectionSlot slot = state.getSlot(targetIndex);
         Bounded previous = slot.getTarget();
         int previousIndex = slot.getIndex();
         state.removeSlot(slot, true);
         if (previous != null) {
            previous.releaseOutput(previousIndex);
         }

         state.setSlot(ConnectionSlot.of(source, sourceIndex), targetIndex);
         PortDescriptor port = null;
         if (source != null) {
            source.retainOutput(sourceIndex);
            port = source.typeAt(sourceIndex);
         }

         target.setTypeAt(targetIndex, port);
         target.onSlotsChanged();
         this.refresh();
         this.notifyGraphChanged();

         assert AssertUtil.expect(target.slotCount() == state.slotCount());
      }
   }

   // Moves the given nodes into a new group device; connections crossing the
   // group boundary are routed through newly created group inputs and outputs
   public void removeNodesAndRewire(List list) {
      // An empty list does nothing: no group is created.
      if (!list.isEmpty()) {
         List remaining = (List) Stream.concat(this.getComponents().stream(), this.getNodes().stream())
            .filter(node -> !list.contains(node))
            .collect(Collectors.toList());
         // The bounds start at the int extremes, so the first node's coordinates always replace
         // them.
         long minX = 2147483647L;
         long maxX = -2147483648L;
         long minY = 2147483647L;
         long maxY = -2147483648L;

         for (Bounded node : (List<Bounded>) list) {
            NodeLayout layout = node.settings().layout();
            minX = Math.min(minX, layout.getX());
            maxX = Math.max(maxX, layout.getX());
            minY = Math.min(minY, layout.getY());
            maxY = Math.max(maxY, layout.getY());
         }

         // Nodes are shifted by minus the top-left corner so they start at the origin inside the
         // group. Example: nodes at (100,40) and (160,80) place the group at (100,40) and the
         // nodes at (0,0) and (60,40).
         long offsetX = -minX;
         long offsetY = -minY;
         GroupDeviceState group = GroupDeviceState.create();
         this.attachNode(group);
         group.settings().layout().moveTo(minX, minY);
         List<PendingLink> links = new ArrayList<>();

         for (Bounded node : (List<Bounded>) list) {
            int i = 0;

            for (ConnectionSlot slot : (List<ConnectionSlot>) node.settings().getSlots()) {
               Bounded source = slot.getTarget();
               // An inner input fed from outside is redirected to a group input vertex on index 0.
               // A vertex is reused when an earlier link matches. Otherwise a new one is created
               // with a copy of the source's type, and the outer source is connected to the
               // matching group input.
               if (source != null && !list.contains(source)) {
                  slot.setTarget((NodeVertexRef) null);
                  int sourceIndex = slot.getIndex();
                  PendingLink link = new PendingLink(this, source, sourceIndex, node, i);
                  Optional optional = links.stream().filter(candidate -> candidate.matches(link)).findFirst();
                  DeviceVertex input;
                  if (!optional.isPresent()) {
                     input = DeviceVertex.forType(source.typeAt(sourceIndex).copyType());
                     group.addGroupInput(input);
                     this.connect(source, sourceIndex, group, group.indexOfGroupInput((SourceRef) input));
                     link.setInputVertex(input);
                  } else {
                     input = ((PendingLink) optional.get()).getInputVertex();
                  }

                  assert AssertUtil.isTrue(input != null);

                  slot.setTarget((NodeVertexRef) input);
                  slot.setIndex(0);
                  links.add(link);
               }

               i++;
            }
         }

         new ArrayList<>();

         for (Bounded node : (List<Bounded>) remaining) {
            int i = 0;

            // Iterates over a copy of the slot list, because connect below rewrites the node's
            // slots while the loop runs.
            for (ConnectionSlot slot : new ArrayList<>((List<ConnectionSlot>) node.settings().getSlots())) {
               Bounded source = slot.getTarget();
               int sourceIndex = slot.getIndex();
               // An outer node fed from inside gets a group output typed after its own input port,
               // connected to that input. The output vertex's first slot is then pointed at the
               // inner source, so the value flows out through the group.
               if (source != null && list.contains(source)) {
                  slot.setTarget((NodeVertexRef) null);
                  slot.setIndex(0);
                  PendingLink link = new PendingLink(this, source, sourceIndex, node, i);
                  Optional optional = links.stream().filter(candidate -> candidate.matchesEndpoint(link)).findFirst();
                  ValueVertex output;
                  if (!optional.isPresent()) {
                     output = ValueVertex.forType(node.portAt(i).copyType());
                     group.addGroupOutput(output);
                     this.connect(group, group.indexOfGroupOutput((PortTarget) output), node, i);
                     link.setOutputVertex(output);
                  } else {
                     output = ((PendingLink) optional.get()).getOutputVertex();
                  }

                  assert AssertUtil.isTrue(output != null);

                  ConnectionSlot outputSlot = output.settings().getSlot(0);
                  outputSlot.setTarget((NodeVertexRef) link.getSource());
                  outputSlot.setIndex(link.getSourceIndex());
               }

               i++;
            }
         }

         for (Bounded node : (List<Bounded>) list) {
            // Removal passes false, and the nodes are moved with their connections into the group
            // rather than deleted.
            this.removeComponent(node, false);
            NodeLayout layout = node.settings().layout();
            layout.moveTo(layout.getX() + offsetX, layout.getY() + offsetY);
            group.addComponent(node);
         }

         this.refresh();
      }
   }

   /**
    * A null source always passes, which lets connect clear an input. Otherwise the two ports must
    * face opposite directions, and the target port decides whether it accepts the source's type.
    */
   public boolean canConnect(Bounded source, int sourceIndex, Bounded target, int targetIndex) {
      ComponentSettingsState state = target.settings();

      assert AssertUtil.isTrue(target.slotCount() == state.slotCount());

      assert AssertUtil.isTrue(targetIndex <= state.slotCount());

      if (source == null) {
         return true;
      } else {
         PortDescriptor port = source.typeAt(sourceIndex);
         PortDescriptor otherPort = target.portAt(targetIndex);
         if (port.isInput() == otherPort.isInput()) {
            return false;
         } else {
            return otherPort.isCompatibleWith(port);
         }
      }
   }

   public Bounded getNodeAt(NodeVertexRef vertex, int i) {
      // Resolves the source held by the vertex's input slot at index i.
      return vertex.getInputs().slotAt(i).resolve();
   }

   /**
    * Returns the first component with an input slot fed from output i of the vertex, or null when
    * none is. Only components are searched, not output vertices.
    */
   public NodeVertexRef findSourceOf(NodeVertexRef vertex, int i) {
      for (Bounded node : (List<Bounded>) this.getComponents()) {
         for (ConnectionSlot slot : (List<ConnectionSlot>) node.settings().getSlots()) {
            if (slot.getTarget() != null && slot.getTarget() == vertex && i == slot.getIndex()) {
               return node;
            }
         }
      }

      return null;
   }

   public PortDescriptor findPortSource(PortDescriptor port) {
      // An input port gives null, and an assertion flags the call.
      if (port.isInput()) {
         assert AssertUtil.expect(false);

         return null;
      } else {
         for (Bounded node : (List<Bounded>) this.getComponents()) {
            ComponentSettingsState state = node.settings();

            for (ConnectionSlot slot : (List<ConnectionSlot>) state.getSlots()) {
               // Matches by identity of the source's output type object, and returns the input
               // port of the first component fed through it.
               if (slot.getTarget() != null && slot.getTarget().typeAt(slot.getIndex()) == port) {
                  return node.portAt(state.indexOf((SlotEntry) slot));
               }
            }
         }

         return null;
      }
   }

   public void updateNodes() {
      // Calls update on every component in order.
      for (Bounded node : (List<Bounded>) this.getComponents()) {
         node.update();
      }
   }

   /**
    * Sets a label on every input slot describing how the source type differs from the target
    * port's type. Channel information comes from TypeDiff, and a format change is appended as
    * "source→target". Unconnected slots, and pairs that are not both ResourceIterator or both
    * AbstractTypedSignature, get an empty label.
    */
   protected void updateConnectionLabels() {
      for (Bounded node : (List<Bounded>) this.getComponents()) {
         ComponentSettingsState state = node.settings();

         assert AssertUtil.isTrue(state.slotCount() == node.slotCount());

         for (int i = 0; i < state.slotCount(); i++) {
            ConnectionSlot slot = state.getSlot(i);
            Bounded source = slot.getTarget();
            String string = "";
            if (source != null) {
               int sourceIndex = source.sourceEndpoint().getIndex();
               PortDescriptor port = source.typeAt(slot.getIndex());
               PortDescriptor otherPort = node.portAt(i);
               if (port instanceof ResourceIterator && otherPort instanceof ResourceIterator) {
                  ResourceIterator sourceType = (ResourceIterator) port;
                  ResourceIterator targetType = (ResourceIterator) otherPort;
                  string = string + TypeDiff.describe(sourceIndex, sourceType.getChannelCount(), targetType.getChannelCount());
                  if (!NameUtil.sameFormat(sourceType.getFormat(), targetType.getFormat())) {
                     // The comma is added only when the channel part produced text.
                     if (!string.isEmpty()) {
                        string = string + ",";
                     }

                     string = string + NameUtil.formatName(sourceType.getFormat()) + "→" + NameUtil.formatName(targetType.getFormat());
                  }
               } else if (port instanceof AbstractTypedSignature && otherPort instanceof AbstractTypedSignature) {
                  AbstractTypedSignature sourceSignature = (AbstractTypedSignature) port;
                  AbstractTypedSignature targetSignature = (AbstractTypedSignature) otherPort;
                  string = string + TypeDiff.describe(sourceIndex, sourceSignature.getTypeName(), targetSignature.getTypeName());
               }
            }

            slot.setLabel(string);
         }
      }
   }

   /**
    * Hidden and optional ports are exempt. The node counts as fully connected when every other
    * input has a source, including a node with no inputs.
    */
   public boolean isFullyConnected(Bounded node) {
      ComponentSettingsState state = node.settings();
      int slotCount = node.slotCount();

      for (int i = 0; i < slotCount; i++) {
         PortDescriptor port = node.portAt(i);
         if (!port.isHidden()
            && !port.isOptional()
            && state.getSlot(i).getTarget() == null) {
            return false;
         }
      }

      return true;
   }

   public GraphState createState(DeviceBinding binding) {
      return GraphState.create(this, binding);
   }

   @Override
   public void load(AbstractPreset preset, LoadOptions options) throws InvalidDocumentException {
      GraphState state = (GraphState) preset.requireType(GraphState.class);
      Map itemsById = new HashMap();
      Set items = new HashSet();
      HashSet loaded = new HashSet();
      this.copyNodeSet(state.getInputsState());
      this.copyNodeSet(state.getOutputsState());
      this.copyNodeSet(state.getPanelsState());

      for (Bounded node : (List<Bounded>) this.getComponents()) {
         if (node instanceof Persistable) {
            Persistable item = (Persistable) node;

            // Names must be unique. With a repeated name the later component replaces the earlier
            // one in the map.
            assert AssertUtil.expect(!itemsById.containsKey(item.getName()));

            itemsById.put(item.getName(), item);
            items.add(item);
         }
      }

      for (AbstractPreset child : (List<AbstractPreset>) state.getChildren()) {
         this.readChildNode(options, itemsById, loaded, child);
      }

      items.removeAll(loaded);
      if (options == null || options.isFullLoad()) {
         for (Persistable item : (Set<Persistable>) items) {
            item.finish();
         }
      }
   }

   /**
    * Records the item in the loaded set, so load can tell loaded components from those still
    * waiting for finish().
    */
   private void readChildNode(LoadOptions options, Map itemsById, Set loaded, AbstractPreset preset) throws InvalidDocumentException {
      Persistable item = (Persistable) itemsById.get(this.keyFor(preset.getName()));
      if (item != null) {
         item.load(preset, options);
         loaded.add(item);
      }
   }

   /**
    * Identity here. Subclasses can override it to map stored preset names onto component names.
    */
   protected String keyFor(String name) {
      return name;
   }

   @Override
   public void loadChildren(AbstractPreset preset, LoadOptions options) throws InvalidDocumentException {
      GraphState state = (GraphState) preset.requireType(GraphState.class);
      Map itemsById = new HashMap();

      for (Bounded node : (List<Bounded>) this.getComponents()) {
         if (node instanceof Persistable) {
            Persistable item = (Persistable) node;

            assert AssertUtil.expect(!itemsById.containsKey(item.getName()));

            itemsById.put(item.getName(), item);
         }
      }

      for (AbstractPreset child : (List<AbstractPreset>) state.getChildren()) {
         Persistable item = (Persistable) itemsById.get(this.keyFor(child.getName()));
         if (item != null) {
            item.loadChildren(child, options);
         }
      }

      this.refresh();
   }

   @Override
   protected ProcessorSet defaultModes() {
      return ProcessorSet.createDefault();
   }

   @Override
   public void finish() {
   }

   @Override
   protected void onInitialize() {
      this.onInit();
   }

   /** Told from onInitialize once the device has been initialized. */
   protected abstract void onInit();

   @Override
   public NamedItem findNamedItem(String id) {
      assert AssertUtil.expect(id != null);

      Iterator iterator = this.getComponents().iterator();

      Bounded node;
      do {
         if (!iterator.hasNext()) {
            return null;
         }

         node = (Bounded) iterator.next();
         assert AssertUtil.expect(node != null);

         if (node instanceof NamedItem) {
            NamedItem item = (NamedItem) node;
            if (item.getNameText().equals(id)) {
               assert AssertUtil.expect(node instanceof NamedItem);

               return (NamedItem) node;
            }
         }
      }
      while(true);
   }

   /** {@link #findNamedItem} under the name the device converter calls it. */
   public NamedItem find(String id) {
      return this.findNamedItem(id);
   }

   @Override
   public void collectNames(boolean recursive, Map duplicates) {
      HashSet seen = new HashSet();
      Iterator iterator = this.getComponents().iterator();

      while(iterator.hasNext()) {
         Bounded node = (Bounded) iterator.next();
         if (node instanceof Persistable) {
            Persistable item = (Persistable) node;
            String id = item.getName();
            if (seen.contains(id) || id.isEmpty()) {
               duplicates.put(item, id);
            } else {
               seen.add(id);
            }

            if (recursive && item instanceof NestedHost) {
               NestedHost host = (NestedHost) item;
               host.collectNames(recursive, duplicates);
            }
         }
      }

   }

   // Creates and connects a default source node for every unconnected visible input
   @Override
   protected void layoutAudioNodes() {
      // Only AudioNode objects in the root block are handled. Each visible input without a source
      // gets a new source node matching its port kind: a value binding for parameter ports, a
      // selection for value holders with a clip, or a sampler source for integer ports with a
      // sampler. Other inputs are left open.
      for (Bounded node : (List<Bounded>) this.rootBlock().getObjects()) {
         if (!(node instanceof AudioNode)) {
            continue;
         }

         AudioNode audioNode = (AudioNode) node;
         int inputCount = audioNode.getInPorts().size();
         ComponentSettingsState state = audioNode.settings();
         LongPoint position = state.layout().getPosition();

         for (int i = 0; i < inputCount; ++i) {
            PortDescriptor port = audioNode.portAt(i);
            ConnectionSlot slot = state.getSlot(i);
            if (!port.isHidden() && slot.getTarget() == null) {
               // Sources are spaced 48 units apart per input index, 60 units above the node.
               // Example: a node at (200,300) gets the source for input 2 at (296,240).
               LongPoint sourcePosition = new LongPoint(position.getX() + (long)(48 * i), position.getY() - 60L);
               if (port instanceof ParameterFactory) {
                  ParameterFactory factory = (ParameterFactory) port;
                  ValueBinding binding = ValueBinding.create(factory.getParameter(), factory.getParameter().getRange());
                  binding.setValue(port.getDefault());
                  this.placeNode(binding, sourcePosition);
                  this.connect(binding, 0, audioNode, i);
               } else if (port instanceof ValueHolder) {
                  ValueHolder holder = (ValueHolder) port;
                  ClipInfo clip = holder.getClip();
                  if (clip != null) {
                     SelectionRef selection = SelectionRef.create(holder.getDefault(), clip);
                     this.placeNode(selection, sourcePosition);
                     this.connect(selection, 0, audioNode, i);
                  }
               } else if (port instanceof IntPortType) {
                  IntPortType intPort = (IntPortType) port;
                  SamplerSource sampler = intPort.getSampler();
                  if (sampler != null) {
                     SamplerSourceNode moduleSource = SamplerSourceNode.create(sampler);
                     moduleSource.setValue(intPort.getDefault());
                     this.placeNode(moduleSource, sourcePosition);
                     this.connect(moduleSource, 0, audioNode, i);
                  }
               }
            }
         }
      }

   }

   @Override
   protected void addPanelNamed(String name) {
      PanelInfo panel = PanelInfo.create(name, 17, 53);
      panel.setSettings(PanelSettings.defaults());
      this.addPanel(panel);
   }

   @Override
   protected void onRemove(PanelInfo panel) {
      // Only panels after the first can be removed, so the graph always keeps the panel at index
      // 0.
      boolean removable = this.panelIndexOf((Placeable) panel) > 0;
      if (removable) {
         this.removePanel(panel, true);
      }

   }

   @Override
   protected void onDuplicate(PanelInfo panel) {
      // Panels not owned by this graph are ignored. The copy is added with " copy" appended to its
      // name.
      boolean found = this.panelIndexOf((Placeable) panel) >= 0;
      if (found) {
         PanelInfo copy = panel.copy();
         copy.setName(copy.getName() + " copy");
         this.addPanel(copy);
      }

   }

   @Override
   public void forEachNode(Consumer consumer) {
      ((List<Bounded>) this.getComponents()).forEach((node) -> {
         node.forEachNode(consumer);
      });
   }

   @Override
   public void writeAttributes(boolean all, BiConsumer attributes) {
      // DEVICE_REVISION comes from the first BackBuffer node. Without one, an integer value of 1
      // is written.
      super.writeAttributes(all, attributes);
      BackBuffer revision = (BackBuffer) this.findNode(BackBuffer.class);
      attributes.accept("DEVICE_REVISION", revision != null ? revision.getRevision() : new IntegerValueObject(1));
   }

   @Override
   public AbstractPreset createPreset(DeviceBinding binding) {
      return this.createState(binding);
   }

   @Override
   public KeyHandle resolveProperty(String path) {
      Iterator iterator = this.getComponents().iterator();

      while(true) {
         Bounded node;
         do {
            if (!iterator.hasNext()) {
               return null;
            }

            node = (Bounded) iterator.next();
         } while(!(node instanceof NamedItem));

         NamedItem item = (NamedItem) node;
         String id = item.getNameText();
         if (path.startsWith(id + ".")) {
            return node.resolveProperty(path.substring(id.length() + 1));
         }
      }
   }

   @Override
   public NodeVertexRef findNodeAt(NodeVertexRef vertex, int i) {
      return this.getNodeAt(vertex, i);
   }

   public Stream streamNodes() {
      return this.getComponents().stream();
   }

   @Override
   public Stream streamOf(Class type) {
      // Keeps only the components of the given class, already cast to it.
      return this.getComponents().stream().filter(type::isInstance).map(type::cast);
   }

   /**
    * Counts the same entries collectItems lists. A chain whose parent is a NestedDeviceChainSlot
    * counts its devices, and any other chain counts once. Exposed units, nested graphs and module
    * nodes add one each. Example: a slot chain of 3 devices, one plain chain, two exposed units
    * and one module node give 7.
    */
   public int countUnits() {
      int count = 0;

      for (NestedDeviceChain chain : (List<NestedDeviceChain>) this.collectChains()) {
         if (chain.getParent() instanceof NestedDeviceChainSlot) {
            count += chain.getChain().getDeviceCount();
         } else {
            ++count;
         }
      }

      new ArrayList<>();
      Iterator iterator = this.getComponents().iterator();

      while(true) {
         while(iterator.hasNext()) {
            Bounded node = (Bounded) iterator.next();
            if (node.isUnit()) {
               UnitNode unit = (UnitNode) node;
               if (unit.isExposed()) {
                  ++count;
               }
            } else if (node instanceof DeviceGraph) {
               ++count;
            } else if (node instanceof ModuleNode) {
               ++count;
            }
         }

         return count;
      }
   }

   /**
    * Items go in three groups: chain entries, then nested graphs and module nodes in component
    * order, then exposed units wrapped in ClipSlot2 and sorted with RowComparator. The break
    * leaves the inner loop so the current node is added directly, and the scan then resumes.
    */
   public void collectItems(List items) {
      for (NestedDeviceChain chain : (List<NestedDeviceChain>) this.collectChains()) {
         if (chain.getParent() instanceof NestedDeviceChainSlot) {
            items.addAll(chain.getChain().getDevices());
         } else {
            items.add(chain);
         }
      }

      List units = new ArrayList();
      Iterator iterator = this.getComponents().iterator();

      while(true) {
         Bounded node;
         while(true) {
            if (!iterator.hasNext()) {
               Collections.sort(units, new RowComparator(this));
               items.addAll(units);
               return;
            }

            node = (Bounded) iterator.next();
            if (node.isUnit()) {
               UnitNode unit = (UnitNode) node;
               if (unit.isExposed()) {
                  units.add(ClipSlot2.of(unit));
               }
            } else if (node instanceof DeviceGraph) {
               break;
            } else if (node instanceof ModuleNode) {
               break;
            }
         }

         items.add(node);
      }
   }

   @Override
   public void validate() throws InvariantFailedException {
      // The extension check runs only when assertions are enabled.
      super.validate();

      assert AssertUtil.expect(this.checkExtensions());

   }

   /**
    * Always returns true, so it can sit inside an assert. The real check is the inner assertion
    * that the registered extensions match the extension components.
    */
   private boolean checkExtensions() {
      List extensions = new ArrayList();
      Iterator iterator = this.getComponents().iterator();

      while(iterator.hasNext()) {
         Bounded node = (Bounded) iterator.next();
         if (node instanceof ExtensionBase) {
            ExtensionBase extension = (ExtensionBase) node;
            extensions.add(extension);
         }
      }

      assert AssertUtil.expect(ListFilters.sameElements(extensions, getExtensions()));

      return true;
   }

   public final void setLayoutState(LayoutState layoutState) {
      this.layoutState = layoutState;
   }

   @Override
   protected boolean hasPendingChange(boolean all, Set visited) {
      Iterator iterator = this.getComponents().iterator();

      Bounded node;
      do {
         if (!iterator.hasNext()) {
            return super.hasPendingChange(all, visited);
         }

         node = (Bounded) iterator.next();
      } while(!node.hasPending(true, visited));

      return true;
   }

   @Override
   protected void onChanges(ChangeSet changes) {
      // After the base handling, every DeviceListener found under the graph is told of the change.
      super.onChanges(changes);
      ObjectFinder.findAll(this, DeviceListener.class, null).forEach(DeviceListener::onDeviceChanged);
   }

   @Override
   protected void onStateEvent(StateHook event) {
      // Every ScriptHost found under the graph is told after the base handling.
      super.onStateEvent(event);
      ObjectFinder.findAll(this, ScriptHost.class, null).forEach(ScriptHost::onStateChanged);
   }

   @Override
   protected void onResetEvent(ResetEvent event) {
      // Every ResetHook found under the graph is told after the base handling.
      super.onResetEvent(event);
      ObjectFinder.findAll(this, ResetHook.class, null).forEach(ResetHook::onReset);
   }

   @Override
   public void describe(Consumer consumer) {
      // After the base description, two MetaEvents sourced from this graph are passed to the
      // consumer, in this order.
      super.describe(consumer);
      MetaEvent event = MetaEvent.create();
      event.setSource(this);
      event.setId(6566);
      consumer.accept(event);
      event = MetaEvent.create();
      event.setSource(this);
      event.setId(11047);
      consumer.accept(event);
   }

   public int countConnections(PortDescriptor port) {
      // An input port has at most one connection, so the answer is 0 or 1 depending on whether its
      // slot exists and is active.
      Bounded owner = port.owner();
      if (port.isInput()) {
         ComponentSettingsState state = owner.settings();
         int inputIndex = owner.indexOfInput((PortIndex) port);
         ConnectionSlot slot = state.getSlot(inputIndex);
         if (slot == null || !slot.isActive()) {
            return 0;
         }

         return 1;
      } else {
         int outputIndex = owner.indexOfOutput((PortIndex) port);
         // For an output port, every active slot among the components and output vertices that
         // names the owner and this output index is counted. Example: two consumers reading output
         // 1 of the owner give 2.
         return Stream.concat(((List<Bounded>) this.getComponents()).stream(), ((List<Bounded>) this.getNodes()).stream()).mapToInt((node) -> {
            int count = 0;

            for (ConnectionSlot slot : (List<ConnectionSlot>) node.settings().getSlots()) {
               if (slot != null && slot.isActive() && slot.getTarget() == owner && slot.getIndex() == outputIndex) {
                  ++count;
               }
            }

            return count;
         }).sum();
      }
   }

   @Override
   public void notifyChanged() {
      // Every component, input vertex and output vertex is told, because each holds its own
      // listeners.
      super.notifyChanged();

      for (Bounded node : (List<Bounded>) this.getComponents()) {
         node.notifyChanged();
      }

      for (DeviceVertex input : (List<DeviceVertex>) this.getInputVertices()) {
         input.notifyChanged();
      }

      for (ValueVertex output : (List<ValueVertex>) this.getNodes()) {
         output.notifyChanged();
      }
   }

   public boolean hasSameLayout(DeviceGraph other) {
      // The other graph may have extra components, and only the prefix as long as this graph's
      // components is compared. Both graphs must share the same definition object, and each
      // compared pair must have the same class.
      if (getDefinition() != other.getDefinition() || other.getComponents().size() < getComponents().size()) {
         return false;
      } else {
         for (int i = 0; i < getComponents().size(); i++) {
            Bounded node = getComponent(i);
            Bounded otherNode = other.getComponent(i);
            if (node.getClass() != otherNode.getClass()) {
               return false;
            }

            if (node instanceof UnitNode) {
               UnitNode unit = (UnitNode) node;
               UnitNode otherUnit = (UnitNode) otherNode;
               // A wildcard unit in the other graph accepts any unit kind.
               if (!otherUnit.isWildcard() && unit.getKind() != otherUnit.getKind()) {
                  return false;
               }
            } else if (node instanceof NestedDeviceChainSlot) {
               NestedDeviceChainSlot slot = (NestedDeviceChainSlot) node;
               NestedDeviceChainSlot otherSlot = (NestedDeviceChainSlot) otherNode;
               // Slots compare their nested chains through the chain's own matches.
               if (!slot.getNestedChain().getChain().matches(otherSlot.getNestedChain().getChain())) {
                  return false;
               }
            }
         }

         return true;
      }
   }
}
