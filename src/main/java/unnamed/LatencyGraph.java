/*
 * Builds a directed graph of a project's processing vertices and works out a delay for each
 * vertex, so that signals which take paths of different latency line up where the paths meet. The
 * constructor gathers the tracks, lets the document add vertices and edges in three passes, and
 * checks for cycles. Only an acyclic graph gets a topological order, per-track dependency sets and
 * a track-level feedback graph for reachability queries. Outside DETECT_FEEDBACK mode it then
 * marks and locks edges, sets source vertices aside as ignored, and balances delays against the
 * largest downstream latency. All writes, including delays, pass a write lock that lockWrites
 * closes for good.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.drarovan.flt.document.core.iface.ClipLauncherTarget;
import com.drarovan.flt.document.core.iface.TrackGroup2;
import com.drarovan.flt.document.core.master.device.DeviceConnection;
import com.drarovan.flt.document.core.master.device.DeviceNode;
import com.drarovan.flt.document.core.master.device.ModulatedDevice;
import com.drarovan.flt.document.core.master.device.ModulationMappingDevice;
import com.drarovan.flt.document.core.master.device.NestedDeviceChain;
import com.drarovan.flt.document.core.master.device.NestedDeviceChainSlot;
import com.drarovan.flt.document.core.master.device.ParameterOwner;
import com.drarovan.ramona.core.ModelObject;

import org.jgrapht.alg.cycle.CycleDetector;
import org.jgrapht.alg.shortestpath.DijkstraShortestPath;
import org.jgrapht.graph.DefaultDirectedGraph;
import org.jgrapht.graph.DefaultEdge;
import org.jgrapht.traverse.TopologicalOrderIterator;

public class LatencyGraph extends DefaultDirectedGraph {
    /**
     * Project whose walkGraph passes fill the graph. Its input, preview, mixer output and aux
     * nodes get special treatment, and the document is itself a vertex: the sink from which
     * resolution spreads in the balance.
     */
    final Project2 document;
    /**
     * Set to true in the constructor and only read back through isCompensationEnabled.
     */
    private final boolean compensationEnabled;
    /**
     * Largest downstream delay found by balanceDelays, or 0 before that or when nothing was
     * balanced; reverseDelay and the notify range checks measure against it.
     */
    int maxDelay;
    /**
     * Created on first use by getCycleDetector and kept for later calls.
     */
    private CycleDetector cycleDetector;
    /**
     * Master tracks and channel tracks gathered by the constructor. They are the vertex set of
     * feedbackGraph and the tracks that addSendEdges scans.
     */
    private Collection nodes;
    /**
     * Delay per vertex, written only through setDelay; a vertex without an entry reads as 0.
     */
    private IndexMap delays = new HashIndexMap();
    /**
     * For each track, the other signal-producing tracks that feed it, plus the sources of
     * modulation mappings added by addSendEdges.
     */
    private Map<ChannelContainer, Set<ChannelContainer>> dependencies = new HashMap();
    /**
     * Vertices the balance leaves out: input-less sources, sinks without outputs and vertices
     * added during a batch. Removing a vertex from the graph does not take it out of this set.
     */
    private EventSet ignoredVertices = new SliceSet();
    /**
     * Track-level graph with an edge from each dependency to its dependent track. It stays null
     * when the vertex graph has cycles.
     */
    private DefaultDirectedGraph<ChannelContainer, DefaultEdge> feedbackGraph;
    /**
     * Scratch map filled while computeTrackDependencies runs and cleared when it ends.
     */
    private Map<AbstractBase, ChannelContainer> trackByVertex = new HashMap();
    private final GraphMode mode;
    /**
     * Number of open beginBatch calls; while it is above zero, new vertices are marked ignored.
     */
    private int batchDepth;
    /**
     * Copy of the vertices that were still pending after the balance passes; isSorted answers from
     * it.
     */
    private ArrayList<AbstractBase> sortedVertices;
    /**
     * Downstream maximum per vertex as computeMaxDelays returned it, before the subtraction from
     * maxDelay.
     */
    private Map<AbstractBase, Integer> computedDelays;
    private boolean hasCycles;
    /**
     * Set by lockWrites. No code here clears it.
     */
    private boolean writeProtected;

    /**
     * Depth first: the group's master track comes first, then its children in order. A nested
     * DeviceEventSink recurses, which adds its own master track; a ChannelTrack is added; any
     * other child is skipped. The group must also be a GroupKey, or the cast fails.
     */
    private void collectTracks(Collection collection, DeviceEventSink group) {
        collection.add(group.getMasterTrack());

        for(AbstractTrack abstractTrack : (ChildList<AbstractTrack>) ((GroupKey) group).getChildren()) {
            if (abstractTrack instanceof DeviceEventSink) {
                this.collectTracks(collection, (DeviceEventSink)abstractTrack);
            } else if (abstractTrack instanceof ChannelTrack) {
                collection.add((ChannelTrack)abstractTrack);
            }
        }
    }

    /**
     * Does all the work at construction, so the caller gets a graph that is already balanced,
     * unless it has cycles or the mode is DETECT_FEEDBACK.
     */
    public LatencyGraph(Project2 document, GraphMode mode) {

        // GraphEdge is the edge class, so every edge the base graph creates carries the delayed
        // and locked flags used below.
        super(GraphEdge.class);
        this.document = document;
        this.mode = mode;
        this.compensationEnabled = true;
        this.nodes = new ArrayList();
        // Tracks of the root group come first, then the tracks of each lane in every lane group;
        // entries with no lane are skipped.
        this.collectTracks(this.nodes, document.getRootTrackGroup());
        Iterator groupIterator = document.getLaneGroups().iterator();

        while(groupIterator.hasNext()) {
            LaneGroup laneGroup = (LaneGroup)groupIterator.next();
            for (LaneGroupEntry entry : laneGroup.getEntries()) {
                DeviceEventSink lane = entry.getLane();
                if (lane != null) {
                    this.collectTracks(this.nodes, lane);
                }
            }
        }

        // Vertices must exist before the connections pass runs, because addEdgeChecked throws for
        // an endpoint that is not yet a vertex.
        this.runCompensationPasses();
        // Topological ordering and the delay passes need an acyclic graph. With cycles, every
        // delay stays 0 and feedbackGraph stays null.
        this.hasCycles = this.getCycleDetector().detectCycles();
        if (!this.hasCycles()) {
            this.computeLatencies();
        }

    }

    private void runCompensationPasses() {
        this.document.walkGraph(this, null, GraphBuildPass.OBJECTS);
        this.document.walkGraph(this, null, GraphBuildPass.CONNECTIONS);
        this.document.walkGraph(this, null, GraphBuildPass.FIX_ORPHANS_AND_UPDATE_CAN_MONITOR_TRACKS);
    }

    /**
     * One topological list feeds every step. The dependency sets, the feedback graph and the send
     * edges are built in every mode, because canReach and getDependencies rely on them. Edge
     * marking must come before applyFixedDelays, which reads the delayed flags, and
     * markDelayedSources must come before balanceDelays, which drops the ignored vertices.
     */
    private void computeLatencies() {
        List<AbstractBase> vertices = this.topologicalVertices();
        this.computeTrackDependencies(vertices);
        this.buildFeedbackGraph();
        this.addSendEdges();
        if (this.mode != GraphMode.DETECT_FEEDBACK) {
            this.markDelayedEdges(vertices);
            this.applyFixedDelays(vertices);
            this.markDelayedSources(vertices);
            this.balanceDelays(vertices);
        }
    }

    public boolean hasCycles() {
        return this.hasCycles;
    }

    /**
     * The detector is bound to this graph, so a later detectCycles call looks at the graph as it
     * is at that moment.
     */
    public CycleDetector getCycleDetector() {
        if (this.cycleDetector == null) {
            this.cycleDetector = new CycleDetector(this);
        }

        return this.cycleDetector;
    }

    /**
     * Returns true when the second vertex can reach the first. That holds when a path exists from
     * the second vertex to the first in this graph, or, for an acyclic graph, when the second
     * vertex's ChannelTrack reaches the first's in the feedback graph. A null vertex, or one
     * outside the graph, gives false before any path search runs.
     */
    public boolean canReach(AbstractBase abstractBase, AbstractBase abstractBase2) {
        if (abstractBase != null && this.containsVertex(abstractBase)) {
            if (abstractBase2 != null && this.containsVertex(abstractBase2)) {
                if (this.hasPath(abstractBase2, abstractBase)) {
                    return true;
                } else {
                    // The cycle check also keeps the search away from feedbackGraph, which is only
                    // built when there are no cycles.
                    return this.hasCycles() ? false : this.canReachTracks(abstractBase.findAncestor(ChannelTrack.class), abstractBase2.findAncestor(ChannelTrack.class));
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * The same track on both sides, or a missing track, gives false; otherwise the search runs
     * from the second track to the first.
     */
    private boolean canReachTracks(ChannelTrack abstractTrack, ChannelTrack abstractTrack2) {
        return abstractTrack != null && abstractTrack2 != null && abstractTrack != abstractTrack2 ? this.hasTrackPath(abstractTrack2, abstractTrack) : false;
    }

    /**
     * Returns the stored set itself, so a caller's changes reach this graph. A track with no entry
     * gets Collections.emptySet, which rejects changes.
     */
    public Collection getDependencies(Bounded abstractTrack) {
        Set<ChannelContainer> trackDependencies = this.dependencies.get(abstractTrack);
        return trackDependencies != null ? trackDependencies : Collections.emptySet();
    }

    /**
     * Runs a fresh Dijkstra search on every call, so loops that call it once per edge pay a full
     * search each time. getPath returns null only when there is no path; a vertex counts as
     * reaching itself.
     */
    public boolean hasPath(AbstractBase abstractBase, AbstractBase abstractBase2) {
        return (new DijkstraShortestPath(this)).getPath(abstractBase, abstractBase2) != null;
    }

    /**
     * Same test over the track-level feedbackGraph, which must have been built first.
     */
    public boolean hasTrackPath(ChannelContainer abstractTrack, ChannelContainer abstractTrack2) {
        return (new DijkstraShortestPath(this.feedbackGraph)).getPath(abstractTrack, abstractTrack2) != null;
    }

    /**
     * The traversal listener fills the list. The iterator is drained only to drive that listener,
     * and the list is presized to the vertex count.
     */
    private List<AbstractBase> topologicalVertices() {
        ArrayList vertices = new ArrayList(this.vertexSet().size());
        TopologicalOrderIterator iterator = new TopologicalOrderIterator(this);
        iterator.addTraversalListener(new TopologicalOrderCollector(this, vertices));

        while(iterator.hasNext()) {
            iterator.next();
        }

        return vertices;
    }

    /**
     * Climbs the parent chain and returns the first exact ChannelTrack or enabled ParameterOwner;
     * a disabled owner is passed over and the climb goes on. The exact getClass tests are what the
     * assertion below guards, and the pending-changes assertion requires that no edit is
     * uncommitted. Returns null when the chain runs out.
     */
    private ChannelContainer findTrackOf(AbstractBase abstractBase) {
        ModelObject current = abstractBase;

        assert AssertUtil.check(EditContext.current.getPendingChanges().isEmpty());
        for(; current != null; current = current.getParent()) {
            if (current.getClass() == ChannelTrack.class) {
                return (ChannelTrack)current;
            }

            if (current.getClass() == ParameterOwner.class) {
                ParameterOwner owner = (ParameterOwner) current;
                if (owner.getSettings().isEnabled()) {
                    return owner;
                }
            }

            assert AssertUtil.checkWithMessage(!(current instanceof ChannelTrack), "If track has subclasses then this optimization wont work.");
        }

        return null;
    }

    /**
     * Depends on topological order: when a vertex is visited, every source of its incoming edges
     * has already been mapped in trackByVertex. For example, a vertex in track T with inputs from
     * a vertex of T and from a vertex of signal-producing track S adds only S to T's set.
     */
    private void computeTrackDependencies(List<AbstractBase> list) {
        this.trackByVertex.clear();
        this.dependencies.clear();
        Iterator vertexIterator = list.iterator();

        while(vertexIterator.hasNext()) {
            AbstractBase vertex = (AbstractBase)vertexIterator.next();
            ChannelContainer track = this.findTrackOf(vertex);
            if (track != null) {
                assert AssertUtil.check(track instanceof ChannelTrack
                        || track instanceof ParameterOwner && ((ParameterOwner) track).getSettings().isEnabled());
                // The entry node of an inactive track is neither mapped nor given a set, so edges
                // leaving it never count as dependencies.
                if (track instanceof ChannelTrack && !((ChannelTrack) track).isActive() && vertex == ((ChannelTrack) track).getEntryNode()) {
                    continue;
                }

                Set trackDependencies = this.dependencies.computeIfAbsent(track, (key) -> {
                    return new HashSet();
                });
                this.trackByVertex.put(vertex, track);
                Iterator edgeIterator = this.incomingEdgesOf(vertex).iterator();

                while(edgeIterator.hasNext()) {
                    GraphEdge edge = (GraphEdge)edgeIterator.next();
                    AbstractBase source = (AbstractBase)this.getEdgeSource(edge);
                    ChannelContainer sourceTrack = this.trackByVertex.get(source);
                    // A source with no mapped track, a source in the same track, and a track that
                    // produces no signal all add nothing.
                    if (sourceTrack != null && sourceTrack != track && sourceTrack.producesSignal() && !trackDependencies.contains(sourceTrack)) {
                        trackDependencies.add(sourceTrack);
                    }
                }
            }
        }

        // Cleared again so the map holds no vertices once this method is done.
        this.trackByVertex.clear();
    }

    /**
     * Every track is added as a vertex before any edge, because an edge can only join vertices
     * that are already present. Only tracks in nodes have their dependencies turned into edges.
     */
    private void buildFeedbackGraph() {
        this.feedbackGraph = new DefaultDirectedGraph(DefaultEdge.class);

        Iterator trackIterator = this.nodes.iterator();
        while(trackIterator.hasNext()) {
            ChannelContainer track = (ChannelContainer)trackIterator.next();
            this.feedbackGraph.addVertex(track);
        }

        trackIterator = this.nodes.iterator();

        while(trackIterator.hasNext()) {
            ChannelContainer track = (ChannelContainer)trackIterator.next();
            Set trackDependencies = this.dependencies.get(track);
            if (trackDependencies != null) {
                Iterator dependencyIterator = trackDependencies.iterator();

                while(dependencyIterator.hasNext()) {
                    ChannelContainer dependency = (ChannelContainer)dependencyIterator.next();
                    this.feedbackGraph.addEdge(dependency, track);
                }
            }
        }

    }

    /**
     * Turns each modulation mapping that leaves a ParameterOwner in nodes into a track-level edge
     * to the track of the mapped target, and records it in dependencies too. The hasTrackPath test
     * runs against the growing graph, so a mapping whose target track already reaches the source
     * track is skipped; the edge would close a loop. For example, if track B feeds A, a mapping
     * from A to B adds nothing.
     */
    private void addSendEdges() {
        Iterator trackIterator = this.nodes.iterator();

        while(trackIterator.hasNext()) {
            ChannelContainer track = (ChannelContainer)trackIterator.next();
            if (!(track instanceof ParameterOwner)) {
                continue;
            }

            ParameterOwner owner = (ParameterOwner) track;
            Iterator connectionIterator = owner.getConnections().iterator();

            while(connectionIterator.hasNext()) {
                DeviceConnection connection = (DeviceConnection)connectionIterator.next();
                Iterator mappingIterator = connection.getMappings().iterator();

                while(mappingIterator.hasNext()) {
                    ModulationMappingDevice mapping = (ModulationMappingDevice)mappingIterator.next();
                    ChannelContainer targetTrack = this.findTrackOf(mapping.getTarget().getVertex());
                    if (targetTrack != null && targetTrack != track && !this.hasTrackPath(targetTrack, track) && !this.feedbackGraph.containsEdge(track, targetTrack)) {
                        this.feedbackGraph.addEdge(track, targetTrack);
                        Set targetDependencies = this.dependencies.computeIfAbsent(targetTrack, (key) -> {
                            return new HashSet();
                        });
                        assert AssertUtil.check(!targetDependencies.contains(track));
                        targetDependencies.add(track);
                    }
                }
            }
        }
    }

    /**
     * Visits vertices in topological order, so the flags on a vertex's incoming edges are final by
     * the time it is checked. A delayed vertex marks its outgoing edges, which passes the mark
     * downstream edge by edge until it meets a delay boundary.
     */
    private void markDelayedEdges(List<AbstractBase> vertices) {
        Iterator vertexIterator = vertices.iterator();

        while(vertexIterator.hasNext()) {
            AbstractBase vertex = (AbstractBase)vertexIterator.next();
            boolean delayed = false;
            if (vertex instanceof ProcessingNode) {
                ProcessingNode node = (ProcessingNode) vertex;
                // An active nested node is delayed by itself. Otherwise it inherits the delay from
                // an active node higher up its ChannelState chain.
                if (node.isNested()) {
                    if (node.isEnabled() && !node.isBypassed()) {
                        delayed = true;
                    }

                    ChannelState previous = node.findAncestor(ChannelState.class);

                    // On the first step, previous equals state, so the nearest ancestor's active
                    // node always counts. Higher ancestors count only when isBlockingPair rejects
                    // the pair formed by that state and the state just below it. The loop ends as
                    // soon as a delay is found.
                    for(ChannelState state = previous; state != null && !delayed; state = state.findAncestor(ChannelState.class)) {
                        ProcessingNode stateNode = (ProcessingNode)state.getNode();
                        if (stateNode != null && stateNode.isEnabled() && !stateNode.isBypassed() && (previous == state || !this.isBlockingPair(state, previous))) {
                            delayed = true;
                        }

                        previous = state;
                    }
                }
            }

            // Not delayed by nesting: the vertex still inherits a delay from any delayed incoming
            // edge.
            if (!delayed) {
                Iterator edgeIterator = this.incomingEdgesOf(vertex).iterator();

                while(edgeIterator.hasNext()) {
                    GraphEdge edge = (GraphEdge)edgeIterator.next();
                    if (edge.isDelayed()) {
                        delayed = true;
                        break;
                    }
                }
            }

            if (delayed) {
                Iterator edgeIterator = this.outgoingEdgesOf(vertex).iterator();

                while(edgeIterator.hasNext()) {
                    GraphEdge edge = (GraphEdge)edgeIterator.next();
                    AbstractBase target = (AbstractBase)this.getEdgeTarget(edge);
                    // Edges into a delay boundary keep their flag clear.
                    if (!this.isDelayBoundary(vertex, target)) {
                        edge.setDelayed(true);
                    }
                }
            }
        }

    }

    /**
     * Two cases give true. In the first, state is a TrackGroup2, previous is a ClipLauncherTarget,
     * and some member device of the group is enabled; a group with no enabled member repeats the
     * test with its parent group and itself. In the second, previous is a ResourceSupplier inside
     * a ResourceSupplierList and any supplier in that list, previous included, has a device that
     * is enabled and not bypassed. Every other pair gives false.
     */
    private boolean isBlockingPair(ChannelState state, ChannelState previous) {
        if (state instanceof TrackGroup2 && previous instanceof ClipLauncherTarget) {
            DeviceEventSink group = (DeviceEventSink) state;
            AbstractTrack abstractTrack = (AbstractTrack)previous;
            if (group.getMembers().stream().anyMatch((member) -> {
                return member.getDevice().isEnabled();
            })) {
                return true;
            } else {
                DeviceEventSink parentGroup = group.getParentGroup();
                if (parentGroup != null) {
                    return this.isBlockingPair(parentGroup, group);
                }
            }
        } else if (previous instanceof ResourceSupplier) {
            ResourceSupplier resourceSupplier = (ResourceSupplier)previous;
            if (resourceSupplier.getParent() instanceof ResourceSupplierList) {
                ResourceSupplierList supplierList = (ResourceSupplierList)resourceSupplier.getParent();
                Iterator supplierIterator = supplierList.getSuppliers().iterator();

                while(supplierIterator.hasNext()) {
                    ResourceSupplier sibling = (ResourceSupplier)supplierIterator.next();
                    ModulatedDevice device = (ModulatedDevice)sibling.getDevice();
                    if (device != null && device.isEnabled() && !device.isBypassed()) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    private boolean isDelayBoundary(AbstractBase abstractBase, AbstractBase abstractBase2) {
        // Delay marks never enter a TerminalNode and never pass from an InputNode to a DeviceNode.
        if (abstractBase2 instanceof TerminalNode) {
            return true;
        } else if (abstractBase instanceof InputNode && abstractBase2 instanceof DeviceNode) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Fixed edges are never locked, and the upstream walk in lockEdge stops at them.
     */
    private boolean isFixedEdge(AbstractBase source, AbstractBase target) {
        if (target instanceof LatencyBarrier) {
            return true;
        } else if (target instanceof LatencyEndpoint) {
            return true;
        } else if (source == this.document.getInputNode()) {
            return true;
        } else {
            return source == this.document.getPreviewNode();
        }
    }

    /**
     * Lock points are the first and last node of each track in the root group; the targets of the
     * post parameter of each enabled, unbypassed modulated device; the aux nodes; the mixer
     * output; and the document. lockedTargets holds the track end nodes already handled, so a
     * post-parameter target is locked only once.
     */
    private void applyFixedDelays(List<AbstractBase> vertices) {
        HashSet lockedTargets = new HashSet();
        Iterator trackIterator = this.document.getRootTrackGroup().getAllTracks().iterator();

        while(trackIterator.hasNext()) {
            ChannelTrack track = (ChannelTrack)trackIterator.next();
            this.lockIncomingEdges(track.getFirstNode());
            lockedTargets.add(track.getFirstNode());
            this.lockIncomingEdges(track.getLastNode());
            lockedTargets.add(track.getLastNode());
        }

        Iterator vertexIterator = vertices.iterator();

        while(vertexIterator.hasNext()) {
            AbstractBase vertex = (AbstractBase)vertexIterator.next();
            if (vertex instanceof ModulatedDevice) {
                ModulatedDevice device = (ModulatedDevice) vertex;
                if (device.isEnabled() && !device.isBypassed()) {
                    PostCompensatedParameter parameter = device.getPostParameter();
                    if (this.containsVertex(parameter)) {
                        Iterator edgeIterator = this.outgoingEdgesOf(parameter).iterator();

                        while(edgeIterator.hasNext()) {
                            GraphEdge edge = (GraphEdge) edgeIterator.next();
                            AbstractBase target = (AbstractBase) this.getEdgeTarget(edge);
                            // add returns false for a target already locked, which skips the
                            // repeat.
                            if (lockedTargets.add(target)) {
                                this.lockIncomingEdges(target);
                            }
                        }
                    }
                }
            }
        }

        Iterator auxIterator = this.document.getAuxNodes().iterator();

        while(auxIterator.hasNext()) {
            AuxNode auxNode = (AuxNode)auxIterator.next();
            this.lockIncomingEdges(auxNode);
        }

        this.lockIncomingEdges(this.document.getMixer().getOutputNode());
        // The document is itself a vertex of the graph.
        this.lockIncomingEdges((AbstractBase) this.document);
    }

    /**
     * Only acts where inputs merge and at least one of them is delayed. For example, a vertex with
     * delayed input e1 and plain input e2 sends both edges to lockEdge; e1 is skipped there
     * because it is delayed, and e2 is locked along with the chain above it.
     */
    private void lockIncomingEdges(AbstractBase vertex) {
        Set edges = this.incomingEdgesOf(vertex);
        boolean anyDelayed = false;

        Iterator edgeIterator = edges.iterator();
        while(edgeIterator.hasNext()) {
            GraphEdge edge = (GraphEdge)edgeIterator.next();
            anyDelayed = anyDelayed || edge.isDelayed();
        }

        if (anyDelayed) {
            Iterator lockIterator = edges.iterator();

            while(lockIterator.hasNext()) {
                GraphEdge edge = (GraphEdge)lockIterator.next();
                this.lockEdge(edge);
            }
        }

    }

    /**
     * Locks an undelayed, non-fixed edge and then walks upstream through its source's incoming
     * edges. The walk stops at delayed, fixed or already locked edges.
     */
    private void lockEdge(GraphEdge graphEdge) {
        AbstractBase abstractBase = (AbstractBase) this.getEdgeSource(graphEdge);
        AbstractBase abstractBase2 = (AbstractBase) this.getEdgeTarget(graphEdge);
        if (!graphEdge.isDelayed() && !this.isFixedEdge(abstractBase, abstractBase2)) {
            graphEdge.setLocked(true);
            Iterator it = this.incomingEdgesOf(abstractBase).iterator();

            while(it.hasNext()) {
                GraphEdge edge = (GraphEdge)it.next();
                if (!edge.isLocked()) {
                    this.lockEdge(edge);
                }
            }

        }
    }

    // Walks the vertices in reverse topological order, taking the largest delay of the reachable targets.
    private Map<AbstractBase, Integer> computeMaxDelays(List<AbstractBase> vertices, Collection<AbstractBase> pending, ArrayList<NestedDeviceChainSlot> routedSlots) {
        HashMap<AbstractBase, Integer> maxDelays = new HashMap();

        // Reverse topological order visits every target before its sources.
        for(int index = vertices.size() - 1; index >= 0; --index) {
            AbstractBase vertex = vertices.get(index);
            int delay = 0;
            // Only the document starts outside pending. A vertex resolves when any target it takes
            // into account is no longer pending, so in this single pass resolution spreads
            // upstream from the document.
            boolean resolved = !pending.contains(vertex);
            Iterator edgeIterator = this.outgoingEdgesOf(vertex).iterator();

            while(edgeIterator.hasNext()) {
                GraphEdge edge = (GraphEdge)edgeIterator.next();
                AbstractBase target = (AbstractBase)this.getEdgeTarget(edge);
                // Ignored targets and latency-balanced slots add no delay and resolve nothing;
                // balanceSends sets the slots apart later.
                if (!this.ignoredVertices.contains(target) && !routedSlots.contains(target)) {
                    Integer targetDelay = maxDelays.get(target);
                    resolved = resolved || !pending.contains(target);
                    // Each target that is counted comes later in the list, so its entry is already
                    // in maxDelays.
                    delay = Math.max(delay, targetDelay);
                }
            }

            // A ClipSource adds its own latency on top of the largest downstream value; targets at
            // 2 and 5 with extra latency 3 give 8.
            if (vertex instanceof ClipSource) {
                delay += ((ClipSource)vertex).getExtraLatency();
            }

            maxDelays.put(vertex, delay);
            if (resolved) {
                pending.remove(vertex);
            }
        }

        return maxDelays;
    }

    /**
     * Ignores InputNodes that have no input, along with each of their targets whose only input is
     * that node, and ignores GeneratorNodes that have no input. balanceDelays leaves these out and
     * later copies a neighbour's delay onto them.
     */
    private void markDelayedSources(List<AbstractBase> vertices) {
        Iterator vertexIterator = vertices.iterator();

        while(vertexIterator.hasNext()) {
            AbstractBase vertex = (AbstractBase)vertexIterator.next();
            if (vertex instanceof InputNode) {
                if (this.incomingEdgesOf(vertex).isEmpty()) {
                    this.markIgnored(vertex);
                    Iterator edgeIterator = this.outgoingEdgesOf(vertex).iterator();

                    while(edgeIterator.hasNext()) {
                        GraphEdge edge = (GraphEdge)edgeIterator.next();
                        AbstractBase target = (AbstractBase)this.getEdgeTarget(edge);
                        if (this.incomingEdgesOf(target).size() == 1) {
                            this.markIgnored(target);
                        }
                    }
                }
            } else if (vertex instanceof GeneratorNode && this.incomingEdgesOf(vertex).isEmpty()) {
                this.markIgnored(vertex);
            }
        }

    }

    /**
     * Starts at the vertex itself and climbs the parent chain, looking for a NestedDeviceChainSlot
     * that is latency-balanced.
     */
    public boolean hasRoutingAncestor(AbstractBase abstractBase) {
        ModelObject current = abstractBase;

        while(current != null) {
            if (current instanceof NestedDeviceChainSlot && ((NestedDeviceChainSlot)current).isLatencyBalanced()) {
                return true;
            }

            current = current.getParent();
        }

        return false;
    }

    private void balanceDelays(List<AbstractBase> list) {
        // Works on a copy, so removeAll does not change the topological list that computeLatencies
        // shares among its steps.
        List<AbstractBase> vertices = new ArrayList(list);
        ArrayList<NestedDeviceChainSlot> routedSlots = new ArrayList();
        // Vertices ignored so far are removed here. Sinks ignored in the loop below stay in the
        // list but are skipped wherever the ignored set is checked.
        vertices.removeAll(this.ignoredVertices);
        this.maxDelay = 0;
        int counter = 0;
        HashSet<AbstractBase> pending = new HashSet();
        Iterator vertexIterator = vertices.iterator();

        while(vertexIterator.hasNext()) {
            AbstractBase delayable = (AbstractBase)vertexIterator.next();
            // Compensation is reset first, so a stale value cannot survive; only the second pass
            // sets it again, where a gap exists.
            if (delayable instanceof CompensatedNode) {
                ((CompensatedNode)delayable).setCompensation(0);
            }

            if (delayable instanceof SinkNode && this.outgoingEdgesOf(delayable).isEmpty() && !this.ignoredVertices.contains(delayable)) {
                this.ignoredVertices.add(delayable);
            }

            if (delayable instanceof NestedDeviceChainSlot && ((NestedDeviceChainSlot) delayable).isLatencyBalanced()) {
                routedSlots.add((NestedDeviceChainSlot)delayable);
            }
        }

        // The document is the one vertex that starts resolved, and it seeds resolution in both
        // passes.
        pending.addAll(vertices);
        pending.remove(this.document);
        Map<AbstractBase, Integer> maxDelays = this.computeMaxDelays(vertices, pending, routedSlots);
        this.computedDelays = maxDelays;
        // Largest downstream value over all vertices, or 0 when there are none.
        this.maxDelay = maxDelays.values().stream().reduce(Integer::max).orElse(0);

        Iterator it = vertices.iterator();
        while(it.hasNext()) {
            AbstractBase abstractBase = (AbstractBase) it.next();
            Integer integer = maxDelays.get(abstractBase);
            int vertexDelay = integer != null ? integer : 0;
            // First estimate: maxDelay 10 and a downstream value of 4 give 6.
            this.setDelay(abstractBase, this.maxDelay - vertexDelay);
        }

        // The second pass lowers each vertex to its earliest input arrival. Sources come first in
        // topological order, so their delays are already final. For example, a CompensatedNode at
        // 6, with one source at 2 and a LatentNode source at 3 plus latency 2, drops to 2 and gets
        // compensation 4 if it has outputs.
        it = vertices.iterator();
        while(it.hasNext()) {
            AbstractBase abstractBase = (AbstractBase)it.next();
            int delay = this.getDelay(abstractBase);
            int minDelay = delay;
            boolean resolved = false;
            Iterator edgeIt = this.incomingEdgesOf(abstractBase).iterator();

            while(edgeIt.hasNext()) {
                GraphEdge edge = (GraphEdge)edgeIt.next();
                AbstractBase source = (AbstractBase)this.getEdgeSource(edge);
                if (!this.isIgnored(source)) {
                    int sourceDelay = this.getDelay(source);
                    if (source instanceof LatentNode) {
                        sourceDelay += ((LatentNode)source).getExtraLatency();
                    }

                    minDelay = Math.min(minDelay, sourceDelay);
                    resolved = resolved || !pending.contains(source);
                }
            }

            if (abstractBase instanceof CompensatedNode) {
                this.setDelay(abstractBase, minDelay);
                if (!this.outgoingEdgesOf(abstractBase).isEmpty()) {
                    ((CompensatedNode)abstractBase).setCompensation(delay - minDelay);
                }
            } else {
                this.setDelay(abstractBase, minDelay);
            }

            // A vertex also resolves when any source that is taken into account is resolved, so
            // resolution spreads downstream as well.
            if (resolved) {
                pending.remove(abstractBase);
            }
        }

        // Iterates a snapshot of the ignored set. Vertices still in that set but no longer in the
        // graph are skipped.
        it = this.ignoredVertices.snapshotIterator();

        while(it.hasNext()) {
            AbstractBase abstractBase = (AbstractBase)it.next();
            if (this.containsVertex(abstractBase)) {
                this.setDelay(abstractBase, this.getInitialDelay(abstractBase));
            }
        }

        // These vertices are unresolved in both directions. Only those inside a DeviceEventSink
        // get a delay from a neighbour; the rest keep their second-pass value.
        ArrayList<AbstractBase> groupVertices = new ArrayList();
        Iterator it3 = pending.iterator();

        while(it3.hasNext()) {
            AbstractBase pendingVertex = (AbstractBase)it3.next();
            if (pendingVertex.hasAncestor(DeviceEventSink.class)) {
                groupVertices.add(pendingVertex);
            }
        }

        // Records every vertex that is still pending, before the group vertices get their delays.
        this.sortedVertices = new ArrayList(pending);
        it3 = groupVertices.iterator();

        while(it3.hasNext()) {
            AbstractBase node = (AbstractBase)it3.next();
            // Each search gets a fresh visited set. pending does not change here, so a vertex that
            // was just set does not count as a source for the next one. A result of -1 becomes 0.
            int sourceDelay = this.findDelaySource(node, pending, new HashSet());
            if (sourceDelay >= 0) {
                this.setDelay(node, sourceDelay);
                continue;
            }

            this.setDelay(node, 0);
        }

        // Slot members and chain compensations are adjusted only after every other delay is set;
        // verification comes last.
        this.balanceSends(routedSlots, vertices);
        this.adjustEdgeDelays(vertices);
        if (!this.verifyDelays(vertices)) {
            IllegalStateException exception = new IllegalStateException("processLatencyForGraph failed");
            // In TEST_RUNNER mode the failure is thrown; other modes record the error on the
            // document instead.
            if (this.mode == GraphMode.TEST_RUNNER) {
                throw exception;
            }

            // The dialog appears only when the error flag goes from false to true and the document
            // reports errors. A clean run clears the flag again.
            if (!this.document.hasLatencyError()) {
                this.document.setLatencyError(true);
                if (this.document.shouldReportErrors()) {
                    ErrorDialogs.show(Strings.get("document_graph.couldnt_balance_pdc.title"), "document_graph.couldnt_balance_pdc.message", exception, "ModuleGraph", new GraphErrorDetails(this));
                }
            }
        } else {
            this.document.setLatencyError(false);
        }
    }

    /**
     * Gives each member of a latency-balanced slot, which computeMaxDelays skipped, the larger of
     * the chain's delay and each non-ignored source's delay, both with offset. Members come in
     * topological order, so sources inside the slot are already updated. For example, chain 3 with
     * sources at 2 and 5 gives 5.
     */
    private void balanceSends(ArrayList<NestedDeviceChainSlot> slots, List<AbstractBase> vertices) {
        Iterator slotIterator = slots.iterator();

        while(slotIterator.hasNext()) {
            NestedDeviceChainSlot nestedDeviceChainSlot = (NestedDeviceChainSlot)slotIterator.next();
            if (nestedDeviceChainSlot.isLatencyBalanced()) {
                NestedDeviceChain chain = nestedDeviceChainSlot.getChain();
                chain.setCompensation(0);
                List members = ListUtil.filter(vertices, candidate -> {
                    return candidate.belongsTo(nestedDeviceChainSlot);
                });

                Iterator memberIterator = members.iterator();
                while(memberIterator.hasNext()) {
                    AbstractBase member = (AbstractBase)memberIterator.next();
                    int delay = this.getDelayWithOffset(chain, true);
                    Iterator edgeIterator = this.incomingEdgesOf(member).iterator();

                    while(edgeIterator.hasNext()) {
                        GraphEdge edge = (GraphEdge)edgeIterator.next();
                        AbstractBase source = (AbstractBase)this.getEdgeSource(edge);
                        if (!this.isIgnored(source)) {
                            delay = Math.max(delay, this.getDelayWithOffset(source, true));
                        }
                    }

                    this.setDelay(member, delay);
                }
            }
        }

    }

    /**
     * An ignored vertex copies the delay of the target of its first outgoing edge. With no outputs
     * it takes its first source's delay plus latency, and an isolated vertex gets 0.
     */
    private int getInitialDelay(AbstractBase vertex) {
        assert AssertUtil.check(this.containsVertex(vertex));

        assert AssertUtil.check(this.isIgnored(vertex));

        Iterator edgeIterator = this.outgoingEdgesOf(vertex).iterator();
        if (edgeIterator.hasNext()) {
            GraphEdge outgoing = (GraphEdge)edgeIterator.next();
            return this.getDelay((AbstractBase)this.getEdgeTarget(outgoing));
        } else {
            edgeIterator = this.incomingEdgesOf(vertex).iterator();
            if (edgeIterator.hasNext()) {
                GraphEdge incoming = (GraphEdge)edgeIterator.next();
                return this.getDelayWithOffset((AbstractBase)this.getEdgeSource(incoming), true);
            } else {
                return 0;
            }
        }
    }

    // Searches the neighbourhood for a vertex whose delay is already settled; -1 if there is none.
    private int findDelaySource(AbstractBase vertex, HashSet<AbstractBase> pending, HashSet<AbstractBase> visited) {
        // Incoming neighbours come first, each answered or searched in depth before the next one;
        // outgoing neighbours are only tried afterwards. A resolved source answers with its
        // latency added, a resolved target with its plain delay. visited keeps this walk, which
        // ignores edge direction, from coming back to a vertex.
        visited.add(vertex);
        Iterator edgeIterator = this.incomingEdgesOf(vertex).iterator();

        AbstractBase neighbour;
        int foundDelay;
        while(edgeIterator.hasNext()) {
            GraphEdge incoming = (GraphEdge)edgeIterator.next();
            neighbour = (AbstractBase)this.getEdgeSource(incoming);
            if (!pending.contains(neighbour)) {
                return this.getDelayWithOffset(neighbour, true);
            }

            if (!visited.contains(neighbour)) {
                foundDelay = this.findDelaySource(neighbour, pending, visited);
                if (foundDelay >= 0) {
                    return foundDelay;
                }
            }
        }

        edgeIterator = this.outgoingEdgesOf(vertex).iterator();

        while(edgeIterator.hasNext()) {
            GraphEdge outgoing = (GraphEdge)edgeIterator.next();
            neighbour = (AbstractBase)this.getEdgeTarget(outgoing);
            if (!pending.contains(neighbour)) {
                return this.getDelay(neighbour);
            }

            if (!visited.contains(neighbour)) {
                foundDelay = this.findDelaySource(neighbour, pending, visited);
                if (foundDelay >= 0) {
                    return foundDelay;
                }
            }
        }

        return -1;
    }

    /**
     * Checks that each edge between non-ignored vertices obeys: source delay plus LatentNode
     * latency equals target delay. A mismatch is tolerated when the target has no path to the
     * document, or when the source's first-input chain reaches a SignalSource. For example, a
     * source at 2 with latency 3 passes into a vertex at 5 and fails into one at 6. The check logs
     * the first failure and stops.
     */
    private boolean verifyDelays(List<AbstractBase> vertices) {
        Iterator vertexIterator = vertices.iterator();

        GraphEdge edge;
        while(vertexIterator.hasNext()) {
            AbstractBase vertex = (AbstractBase)vertexIterator.next();
            int expectedDelay = this.getDelay(vertex);
            if (!this.ignoredVertices.contains(vertex)) {
                Iterator edgeIterator = this.incomingEdgesOf(vertex).iterator();

                while(edgeIterator.hasNext()) {
                    edge = (GraphEdge)edgeIterator.next();
                    AbstractBase abstractBase = (AbstractBase) this.getEdgeSource(edge);
                    if (!this.ignoredVertices.contains(abstractBase)) {
                        int sourceDelay = this.getDelay(abstractBase);
                        if (abstractBase instanceof LatentNode) {
                            sourceDelay += ((LatentNode) abstractBase).getExtraLatency();
                        }

                        if (sourceDelay != expectedDelay && this.hasPath(vertex, (AbstractBase) this.document) && !this.reachesSource(abstractBase)) {
                            AssertUtil.logger.warn("Incorrect delay between " + GraphFormatter.describe(this, abstractBase, false) + " and " + GraphFormatter.describe(this, vertex, false));
                            AssertUtil.logger.warn("Delay = " + sourceDelay + " (expected " + expectedDelay + ")");
                            return false;
                        }
                    }
                }
            }
        }

        return true;
    }

    /**
     * For chain input, chain output and input nodes, the compensation closes the gap to the end of
     * the single-output chain below: own delay 2 and chain end 5 give 3. The comparison uses the
     * delay with offset, the difference uses plain delays, and a negative difference is never
     * stored.
     */
    private void adjustEdgeDelays(List<AbstractBase> vertices) {
        Iterator vertexIterator = vertices.iterator();

        while(vertexIterator.hasNext()) {
            AbstractBase vertex = (AbstractBase)vertexIterator.next();
            if (!this.ignoredVertices.contains(vertex) && (vertex instanceof ChainInputNode || vertex instanceof ChainOutputNode || vertex instanceof InputNode)) {
                AbstractBase chainEnd = this.findChainEnd(vertex);
                if (chainEnd != null) {
                    if (this.getDelayWithOffset(vertex, true) != this.getDelayValue(chainEnd)) {
                        CompensatedNode node = (CompensatedNode)vertex;
                        int compensation = this.getDelayValue(chainEnd) - this.getDelayValue(vertex);
                        if (compensation >= 0) {
                            node.setCompensation(compensation);
                        }
                    }
                }
            }
        }

    }

    /**
     * Follows only the first incoming edge at each step back. Returns true on reaching a
     * SignalSource and false at a vertex that has no inputs.
     */
    private boolean reachesSource(AbstractBase vertex) {
        if (vertex instanceof SignalSource) {
            return true;
        } else {
            Iterator edgeIterator = this.incomingEdgesOf(vertex).iterator();
            if (edgeIterator.hasNext()) {
                GraphEdge edge = (GraphEdge)edgeIterator.next();
                return this.reachesSource((AbstractBase)this.getEdgeSource(edge)) ? true : false;
            } else {
                return false;
            }
        }
    }

    /**
     * Follows single-output edges until a LatentNode or a branching vertex is reached, and sets
     * each passed vertex to the end's delay. For V→X→Y with Y latent, X takes Y's delay and Y is
     * returned. Zero or several outputs, or an ignored target, give null.
     */
    private AbstractBase findChainEnd(AbstractBase vertex) {
        Set edges = this.outgoingEdgesOf(vertex);
        if (edges.size() == 1) {
            GraphEdge edge = (GraphEdge)edges.iterator().next();
            AbstractBase target = (AbstractBase)this.getEdgeTarget(edge);
            if (!this.ignoredVertices.contains(target)) {
                if (target instanceof LatentNode) {
                    return target;
                }

                AbstractBase chainEnd = this.findChainEnd(target);
                if (chainEnd != null) {
                    if (this.getDelayValue(target) != this.getDelayValue(chainEnd)) {
                        this.setDelay(target, this.getDelayValue(chainEnd));
                    }

                    return chainEnd;
                }

                return target;
            }
        }

        return null;
    }

    /**
     * Must run after balancing. Each LatencyAware vertex, in topological order, gets its delay and
     * the complement against maxDelay; the assertions hold both values in 0..maxDelay.
     */
    public void notifyDelays() {
        Iterator vertexIterator = this.topologicalVertices().iterator();

        while(vertexIterator.hasNext()) {
            AbstractBase vertex = (AbstractBase)vertexIterator.next();
            if (vertex instanceof LatencyAware) {
                LatencyAware listener = (LatencyAware) vertex;
                int delay = this.getDelayValue(vertex);
                int reversed = this.reverseDelay(delay);
                assert AssertUtil.check(delay >= 0 && delay <= this.getMaxDelay());

                assert AssertUtil.check(reversed >= 0 && reversed <= this.getMaxDelay());

                listener.applyLatency(this, delay, reversed);
            }
        }

    }

    /**
     * With maxDelay 10, a delay of 3 gives 7.
     */
    public int reverseDelay(int delay) {
        return this.getMaxDelay() - delay;
    }

    /**
     * Passes through the write lock as well, so balancing after lockWrites throws. An excluded
     * OptionalNode is not stored and keeps whatever it held before, 0 if nothing.
     */
    private void setDelay(AbstractBase vertex, int delay) {
        this.checkWritable();
        if (this.isDelayable(vertex)) {
            this.delays.put(vertex, delay);
        }

    }

    private boolean isDelayable(AbstractBase abstractBase) {
        return !(abstractBase instanceof OptionalNode && ((OptionalNode)abstractBase).isExcluded());
    }

    /**
     * A missing entry and a stored 0 read the same.
     */
    public int getDelay(AbstractBase abstractBase) {
        Integer delay = this.delays.get(abstractBase);
        return delay != null ? delay : 0;
    }

    /**
     * Returns 0 before balancing and for vertices that have no computed value.
     */
    public int getComputedDelay(AbstractBase abstractBase) {
        Integer delay = computedDelays != null ? computedDelays.get(abstractBase) : null;
        return delay != null ? delay : 0;
    }

    /**
     * Checks the vertex first, then its ancestors, skipping any that are not AbstractBase, and
     * returns the first stored delay, or 0 when none is found.
     */
    public int findDelay(AbstractBase abstractBase) {
        for(ModelObject current = abstractBase; current != null; current = current.getParent()) {
            if (current instanceof AbstractBase) {
                Integer delay = this.delays.get((AbstractBase)current);
                if (delay != null) {
                    return (int)delay;
                }
            }
        }

        return 0;
    }

    /**
     * A ClipSource always adds its latency, whatever includeOffset says; other LatentNodes add it
     * only when asked. Delay 4 with latency 2 gives 6.
     */
    public int getDelayWithOffset(AbstractBase abstractBase, boolean includeOffset) {
        int delay = this.getDelay(abstractBase);
        if (abstractBase instanceof LatentNode && includeOffset || abstractBase instanceof ClipSource) {
            delay += ((LatentNode)abstractBase).getExtraLatency();
        }

        return delay;
    }

    public int getDelayValue(AbstractBase abstractBase) {
        return this.getDelay(abstractBase);
    }

    public boolean isCompensationEnabled() {
        return this.compensationEnabled;
    }

    /**
     * Inside a batch the vertex is marked ignored even when it was already present and add
     * returned false. Adding comes before marking because markIgnored asserts that the vertex is
     * in the graph.
     */
    public boolean addVertexChecked(AbstractBase abstractBase) {
        this.checkWritable();
        boolean added = super.addVertex(abstractBase);
        if (this.batchDepth > 0) {
            this.markIgnored(abstractBase);
        }

        return added;
    }

    /**
     * A null or unknown endpoint throws GraphEdgeException. For a pair that is already joined, the
     * base DefaultDirectedGraph returns null, because it allows no parallel edges.
     */
    public GraphEdge addEdgeChecked(AbstractBase sourceVertex, AbstractBase targetVertex) {
        this.checkWritable();
        if (sourceVertex == null) {
            throw new GraphEdgeException("Source vertex was null");
        } else if (!this.containsVertex(sourceVertex)) {
            throw new GraphEdgeException("Graph doesn't contain source vertex " + sourceVertex.getDebugName());
        } else if (targetVertex == null) {
            throw new GraphEdgeException("Target vertex was null");
        } else if (!this.containsVertex(targetVertex)) {
            throw new GraphEdgeException("Graph doesn't contain target vertex " + targetVertex.getDebugName());
        } else {
            return (GraphEdge)super.addEdge(sourceVertex, targetVertex);
        }
    }

    /**
     * Returns the list itself, not a copy.
     */
    public Collection getNodes() {
        return this.nodes;
    }

    public GraphEdge removeEdgeBetween(AbstractBase sourceVertex, AbstractBase targetVertex) {
        this.checkWritable();
        return (GraphEdge)super.removeEdge(sourceVertex, targetVertex);
    }

    public boolean removeEdgeChecked(GraphEdge graphEdge) {
        this.checkWritable();
        return super.removeEdge(graphEdge);
    }

    /**
     * The vertex stays in ignoredVertices and keeps its stored delay.
     */
    public boolean removeVertexChecked(AbstractBase abstractBase) {
        this.checkWritable();
        return super.removeVertex(abstractBase);
    }

    public int getMaxDelay() {
        return this.maxDelay;
    }

    /**
     * After this call every mutator and setDelay throws; no code here opens the lock again.
     */
    public void lockWrites() {
        this.writeProtected = true;
    }

    /**
     * IllegalAccessError is an Error, so a catch of Exception does not stop it.
     */
    private void checkWritable() {
        if (this.writeProtected) {
            throw new IllegalAccessError("Graph is write-protected");
        }
    }

    public GraphMode getMode() {
        return this.mode;
    }

    /**
     * Assertions require the vertex to be in the graph already.
     */
    public void markIgnored(AbstractBase abstractBase) {
        assert AssertUtil.check(this.containsVertex(abstractBase));

        this.ignoredVertices.add(abstractBase);
    }

    /**
     * Calls may nest and must be paired with endBatch.
     */
    public void beginBatch() {
        ++this.batchDepth;
    }

    public void endBatch() {
        --this.batchDepth;
    }

    public boolean isIgnored(AbstractBase abstractBase) {
        return this.ignoredVertices.contains(abstractBase);
    }

    /**
     * False before balancing has run; the lookup is a linear scan of the list.
     */
    public boolean isSorted(AbstractBase abstractBase) {
        return this.sortedVertices != null ? this.sortedVertices.contains(abstractBase) : false;
    }

    /**
     * Adds a node of the processing graph as a vertex, under the write lock like addVertex.
     */
    public boolean addNode(Object node) {
        // Goes through the overridden addVertex, so the write lock and batch marking apply.
        return this.addVertex(node);
    }

    /**
     * Adds the edge from one node to another, under the write lock like addEdge.
     */
    public GraphEdge connect(Object source, Object target) {
        // Returns null when the edge already exists.
        return (GraphEdge)this.addEdge(source, target);
    }

    /**
     * A gateway the balance ignores carries no connection into the graph.
     */
    public boolean isBlocked(Gateway gateway) {
        return this.ignoredVertices.contains(gateway);
    }

    /**
     * The layer a track's processing starts at: the delay of the track, or of its nearest ancestor
     * that has one.
     */
    public int getStartLayer(AbstractTrack track) {
        return this.findDelay(track);
    }

    /**
     * The layer of a vertex is its delay, with the vertex's own latency when asked.
     */
    public int getLayer(AbstractBase abstractBase, boolean includeOffset) {
        return this.getDelayWithOffset(abstractBase, includeOffset);
    }

    /**
     * The complement of a layer against the largest delay, as the latency listeners get it.
     */
    public int layerAt(int layer) {
        return this.reverseDelay(layer);
    }

    /**
     * These overrides send the base-graph API through the checked methods, so callers using plain
     * graph calls still meet the write lock and endpoint checks. An argument of the wrong type
     * throws ClassCastException.
     */
    @Override
    public boolean removeVertex(Object o) {
        return this.removeVertexChecked((AbstractBase)o);
    }

    @Override
    public boolean removeEdge(Object o) {
        return this.removeEdgeChecked((GraphEdge)o);
    }

    @Override
    public Object removeEdge(Object sourceVertex, Object targetVertex) {
        return this.removeEdgeBetween((AbstractBase)sourceVertex, (AbstractBase)targetVertex);
    }

    @Override
    public boolean addVertex(Object o) {
        return this.addVertexChecked((AbstractBase)o);
    }

    @Override
    public Object addEdge(Object sourceVertex, Object targetVertex) {
        return this.addEdgeChecked((AbstractBase)sourceVertex, (AbstractBase)targetVertex);
    }
}
