package unnamed;

public class InsertBeatMarkersAction {
}
