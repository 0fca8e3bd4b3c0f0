package unnamed;

public class MoveMarkersSelection {
}
