package unnamed;

public class DataSink {
    protected OscilloscopeState oscilloscopeState;

    public DataSink(OscilloscopeState oscilloscopeState)
    {
        this.oscilloscopeState = oscilloscopeState;
    }

    // AA-TODO LayerRef getLayer(AutomatableParameter automatableParameter)
}
