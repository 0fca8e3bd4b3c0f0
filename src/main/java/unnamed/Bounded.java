package unnamed;

import com.drarovan.controlsurface.prefs.PortInfo;
import com.drarovan.flt.document.core.master.device.ComponentSettingsState;
import com.drarovan.flt.document.core.master.device.Device2;
import com.drarovan.ramona.core.ModelObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

import com.drarovan.ramona.serial.DeserializationContext;
import com.drarovan.ramona.serial.DocumentInput;
import com.drarovan.ramona.serial.SerialInput;

/**
 * Base of the nodes of a device graph: a model object with its settings, its input and output
 * ports, the types of its slots and a count of the users of each output.
 */
public abstract class Bounded extends AtomObject implements NodeVertexRef, Component, ProcessingNode {
    ComponentSettingsState settings;
    List inPorts = new ArrayList();
    List outPorts = new ArrayList();

    private final List<ParameterValue> settingsRefs = new ArrayList<>();
    private final List<ActionRef> inPortRefs = new ArrayList<>();
    private final List<ActionRef> outPortRefs = new ArrayList<>();
    private final List<PortDescriptor> slotTypes = new ArrayList<>();
    private final List<Integer> outputUsers = new ArrayList<>();

    /**
     * Whether the node may be read and changed: it has not been disposed.
     */
    public boolean isAccessible() {
        return !isDisposed();
    }

    /** The node's settings: its input slots and its place on the desktop. */
    public ComponentSettingsState settings() {
        return settings;
    }

    public void setSettings(final SettingsBase settings) {
        this.settings = (ComponentSettingsState) settings;
        for (final ParameterValue ref : new ArrayList<>(settingsRefs)) {
            ref.eventOccurred(this);
        }
    }

    public void addSettingsRef(final ParameterValue ref) {
        settingsRefs.add(ref);
    }

    public void removeSettingsRef(final ParameterValue ref) {
        settingsRefs.remove(ref);
    }

    /**
     * Tells the node's observers (those a settings change tells) that the node changed; a graph
     * overrides it to tell each of its nodes too.
     */
    public void notifyChanged() {
        for (final ParameterValue ref : new ArrayList<>(settingsRefs)) {
            ref.eventOccurred(this);
        }
    }

    /** Runs {@link #initCopy}, the hook under the name the nodes override. */
    @Override
    public void initAfterCopy(final ModelObject original) {
        initCopy(original);
    }

    /**
     * Runs on each copied node once the duplication has linked it; a node builds there what it does
     * not copy, after calling this.
     */
    public void initCopy(final ModelObject context) {
        super.initAfterCopy(context);
    }

    /** Runs {@link #initDeserialized}, the hook under the name the nodes override. */
    @Override
    public void initAfterRead(final SerialInput in) {
        initDeserialized(in);
    }

    /**
     * Runs on each node a read made; a node builds there what the document does not hold, after
     * calling this. The context is the serial input the read comes from.
     */
    public void initDeserialized(final DeserializationContext context) {
        super.initAfterRead((SerialInput) context);
    }

    /**
     * Whether the node has changes that its document has not saved yet, asking each object once:
     * an object already in the visited set answers no. A graph adds those of its components.
     */
    public boolean hasPending(final boolean all, final Set visited) {
        return visited.add(this) && hasPendingChange(all, visited);
    }

    /** The node's own answer to {@link #hasPending}: whether it is dirty. */
    protected boolean hasPendingChange(final boolean all, final Set visited) {
        return isDirty();
    }

    // Hooks a graph overrides (it calls these first)

    /** Told once the node has been loaded from the input; a graph builds there what the input does not hold. */
    public void afterLoad(final DocumentInput input) {
    }

    /**
     * Reads the node's stored members from the document input ({@link #readFrom}). Declares the
     * failures of reading a document one by one, as the overrides that call it do.
     */
    public void readDocument(final DocumentInput input)
        throws com.drarovan.base.serial.CannotConvertTypeException, com.drarovan.base.serial.InvalidClassIdentifierException,
        com.drarovan.base.serial.InvalidDocumentException, com.drarovan.base.serial.InvalidPropertyIdentifierException,
        com.drarovan.base.serial.InvalidUUIDException, com.drarovan.base.serial.binary.InvalidCharInStringException,
        com.drarovan.base.serial.binary.UnknownStringEncodingException, com.drarovan.base.serial.binary.UnknownTypeIdentifierException,
        com.drarovan.base.serial.file.DocumentConversionException, com.drarovan.base.serial.file.IncorrectMaginNumberException,
        com.drarovan.base.serial.file.InvalidDocumentVersionException, com.drarovan.base.serial.file.InvalidFileHeaderException,
        com.drarovan.base.serial.file.InvalidMetaDataClassNameException, com.drarovan.base.serial.file.InvalidMetaDataValueException,
        com.drarovan.base.serial.file.MissingMetaDataValueException, com.drarovan.base.serial.file.UnknownSerializationFormatException,
        com.drarovan.base.serial.file.UnnamedMetaValueException, com.drarovan.base.serial.file.UnsupportedFileFormatVersionException,
        com.drarovan.base.serial.json.InvalidItemFoundInObjectListException, com.drarovan.base.serial.json.ScannerException,
        com.drarovan.base.serial.json.UnexpectedIdentifierException, com.drarovan.base.serial.json.UnexpectedTokenException,
        com.drarovan.base.serial.json.UnknownTypeIdentifierException, com.drarovan.base.serial.json.ValueOutOfRangeException,
        com.drarovan.ramona.serial.CannotReadAbstractObjectException, com.drarovan.ramona.serial.CouldNotReadRelationshipItemException,
        com.drarovan.ramona.serial.ExpectedStringToObjectMapForPerDisplayRelationshipException,
        com.drarovan.ramona.serial.InvalidNumberOfObjectsInOneToManyRelationshipException, com.drarovan.ramona.serial.MissingPropertyException,
        com.drarovan.ramona.serial.NullValueNotAllowedException, com.drarovan.ramona.serial.StringTooLongException,
        com.drarovan.ramona.serial.StringTooShortException, com.drarovan.ramona.serial.UnexpectedObjectTypeException,
        com.drarovan.ramona.serial.UnknownClassIDException, com.drarovan.ramona.serial.UnknownClassNameException,
        com.drarovan.ramona.serial.UnknownEnumValueException, com.drarovan.ramona.serial.ValueOutOfRangeException, java.io.IOException {
        readFrom(input);
    }

    /** Told once the node has been set up; a graph builds its processing there. */
    protected void onSetup() {
    }

    /** Told when a set of changes was made to the node: its observers are told that it changed. */
    protected void onChanges(final ChangeSet changes) {
        notifyChanged();
    }

    /** Told when the state of the node's processing changed; a graph tells its script hosts. */
    protected void onStateEvent(final StateHook event) {
    }

    /** Told when the node's processing was reset; a graph tells its reset hooks. */
    protected void onResetEvent(final ResetEvent event) {
    }

    /** Hands the consumer a {@link MetaEvent} for each event the node can send; a plain node sends none. */
    public void describe(final Consumer consumer) {
    }

    /**
     * Hands the consumer each attribute the node writes with its file, by name; a plain node
     * writes none, a graph its device revision.
     */
    public void writeAttributes(final boolean all, final BiConsumer attributes) {
    }

    // Ports

    public List getInPorts() {
        return inPorts;
    }

    public List getOutPorts() {
        return outPorts;
    }

    public int getInPortCount() {
        return inPorts.size();
    }

    public int getOutPortCount() {
        return outPorts.size();
    }

    public ModelObject getInPort(final int index) {
        return (ModelObject) inPorts.get(index);
    }

    public ModelObject getOutPort(final int index) {
        return (ModelObject) outPorts.get(index);
    }

    public void clearInPorts() {
        final int count = inPorts.size();
        for (final ActionRef ref : new ArrayList<>(inPortRefs)) {
            ref.aboutToRemoveItems(null, 0, count);
        }
        inPorts.clear();
    }

    public void clearOutPorts() {
        final int count = outPorts.size();
        for (final ActionRef ref : new ArrayList<>(outPortRefs)) {
            ref.aboutToRemoveItems(null, 0, count);
        }
        outPorts.clear();
    }

    public int indexOfInPort(final AbstractPort port) {
        return inPorts.indexOf(port);
    }

    public int indexOfOutPort(final AbstractPort port) {
        return outPorts.indexOf(port);
    }

    /**
     * Puts the port at the index of the inputs and tells the listeners of the list.
     */
    public void insertInPort(final ComponentPort port, final int index) {
        inPorts.add(index, port);
        for (final ActionRef ref : new ArrayList<>(inPortRefs)) {
            ref.insertedItems(null, index, 1);
        }
    }

    public void insertOutPort(final ComponentPort port, final int index) {
        outPorts.add(index, port);
        for (final ActionRef ref : new ArrayList<>(outPortRefs)) {
            ref.insertedItems(null, index, 1);
        }
    }

    public int indexOfInput(final PortIndex port) {
        return inPorts.indexOf(port);
    }

    public int indexOfOutput(final PortIndex port) {
        return outPorts.indexOf(port);
    }

    /**
     * Moves an input port to the index; with notify set the listeners of the list are told.
     */
    public void moveInPort(final ComponentPort port, final int index, final boolean notify) {
        movePort(inPorts, inPortRefs, port, index, notify);
    }

    public void moveOutPort(final ComponentPort port, final int index, final boolean notify) {
        movePort(outPorts, outPortRefs, port, index, notify);
    }

    private static void movePort(final List ports, final List<ActionRef> refs, final Object port, final int index,
            final boolean notify) {
        final int from = ports.indexOf(port);
        assert AssertUtil.check(from >= 0);
        if (notify) {
            for (final ActionRef ref : new ArrayList<>(refs)) {
                ref.aboutToRemoveItems(null, from, 1);
            }
        }
        ports.remove(from);
        final int to = Math.min(index, ports.size());
        ports.add(to, port);
        if (notify) {
            for (final ActionRef ref : new ArrayList<>(refs)) {
                ref.insertedItems(null, to, 1);
            }
        }
    }

    public void addInPortRef(final ActionRef ref) {
        inPortRefs.add(ref);
    }

    public void removeInPortRef(final ActionRef ref) {
        inPortRefs.remove(ref);
    }

    public void addOutPortRef(final ActionRef ref) {
        outPortRefs.add(ref);
    }

    public void removeOutPortRef(final ActionRef ref) {
        outPortRefs.remove(ref);
    }

    // Components

    /**
     * The components the node is made of, in order: the nodes among its children. A device graph
     * (BaseDevice) gives the components it holds.
     */
    public List getComponents() {
        final List components = new ArrayList();
        for (final Object child : getChildren(null)) {
            if (child instanceof Bounded) {
                components.add(child);
            }
        }
        return components;
    }

    /** Whether the node has a component at the index. */
    public boolean hasComponent(final int index) {
        return index >= 0 && index < getComponents().size();
    }

    public Bounded getComponent(final int index) {
        return (Bounded) getComponents().get(index);
    }

    // Slots

    /** Where the component stands as the source of a connection: its place in the list that holds it. */
    public com.drarovan.ramona.core.Location sourceEndpoint() {
        return getLocation();
    }

    public int slotCount() {
        return slotTypes.size();
    }

    public PortDescriptor typeAt(final int index) {
        return slotTypes.get(index);
    }

    public PortDescriptor portAt(final int index) {
        return typeAt(index);
    }

    /**
     * The component's property of the given name as a handle that reads and sets it, or null when
     * its type has none of that name.
     */
    public KeyHandle resolveProperty(final String path) {
        final Object property = getObjectType().findPropertyByName(path);
        return property != null ? new com.drarovan.ramona.core.ValueBinding(this, property) : null;
    }

    /**
     * Sets the type of a slot, adding empty slots up to it when needed.
     */
    public void setTypeAt(final int index, final PortDescriptor type) {
        while (slotTypes.size() <= index) {
            slotTypes.add(null);
        }
        slotTypes.set(index, type);
        onSlotsChanged();
    }

    /**
     * Told after the slots changed.
     */
    public void onSlotsChanged() {
        while (outputUsers.size() > slotTypes.size()) {
            outputUsers.remove(outputUsers.size() - 1);
        }
    }

    /**
     * Recomputes what the node derives from its slots (the users kept for each output), as a
     * device's {@code updateState} does; a graph asks each of its nodes in turn.
     */
    public void update() {
        onSlotsChanged();
    }

    // Users of outputs

    public void retainOutput(final int index) {
        while (outputUsers.size() <= index) {
            outputUsers.add(0);
        }
        outputUsers.set(index, outputUsers.get(index) + 1);
    }

    public void releaseOutput(final int index) {
        assert AssertUtil.check(index < outputUsers.size() && outputUsers.get(index) > 0);
        outputUsers.set(index, outputUsers.get(index) - 1);
    }

    public int getOutputUserCount(final int index) {
        return index < outputUsers.size() ? outputUsers.get(index) : 0;
    }

    /**
     * Whether the node is one of the graph's own: its type is internal (as a remote-controls page
     * is), so adding or removing it leaves the device unmodified.
     */
    public boolean isInternal() {
        return getObjectType().isInternal();
    }

    /**
     * Whether the node's voices are played separately: its settings' is_polyphonic (the component
     * descriptor's is_polyphonic action answers with it).
     */
    public boolean isPolyphonic() {
        return settings.isPolyphonic();
    }

    /**
     * Whether automation can target the node (the component descriptor's is_automatable action).
     * A node is not an automation target unless its class is one, as a device parameter is.
     */
    public boolean isAutomatable() {
        return false;
    }

    /**
     * The document the node lies in: the closest owner node above it (the component descriptor's
     * get_document action answers with it), as the type the caller reads (a track group's is its
     * TimelineEditor).
     */
    @SuppressWarnings("unchecked")
    public <D> D getDocument() {
        return (D) findAncestor(NodeRef.class);
    }

    /**
     * Whether the node is a unit of the graph (a {@link UnitNode}).
     */
    public boolean isUnit() {
        return this instanceof UnitNode;
    }

    /**
     * Hands this node to the consumer; a graph overrides it to hand on each of its nodes.
     */
    public void forEachNode(final Consumer consumer) {
        consumer.accept(this);
    }

    /**
     * True when this node is the given one or lies inside it.
     */
    public boolean isWithin(final Bounded other) {
        for (ModelObject o = this; o != null; o = o.getParent()) {
            if (o == other) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when this node is the given container (a device, a graph) or lies inside it.
     */
    public boolean isInside(final Object container) {
        for (ModelObject o = this; o != null; o = o.getParent()) {
            if (o == container) {
                return true;
            }
        }
        return false;
    }

    /** True when this node is the device or lies inside it. */
    @Override
    public boolean isInside(final Device2 device) {
        return isInside((Object) device);
    }

    // As a node of the connection graph (ProcessingNode)

    private boolean bypassed;

    @Override
    public boolean isBypassed() {
        return bypassed;
    }

    public void setBypassed(final boolean bypassed) {
        this.bypassed = bypassed;
    }

    private boolean pending;

    /** Whether the node is not ready yet (still loading), so a graph can't be built over it. */
    public boolean isPending() {
        return pending;
    }

    public void setPending(final boolean pending) {
        this.pending = pending;
    }

    /** Every node but a priority node itself is ordered after the priority nodes. */
    @Override
    public boolean followsPriorityNodes() {
        return !(this instanceof PriorityNode);
    }

    /** A node processes while it is not bypassed. */
    @Override
    public boolean isEnabled() {
        return !isBypassed();
    }

    /** Whether the node lies inside another node of the graph. */
    @Override
    public boolean isNested() {
        return hasAncestorOfType(ProcessingNode.class);
    }

    /** A node takes part in the port connections while it has ports. */
    @Override
    public boolean isConnectable() {
        return getInPortCount() > 0 || getOutPortCount() > 0;
    }

    /** A connectable node brings itself, where the graph doesn't hold it yet. */
    @Override
    public void registerIn(final ConnectionGraph graph) {
        if (isConnectable() && !graph.containsNode(this)) {
            graph.addNode(this);
        }
    }

    /** The number of the node's input slots. */
    @Override
    public int getPortCount() {
        return slotCount();
    }

    /** The type of the input slot at the index, which tells how it is connected. */
    @Override
    public PortInfo getPortInfo(final int index) {
        return typeAt(index);
    }

    /** This node where it is of the type, else null. */
    @Override
    public Object getFacet(final Class type) {
        return type.isInstance(this) ? this : null;
    }

    @Override
    public boolean hasFacet(final Class type) {
        return getFacet(type) != null;
    }

    /**
     * Cleans the node up before the graph that holds it goes away: it is disposed, as a node
     * container does with its nodes.
     */
    public void cleanUp() {
        dispose();
    }

    /** The descriptor of this node, as the {@link ComponentType} it is described by. */
    public ComponentType getComponentType() {
        return (ComponentType) getDescriptor();
    }

    /** The definition the component is made from: its descriptor when that is one, else null. */
    public ComponentDefinition getDefinition() {
        final Object descriptor = getDescriptor();
        return descriptor instanceof ComponentDefinition ? (ComponentDefinition) descriptor : null;
    }

    /** A deep copy of this node; see {@link #copyModelObject()}. */
    public Bounded copyBounded() {
        return (Bounded) copyModelObject();
    }

    /** Same as {@link #copyBounded()}; the names the subclasses override. */
    public Bounded copyAsBounded() {
        return copyBounded();
    }

    public Bounded duplicateBounded() {
        return copyBounded();
    }

    public Bounded descriptorAsBounded() {
        return copyBounded();
    }

    /** Same as {@link #copyBounded()}, as a vertex of the graph is duplicated. */
    @Override
    public Object duplicate() {
        return copyBounded();
    }

    /** The node's inputs: the slots of its settings, each naming the node that feeds it. */
    @Override
    public ComponentSettingsState getInputs() {
        return settings;
    }

    public Bounded getBounded() {
        return copyBounded();
    }

    /** Same as {@link #getComponentType()} and {@link #copyBounded()}, under the names AbstractContainerNode overrides. */
    public ComponentType asComponentType() {
        return getComponentType();
    }

    public Bounded asBounded() {
        return copyBounded();
    }
}
