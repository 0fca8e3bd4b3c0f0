package unnamed;

public class NoteLane {
}
