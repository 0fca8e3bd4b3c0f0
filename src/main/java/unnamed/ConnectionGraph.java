/*
 * Keeps a directed acyclic graph of the processing nodes inside one device and feeds it into a
 * latency graph. reconnectPorts fills it with the device's input nodes, connectable children and
 * output nodes. It then walks each child's input ports back with resolveSource and adds one edge
 * per resolved source, dropping delayed links or aborting when a cycle appears. collectByType then
 * copies nodes and edges into a LatencyGraph, one BuildPhase at a time. attachSinks ties dangling
 * ends to a sink, and assignLayers gives the remaining nodes layers in topological order.
 */
package unnamed;

import com.drarovan.controlsurface.prefs.PortInfo;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Predicate;

import org.jgrapht.GraphPath;
import org.jgrapht.alg.shortestpath.DijkstraShortestPath;
import org.jgrapht.graph.DirectedAcyclicGraph;
import org.jgrapht.traverse.TopologicalOrderIterator;

import com.drarovan.flt.document.core.master.device.ChainEndpoints;
import com.drarovan.flt.document.core.master.device.ComponentSettingsState;
import com.drarovan.flt.document.core.master.device.ConnectionEdge;
import com.drarovan.flt.document.core.master.device.Device2;
import com.drarovan.flt.document.core.master.device.DeviceBase3;
import com.drarovan.flt.document.core.master.device.DeviceChain;
import com.drarovan.flt.document.core.master.device.DeviceGraph;
import com.drarovan.flt.document.core.master.device.DeviceGraphBase;
import com.drarovan.flt.document.core.master.device.DeviceVertex;
import com.drarovan.flt.document.core.master.device.HiddenNode;
import com.drarovan.flt.document.core.master.device.InputModule;
import com.drarovan.flt.document.core.master.device.InputSelectorDevice;
import com.drarovan.flt.document.core.master.device.ModuleHost;
import com.drarovan.flt.document.core.master.device.NamedModule;
import com.drarovan.flt.document.core.master.device.NestedDeviceChain;
import com.drarovan.flt.document.core.master.device.NestedDeviceChainSlot;
import com.drarovan.flt.document.core.master.device.PortConnection;
import com.drarovan.flt.document.core.master.device.PortNode;
import com.drarovan.flt.document.core.master.device.ProxyNode;
import com.drarovan.flt.packaging.core.CoreDeviceRegistry;

public class ConnectionGraph {
    /**
     * Set by protectWrites and never cleared in this class; checkWritable throws while it is set.
     */
    private boolean frozen;
    private final DeviceGraphBase device;
    /**
     * Enclosing Device2 of device, or null when there is none; when present, every added node must
     * be inside it, as the assertions in addNode and validate check.
     */
    private final Device2 rootDevice;

    public static boolean isRejectedEdge(IllegalArgumentException ex) {
        // These are the messages the graph's addEdge gives for an edge that would close a cycle
        // and for a self-loop; addEdge uses this test to turn exactly those two rejections into
        // FeedbackException.
        return ex.getMessage().equals("Edge would induce a cycle") || ex.getMessage().equals("loops not allowed");
    }

    public ConnectionGraph(DeviceGraphBase device) {
        this.device = device;
        this.rootDevice = (Device2) this.device.getEnclosing(Device2.class);
    }

    public ConnectionGraph(ConnectionGraph other) {
        this.device = other.device;
        this.rootDevice = other.rootDevice;
        // Nodes go in first because an edge needs both endpoints present; edges are then re-added
        // by their endpoints.
        for (ProcessingNode node : (Set<ProcessingNode>) other.nodes()) {
            this.addNode(node);
        }

        for (ConnectionEdge edge : (Set<ConnectionEdge>) other.edges()) {
            try {
                this.addEdge(other.getSource(edge), other.getTarget(edge));
            } catch (FeedbackException e) {
                // The source graph is already acyclic, so a rejection while re-adding its edges is
                // treated as a broken state rather than as feedback.
                throw new IllegalStateException("Graph feedback should not happen when creating a copy of the graph", e);
            }
        }
    }

    /**
     * The listeners argument decides what an unbreakable cycle does. With a non-null collection,
     * each listener gets onFeedback and the call throws ReconnectAbortedException. With null, the
     * offending port's source is cleared and the walk goes on. Nodes already present are kept,
     * since addNode reports a duplicate instead of adding it.
     */
    public void reconnectPorts(Collection listeners) throws ReconnectAbortedException {
        DeviceGraphBase device = this.device;
        List all = new ArrayList<>();
        all.addAll(device.getInputNodes());
        device.forEachChild((Consumer<ProcessingNode>) v -> {
            if (v.isConnectable()) {
                all.add(v);
            }
        });
        all.addAll(device.getOutputNodes());

        for (Object node : all) {
            this.addNode((ProcessingNode) node);
        }

        // Maps each source to the node it feeds, for edges added on a delayed resolution; these
        // are the edges removed to make room when a direct connection meets a cycle.
        Map cached = new HashMap<>();
        // Every child registers, connectable or not, after all nodes are in place.
        device.forEachChild((Consumer<ProcessingNode>) v -> v.registerIn(this));

        for (Object node : all) {
            // Nodes that are not children of device, or that have no input state, get no incoming
            // edges here.
            if (device.containsChild((ProcessingNode) node) && ((ProcessingNode) node).getInputs() != null) {
                ComponentSettingsState state = ((ProcessingNode) node).getInputs();
                // slot counts ports in list order, so the n-th PortConnection is checked against
                // getPortInfo(n).
                int slot = 0;

                for (PortConnection port : (List<PortConnection>) state.getPorts()) {
                    AbstractResolved resolved = this.resolveSource(new AbstractResolved(port), port);
                    PortInfo target = ((ProcessingNode) node).getPortInfo(slot);
                    ProcessingNode source = resolved != null ? resolved.getNode() : null;
                    // Resolution must never end on a port node of another device.
                    assert Asserts.check(!this.isExternal(source));

                    // The resolved source and index are stored on the port even when canConnect
                    // then refuses the edge.
                    if (source != null && this.containsNode(source)) {
                        port.setResolvedSource((ConnectionSource) source);
                        port.setResolvedIndex(resolved.getIndex());
                        if (this.canConnect(target, resolved)) {
                            // A delayed source is one that resolveSource reached through a
                            // long-delay module.
                            boolean replaced = resolved.isDelayed();

                            try {
                                this.addEdge(source, (ProcessingNode) node);
                                if (replaced) {
                                    cached.put(source, node);
                                }
                            } catch (FeedbackException feedback) {
                                // A delayed link that would close a cycle is simply dropped: its
                                // port loses the resolved source and index, and no listener is
                                // told.
                                if (replaced) {
                                    port.setResolvedSource((ConnectionSource) null);
                                    port.setResolvedIndex(0);
                                } else {
                                    // Break the delayed connections made so far and try once more
                                    if (!cached.isEmpty()) {
                                        // Every recorded delayed edge is removed, then the direct
                                        // edge is tried exactly once more.
                                        for (Map.Entry entry : (Set<Map.Entry>) cached.entrySet()) {
                                            this.removeEdge((ProcessingNode) entry.getKey(), (ProcessingNode) entry.getValue());
                                        }

                                        try {
                                            this.addEdge(source, (ProcessingNode) node);
                                        } catch (FeedbackException ex) {
                                            if (listeners != null) {
                                                for (FeedbackListener response : (Collection<FeedbackListener>) listeners) {
                                                    response.onFeedback();
                                                }
                                                throw new ReconnectAbortedException();
                                            }

                                            // With no listeners, the conflict is settled by
                                            // clearing the port's configured source, not only its
                                            // resolved one.
                                            port.setSource((ConnectionSource) null);
                                        }
                                    } else {
                                        if (listeners != null) {
                                            for (FeedbackListener response : (Collection<FeedbackListener>) listeners) {
                                                response.onFeedback();
                                            }
                                            throw new ReconnectAbortedException();
                                        }

                                        port.setSource((ConnectionSource) null);
                                    }
                                }
                            }
                        }
                    } else if (slot < ((ProcessingNode) node).getPortCount() && this.isPortActive(((ProcessingNode) node).getPortInfo(slot))) {
                        port.setResolvedSource((ConnectionSource) null);
                        port.setResolvedIndex(0);
                    } else {
                        Asserts.LOG.warn("port not connected");
                    }

                    slot++;
                }
            }
        }
    }

    private boolean canConnect(PortInfo target, AbstractResolved source) {
        if (target.isDisabled()) {
            return false;
        } else if (source.getNode() instanceof ModulationSource && source.getIndex() == 1) {
            return false;
        } else {
            return true;
        }
    }

    private boolean isPortActive(PortInfo port) {
        // Amounts to optional or auto-connected, since the second test runs only for a
        // non-optional port.
        if (port.isOptional()) {
            return true;
        } else {
            return !port.isOptional() ? port.isAutoConnected() : true;
        }
    }

    // Follows forwarders, proxies and nested devices back to the node that feeds the port
    public AbstractResolved resolveSource(AbstractResolved base, PortConnection port) {
        ProcessingNode node = base.getNode();
        AbstractResolved resolved;
        if (node instanceof PortForwarder) {
            PortForwarder fx = (PortForwarder) node;
            // Every recursive step passes the original port, so port.getIndex() is the index the
            // walk started from, not that of the connection being followed.
            int idx = port.getIndex();
            ResolvedInput mapped = fx.resolveInput(this, idx);
            ProcessingNode src = mapped.getNode();
            if (src == null) {
                // With nothing mapped, the port is pointed at the forwarder's default source, and
                // null tells reconnectPorts to treat it as unresolved.
                port.setSource(fx.getDefaultSource(idx));
                return null;
            }

            if (this.containsNode(src)) {
                return new AbstractResolved(mapped.getNode(), mapped.getIndex());
            }

            ModuleHost routing = (ModuleHost) src.getFacet(ModuleHost.class);
            // A non-isolated host whose OUT module reads from an IN input module is walked
            // through: resolution restarts at IN with index 0, and a long-delay module marks the
            // result delayed so reconnectPorts may drop that edge to break a cycle.
            if (routing != null && !routing.isIsolated() && src instanceof NamedModule && ((NamedModule) src).getName().equals("OUT")
                    && routing.getModules().find("IN") instanceof InputModule inner) {
                resolved = this.resolveSource(new AbstractResolved(inner, 0), port);
                if (resolved != null && routing.getDefinition().getId().equals(CoreDeviceRegistry.longDelayModule)) {
                    resolved.setDelayed(true);
                }

                return resolved;
            }

            // Otherwise the walk continues from the input port of src at the same index.
            PortConnection connectedPort = src.getInputs().getPort(port.getIndex());
            resolved = this.resolveSource(new AbstractResolved(connectedPort), port);
        } else if (node instanceof ModulationProxy) {
            ModulationProxy proxy = (ModulationProxy) node;
            ModulationSource mod = proxy.getSource();
            resolved = new AbstractResolved(mod, port.getIndex());
        } else if (node instanceof DeviceGraph) {
            DeviceGraph deviceGraph = (DeviceGraph) node;
            ProxyNode proxy = deviceGraph.getInputProxy(port.getIndex());
            // The proxy belongs to the nested device graph, never directly to this one.
            assert Asserts.check(!this.belongsToDevice(proxy));

            PortConnection mappedPort = proxy.getInputs().getPort(0);
            resolved = this.resolveSource(new AbstractResolved(mappedPort), port);
        } else if (node instanceof DeviceVertex && !this.belongsToDevice((DeviceVertex) node)) {
            DeviceVertex vertex = (DeviceVertex) node;
            DeviceGraph parent = (DeviceGraph) vertex.getParent();
            if (parent == null) {
                return null;
            }

            // idx is the vertex's position among its parent's children and picks the parent input
            // port to follow.
            int idx = parent.indexOf((IndexedChild) vertex);
            assert Asserts.check(idx >= 0);

            if (parent instanceof InputSelectorDevice) {
                InputSelectorDevice switcher = (InputSelectorDevice) parent;
                // An input selector has five positions. Position 0, and position 1 without a
                // sidechain source, map to the device's own input node at that position. Position
                // 2 always maps to input node 1. With a sidechain source, position 1 uses index 8
                // under alternate routing and otherwise the source's first input connection.
                // Positions 3 and 4 map to fixed indices of the sidechain source, or to an empty
                // result without one, which reconnectPorts treats as unresolved.
                assert Asserts.checkBounds(0 <= idx && idx < 5);
                SidechainSource window = this.device.getTrack().getSidechainSource();
                switch (idx) {
                    case 1:
                        resolved = window != null
                                ? (switcher.isAlternateRouting()
                                ? new AbstractResolved(window, 8)
                                : new AbstractResolved(window.getInputs().getPort(0)))
                                : new AbstractResolved(this.device.getInputNode(idx), base.getIndex());
                        break;
                    case 2:
                        resolved = new AbstractResolved(this.device.getInputNode(1), base.getIndex());
                        break;
                    case 3:
                        resolved = window != null ? new AbstractResolved(window, 9) : new AbstractResolved(null, 0);
                        break;
                    case 4:
                        resolved = window != null ? new AbstractResolved(window, 11) : new AbstractResolved(null, 0);
                        break;
                    default:
                        resolved = new AbstractResolved(this.device.getInputNode(idx), base.getIndex());
                }
            } else {
                PortConnection mapped = parent.getInputs().getPort(idx);
                resolved = this.resolveSource(new AbstractResolved(mapped), port);
            }
        } else if (node != null && node.hasFacet(ModuleHost.class) && !((ModuleHost) node.getFacet(ModuleHost.class)).isActive()) {
            resolved = null;
        } else {
            // Any other node, including null, is already the real source.
            resolved = base;
        }

        return resolved;
    }

    private boolean isExternal(ProcessingNode base) {
        // Only port nodes of other devices count as external.
        if (base instanceof PortNode) {
            return !this.belongsToDevice(base);
        } else {
            return false;
        }
    }

    private boolean belongsToDevice(ProcessingNode vertex) {
        // Direct parenthood by identity; deeper descendants do not count.
        return vertex.getParent() == this.device;
    }

    private boolean isProcessable(ProcessingNode vertex) {
        // The checks run in order. IndexedItem nodes are kept only while some edge feeds them,
        // every other listed type is kept unconditionally, and anything else only if it is a
        // ModulationSource.
        if (vertex instanceof PortNode && this.belongsToDevice(vertex)) {
            return true;
        } else if (vertex instanceof IndexedItem) {
            return !this.incomingEdges(vertex).isEmpty();
        } else if (vertex instanceof NestedDeviceChainSlot) {
            return true;
        } else if (vertex instanceof DeviceBase3) {
            return true;
        } else if (vertex instanceof GeneratorNode) {
            return true;
        } else if (vertex instanceof DeviceSlotNode) {
            return true;
        } else if (vertex instanceof MidiNode) {
            return true;
        } else if (vertex instanceof ModulationProxy) {
            return true;
        } else {
            return vertex instanceof ModulationSource;
        }
    }

    public void processAll() {
        // Hands isProcessable to GraphFilter as the node test for this graph.
        GraphFilter.apply(this.graph, (Predicate<ProcessingNode>) v -> this.isProcessable(v));
    }

    /**
     * Called once per phase. In this class, nodes are added to latency only under OBJECTS and
     * edges only under CONNECTIONS. Each node's collectFor runs in every phase, including any
     * other BuildPhase value, where the first block does nothing.
     */
    public void collectByType(LatencyGraph latency, BuildPhase kind) {
        if (kind == BuildPhase.OBJECTS) {
            for (ProcessingNode source : (Set<ProcessingNode>) this.nodes()) {
                if (this.isVisible(source)) {
                    latency.addNode(source);
                }
            }
        } else if (kind == BuildPhase.CONNECTIONS) {
            for (ConnectionEdge edge : (Set<ConnectionEdge>) this.edges()) {
                ProcessingNode from = this.getSource(edge);
                ProcessingNode to = this.getTarget(edge);
                // Edges leaving nested chain slots and devices are skipped here because collectFor
                // links them through their chains instead.
                if (this.canLink(latency, from, to)) {
                    latency.connect(from, to);
                }
            }
        }

        for (ProcessingNode vertex : (Set<ProcessingNode>) this.nodes()) {
            this.collectFor(latency, vertex, kind);
        }
    }

    /**
     * Gives every latency node that has no outgoing edge an edge into sink. The hasPath test skips
     * nodes that sink already reaches, so no cycle is formed; with a chain from A to B, only B is
     * linked.
     */
    public void attachSinks(LatencyGraph latency, AbstractBase sink) {
        for (ProcessingNode vertex : (Set<ProcessingNode>) this.nodes()) {
            if (latency.containsVertex(vertex)) {
                Set outputs = latency.outgoingEdgesOf(vertex);
                if (outputs == null || outputs.isEmpty()) {
                    if (!latency.hasPath(sink, (AbstractBase) vertex)) {
                        latency.connect(vertex, sink);
                    }
                }
            }
        }
    }

    private boolean isVisible(ProcessingNode base) {
        if (base instanceof HiddenNode) {
            return false;
        } else {
            return true;
        }
    }

    private boolean canLink(LatencyGraph latency, ProcessingNode a, ProcessingNode b) {
        if (!this.isVisible(a)) {
            return false;
        } else if (!this.isVisible(b)) {
            return false;
        } else if (a instanceof NestedDeviceChainSlot) {
            return false;
        } else {
            return !(a instanceof DeviceBase3);
        }
    }

    /**
     * Adds the extra vertices and edges a node stands for: the entry of a device slot, the gateway
     * of a MIDI node, and the chains, endpoints and child processor of a device.
     */
    private void collectFor(LatencyGraph latency, ProcessingNode node, BuildPhase kind) {
        if (node instanceof NestedDeviceChainSlot) {
            NestedDeviceChainSlot slot = (NestedDeviceChainSlot) node;
            if (slot.getChain() != null) {
                // The chain adds its own part and returns the vertex to link from, which then
                // feeds the slot's visible targets unless the slot is detached.
                AbstractBase sub = slot.getChain().contribute(latency, node, kind);
                if (kind.equals(BuildPhase.CONNECTIONS)) {
                    for (ConnectionEdge edge : (Set<ConnectionEdge>) this.outgoingEdges(node)) {
                        ProcessingNode target = this.getTarget(edge);
                        if (this.isVisible(target) && !slot.isDetached()) {
                            latency.connect(sub, target);
                        }
                    }
                }
            }
        } else {
            ProcessingNode chainTarget;
            if (node instanceof DeviceSlotNode) {
                DeviceSlotNode deviceSlot = (DeviceSlotNode) node;
                DeviceEntry deviceStart = deviceSlot.getEntry();
                Gateway gateway = deviceStart.getGateway();
                if (kind.equals(BuildPhase.OBJECTS)) {
                    latency.addNode(deviceStart);
                }

                if (kind.equals(BuildPhase.CONNECTIONS)) {
                    if (gateway != null && latency.containsVertex(gateway) && !latency.isBlocked(gateway)) {
                        if (node instanceof GeneratorNode) {
                            // The incoming edges are copied before removal so the live edge set is
                            // not changed while being read; a generator slot is then fed only
                            // through its entry.
                            ArrayList incoming = new ArrayList(latency.incomingEdgesOf(node));
                            latency.removeAllEdges(incoming);
                        }

                        latency.connect(gateway, deviceStart);
                    }

                    // The entry feeds the slot in every CONNECTIONS pass, whether or not the
                    // gateway link was made.
                    latency.connect(deviceStart, node);
                }
            } else if (node instanceof MidiNode) {
                MidiNode midi = (MidiNode) node;
                MidiRouting meta = midi.getRouting();
                // The primary gateway wins, the fallback is used only when it is null, and with
                // neither the node adds nothing.
                Gateway origin = meta.getPrimaryGateway() != null ? meta.getPrimaryGateway() : meta.getFallbackGateway();
                MidiTarget midiTarget = meta.getTarget();
                if (origin != null) {
                    if (kind.equals(BuildPhase.OBJECTS)) {
                        latency.addNode(origin);
                    }

                    if (kind.equals(BuildPhase.CONNECTIONS)) {
                        if (midiTarget != null && !midiTarget.isLocal()) {
                            latency.connect(origin, midiTarget);
                        }

                        // The node feeds its gateway, which in turn feeds a non-local target.
                        latency.connect(node, origin);
                    }
                }
            } else if (node instanceof DeviceBase3) {
                DeviceBase3 device = (DeviceBase3) node;
                // An empty pass-through device links its sources straight to its targets
                if (device.getChainCount() == 0 && device.isDryPassThrough() && kind.equals(BuildPhase.CONNECTIONS)) {
                    // Every incoming source is linked to every outgoing target, so two sources and
                    // three targets give six links.
                    for (ConnectionEdge outgoing : (Set<ConnectionEdge>) this.outgoingEdges(node)) {
                        Iterator sources = this.incomingEdges(node).iterator();

                        while (sources.hasNext()) {
                            ConnectionEdge incoming = (ConnectionEdge) sources.next();
                            latency.connect(this.getSource(incoming), this.getTarget(outgoing));
                        }
                    }
                }

                for (NestedDeviceChain chain : (List<NestedDeviceChain>) device.getChains()) {
                    // Chains of a hidden device are contributed with no parent node.
                    chain.contribute(latency, this.isVisible(node) ? node : null, kind);
                    ChainEndpoints endpoints = chain.getEndpoints();
                    if (endpoints != null && kind.equals(BuildPhase.OBJECTS)) {
                        latency.addNode(endpoints.getSplit());
                        latency.addNode(endpoints.getMix());
                        latency.addNode(endpoints.getOutput());
                    }

                    if (endpoints != null && kind.equals(BuildPhase.CONNECTIONS)) {
                        // Mix feeds output and output feeds each target of the device; with no
                        // outgoing edges, neither link is made.
                        for (ConnectionEdge symbol : (Set<ConnectionEdge>) this.outgoingEdges(node)) {
                            // endpoints is only used when present, as in the OBJECTS branch
                            // above.
                            latency.connect(endpoints.getMix(), endpoints.getOutput());
                            chainTarget = this.getTarget(symbol);
                            latency.connect(endpoints.getOutput(), chainTarget);
                        }
                    }
                }

                if (device instanceof Owner2) {
                    // Under CONNECTIONS, the child processor is fed by every source of the device.
                    ChildProcessor child = ((Owner2) device).getChildProcessor();
                    if (kind.equals(BuildPhase.OBJECTS)) {
                        latency.addNode(child);
                    }

                    if (kind.equals(BuildPhase.CONNECTIONS)) {
                        for (ConnectionEdge symbol : (Set<ConnectionEdge>) this.incomingEdges(node)) {
                            latency.connect(this.getSource(symbol), child);
                        }
                    }
                }
            }
        }
    }

    /**
     * Gives a layer to each node the latency graph lacks. A node's layer is the highest of the
     * track's start layer and its sources' layers, read from latency for sources it holds and from
     * the cache otherwise. With start layer 2 and sources at 3 and 5, the node gets 5; with no
     * sources it gets 2.
     */
    public void assignLayers(LatencyGraph latency) {
        int baseline = latency.getStartLayer(this.device.getTrack());
        HashMap cache = new HashMap();

        // Topological order puts every source before its targets, so a source's cached layer is
        // ready when it is needed.
        for (ProcessingNode node : (Iterable<ProcessingNode>) () -> this.topologicalIterator()) {
            if (latency.containsVertex(node)) {
                // Nodes already in latency keep the layer it gives them and are not cached.
                continue;
            }

            int value = baseline;

            for (ConnectionEdge edge : (Set<ConnectionEdge>) this.incomingEdges(node)) {
                ProcessingNode src = this.getSource(edge);
                int candidate;
                if (latency.containsVertex(src)) {
                    AbstractBase entry = this.resolveVertex(src);
                    // Nested chain slots are looked up by the vertex resolveVertex picks for them.
                    candidate = latency.getLayer(entry, true);
                } else {
                    candidate = (Integer) cache.getOrDefault(src, baseline);
                }

                value = Math.max(value, candidate);
            }

            cache.put(node, value);
            if (node instanceof SplitterListener) {
                SplitterListener child = (SplitterListener) node;
                // Splitter listeners learn their layer and the latency layer at that value.
                child.onLayerAssigned(latency, value, latency.layerAt(value));
            }
        }
    }

    /**
     * Maps a nested chain slot to the vertex that ends its chain: the endpoints' mix when there
     * are endpoints, else the last device's output node, else the chain itself. Slots without a
     * chain, and all other nodes, map to themselves.
     */
    private AbstractBase resolveVertex(ProcessingNode node) {
        if (node instanceof NestedDeviceChainSlot) {
            NestedDeviceChainSlot notifier = (NestedDeviceChainSlot) node;
            NestedDeviceChain parent = notifier.getChain();
            if (parent != null) {
                ChainEndpoints routing = parent.getEndpoints();
                if (routing != null) {
                    return routing.getMix();
                }

                DeviceChain chain = parent.getDevices();
                int count = chain.size();
                if (count > 0) {
                    return chain.get(count - 1).getOutputNode();
                }

                return parent;
            }
        }

        return (AbstractBase) node;
    }

    public TopologicalOrderIterator topologicalIterator() {
        return new TopologicalOrderIterator(this.graph);
    }

    public boolean addNode(ProcessingNode v) {
        // The check runs only with assertions enabled; addVertex returns false for a node already
        // present, leaving the graph unchanged.
        assert Asserts.checkState(this.rootDevice != null ? v.isInside(this.rootDevice) : true);

        return this.graph.addVertex(v);
    }

    public ConnectionEdge addEdge(ProcessingNode source, ProcessingNode target) throws FeedbackException {
        ConnectionEdge edge;
        try {
            edge = (ConnectionEdge) this.graph.addEdge(source, target);
        } catch (IllegalArgumentException e) {
            if (isRejectedEdge(e)) {
                throw new FeedbackException(source, target);
            }

            throw e;
        }

        return edge;
    }

    private ConnectionEdge removeEdge(ProcessingNode source, ProcessingNode target) {
        return (ConnectionEdge) this.graph.removeEdge(source, target);
    }

    public void protectWrites() {
        this.frozen = true;
    }

    final void checkWritable() {
        if (this.frozen) {
            throw new IllegalStateException("Graph is write-protected");
        }
    }

    public boolean hasPath(ProcessingNode source, ProcessingNode target) {
        // A new Dijkstra search runs on every call, and only reachability is used, not the path.
        GraphPath path = (new DijkstraShortestPath(this.graph)).getPath(source, target);
        return path != null;
    }

    public boolean validate() {
        // Checks the same rule as addNode for all nodes; the method returns true in every case, so
        // only enabled assertions can fail it.
        for (ProcessingNode vertex : (Set<ProcessingNode>) this.nodes()) {
            assert Asserts.checkState(this.rootDevice != null ? vertex.isInside(this.rootDevice) : true);
        }

        return true;
    }

    /**
     * Field initializers run before any constructor body, so the graph exists when the
     * constructors add nodes and edges even though it is declared below them.
     */
    private final DirectedAcyclicGraph graph = new LockedDagGraph(this, ConnectionEdge.class);

    public Iterator<ProcessingNode> iterator() {
        return this.graph.iterator();
    }

    private Set incomingEdges(ProcessingNode vertex) {
        return this.graph.incomingEdgesOf(vertex);
    }

    private Set outgoingEdges(ProcessingNode vertex) {
        return this.graph.outgoingEdgesOf(vertex);
    }

    private ProcessingNode getSource(ConnectionEdge edge) {
        Object source = this.graph.getEdgeSource(edge);
        return (ProcessingNode) source;
    }

    private ProcessingNode getTarget(ConnectionEdge edge) {
        return (ProcessingNode) this.graph.getEdgeTarget(edge);
    }

    public boolean containsNode(ProcessingNode vertex) {
        return this.graph.containsVertex(vertex);
    }

    private Set edges() {
        return this.graph.edgeSet();
    }

    private Set nodes() {
        return this.graph.vertexSet();
    }
}
