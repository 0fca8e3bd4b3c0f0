package unnamed;

import com.drarovan.controlsurface.prefs.AbstractAudioGraph;
import com.drarovan.controlsurface.prefs.PortInfo;
import com.drarovan.controlsurface.prefs.PortRouting;

import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * The options a bus channel's port drop-down offers: the ports (or the stereo port pairs) of one
 * kind in the audio graph, listed afresh each time they are asked for, and the action the chosen
 * one is handed to.
 */
public final class PortOptions implements Supplier<List<?>>, Consumer<Object> {

    private final AbstractAudioGraph graph;
    private final boolean outputs;
    private final boolean pairs;
    private final Consumer chooser;

    private PortOptions(final AbstractAudioGraph graph, final boolean outputs, final boolean pairs, final Consumer chooser) {
        this.graph = graph;
        this.outputs = outputs;
        this.pairs = pairs;
        this.chooser = chooser;
    }

    /** The graph's single ports of the kind; the chosen one goes to the channel. */
    public static PortOptions forChannel(final AbstractAudioGraph graph, final boolean outputs, final Consumer<PortInfo> chooser) {
        return new PortOptions(graph, outputs, false, chooser);
    }

    /** The graph's stereo port pairs of the kind; the chosen one goes to the channel pair. */
    public static PortOptions forChannelPair(final AbstractAudioGraph graph, final boolean outputs, final Consumer<PortRouting> chooser) {
        return new PortOptions(graph, outputs, true, chooser);
    }

    @Override
    public List<?> get() {
        return pairs ? graph.collectInputs(outputs) : graph.collectOutputs(outputs);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(final Object option) {
        chooser.accept(option);
    }
}
