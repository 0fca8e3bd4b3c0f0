package unnamed;

public interface ParameterSpec {
    ValueSpec getValueSpec();

    Object getMinimum();

    Object getMaximum();

    Object getToggleProperty();
}
