package unnamed;

public class ArrangerTrackGroupLayoutWidget {
}
