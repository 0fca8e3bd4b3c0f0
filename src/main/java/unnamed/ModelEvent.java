package unnamed;

public class ModelEvent {
}
