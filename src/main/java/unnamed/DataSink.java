package unnamed;

public class DataSink {
    protected OscilloscopeState oscilloscopeState;

    public DataSink(OscilloscopeState oscilloscopeState)
    {
        this.oscilloscopeState = oscilloscopeState;
    }

    // ACB-TODO LayerRef getLayer(AutomatableParameter automatableParameter)
}
