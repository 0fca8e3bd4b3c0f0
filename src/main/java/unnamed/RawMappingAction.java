package unnamed;

public interface RawMappingAction {
    Object boundTarget();

    void bind(Object value, Object value2, RawMappable rawMappable);
}
