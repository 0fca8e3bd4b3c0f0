package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Base of an audio graph: the subclass names its audio port and builds the graph (its outputs and
 * name); a create method runs initBase, initPorts and prepare, after which the graph is ready.
 */
public abstract class AudioGraphBase {
    private final List<ChannelLayout> outputs = new ArrayList<>();
    private AudioPort audioPort;
    private String name;
    private boolean portsReady;
    private boolean ready;

    protected AudioGraphBase() {
    }

    /** The first step of a create method: the graph starts without port, outputs or name. */
    protected void initBase() {
        outputs.clear();
        audioPort = null;
        name = null;
        portsReady = false;
        ready = false;
    }

    /** Makes the graph's audio port, then lets the subclass build the graph. */
    protected void initPorts() {
        audioPort = createAudioPort();
        buildGraph();
        portsReady = true;
    }

    /** The audio port the graph plays through. */
    protected abstract AudioPort createAudioPort();

    /** Adds the graph's outputs and sets its name. */
    protected abstract void buildGraph();

    protected void addOutput(final ChannelLayout layout) {
        outputs.add(layout);
    }

    protected void setName(final String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public AudioPort getAudioPort() {
        return audioPort;
    }

    public List<ChannelLayout> getOutputs() {
        return Collections.unmodifiableList(outputs);
    }

    /** Ends the construction that a create method began; the ports must have been made. */
    public void prepare() {
        assert AssertUtil.check(portsReady);
        ready = portsReady;
    }

    /** Whether the ports are made and the graph is prepared. */
    public boolean isReady() {
        return ready;
    }
}
