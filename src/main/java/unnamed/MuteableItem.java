package unnamed;

public interface MuteableItem {
    void launch(boolean relatedItem, boolean state);

    void launch(boolean relatedItem);

    RangeParams getRange();

    Color2 getColor();

    double getDuration();

    double getStart();

    Color2 getClip();

    RangeParams getLoop();

    Color2 getBaseColor();

    ColorSource getColorSource();

    boolean isLooped();

    Object getValue();

    int getPrimaryIndex();

    boolean isMuted();

    double getLength();

    double getMinimum();

    double getMaximum();

    boolean isRanged();

    AutomationLane findLane(com.drarovan.flt.document.core.iface.ValueHolder valueHolder, AutomationTypeRef automationTypeRef, boolean flag);

    /** The state the item's clip has in the lane: its loop range and start and end parameters. */
    ClipState resolve(AutomationLane lane);

    RangeParams getRangeParams();

    /** The item's range parameters, with the events its range is placed on. */
    default RangeParams getParams() {
        return getRangeParams();
    }

    LaunchOptions getLaunchOptions();

    int getRandomSeed();

    int getSourceIndex();

    boolean isEmpty();

    int getFallbackIndex();

    int getIndex();

    boolean isHighlightable();

    double getEnd();

    Cursor2 getCursor();

    boolean isFollowingCursor();

    /** The item's own marker view, shown while it does not follow its cursor's. */
    MarkerView getOwnMarkerView();

    String getName();

    /** The item's name as a text value. */
    default TextValue getNameText() {
        return new StaticText(getName());
    }

    FlagSource getOwnerPanel();

    AutomationLayer getAutomation(com.drarovan.flt.document.core.iface.AutomatableParameter parameter, AutomationTypeRef type, boolean create);

    double getSlope();

    double getCurve();

    boolean appliesTo(com.drarovan.flt.document.core.iface.AutomatableParameter parameter);

    /** Where in its content the item starts playing, in beats from the content start. */
    double getPlayStart();

    /** The channel the item's events are played on (the note clip that holds them). */
    Channel2 getChannel();

    /** The length the item is drawn with while its own length is zero. */
    double getDefaultLength();

    /** The offset in pixels the item's content is drawn at when there is room for it. */
    int getDefaultOffset();

    /** The seed for the item's random values while its own seed is zero. */
    int getFallbackSeed();

    /** Launches the item with the options, as launch(relatedItem) does with the default ones. */
    void launchWithOptions(boolean relatedItem, LaunchOptions options);

    /** The event that places the item on its lane, whose content holds the loop markers. */
    PlacedClipEvent getEvent();
}
