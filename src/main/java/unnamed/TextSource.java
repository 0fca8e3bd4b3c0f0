package unnamed;

import com.drarovan.controlsurface.prefs.NamedValueListeners;
import java.util.Objects;

/**
 * The state of a text field, as TextFieldWidget routes its properties by id: on top of a text
 * widget's values, the text to show while the field is empty (its placeholder), a secondary text,
 * a title, and the text-entered signal. Listeners bound to a property hear of each change of it;
 * listeners of the text-entered signal hear of each text entered.
 */
public class TextSource extends TextWidgetValues implements BindingSource {
    private final NamedValueListeners listeners = new NamedValueListeners();
    String textToShowWhenEmpty;
    String secondaryText;
    private String title;
    private ObservableTextBuffer buffer;

    /**
     * A text field that edits the text of the buffer.
     */
    public static TextSource create(final ObservableTextBuffer buffer) {
        final TextSource source = new TextSource();
        source.buffer = buffer;
        source.setText(buffer.getText());
        return source;
    }

    /** The text, as the value that a widget property bound to this source follows. */
    @Override
    public Object getValue() {
        return getText();
    }

    @Override
    public void setValue(final Object value) {
        setText(value == null ? null : value.toString());
    }

    /** A listener of the value hears of each change of the text. */
    @Override
    public void addListener(final ParameterValue listener) {
        setTextParameter(listener);
    }

    @Override
    public void removeListener(final ParameterValue listener) {
        applyTextParameter(listener);
    }

    @Override
    public boolean isObservable() {
        return true;
    }

    @Override
    public boolean isSettable() {
        return true;
    }

    public void readText(final ParameterValue listener) {
        applyTextParameter(listener);
    }

    public void applyText(final ParameterValue listener) {
        setTextParameter(listener);
    }

    public String getTextToShowWhenEmpty() {
        return textToShowWhenEmpty;
    }

    public void setTextToShowWhenEmpty(final String value) {
        if (!Objects.equals(textToShowWhenEmpty, value)) {
            textToShowWhenEmpty = value;
            listeners.changed("textToShowWhenEmpty", value);
        }
    }

    public void updateTextToShowWhenEmpty(final String value) {
        setTextToShowWhenEmpty(value);
    }

    public void applyTextToShowWhenEmpty(final ParameterValue listener) {
        listeners.listen("textToShowWhenEmpty", listener);
    }

    public void readTextToShowWhenEmpty(final ParameterValue listener) {
        listeners.unlisten("textToShowWhenEmpty", listener);
    }

    /**
     * The placeholder is the text shown while the field is empty.
     */
    public void setPlaceholder(final String value) {
        setTextToShowWhenEmpty(value);
    }

    public String getSecondaryText() {
        return secondaryText;
    }

    public void setSecondaryText(final String value) {
        if (!Objects.equals(secondaryText, value)) {
            secondaryText = value;
            listeners.changed("secondaryText", value);
        }
    }

    public void updateSecondaryText(final String value) {
        setSecondaryText(value);
    }

    public void applySecondaryText(final ParameterValue listener) {
        listeners.listen("secondaryText", listener);
    }

    public void readSecondaryText(final ParameterValue listener) {
        listeners.unlisten("secondaryText", listener);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(final String value) {
        if (!Objects.equals(title, value)) {
            title = value;
            listeners.changed("title", value);
        }
    }

    /**
     * Tells the listeners of the text-entered signal of the text entered.
     */
    public void sendTextEntered(final TextEnteredEvent event) {
        listeners.changed("textEntered", event);
    }

    public void writeTextEntered(final ParameterValue listener) {
        listeners.listen("textEntered", listener);
    }

    public void applyTextEntered(final ParameterValue listener) {
        listeners.unlisten("textEntered", listener);
    }
}
