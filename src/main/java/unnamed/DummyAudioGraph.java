/*
 * Minimal audio graph with one stereo output and a fixed name, reporting the hardware audio
 * destinations as its hardware types.
 */
package unnamed;

import java.util.EnumSet;

public class DummyAudioGraph extends AudioGraphBase implements HardwareTypeProvider {
    /**
     * Steps run in order: construct, initGraph sets up the base and ports, prepare, and the graph
     * must then report ready.
     */
    public static DummyAudioGraph create() {
        DummyAudioGraph graph = new DummyAudioGraph();
        graph.initGraph();
        graph.prepare();
        assert GraphAssertions.checkGraphReady(graph.isReady());
        return graph;
    }

    @Override
    protected AudioPort createAudioPort() {
        return AudioPorts.create("Audio", ChannelMode.STEREO);
    }

    protected DummyAudioGraph() {
    }

    protected final void initGraph() {
        super.initBase();
        initPorts();
    }

    @Override
    protected void buildGraph() {
        addOutput(ChannelLayout.of(ChannelSets.STEREO));
        setName(Identifiers.of("Graph dummy"));
    }

    @Override
    public EnumSet getHardwareTypes() {
        return EnumSet.of(HardwareDestination.HARDWARE_AUDIO_DESTINATIONS);
    }
}
