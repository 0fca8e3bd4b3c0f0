package unnamed;

public enum EmptyMarker {
    VALUE;
}
