package unnamed;

public interface SlotOrSceneOwnerState {
}
