package unnamed;

public interface NoteClipSlotRef extends ClipSlotRef, ClipContent {
    Object getChangeSource();

    StringValue getTextProperty();

    BooleanValue getCollapsedProperty();

    ClipInfo getClipInfo();

    EnumSetting getNoteColorMode();

    GeometryFactory getGeometryFactory();

    PathConnector getPathConnector();

    ItemHandle findItem(NoteSource source, double slot);

    AbstractTrackController getActiveChild();
}
