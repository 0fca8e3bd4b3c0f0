package unnamed;

public interface LayerRef {
    ViewMetadata getMetadata();

    Object getDefaultValueHolder();

    Object getBaseValue();
}
