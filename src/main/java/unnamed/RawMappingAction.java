package unnamed;

public interface RawMappingAction {
}
