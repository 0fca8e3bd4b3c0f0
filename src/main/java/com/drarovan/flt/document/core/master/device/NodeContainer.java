package com.drarovan.flt.document.core.master.device;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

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
import com.drarovan.ramona.core.EventContext;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ObjectFinder;
import com.drarovan.ramona.serial.CannotReadAbstractObjectException;
import com.drarovan.ramona.serial.CouldNotReadRelationshipItemException;
import com.drarovan.ramona.serial.ExpectedStringToObjectMapForPerDisplayRelationshipException;
import com.drarovan.ramona.serial.InvalidNumberOfObjectsInOneToManyRelationshipException;
import com.drarovan.ramona.serial.MissingPropertyException;
import com.drarovan.ramona.serial.NullValueNotAllowedException;
import com.drarovan.ramona.serial.ObjectReader;
import com.drarovan.ramona.serial.StringTooLongException;
import com.drarovan.ramona.serial.StringTooShortException;
import com.drarovan.ramona.serial.UnexpectedObjectTypeException;
import com.drarovan.ramona.serial.UnknownClassIDException;
import com.drarovan.ramona.serial.UnknownClassNameException;
import com.drarovan.ramona.serial.UnknownEnumValueException;

import unnamed.AbstractBase;
import unnamed.AssertUtil;
import unnamed.Bounded;
import unnamed.BuildPhase;
import unnamed.ConnectionEvent;
import unnamed.DeviceListener;
import unnamed.LatencyGraph;
import unnamed.Orientation;
import unnamed.Project2;

/**
 * A model object that holds the nodes of a device graph: the components and vertices among its
 * children, in order. Subclasses are told when a node joins or leaves, when the container has been
 * read or initialized, and when it gets or loses the event context it runs in.
 */
public abstract class NodeContainer extends ModelObject {
   private final List<Bounded> nodes = new ArrayList<>();
   /** The nodes the container keeps as its parameters; null while it has no event context. */
   protected List parameters;
   private EventContext eventContext;
   private Orientation appliedOrientation;

   protected NodeContainer() {
   }

   /** Told when a node has joined the container at the given index. */
   public void nodeAdded(final Bounded node, final int index) {
      assert AssertUtil.check(!nodes.contains(node));
      nodes.add(Math.min(index, nodes.size()), node);
      if (parameters != null) {
         parameters.add(node);
      }
   }

   /** Told when a node has left the container from the given index. */
   protected void nodeRemoved(final Bounded node, final int index) {
      nodes.remove(node);
      if (parameters != null) {
         parameters.remove(node);
      }
   }

   /** The nodes of the container, in order. */
   public List<Bounded> getNodes() {
      return Collections.unmodifiableList(nodes);
   }

   /** The devices of the graph: its nodes, in the order they are processed. */
   public List<Bounded> getDevices() {
      return getNodes();
   }

   /** The input vertices among the nodes. */
   public List<DeviceVertex> getInputVertices() {
      final List<DeviceVertex> result = new ArrayList<>();
      for (final Bounded node : nodes) {
         if (node instanceof DeviceVertex) {
            result.add((DeviceVertex) node);
         }
      }
      return result;
   }

   /** The input vertices, where the graph's signals come in. */
   public List<DeviceVertex> getInputNodes() {
      return getInputVertices();
   }

   /** The input vertex at the index among the input vertices. */
   public DeviceVertex getInputNode(final int index) {
      return getInputVertices().get(index);
   }

   /** The output vertices among the nodes, where the graph's signals go out. */
   public List<ValueVertex> getOutputNodes() {
      final List<ValueVertex> result = new ArrayList<>();
      for (final Bounded node : nodes) {
         if (node instanceof ValueVertex) {
            result.add((ValueVertex) node);
         }
      }
      return result;
   }

   /** Hands each node, in order, to the action. */
   public void forEachChild(final Consumer action) {
      for (final Bounded node : new ArrayList<>(nodes)) {
         action.accept(node);
      }
   }

   public boolean containsChild(final Object node) {
      return nodes.contains(node);
   }

   /** The nearest object of the given type above the container, or null. */
   public Object getEnclosing(final Class type) {
      return findAncestor(type);
   }

   /** Forgets all nodes. */
   protected void resetNodes() {
      while (!nodes.isEmpty()) {
         nodeRemoved(nodes.get(nodes.size() - 1), nodes.size() - 1);
      }
   }

   /** Takes the nodes again from the children of the container. */
   protected void rebuildNodes() {
      resetNodes();
      for (final Object child : getChildren(null)) {
         if (child instanceof Bounded) {
            nodeAdded((Bounded) child, nodes.size());
         }
      }
   }

   /** Whether the container builds a connection graph of its own. */
   protected boolean hasOwnGraph() {
      return false;
   }

   @Override
   protected void finishInit() {
      super.finishInit();
      afterInitialize();
   }

   /** Told once the container has been made; takes its nodes from its children. */
   protected void afterInitialize() {
      rebuildNodes();
   }

   /** Told when the container comes under an owner; when it then lies in a project, tells {@link #attachToProject}. */
   @Override
   public void attachTo(final ModelObject newParent) {
      super.attachTo(newParent);
      final Project2 project = (Project2) getProject(Project2.class);
      if (project != null) {
         attachToProject(project);
      }
   }

   /** Told when the container has come to lie in the project. */
   protected void attachToProject(final Project2 project) {
      assert getProject(Project2.class) == project;
   }

   /** Reads the container, then tells {@link #afterRead(ObjectReader)}. */
   public void read(final ObjectReader in)
      throws CannotConvertTypeException, InvalidClassIdentifierException, InvalidDocumentException, InvalidPropertyIdentifierException, InvalidUUIDException, InvalidCharInStringException, UnknownStringEncodingException, UnknownTypeIdentifierException, DocumentConversionException, IncorrectMaginNumberException, InvalidDocumentVersionException, InvalidFileHeaderException, InvalidMetaDataClassNameException, InvalidMetaDataValueException, MissingMetaDataValueException, UnknownSerializationFormatException, UnnamedMetaValueException, UnsupportedFileFormatVersionException, InvalidItemFoundInObjectListException, ScannerException, UnexpectedIdentifierException, UnexpectedTokenException, com.drarovan.base.serial.json.UnknownTypeIdentifierException, ValueOutOfRangeException, CannotReadAbstractObjectException, CouldNotReadRelationshipItemException, ExpectedStringToObjectMapForPerDisplayRelationshipException, InvalidNumberOfObjectsInOneToManyRelationshipException, MissingPropertyException, NullValueNotAllowedException, StringTooLongException, StringTooShortException, UnexpectedObjectTypeException, UnknownClassIDException, UnknownClassNameException, UnknownEnumValueException, com.drarovan.ramona.serial.ValueOutOfRangeException, IOException {
      readFrom(in);
      afterRead(in);
   }

   /** Told once the container has been read; takes its nodes from the children read. */
   public void afterRead(final ObjectReader in) {
      rebuildNodes();
   }

   /** Told when the container gets an event context: its nodes become its parameters. */
   protected void contextAttached(final EventContext context) {
      eventContext = context;
      parameters = new ArrayList(nodes);
   }

   /** Told when the container loses its event context. */
   protected void contextDetached(final EventContext context) {
      eventContext = null;
      parameters = null;
   }

   /** Runs the work at the end of the current event, or right away without an event context. */
   protected void runLater(final Runnable work) {
      if (eventContext != null) {
         eventContext.runAtEndOfCurrentEvent(work);
      } else {
         work.run();
      }
   }

   /**
    * Told when an object below the container has changed, undo saying whether an undo changed it;
    * the container above hears of it in turn.
    */
   protected void descendantChanged(final ModelObject object, final boolean undo) {
      final NodeContainer outer = findAncestor(NodeContainer.class);
      if (outer != null) {
         outer.descendantChanged(object, undo);
      }
   }

   /** Tells the device listeners below the container that its graph has changed. */
   protected void graphChanged() {
      ObjectFinder.findAll(this, DeviceListener.class, null).forEach(DeviceListener::onDeviceChanged);
   }

   /**
    * Adds the container's part of the graph to the latency graph on the given pass, after the
    * predecessor; returns what later nodes follow, or null.
    */
   public abstract AbstractBase addToGraph(final LatencyGraph g, final AbstractBase predecessor, final BuildPhase phase);

   /** Told when connections of the container's nodes have changed. */
   public abstract void connectionsChanged(final ConnectionEvent event);

   /** Asks for the order of the container's devices to be brought up to date. */
   public abstract void requestOrderUpdate();

   /** Told when the graph of the project the container lies in has changed. */
   public abstract void projectGraphChanged(final Project2 project);

   /**
    * The project the container lies in, or null while it is in none: the ancestor its graph is
    * built and kept current for ({@link #attachToProject} rebuilds it).
    */
   protected ModelObject hasAncestorFor() {
      return (ModelObject) getProject(Project2.class);
   }

   /** The device the container belongs to, or null. */
   public Device2 getDevice() {
      return findAncestor(Device2.class);
   }

   /** The objects of the given type below the container, at any depth, parents before children. */
   public <T> List<T> getDescendantsOfType(final Class<T> type) {
      final List<T> result = new ArrayList<>();
      collectDescendants(this, type, result);
      return result;
   }

   private static <T> void collectDescendants(final ModelObject parent, final Class<T> type, final List<T> result) {
      for (final Object child : parent.getChildren(null)) {
         if (type.isInstance(child)) {
            result.add(type.cast(child));
         }
         if (child instanceof ModelObject) {
            collectDescendants((ModelObject) child, type, result);
         }
      }
   }

   /** The orientation the graph was last laid out in. */
   protected Orientation getAppliedOrientation() {
      return appliedOrientation;
   }

   protected void setOrientation(final Orientation orientation) {
      appliedOrientation = orientation;
   }

   /** Checks the object, and that each node is still held by this container. */
   public void checkInvariants() throws InvariantFailedException {
      validate();
      for (final Bounded node : nodes) {
         assert AssertUtil.check(node.getParent() == this);
      }
   }

   /** Cleans up each node before the container goes away. */
   public void cleanUp() {
      for (final Bounded node : new ArrayList<>(nodes)) {
         node.dispose();
      }
   }
}
