package unnamed;

public interface ActionEvent {
}
