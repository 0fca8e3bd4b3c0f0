/*
 * Holds a dialog model's title, title icon name, title visibility, input-blocking flag and several
 * numbered boolean and string properties, each tied to an integer id. Writing a property through
 * its set or change method stores the value and then calls fireChanged with that property's id,
 * which passes this object to the listeners registered under that id. The add and remove methods
 * register ParameterValue listeners under the same ids through getValueListeners. Id 7695 belongs
 * to no property: it carries only the dialog-closed notification, which closeDialog sends as a
 * DialogClosedEvent holding the exit code.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.ArrayList;

/**
 * The object that {@link DialogWidgetType} describes: it holds the value of each member the
 * descriptor lists (by the member's id) and tells the member's listeners when a value is written.
 * A Copyable2: the dialog models of that level (MultisampleEditorWindow's) are dialog widgets.
 */
public class DialogWidget extends Copyable2 {
    /**
     * The title group does not take its ids from the field names: this flag uses 7693, and title,
     * title icon name and title visibility use 7690, 7691 and 7692.
     */
    boolean blockInputInOtherWindows;
    boolean booleanProperty7600;
    boolean booleanProperty7601;
    boolean booleanProperty7602;
    boolean booleanProperty7624;
    boolean booleanProperty7697;
    boolean booleanProperty7698;
    boolean booleanProperty7721;
    String stringProperty7607;
    String title;
    String titleIconName;
    boolean titleVisible;

    /**
     * Ids are plain numbers repeated in the add, remove and fire methods. If a new property reused
     * an id, the listeners of both properties would be notified whenever either one is written.
     */
    public void addBlockInputInOtherWindowsListener(final ParameterValue value) {
        getValueListeners(7693).add(value);
    }

    public void addBooleanProperty7600Listener(final ParameterValue value) {
        getValueListeners(7600).add(value);
    }

    public void addBooleanProperty7601Listener(final ParameterValue value) {
        getValueListeners(7601).add(value);
    }

    public void addBooleanProperty7602Listener(final ParameterValue value) {
        getValueListeners(7602).add(value);
    }

    public void addBooleanProperty7624Listener(final ParameterValue value) {
        getValueListeners(7624).add(value);
    }

    public void addBooleanProperty7697Listener(final ParameterValue value) {
        getValueListeners(7697).add(value);
    }

    public void addBooleanProperty7698Listener(final ParameterValue value) {
        getValueListeners(7698).add(value);
    }

    public void addBooleanProperty7721Listener(final ParameterValue value) {
        getValueListeners(7721).add(value);
    }

    /**
     * Registers under id 7695, which no setter fires. Only fireDialogClosed notifies these
     * listeners, and it passes them a DialogClosedEvent rather than this widget.
     */
    public void addDialogClosedListener(final ParameterValue value) {
        getValueListeners(7695).add(value);
    }

    public void addStringProperty7607Listener(final ParameterValue value) {
        getValueListeners(7607).add(value);
    }

    public void addTitleIconNameListener(final ParameterValue value) {
        getValueListeners(7691).add(value);
    }

    public void addTitleListener(final ParameterValue value) {
        getValueListeners(7690).add(value);
    }

    public void addTitleVisibleListener(final ParameterValue value) {
        getValueListeners(7692).add(value);
    }

    public void changeBlockInputInOtherWindows(final boolean value) {
        // The field is assigned before fireChanged runs, so a listener that reads the getter
        // during the notification sees the new value. There is no equality check, so writing an
        // unchanged value still notifies.
        blockInputInOtherWindows = value;
        fireChanged(7693);
    }

    public void changeBooleanProperty7600(final boolean value) {
        booleanProperty7600 = value;
        fireChanged(7600);
    }

    /**
     * Property 7601 can be written only through this method; it has no set counterpart.
     */
    public void changeBooleanProperty7601(final boolean value) {
        booleanProperty7601 = value;
        fireChanged(7601);
    }

    public void changeBooleanProperty7602(final boolean value) {
        booleanProperty7602 = value;
        fireChanged(7602);
    }

    public void changeBooleanProperty7624(final boolean value) {
        booleanProperty7624 = value;
        fireChanged(7624);
    }

    public void changeBooleanProperty7697(final boolean value) {
        booleanProperty7697 = value;
        fireChanged(7697);
    }

    public void changeBooleanProperty7698(final boolean value) {
        booleanProperty7698 = value;
        fireChanged(7698);
    }

    public void changeBooleanProperty7721(final boolean value) {
        booleanProperty7721 = value;
        fireChanged(7721);
    }

    public void changeStringProperty7607(final String value) {
        stringProperty7607 = value;
        fireChanged(7607);
    }

    public void changeTitle(final String value) {
        title = value;
        fireChanged(7690);
    }

    public void changeTitleIconName(final String value) {
        titleIconName = value;
        fireChanged(7691);
    }

    public void changeTitleVisible(final boolean value) {
        titleVisible = value;
        fireChanged(7692);
    }

    public boolean getBooleanProperty7600() {
        return booleanProperty7600;
    }

    public boolean getBooleanProperty7601() {
        return booleanProperty7601;
    }

    public boolean getBooleanProperty7602() {
        return booleanProperty7602;
    }

    public boolean getBooleanProperty7624() {
        return booleanProperty7624;
    }

    public boolean getBooleanProperty7697() {
        return booleanProperty7697;
    }

    public boolean getBooleanProperty7698() {
        return booleanProperty7698;
    }

    public boolean getBooleanProperty7721() {
        return booleanProperty7721;
    }

    public String getStringProperty7607() {
        return stringProperty7607;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleIconName() {
        return titleIconName;
    }

    public boolean isTitleVisible() {
        return titleVisible;
    }

    /**
     * Removal works on the same getValueListeners list as the matching add method. A listener
     * added under one id must therefore be removed with the method for that same id.
     */
    public void removeBlockInputInOtherWindowsListener(final ParameterValue value) {
        getValueListeners(7693).remove(value);
    }

    public void removeBooleanProperty7600Listener(final ParameterValue value) {
        getValueListeners(7600).remove(value);
    }

    public void removeBooleanProperty7601Listener(final ParameterValue value) {
        getValueListeners(7601).remove(value);
    }

    public void removeBooleanProperty7602Listener(final ParameterValue value) {
        getValueListeners(7602).remove(value);
    }

    public void removeBooleanProperty7624Listener(final ParameterValue value) {
        getValueListeners(7624).remove(value);
    }

    public void removeBooleanProperty7697Listener(final ParameterValue value) {
        getValueListeners(7697).remove(value);
    }

    public void removeBooleanProperty7698Listener(final ParameterValue value) {
        getValueListeners(7698).remove(value);
    }

    public void removeBooleanProperty7721Listener(final ParameterValue value) {
        getValueListeners(7721).remove(value);
    }

    public void removeDialogClosedListener(final ParameterValue value) {
        getValueListeners(7695).remove(value);
    }

    public void removeStringProperty7607Listener(final ParameterValue value) {
        getValueListeners(7607).remove(value);
    }

    public void removeTitleIconNameListener(final ParameterValue value) {
        getValueListeners(7691).remove(value);
    }

    public void removeTitleListener(final ParameterValue value) {
        getValueListeners(7690).remove(value);
    }

    public void removeTitleVisibleListener(final ParameterValue value) {
        getValueListeners(7692).remove(value);
    }

    /**
     * The set and change methods do the same thing: both store the value and fire under the same
     * id.
     */
    public void setBlockInputInOtherWindows(final boolean value) {
        blockInputInOtherWindows = value;
        fireChanged(7693);
    }

    public void setBooleanProperty7600(final boolean value) {
        booleanProperty7600 = value;
        fireChanged(7600);
    }

    public void setBooleanProperty7602(final boolean value) {
        booleanProperty7602 = value;
        fireChanged(7602);
    }

    public void setBooleanProperty7624(final boolean value) {
        booleanProperty7624 = value;
        fireChanged(7624);
    }

    public void setBooleanProperty7697(final boolean value) {
        booleanProperty7697 = value;
        fireChanged(7697);
    }

    public void setBooleanProperty7698(final boolean value) {
        booleanProperty7698 = value;
        fireChanged(7698);
    }

    public void setBooleanProperty7721(final boolean value) {
        booleanProperty7721 = value;
        fireChanged(7721);
    }

    public void setStringProperty7607(final String value) {
        stringProperty7607 = value;
        fireChanged(7607);
    }

    public void setTitle(final String value) {
        title = value;
        fireChanged(7690);
    }

    public void setTitleIconName(final String value) {
        titleIconName = value;
        fireChanged(7691);
    }

    public void setTitleVisible(final boolean value) {
        titleVisible = value;
        fireChanged(7692);
    }

    /**
     * One instance is shared by every caller of getDefault. Writing a value on it changes what all
     * those callers see and notifies any listeners attached to it.
     */
    private static final DialogWidget DEFAULT = new DialogWidget();

    /** The shared instance that stands for a dialog widget with default values. */
    public static DialogWidget getDefault() {
        return DEFAULT;
    }

    /**
     * This getter reads the field that both setBlockInputInOtherWindows and
     * changeBlockInputInOtherWindows write.
     */
    public boolean shouldBlockInputInOtherWindows() {
        return blockInputInOtherWindows;
    }

    /** Closes the dialog with the exit code: tells the dialog_closed listeners. */
    public void closeDialog(final int exitCode) {
        // The exit code travels only inside the event, and the widget keeps no closed state.
        // Calling this twice therefore notifies the listeners twice.
        fireDialogClosed(new DialogClosedEvent(this, exitCode));
    }

    public void fireDialogClosed(final DialogClosedEvent event) {
        // Unlike fireChanged, this walks only the getValueListeners list for 7695, not the private
        // listeners map.
        for (final ParameterValue listener : getValueListeners(7695)) {
            listener.eventOccurred(event);
        }
    }

    private final java.util.Map<Integer, java.util.List<Object>> listeners = new java.util.HashMap<>();

    private java.util.List<Object> listenersOf(final int id) {
        // computeIfAbsent creates an empty CopyOnWriteArrayList the first time an id is looked up.
        // Because it is copy-on-write, iterating it while an entry is added or removed does not
        // throw.
        return listeners.computeIfAbsent(id, key -> new java.util.concurrent.CopyOnWriteArrayList<>());
    }

    /**
     * Example: setTitle("A") stores "A" and then calls fireChanged(7690). Each ParameterValue
     * under 7690 in the map, and then each one from getValueListeners(7690), gets
     * eventOccurred(this) and can read "A" back from getTitle.
     */
    private void fireChanged(final int id) {
        for (final Object listener : listenersOf(id)) {
            // Map entries that are not ParameterValue instances are skipped without error.
            if (listener instanceof ParameterValue) {
                ((ParameterValue) listener).eventOccurred(this);
            }
        }
        for (final ParameterValue listener : getValueListeners(id)) {
            listener.eventOccurred(this);
        }
    }

}
