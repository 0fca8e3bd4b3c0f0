/*
 * Holds each text widget property in a package-private field and reports changes to it through one
 * registry of named listeners. Every setter, and each apply method that takes a value, compares
 * the new value with the stored one. Only when they differ does it store the value and call
 * changed with the property's name. Each set...Parameter method registers a listener under that
 * name with listen, and the matching apply...Parameter method removes it with unlisten. The
 * editable field is made and added as a child on the first getTextField call.
 */
package unnamed;

import com.drarovan.controlsurface.prefs.NamedValueListeners;
import com.drarovan.ramona.core.ModelObject;
import java.util.Objects;

/**
 * The state of a text widget, as TextWidgetDescriptor routes its properties by id: the text and its
 * document, the minimum, preferred and maximum width in characters, whether the text is updated
 * while it is typed, the style, the base widget properties it holds, and the editable field that
 * shows the text. Listeners bound to a property hear of each change of it.
 */
public class TextWidgetValues extends Target implements ClipboardPayloadPlaceholder {
    /**
     * The registry is keyed by property name, so a listener hears only the notifications sent
     * under the exact string it was registered with. The names passed to changed, listen and
     * unlisten must match for a registered listener to hear a change.
     */
    private final NamedValueListeners listeners = new NamedValueListeners();
    /**
     * These fields are package-private, so code in this package can write them directly. Such a
     * write skips the setter's comparison and tells no listener.
     */
    int minCharWidth;
    int preferredCharWidth;
    int maxCharWidth;
    boolean updateTextOnTheFly;
    String text;
    TextDocument textDocument;
    StyleObject style;
    int property14;
    boolean property7600;
    boolean property7601;
    boolean property7602;
    String property7607;
    ModelContext property7598;
    UnitObject property7605;
    ModelContext property7661;

    public int getProperty14() {
        return property14;
    }

    public int getMinCharWidth() {
        return minCharWidth;
    }

    public int getPreferredCharWidth() {
        return preferredCharWidth;
    }

    public int getMaxCharWidth() {
        return maxCharWidth;
    }

    /**
     * A call with the stored value does nothing. With minCharWidth 10, setMinCharWidth(10) sends
     * no notification, while setMinCharWidth(12) stores 12 and calls changed("minCharWidth", 12)
     * with the int boxed.
     */
    public void setMinCharWidth(final int value) {
        if (minCharWidth != value) {
            minCharWidth = value;
            listeners.changed("minCharWidth", value);
        }
    }

    public void setPreferredCharWidth(final int value) {
        if (preferredCharWidth != value) {
            preferredCharWidth = value;
            listeners.changed("preferredCharWidth", value);
        }
    }

    public void setMaxCharWidth(final int value) {
        if (maxCharWidth != value) {
            maxCharWidth = value;
            listeners.changed("maxCharWidth", value);
        }
    }

    /**
     * This takes the same steps as setMinCharWidth, so listeners hear the change whichever of the
     * two is called. The other two width apply methods mirror their setters the same way.
     */
    public void applyMinCharWidth(final int value) {
        if (minCharWidth != value) {
            minCharWidth = value;
            listeners.changed("minCharWidth", value);
        }
    }

    public void applyPreferredCharWidth(final int value) {
        if (preferredCharWidth != value) {
            preferredCharWidth = value;
            listeners.changed("preferredCharWidth", value);
        }
    }

    public void applyMaxCharWidth(final int value) {
        if (maxCharWidth != value) {
            maxCharWidth = value;
            listeners.changed("maxCharWidth", value);
        }
    }

    /**
     * Registers under "minCharWidth", so this listener hears changes from setMinCharWidth and
     * applyMinCharWidth. applyMinCharWidthParameter removes it again.
     */
    public void setMinCharWidthParameter(final ParameterValue listener) {
        listeners.listen("minCharWidth", listener);
    }

    public void setPreferredCharWidthParameter(final ParameterValue listener) {
        listeners.listen("preferredCharWidth", listener);
    }

    public void setMaxCharWidthParameter(final ParameterValue listener) {
        listeners.listen("maxCharWidth", listener);
    }

    /**
     * Like every apply...Parameter method, this unregisters: it calls unlisten under the same name
     * its set...Parameter counterpart used with listen.
     */
    public void applyMinCharWidthParameter(final ParameterValue listener) {
        listeners.unlisten("minCharWidth", listener);
    }

    public void applyPreferredCharWidthParameter(final ParameterValue listener) {
        listeners.unlisten("preferredCharWidth", listener);
    }

    public void applyMaxCharWidthParameter(final ParameterValue listener) {
        listeners.unlisten("maxCharWidth", listener);
    }

    public boolean isProperty7600() {
        return property7600;
    }

    public boolean isProperty7601() {
        return property7601;
    }

    public boolean isProperty7602() {
        return property7602;
    }

    public boolean shouldUpdateTextOnTheFly() {
        return updateTextOnTheFly;
    }

    /**
     * Booleans are compared with !=, so setting the flag to the value it already holds sends no
     * notification.
     */
    public void setProperty7600(final boolean value) {
        if (property7600 != value) {
            property7600 = value;
            listeners.changed("property7600", value);
        }
    }

    public void setProperty7602(final boolean value) {
        if (property7602 != value) {
            property7602 = value;
            listeners.changed("property7602", value);
        }
    }

    public void setUpdateTextOnTheFly(final boolean value) {
        if (updateTextOnTheFly != value) {
            updateTextOnTheFly = value;
            listeners.changed("updateTextOnTheFly", value);
        }
    }

    public void applyUpdateTextOnTheFly(final boolean value) {
        if (updateTextOnTheFly != value) {
            updateTextOnTheFly = value;
            listeners.changed("updateTextOnTheFly", value);
        }
    }

    public void setProperty7600Parameter(final ParameterValue listener) {
        listeners.listen("property7600", listener);
    }

    /**
     * No method of this class calls changed under "property7601", so this class's setters send
     * nothing to a listener registered here.
     */
    public void setProperty7601Parameter(final ParameterValue listener) {
        listeners.listen("property7601", listener);
    }

    public void setProperty7602Parameter(final ParameterValue listener) {
        listeners.listen("property7602", listener);
    }

    public void setUpdateTextOnTheFlyParameter(final ParameterValue listener) {
        listeners.listen("updateTextOnTheFly", listener);
    }

    public void applyProperty7600Parameter(final ParameterValue listener) {
        listeners.unlisten("property7600", listener);
    }

    public void applyProperty7601Parameter(final ParameterValue listener) {
        listeners.unlisten("property7601", listener);
    }

    public void applyProperty7602Parameter(final ParameterValue listener) {
        listeners.unlisten("property7602", listener);
    }

    public void applyUpdateTextOnTheFlyParameter(final ParameterValue listener) {
        listeners.unlisten("updateTextOnTheFly", listener);
    }

    public String getProperty7607() {
        return property7607;
    }

    public String getText() {
        return text;
    }

    public void setProperty7607(final String value) {
        if (!Objects.equals(property7607, value)) {
            property7607 = value;
            listeners.changed("property7607", value);
        }
    }

    /**
     * Objects.equals accepts null on either side. Null to null sends nothing, while "a" to null
     * stores null and notifies the listeners with a null value.
     */
    public void setText(final String value) {
        if (!Objects.equals(text, value)) {
            text = value;
            listeners.changed("text", value);
        }
    }

    /**
     * This repeats setText's steps, so an applied text reaches the same "text" listeners.
     */
    public void applyText(final String value) {
        if (!Objects.equals(text, value)) {
            text = value;
            listeners.changed("text", value);
        }
    }

    public void setProperty7607Parameter(final ParameterValue listener) {
        listeners.listen("property7607", listener);
    }

    /**
     * TextSource.addListener and TextSource.applyText route here, so a TextSource's value
     * listeners hear each text change made through setText or applyText.
     */
    public void setTextParameter(final ParameterValue listener) {
        listeners.listen("text", listener);
    }

    public void applyProperty7607Parameter(final ParameterValue listener) {
        listeners.unlisten("property7607", listener);
    }

    /**
     * TextSource.removeListener and TextSource.readText route here to drop a value listener.
     */
    public void applyTextParameter(final ParameterValue listener) {
        listeners.unlisten("text", listener);
    }

    public TextDocument getTextDocument() {
        return textDocument;
    }

    /** The context held, as the model object it is. */
    public ModelObject getProperty7598() {
        // A held context that is not a ModelObject makes this cast throw ClassCastException; a
        // null field returns null.
        return (ModelObject) property7598;
    }

    public UnitObject getProperty7605() {
        return property7605;
    }

    /** The context held, as the model object it is. */
    public ModelObject getProperty7661() {
        // Follows the same cast rule as getProperty7598.
        return (ModelObject) property7661;
    }

    public StyleObject getStyle() {
        return style;
    }

    public void setProperty7598(final ModelContext value) {
        if (!Objects.equals(property7598, value)) {
            property7598 = value;
            listeners.changed("property7598", value);
        }
    }

    public void setProperty7661(final ModelContext value) {
        if (!Objects.equals(property7661, value)) {
            property7661 = value;
            listeners.changed("property7661", value);
        }
    }

    public void setProperty7598Parameter(final ParameterValue listener) {
        listeners.listen("property7598", listener);
    }

    public void setProperty7605Parameter(final ParameterValue listener) {
        listeners.listen("property7605", listener);
    }

    public void setProperty7661Parameter(final ParameterValue listener) {
        listeners.listen("property7661", listener);
    }

    public void setStyleParameter(final ParameterValue listener) {
        listeners.listen("style", listener);
    }

    public void applyProperty7598Parameter(final ParameterValue listener) {
        listeners.unlisten("property7598", listener);
    }

    public void applyProperty7605Parameter(final ParameterValue listener) {
        listeners.unlisten("property7605", listener);
    }

    public void applyProperty7661Parameter(final ParameterValue listener) {
        listeners.unlisten("property7661", listener);
    }

    public void applyStyleParameter(final ParameterValue listener) {
        listeners.unlisten("style", listener);
    }

    /**
     * Null until the first getTextField call creates it.
     */
    private TextFieldView textField;

    public void setProperty7605(final UnitObject value) {
        if (!Objects.equals(property7605, value)) {
            property7605 = value;
            listeners.changed("property7605", value);
        }
    }

    /**
     * Objects.equals compares the style objects, so passing a different object that equals the
     * stored one keeps the old one and sends no notification.
     */
    public void setStyle(final StyleObject value) {
        if (!Objects.equals(style, value)) {
            style = value;
            listeners.changed("style", value);
        }
    }

    /**
     * Delegates to setStyle rather than repeating its body, so it makes the same comparison and
     * sends the same notification.
     */
    public void applyStyle(final StyleObject value) {
        setStyle(value);
    }

    /**
     * The editable field of the text widget, made on first use.
     */
    public TextFieldView getTextField() {
        // Only the first call creates the field and adds it as a child. Later calls return that
        // same instance, so it is added once.
        if (textField == null) {
            textField = new TextFieldView();
            add(textField);
        }
        return textField;
    }
}
