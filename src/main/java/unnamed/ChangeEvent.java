package unnamed;

public interface ChangeEvent {
}
