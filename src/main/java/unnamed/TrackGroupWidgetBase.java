package unnamed;

public abstract class TrackGroupWidgetBase {
    // NP-TODO void completeSetup(): called on a subclass that does not have it

    // NP-TODO boolean isSetUp(): called on a subclass that does not have it

    // NP-TODO void initBase(): called on a subclass that does not have it
}
