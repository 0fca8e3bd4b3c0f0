package unnamed;

public class DataChangedEvent {
}
