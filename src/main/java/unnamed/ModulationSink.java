package unnamed;

public interface ModulationSink {
}
