package unnamed;

/**
 * An auxiliary node of a project's signal graph (an effect return): the latency graph locks the
 * delays of the edges into it. Its users call no members on it.
 */
public abstract class AuxNode extends AbstractBase {
    protected AuxNode() {
    }
}
