package unnamed;

public interface NoteClipSlotRef extends ClipSlotRef, ClipContent {
    /** The handlers told of each change of the slot's notes. */
    ListenerList<EventHandler> getChangeSource();

    StringValue getTextProperty();

    BooleanValue getCollapsedProperty();

    ClipInfo getClipInfo();

    EnumSetting getNoteColorMode();

    GeometryFactory getGeometryFactory();

    PathConnector getPathConnector();

    ItemHandle findItem(NoteSource source, double slot);

    AbstractTrackController getActiveChild();

    /** The timing of the content, as {@link ClipContent#getTiming()} gives it. */
    @Override
    default ClipTiming getTiming() {
        return ClipContent.super.getTiming();
    }
}
