package unnamed;

public enum TrackElementType implements SpanDescriptor, SortedDescriptor {
    DEFAULT;
}
