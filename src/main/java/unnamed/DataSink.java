package unnamed;

public class DataSink {
    // AA-TODO LayerRef getLayer(AutomatableParameter automatableParameter)
}
