/*
 * Keeps a connection graph of the container's nodes, rebuilds it when connections change, and
 * keeps the device list in the order that graph gives. Change events arrive through
 * connectionsChanged and collect in pendingEvents while graphDirty is set. They are then handed to
 * a single rebuild that runs at the end of the current event, or after the open undo transaction.
 * rebuild builds graph from the ports and derives sortedGraph from it. It then reorders devices
 * topologically, also respecting priority and modulation edges, and notifies subclasses through
 * the abstract hooks. The latency graph reads sortedGraph through addToGraph and addSinksToGraph.
 */
package com.drarovan.flt.document.core.master.device;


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
import com.drarovan.ramona.core.UndoableObject;
import com.drarovan.ramona.serial.CannotReadAbstractObjectException;
import com.drarovan.ramona.serial.CouldNotReadRelationshipItemException;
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

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;

import org.jgrapht.traverse.TopologicalOrderIterator;

import unnamed.AbstractBase;
import unnamed.AbstractTrack;
import unnamed.AssertUtil;
import unnamed.BaseEventSource;
import unnamed.Bounded;
import unnamed.ConnectionEvent;
import unnamed.ConnectionGraph;
import unnamed.ConnectionStateListener;
import unnamed.BuildPhase;
import unnamed.GraphBuildException;
import unnamed.GraphEdgeException;
import unnamed.GraphMode;
import unnamed.LatencyGraph;
import unnamed.ListFilters;
import unnamed.Orientation;
import unnamed.PriorityNode;
import unnamed.Project2;
import unnamed.SidechainNode;
import unnamed.SplitterListener;
import unnamed.UndoHistory;

public abstract class DeviceGraphBase extends NodeContainer implements

    SplitterListener, BaseEventSource, ConnectionStateListener {

   /**
    * Connection graph from the last rebuild. It is null before the first one, after the context
    * detaches, or once the ancestor is gone.
    */
   private ConnectionGraph graph;
   /**
    * Copy of graph after processAll, and the graph handed to the latency graph; it is set and
    * cleared together with graph.
    */
   private ConnectionGraph sortedGraph;
   /**
    * True from the first queued change until the next rebuild; checkInvariants expects it to be
    * true exactly when pendingEvents is non-null.
    */
   private boolean graphDirty;
   private List pendingEvents;
   /**
    * Set by requestOrderUpdate and cleared by refreshOrder, so repeated requests before a refresh
    * queue only one task.
    */
   private boolean scheduled = false;
   /**
    * True between scheduling a rebuild and running it, which lets a document latency graph be
    * built while sortedGraph is still missing.
    */
   private boolean deferred;

   protected DeviceGraphBase() {
   }

   @Override
   public void nodeAdded(final Bounded node, final int index) {
      assert AssertUtil.check(node.getContainer() != null);
      assert AssertUtil.check(node.getParent() != null);
      super.nodeAdded(node, index);

      final Device2 device = getDevice();
      assert AssertUtil.check(device != null ? node.isInside(device) : true);
      // Internal nodes leave the owning device's modified state alone; any other node marks it, if
      // there is a device.
      if (!node.isInternal()) {
         if (device != null) {
            device.markModified();
         }
      }
   }


   @Override
   protected void nodeRemoved(final Bounded node, final int index) {
      // Same rule as nodeAdded, but here the superclass removal runs first.
      super.nodeRemoved(node, index);
      final Device2 device = getDevice();
      if (!node.isInternal()) {
         if (device != null) {
            device.markModified();
         }
      }
   }

   protected final void reinitialize() {
      // Clears the nodes through the superclass, then builds them again via rebuildNodes.
      super.resetNodes();
      rebuildNodes();
   }

   @Override
   protected boolean hasOwnGraph() {
      return true;
   }

   @Override
   protected void afterInitialize() {
      super.afterInitialize();
      // root=true keeps the rebuild going even without an ancestor, so only a deleted ancestor or
      // a missing parent stops it; read, afterRead and attachToProject make the same call.
      rebuild(null, true);
   }

   @Override
   public void read(final com.drarovan.ramona.serial.ObjectReader in)
      throws CannotConvertTypeException, InvalidClassIdentifierException, InvalidDocumentException, InvalidPropertyIdentifierException, InvalidUUIDException, InvalidCharInStringException, UnknownStringEncodingException, UnknownTypeIdentifierException, DocumentConversionException, IncorrectMaginNumberException, InvalidDocumentVersionException, InvalidFileHeaderException, InvalidMetaDataClassNameException, InvalidMetaDataValueException, MissingMetaDataValueException, UnknownSerializationFormatException, UnnamedMetaValueException, UnsupportedFileFormatVersionException, InvalidItemFoundInObjectListException, ScannerException, UnexpectedIdentifierException, UnexpectedTokenException, com.drarovan.base.serial.json.UnknownTypeIdentifierException, ValueOutOfRangeException, CannotReadAbstractObjectException, CouldNotReadRelationshipItemException, ExpectedStringToObjectMapForPerDisplayRelationshipException, InvalidNumberOfObjectsInOneToManyRelationshipException, MissingPropertyException, NullValueNotAllowedException, StringTooLongException, StringTooShortException, UnexpectedObjectTypeException, UnknownClassIDException, UnknownClassNameException, UnknownEnumValueException, com.drarovan.ramona.serial.ValueOutOfRangeException, IOException {
      super.read(in);
      rebuild(null, true);
   }

   @Override
   public void afterRead(final com.drarovan.ramona.serial.ObjectReader in) {
      super.afterRead(in);
      rebuild(null, true);
   }

   @Override
   protected void attachToProject(final Project2 project) {
      super.attachToProject(project);
      rebuild(null, true);
   }

   @Override
   public AbstractBase addToGraph(final LatencyGraph g, final AbstractBase predecessor, final BuildPhase connections) {
      assert AssertUtil.check(sortedGraph != null || deferred || g.getMode() != GraphMode.DOCUMENT_GRAPH);
      // In the connections phase, each input vertex already in g gets an edge from the
      // predecessor. Vertices absent from g are skipped, which the assertion allows only when no
      // graph is built.
      if (connections == BuildPhase.CONNECTIONS && predecessor != null) {
         for (final DeviceVertex v : getInputVertices()) {
            assert AssertUtil.check(g.containsVertex(v) || graph == null);
            if (g.containsVertex(v)) {
               g.addEdgeChecked(predecessor, v);
            }
         }
      }
      if (sortedGraph != null) {
         sortedGraph.collectByType(g, connections);
      }
      // Returns null whatever was added.
      return null;
   }

   public void addSinksToGraph(final LatencyGraph g, final AbstractBase last) {
      assert AssertUtil.check(sortedGraph != null || deferred || g.getMode() != GraphMode.DOCUMENT_GRAPH);
      if (sortedGraph != null) {
         sortedGraph.attachSinks(g, last);
      }
   }

   @Override
   public void onSplitterChanged(final LatencyGraph latencyGraph, final int latency, final int fieldIndex) {
      // Builds the graph on demand as a non-root rebuild. That yields no graph when there is no
      // ancestor, hence the second null check.
      if (graph == null) {
         rebuild(null, false);
      }
      if (graph != null) {
         graph.assignLayers(latencyGraph);
      }
   }

   @Override
   public void connectionsChanged(final ConnectionEvent eventList) {
      assert AssertUtil.check(getDevice() != null ? !getDevice().getRoot().isDeleted() : true);
      // Only the first change after a rebuild creates the event list and schedules the rebuild.
      // Later changes are just appended, so many changes in one event cost one rebuild.
      if (!graphDirty) {
         assert AssertUtil.check(pendingEvents == null);
         pendingEvents = new ArrayList();
      }
      // A null event still marks the graph dirty but adds nothing to the list.
      if (eventList != null) {
         pendingEvents.add(eventList);
      }
      if (!graphDirty) {
         final EventContext context = getContext();
         // Without a context nothing is scheduled; contextAttached schedules the rebuild later
         // because graphDirty stays set.
         if (context != null) {
            scheduleUpdate(context);
         }
      }
      graphDirty = true;
   }

   @Override
   public void requestOrderUpdate() {
      // While a rebuild is pending no task is queued, since rebuild calls refreshOrder itself,
      // which clears scheduled.
      if (!scheduled) {
         if (!graphDirty) {
            runLater(() -> {
               // Rechecked when the task runs, because a change or a detach may have happened in
               // between.
               if (!graphDirty && graph != null) {
                  refreshOrder();
               }
            });
         }
      }
      scheduled = true;
   }

   private void refreshOrder() {
      // Needs a built, clean graph; rebuild calls this only after clearing graphDirty and
      // assigning graph.
      assert AssertUtil.check(!graphDirty);
      assert AssertUtil.check(graph != null);
      scheduled = false;
      final List sortedDevices = sortedDevices(graph);
      // A null result means the graph could not be traversed, and the current order is kept.
      if (sortedDevices != null) {
         if (ListFilters.sameOrder(sortedDevices, getDevices())) {
            return;
         }
         // Reached only when the orders differ, e.g. devices [A, B] against graph order [B, A].
         new GraphOrderUpdater(this).apply(getDevices(), sortedDevices);
      }
   }

   private void scheduleUpdate(final EventContext context) {
      // A container with no parent schedules nothing and graphDirty stays set. The action reads
      // pendingEvents when it runs, so events added after scheduling are included.
      if (!isAttached()) {
         return;
      }
      assert AssertUtil.require(context != null);

      deferred = true;
      final Runnable action = () -> {
         rebuild(pendingEvents, false);
      };
      // inside an undo transaction the rebuild waits until the transaction is done
      final UndoHistory history = UndoHistory.historyOf(this);
      if (history != null && history.isInTransaction()) {
         history.addAfterTransaction(action, true);
      } else {
         context.runAtEndOfCurrentEvent(action);
      }
   }

   private boolean isAttached() {
      if (getParent() == null) {
         return false;
      }
      return true;
   }

   private void rebuild(final Collection eventList, final boolean root) {
      deferred = false;
      // A non-root rebuild without an ancestor, or any rebuild under a deleted ancestor, drops all
      // graph state and pending events instead of building.
      if ((hasAncestorFor() != null ? hasAncestorFor().isDeleted() : false) || (!root && hasAncestorFor() == null)) {
         graphDirty = false;
         pendingEvents = null;
         graph = null;
         sortedGraph = null;
         return;
      }
      // Without a parent the state is left as it is, including graphDirty and pendingEvents.
      if (!isAttached()) {
         return;
      }

      graphDirty = false;
      pendingEvents = null;
      final List<Bounded> nodes = getNodes();
      // If any node is still pending, the rebuild is abandoned and the events are fed back through
      // connectionsChanged. Because graphDirty was just cleared, the first of them opens a new
      // list and schedules another rebuild; with no events, nothing is rescheduled.
      for (final Bounded m : nodes) {
         if (m.isPending()) {
            markIncomplete();
            if (eventList != null) {
               for (final Iterator iterator = eventList.iterator(); iterator.hasNext();) {
                  final ConnectionEvent e = (ConnectionEvent) iterator.next();
                  connectionsChanged(e);
               }
            }
            return;
         }
      }

      // The subclass is told while graph still holds the previous graph.
      resetGraphState();
      graph = new ConnectionGraph(this);

      try {
         graph.reconnectPorts(eventList);
      } catch (final GraphBuildException ex) {
         // retry once with a fresh graph
         try {
            graphDirty = false;
            graph = new ConnectionGraph(this);
            graph.reconnectPorts(eventList);
         } catch (final GraphBuildException retryEx) {
            // If the retry also fails, both stack traces are printed and graph keeps whatever the
            // second attempt built.
            retryEx.printStackTrace();
         }
         ex.printStackTrace();
      }

      // graph is write-protected before it is copied; the copy is processed and protected in turn,
      // then the device order is refreshed from graph.
      graph.protectWrites();
      sortedGraph = new ConnectionGraph(graph);
      sortedGraph.processAll();
      sortedGraph.protectWrites();
      refreshOrder();
      graphChanged();
      orderChanged();

      // If the container is in a project, the project is asked to update its graph with the same
      // events.
      final Project2 project = findAncestor(Project2.class);
      if (project != null) {
         project.scheduleGraphUpdate(eventList);
      }
      setOrientation(getOrientation());
   }

   /** Told when a rebuild is given up because a node is still pending. */
   protected abstract void markIncomplete();

   /** Told before a rebuild replaces the connection graph. */
   protected abstract void resetGraphState();

   /** Told after a rebuild has brought the order of the devices up to date. */
   protected abstract void orderChanged();

   /** Told when an undo has changed the node, one of the container's parameters. */
   protected abstract void refreshParameter(Bounded node);

   /** The track the device graph is on, or null while it is on none. */
   public AbstractTrack getTrack() {
      return findAncestor(AbstractTrack.class);
   }

   @Override
   public void projectGraphChanged(final Project2 project) {
      graphChanged();
   }

   @Override
   protected void descendantChanged(final ModelObject object, final boolean undo) {
      super.descendantChanged(object, undo);
      // Only undo changes to objects in the parameters list reach refreshParameter; a null list
      // skips this.
      if (undo && object instanceof Bounded && parameters != null) {
         final Bounded node = (Bounded) object;
         if (parameters.contains(node)) {
            refreshParameter(node);
         }
      }
   }


   /**
    * Priority and modulation edges go into a copy, so the graph passed in is unchanged. Sidechain
    * nodes keep their relative topological order: order A, S1, B, S2 with sidechains S1 and S2
    * becomes A, B, S1, S2.
    */
   public List sortedDevices(final ConnectionGraph graph) {
      assert AssertUtil.check(graph != null);
      final Device2 device = getDevice();

      final ConnectionGraph order = new ConnectionGraph(graph);
      // Both helpers iterate their first argument and add edges to the second, so the original
      // goes first and the copy second.
      addPriorityEdges(graph, order);
      addModulationEdges(graph, order, device);
      final TopologicalOrderIterator it = order.topologicalIterator();
      // A null iterator makes callers keep the current device order.
      if (it == null) {
         AssertUtil.LOG.warn("Could not traverse graph.");
         return null;
      }
      final List li = new ArrayList();
      final List sidechain = new ArrayList();
      while (it.hasNext()) {
         final Bounded i = (Bounded) it.next();
         assert AssertUtil.verify(device != null ? i.isInside(device) : true);
         if (i instanceof SidechainNode) {
            sidechain.add(i);
         } else {
            li.add(i);
         }
      }
      // sidechain nodes go after all other nodes
      li.addAll(sidechain);
      return li;
   }

   private static Optional findGraphNode(final ConnectionGraph graph,
                                         final ModelObject target,
                                         final Device2 device) {
      // Walks up from target to the nearest ancestor that is a node of graph, stopping before
      // device. A non-connectable ParameterHolder on the way ends the search with nothing found.
      ModelObject test = target;
      if (test == null) {
         return Optional.empty();
      }

      while (test != null && test != device) {
         if (test instanceof Bounded) {
            if (graph.containsNode((Bounded) test)) {
               assert AssertUtil.check(test instanceof Bounded);
               return Optional.of(test);
            }
            if (test instanceof ParameterHolder) {
               if (!((ParameterHolder) test).isConnectable()) {
                  return Optional.empty();
               }
            }
         }
         test = test.getParent();
      }
      assert AssertUtil.checkWithMessage(device == null || device instanceof DeviceNode,
         "parent should only be null if we're not in a device yet, or if its in a plug-in device as those parameters are not part of the root graph"
      );
      return Optional.empty();
   }


   private static boolean addEdgeIfAcyclic(final ConnectionGraph graph,
                                           final Bounded left,
                                           final Bounded right) {
      // An edge left→right is refused when right already reaches left, since it would close a
      // cycle; e.g. with a path B→C→A, adding A→B returns false.
      if (graph.containsNode(left) && graph.containsNode(right) && graph.hasPath(right, left)) {
         return false;
      }
      try {
         assert AssertUtil.ensure(graph.containsNode(left));
         assert AssertUtil.ensure(graph.containsNode(right));
         graph.addEdge(left, right);
      } catch (final GraphEdgeException edgeException) {
         // Any failure to add the edge surfaces as an unchecked IllegalStateException.
         throw new IllegalStateException(edgeException);
      }
      return true;
   }

   private void addModulationEdges(final ConnectionGraph order, final ConnectionGraph graph, final Device2 currentDevice) {
      // For each device connection, adds an edge to the graph node its modulation targets, and an
      // edge from each input's source connection to it.
      order.iterator().forEachRemaining((m) -> {
         if (!(m instanceof DeviceConnection)) {
            return;
         }
         final DeviceConnection source = (DeviceConnection) m;
         source.getModulations().stream().forEach((t) -> {
            final ModelObject target = t.getTarget().getObject();
            if (target == null) {
               return;
            }
            if (t.getSourceObject().getDevice() instanceof ParameterOwner) {
               final ParameterOwner po = (ParameterOwner) t.getSourceObject().getDevice();
               if (!target.hasAncestorOfType(ParameterOwner.class)) {
                  return;
               }
               // don't allow connections to params of devices in other tracks
               if (po.getTrack() != target.findAncestor(AbstractTrack.class)) {
                  return;
               }
            }
            // A refused edge marks the modulation blocked and an accepted one unblocks it; a
            // target with no graph node leaves the flag untouched.
            DeviceGraphBase.findGraphNode(graph, target, currentDevice).map((m1) -> {
               if (DeviceGraphBase.addEdgeIfAcyclic(graph,
                  source,
                  (Bounded) m1)) {
                  t.setBlocked(false);
               } else {
                  t.setBlocked(true);
               }
               return true;
            });
         });


         // The result is ignored here, so an input edge that would close a cycle is simply not
         // added.
         source.getInputs().stream().forEach((m1) -> {
            final DeviceConnection t = m1.getSourceConnection();
            if (graph.containsNode(t)) {
               DeviceGraphBase.addEdgeIfAcyclic(graph, t, source);
            }
         });
      });
   }

   /**
    * For every priority node P and every other node N that follows priority nodes, adds P→N unless
    * N already reaches P; the cost is quadratic in the node count.
    */
   private void addPriorityEdges(final ConnectionGraph order, final ConnectionGraph graph) {

      order.iterator().forEachRemaining((m) -> {
         if (!(m instanceof PriorityNode)) {
            return;
         }
         final PriorityNode source = (PriorityNode) m;
         order.iterator().forEachRemaining((m1) -> {
            if (m1 == source) {
               return;
            }
            if (!m1.followsPriorityNodes()) {
               return;
            }
            if (!graph.hasPath(m1, source)) {
               try {
                  graph.addEdge(source, m1);
               } catch (final GraphEdgeException edgeException) {
                  throw new IllegalStateException(edgeException);
               }
            }
         });
      });

   }

   @Override
   protected void contextAttached(final EventContext context) {
      super.contextAttached(context);
      // Picks up changes that arrived while there was no context.
      if (graphDirty) {
         scheduleUpdate(context);
      }
   }

   @Override
   protected void contextDetached(final EventContext context) {
      super.contextDetached(context);
      // The graphs are dropped but graphDirty and pendingEvents stay, so reattaching reschedules a
      // pending rebuild.
      graph = null;
      sortedGraph = null;
   }

   private boolean isOrderCurrent() {
      final List expected = getDevices();
      List actual;
      actual = graph != null ? sortedDevices(graph) : null;
      // Without a graph, the order counts as current only when there are no devices.
      if (actual == null) {
         return expected.isEmpty();
      }
      if (expected.size() != actual.size()) {
         return false;
      }
      if (!ListFilters.sameOrder(actual, expected)) {
         return false;
      }
      return true;
   }

   protected Orientation getOrientation() {
      return Orientation.STRAIGHT;
   }

   public boolean isAllowed() {
      return true;
   }

   protected void updateHubs() {
      final List<Bounded> nodes = getNodes();
      for (final Bounded mo : nodes) {
         if (mo instanceof HubDevice) {
            ((HubDevice) mo).refreshHub();
         }
      }
   }

   @Override
   public void checkInvariants() throws InvariantFailedException {
      super.checkInvariants();
      // Checked only under an ancestor. The checks require that the device order matches the graph
      // and that graphDirty equals pendingEvents != null.
      if (hasAncestorFor() != null) {
         assert AssertUtil.check(isOrderCurrent());
         assert AssertUtil.expect(getAppliedOrientation() == getOrientation());
         assert AssertUtil.check(graph != null ? graph.validate() : true);
         assert AssertUtil.check(graphDirty == (pendingEvents != null));
         assert AssertUtil.check(validateParameters());
      }
   }

   private boolean validateParameters() {
      final Device2 currentDevice = getDevice();
      // A null parameters list is valid only while there is no parent.
      if (parameters == null) {
         assert AssertUtil.check(!isAttached());
         return true;
      }
      for (final Bounded i : (List<Bounded>) parameters) {
         assert AssertUtil.check(i.getParent() != null);
         assert AssertUtil.check(currentDevice != null ? i.isInside(currentDevice) : true);
      }
      return true;
   }

   @Override
   public void cleanUp() {
      getDescendantsOfType(Bounded.class).forEach((node) -> node.cleanUp());
   }

}
