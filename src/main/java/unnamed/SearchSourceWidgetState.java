/*
 * Holds the observable state of one search-source widget: the source it shows, a label, an
 * installed flag, three numbered flags and a numbered text, plus a press action. Each setter or
 * apply method stores its value and then fires the member's id. Listeners join a member's list
 * through either its bind method or its set...Target method. The action is a plain field that
 * fires nothing when changed.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.ArrayList;
import java.util.List;

/**
 * The state that SearchSourceWidget describes; the descriptor reaches its members by id. A setter
 * stores the value and tells the member's listeners; an action or event keeps its arguments and
 * tells its listeners.
 */
public class SearchSourceWidgetState extends BaseItem {
    boolean installed;
    String label;
    SearchSource searchSource;
    String text7607;
    boolean isFlag7600;
    boolean isFlag7601;
    boolean isFlag7602;
    private final java.util.Map<String, List<Object>> memberListeners = new java.util.HashMap<>();
    /** What pressing the widget runs; null while nothing is set. */
    private Runnable action;

    /**
     * A widget showing the search source, the given height, enabled or not (property 7602), and
     * marked installed or not.
     */
    public static SearchSourceWidgetState create(final SearchSource source, final int size, final boolean enabled, final boolean installed) {
        // The source is written straight to the field, so no listener hears it; height, flag 7602
        // and installed go through setters that notify.
        final SearchSourceWidgetState widget = new SearchSourceWidgetState();
        widget.searchSource = source;
        widget.setHeight(size);
        widget.setFlag7602(enabled);
        widget.setInstalled(installed);
        return widget;
    }

    public Runnable getAction() {
        return action;
    }

    /**
     * Replaces any earlier action without notifying anyone; passing null clears it.
     */
    public void setAction(final Runnable action) {
        this.action = action;
    }

    /**
     * Same effect as setInstalled: store, then fire installed.
     */
    public void applyInstalled(final boolean value) {
        installed = value;
        fire("installed");
    }

    public void applyLabel(final String value) {
        label = value;
        fire("label");
    }

    /**
     * A bind method and the set...Target method for the same member append to one list, so
     * registering a listener through both makes fire call it twice.
     */
    public void bindFlag7600(final ParameterValue value) {
        listeners("flag7600").add(value);
    }

    public void bindFlag7601(final ParameterValue value) {
        listeners("flag7601").add(value);
    }

    public void bindFlag7602(final ParameterValue value) {
        listeners("flag7602").add(value);
    }

    public void bindInstalled(final ParameterValue value) {
        listeners("installed").add(value);
    }

    public void bindLabel(final ParameterValue value) {
        listeners("label").add(value);
    }

    public void bindText7607(final ParameterValue value) {
        listeners("text7607").add(value);
    }

    public String getLabel() {
        return label;
    }

    /**
     * Declared as Object, so callers must cast it back to SearchSource to use it.
     */
    public Object getSearchSource() {
        return searchSource;
    }

    public String getText7607() {
        return text7607;
    }

    public boolean isFlag7600() {
        return isFlag7600;
    }

    public boolean isFlag7601() {
        return isFlag7601;
    }

    public boolean isFlag7602() {
        return isFlag7602;
    }

    public boolean isInstalled() {
        return installed;
    }

    /**
     * Fires on every call, even when the value is unchanged.
     */
    public void setFlag7600(final boolean value) {
        isFlag7600 = value;
        fire("flag7600");
    }

    public void setFlag7600Target(final ParameterValue value) {
        listeners("flag7600").add(value);
    }

    public void setFlag7601Target(final ParameterValue value) {
        listeners("flag7601").add(value);
    }

    public void setFlag7602(final boolean value) {
        isFlag7602 = value;
        fire("flag7602");
    }

    public void setFlag7602Target(final ParameterValue value) {
        listeners("flag7602").add(value);
    }

    public void setInstalled(final boolean value) {
        installed = value;
        fire("installed");
    }

    public void setInstalledTarget(final ParameterValue value) {
        listeners("installed").add(value);
    }

    public void setLabel(final String value) {
        label = value;
        fire("label");
    }

    public void setLabelTarget(final ParameterValue value) {
        listeners("label").add(value);
    }

    public void setText7607(final String value) {
        text7607 = value;
        fire("text7607");
    }

    public void setText7607Target(final ParameterValue value) {
        listeners("text7607").add(value);
    }

    private List<Object> listeners(final String member) {
        return memberListeners.computeIfAbsent(member, m -> new ArrayList<>());
    }

    /** Tells the listeners of the member that it changed. */
    private void fire(final String member) {
        // Listeners run over a snapshot, so they may bind more targets during the call; only
        // ParameterValue entries get this widget as the event source.
        for (final Object listener : new ArrayList<>(listeners(member))) {
            if (listener instanceof ParameterValue) {
                ((ParameterValue) listener).eventOccurred(this);
            }
        }
    }
}
