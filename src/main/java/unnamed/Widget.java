package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the widgets described by a widget type: items of a view (a widget type is an item type).
 */
public abstract class Widget extends Target {
    /** The list the widget types gather their properties into (TopLevelWidget). */
    public static final List PROPERTIES = new ArrayList();

    private float leftInset;
    /** The one content widget, or null; subclasses that paint the content themselves read it. */
    protected Target content;
    private boolean setUp;

    /** Whether the timeline host lies inside this widget. */
    public boolean isAncestorOf(final TimelineHost timelineHost) {
        return timelineHost instanceof Target && ((Target) timelineHost).isInside(this);
    }

    public void setLeftInset(final float amount) {
        this.leftInset = amount;
    }

    /**
     * The last step of an item's create method (MatrixTrackGap.create calls it after init): ends
     * the construction, so {@link #onCreate()} runs once.
     */
    protected void onCreated() {
        finishInit();
        setUp = true;
    }

    /** Whether the item's construction has ended ({@link #onCreated()} has run). */
    public boolean isSetUp() {
        return setUp;
    }

    /** The same last step, under the name the editors' create methods call it by. */
    public void finishCreation() {
        onCreated();
    }

    /** The same last step, under the name the widgets' create methods call it by. */
    protected void completeSetup() {
        onCreated();
    }

    /** The same last step, under the name the cell widgets' create methods call it by. */
    public void completeInitialization() {
        onCreated();
    }

    /** The content shown: the content widget, or what a subclass shows in its place. */
    public Object getContent() {
        return content;
    }

    /**
     * Puts the widget in place of the current content.
     */
    public void setContent(final Target newContent) {
        if (content != null) {
            removeChildWidget(content);
        }
        content = newContent;
        if (newContent != null) {
            addChildWidget(newContent);
        }
    }
}
