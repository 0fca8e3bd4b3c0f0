package unnamed;

public interface NoteClipSlotRef extends ClipSlotRef, ClipContent {
    Object getChangeSource();

    StringValue getTextProperty();

    Object getCollapsedProperty();

    ClipInfo getClipInfo();

    EnumSetting getNoteColorMode();

    GeometryFactory getGeometryFactory();

    PathConnector getPathConnector();

    ItemHandle findItem(NoteSource source, double slot);

    AbstractTrackController getActiveChild();
}
