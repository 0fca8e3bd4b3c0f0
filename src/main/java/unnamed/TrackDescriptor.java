package unnamed;

public interface TrackDescriptor {
    /** The descriptor of the selectable items (a device panel's layout settings hold one). */
    ItemDescriptor INSTANCE = SelectableDescriptor.INSTANCE;
}
