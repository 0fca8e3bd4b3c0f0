package unnamed;

public interface ChangeEvent {
    Object getSource();
}
