package unnamed;

public enum TimeZoomKind {
    INSTANCE;

    // AA-TODO Object getSecondsPerDipProperty()

    // AA-TODO Object getSecondsPerPixelProperty()
}
