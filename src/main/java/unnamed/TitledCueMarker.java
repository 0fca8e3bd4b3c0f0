package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A cue marker of the arrangement: a point in time, in beats, with a name (its title), a color and
 * a comment. Its type (TitledCueMarkerType) reaches the three properties by id. Setting a
 * property records the change on the object and tells the property's listeners; assigning it
 * stores the value and tells the listeners; the type's direct field writes tell no one.
 */
public class TitledCueMarker extends PropertyObject implements CueMarker, TitledCueMarkerNode {
    String name = "";
    String comment = "";
    Color2 color = new Color2(0.9f, 0.9f, 0.0f, 1.0f);
    private double time;
    private final List nameListeners = new ArrayList();
    private final List commentListeners = new ArrayList();
    private final List colorListeners = new ArrayList();

    protected TitledCueMarker() {
    }

    @Override
    public double getTime() {
        return time;
    }

    public void setTime(final double time) {
        this.time = time;
        notifyChanged();
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName(final String value) {
        assignName(value);
        notifyChanged();
    }

    public void assignName(final String value) {
        name = value;
        fire(nameListeners, "name", value);
    }

    public void addNameListener(final ValueListener listener) {
        nameListeners.add(listener);
    }

    public void removeNameListener(final ValueListener listener) {
        nameListeners.remove(listener);
    }

    public String getComment() {
        return comment;
    }

    public void setComment(final String value) {
        assignComment(value);
        notifyChanged();
    }

    public void assignComment(final String value) {
        comment = value;
        fire(commentListeners, "comment", value);
    }

    public void addCommentListener(final ValueListener listener) {
        commentListeners.add(listener);
    }

    public void removeCommentListener(final ValueListener listener) {
        commentListeners.remove(listener);
    }

    @Override
    public Color2 getColor() {
        return color;
    }

    @Override
    public void setColor(final Color2 value) {
        assignColor(value);
        notifyChanged();
    }

    public void assignColor(final Color2 value) {
        color = value;
        fire(colorListeners, "color", String.valueOf(value));
    }

    public void addColorListener(final ValueListener listener) {
        colorListeners.add(listener);
    }

    public void removeColorListener(final ValueListener listener) {
        colorListeners.remove(listener);
    }

    /** The title of a cue marker is its name. */
    @Override
    public String getTitle() {
        return getName();
    }

    @Override
    public void setTitle(final String string) {
        setName(string);
    }

    private void fire(final List listeners, final String property, final String value) {
        for (final ValueListener listener : new ArrayList<ValueListener>(listeners)) {
            listener.onChanged(null, property, value);
        }
    }
}
