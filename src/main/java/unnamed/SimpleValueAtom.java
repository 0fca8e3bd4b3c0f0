package unnamed;

/**
 * A value atom that its subclass keeps itself (a track's volume, pan or mute on its channel strip):
 * shown in a value view, sent on through its output model, placed by the connection graph.
 */
public abstract class SimpleValueAtom extends ModulatableValueAtom {
    /** The latency the connection graph last gave the value, and the graph layer it falls in. */
    private int assignedLatency;
    private int assignedLayer;

    protected SimpleValueAtom() {
    }

    @Override
    public ValueView buildView() {
        final ValueViewWidget view = new ValueViewWidget();
        view.setValue(this);
        return view;
    }

    @Override
    public OutputModel createOutputModel() {
        return new OutputModel(this);
    }

    @Override
    public void copyValueFrom(final ModulatableValueAtom sourceAtom) {
        setValue(sourceAtom.getValue());
    }

    @Override
    public void onSplitterChanged(final LatencyGraph processingNode, final int latency, final int layer) {
        assignedLatency = latency;
        assignedLayer = layer;
    }
}
