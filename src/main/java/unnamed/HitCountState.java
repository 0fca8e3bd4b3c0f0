package unnamed;

/**
 * The hit-count widget's state: how many hits a search found and whether it is still searching.
 * Its fields are reached by id through {@link HitCountWidget}. Ids 7600 to 7602 are the widget's
 * visible, shown and enabled flags, which HitCountWidget reads under other names.
 */
public class HitCountState extends BaseItem {

    private static HitCountState instance;

    int hitCount;
    boolean searching;

    /** The one state the widget type hands out, made on first use. */
    public static HitCountState getInstance() {
        if (instance == null) {
            instance = new HitCountState();
        }
        return instance;
    }

    /** Field 14 of every object: its id. */
    public int getItemCount() {
        return getId();
    }

    public int getHitCount() {
        return hitCount;
    }

    public void setHitCount(final int value) {
        hitCount = value;
        changed("hitCount");
    }

    /** Takes a value from the field's binding: stored and redrawn, without telling its target. */
    public void setHitCountRaw(final int value) {
        hitCount = value;
        invalidate();
    }

    public void setHitCountObject(final ParameterValue binding) {
        setBinding("hitCount", binding);
    }

    public void setHitCountObjectRaw(final ParameterValue target) {
        setTarget("hitCount", target);
    }

    public boolean isSearching() {
        return searching;
    }

    public void setSearching(final boolean value) {
        searching = value;
        changed("searching");
    }

    public void setSearchingRaw(final boolean value) {
        searching = value;
        invalidate();
    }

    public void setSearchingObject(final ParameterValue binding) {
        setBinding("searching", binding);
    }

    public void setSearchingObjectRaw(final ParameterValue target) {
        setTarget("searching", target);
    }

    public boolean isInAssetLibrary() {
        return isVisible();
    }

    public void setInAssetLibrary(final boolean value) {
        setVisible(value);
    }

    public void setInAssetLibraryObject(final ParameterValue binding) {
        setVisibleBinding(binding);
    }

    public void setInAssetLibraryObjectRaw(final ParameterValue target) {
        setVisibleTarget(target);
    }

    public boolean isDraggable() {
        return isShown();
    }

    public void setDraggableObject(final ParameterValue binding) {
        setShownBinding(binding);
    }

    public void setDraggableObjectRaw(final ParameterValue target) {
        setShownTarget(target);
    }

    public boolean isRelevant() {
        return isEnabled();
    }

    public void setRelevant(final boolean value) {
        setEnabled(value);
    }

    public void setRelevantObject(final ParameterValue binding) {
        setEnabledBinding(binding);
    }

    public void setRelevantObjectRaw(final ParameterValue target) {
        setEnabledTarget(target);
    }
}
