package unnamed;

public enum ContentKind {
    MULTISAMPLES,
    SAMPLES;
}
