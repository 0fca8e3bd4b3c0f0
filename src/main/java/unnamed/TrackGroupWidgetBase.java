package unnamed;

public abstract class TrackGroupWidgetBase {

}
