package unnamed;

public class ArrangerTrackGroupLayoutWidget extends BaseItem implements Callback, ItemAccess, GroupLayoutWidget, TrackLayoutWidget {
}
