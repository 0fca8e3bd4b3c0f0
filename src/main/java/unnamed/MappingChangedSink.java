package unnamed;

public class MappingChangedSink {
}
