package unnamed;

public interface ValueSpec {
    Object getValueProperty();

    Object getDefaultProperty();
}
