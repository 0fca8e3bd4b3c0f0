package unnamed;

public interface DirectMappingAction {
}
