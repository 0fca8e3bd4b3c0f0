/*
 * Describes the text field widget as a singleton that declares its extra settings and routes
 * property and event access to TextSource peers. The widget adds two settings: text shown when
 * empty and a text-entered signal. Entry points that take TextWidgetValues, Target or Res cast
 * their argument to TextSource and forward it to typed switch methods. Each switch handles its own
 * numeric ids (8135 for the empty-text setting, 8136 for the signal, 7607 and 8149 for text and
 * secondary text) and passes any other id to the superclass. The setting and signal objects are
 * kept in static fields and built on the first getter call.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import java.util.List;

public class TextFieldWidget extends TextWidgetDescriptor {
    /**
     * The lazily built settings and signal are given this shared instance as their owner.
     */
    public final static TextFieldWidget instance;

    // Property descriptors are created lazily on first access.
    private static ObjectParameter styleSetting;

    private static StringSetting textToShowWhenEmptySetting;

    private static Signal2 textEnteredEvent;

    static {
        // The instance is created before the descriptor fields are reset to null, so the getters
        // can pass it as the owner when they first run.
        instance = new TextFieldWidget();
        styleSetting = null;
        textToShowWhenEmptySetting = null;
        textEnteredEvent = null;
    }

    private TextFieldWidget() {
        super("text_field_widget", 2244);
    }

    /**
     * Lets a subclass supply its own name and id.
     */
    protected TextFieldWidget(String str, int s) {
        super(str, s);
    }

    @Override
    public void populate() {
        addProperties(TextWidgetDescriptor.INSTANCE);
    }

    @Override
    protected void addProperties(List list) {
        // The inherited entries are added first, and then this widget's own two entries are
        // appended.
        super.addProperties(list);
        addProperty(getTextToShowWhenEmptySetting(), list);
        addProperty(getTextEnteredEvent(), list);
    }

    @Override
    public void onInit() {
        super.onInit();
    }

    @Override
    public Class getPeerClass() {
        return TextSource.class;
    }

    protected TextSource createInstance() {
        return new TextSource();
    }

    @Override
    public boolean isTextWidget() {
        return false;
    }

    @Override
    public ObjectParameter getStyleProperty() {
        if (styleSetting == null)
            styleSetting = new ObjectParameter("style", 8154, instance, StyleValues.INSTANCE, ReferenceStrength.SHARED, "style", true, 394);
        // The style parameter is created once and the same object is returned on every later call.
        assert AssertUtil.check(styleSetting != null);
        return styleSetting;
    }

    public StringSetting getTextToShowWhenEmptySetting() {
        if (textToShowWhenEmptySetting == null)
            textToShowWhenEmptySetting = new StringSetting("text_to_show_when_empty", 8135, instance, "", null, 0, 0x7fffffff, 394);
        assert AssertUtil.check(textToShowWhenEmptySetting != null);
        return textToShowWhenEmptySetting;
    }

    public Signal2 getTextEnteredEvent() {
        if (textEnteredEvent == null)
            textEnteredEvent = new Signal2("text_entered", 8136, instance, VoidType.get(), new ActionArgument[]{new ActionArgument("text", StringType.get())}, false);
        assert AssertUtil.check(textEnteredEvent != null);
        return textEnteredEvent;
    }

    /**
     * Unlike setStringValue, this assigns the TextSource fields directly instead of going through
     * its setters.
     */
    protected void setStringProperty(TextSource source, int i, String str) {
        assert AssertUtil.check(source != null);
        // Every typed accessor below rejects a null source and id 0 by assertion.
        assert AssertUtil.check(i != 0);
        switch (i) {
            default:
                super.setStringField(source, i, str);
                break;

            case 8135:
                source.textToShowWhenEmpty = str;
                break;

            case 8149:
                source.secondaryText = str;
                break;
        }
    }

    public String getStringProperty(TextSource source, int i) {
        assert AssertUtil.check(source != null);
        assert AssertUtil.check(i != 0);
        switch (i) {
            case 7607:
                return source.getText();
            case 8135:
                return source.getTextToShowWhenEmpty();
            case 8149:
                return source.getSecondaryText();
            default:
                return super.getStringProperty(source, i);
        }
    }

    /**
     * Goes through the TextSource setters and, unlike setStringProperty, also handles id 7607.
     */
    public void setStringValue(TextSource source, int i, String str) {
        assert AssertUtil.check(source != null);
        assert AssertUtil.check(i != 0);
        switch (i) {
            default:
                super.setStringValue(source, i, str);
                break;

            case 7607:
                source.setText(str);
                break;

            case 8135:
                source.setTextToShowWhenEmpty(str);
                break;

            case 8149:
                source.setSecondaryText(str);
                break;
        }
    }

    /**
     * Routes to the TextSource update methods; id 7607 has no case here, so it goes to the
     * superclass.
     */
    public void setTextValue(TextSource source, int i, String str) {
        assert AssertUtil.check(source != null);
        assert AssertUtil.check(i != 0);
        switch (i) {
            default:
                super.setStringAmount(source, i, str);
                break;

            case 8135:
                source.updateTextToShowWhenEmpty(str);
                break;

            case 8149:
                source.updateSecondaryText(str);
                break;
        }
    }

    /**
     * Hands the ParameterValue to the TextSource apply methods; setFlagProperty, setTargetProperty
     * and setTargetProperty2 reach it.
     */
    public void setValueProperty(TextSource source, int i, ParameterValue value) {
        assert AssertUtil.check(source != null);
        assert AssertUtil.check(i != 0);
        switch (i) {
            default:
                super.setFlagProperty(source, i, value);
                break;

            case 7607:
                source.applyText(value);
                break;

            case 8135:
                source.applyTextToShowWhenEmpty(value);
                break;

            case 8149:
                source.applySecondaryText(value);
                break;
        }
    }

    /**
     * Hands the ParameterValue to the TextSource read methods; setFlagAmount, setSourceProperty
     * and setSourceProperty2 reach it.
     */
    public void setValueOf(TextSource source, int i, ParameterValue value) {
        assert AssertUtil.check(source != null);
        assert AssertUtil.check(i != 0);
        switch (i) {
            default:
                super.setFlagAmount(source, i, value);
                break;

            case 7607:
                source.readText(value);
                break;

            case 8135:
                source.readTextToShowWhenEmpty(value);
                break;

            case 8149:
                source.readSecondaryText(value);
                break;
        }
    }

    protected Object createEventValue(TextSource source, int i, Object args[]) {
        assert AssertUtil.check(source != null);
        assert AssertUtil.check(i != 0);
        switch (i) {
            default:
                // Ids other than the text-entered signal are passed to the superclass.
                return super.createResEvent(source, i, args);

            case 8136:
                // args[0] is the single text argument that getTextEnteredEvent declares for this
                // signal.
                return new TextEnteredEvent(source, args[0].toString());
        }
    }

    protected void setEventValue(TextSource source, int i, Object obj) {
        assert AssertUtil.check(source != null);
        assert AssertUtil.check(i != 0);
        // For id 8136, obj has to be the TextEnteredEvent that createEventValue built, or the cast
        // below fails.
        assert AssertUtil.check(obj != null);
        switch (i) {
            default:
                super.writeResObject(source, i, obj);
                break;

            case 8136:
                source.sendTextEntered((TextEnteredEvent) obj);
                break;
        }
    }

    /**
     * Only the text-entered id goes to TextSource here; every other id goes to the superclass's
     * writeResValue.
     */
    protected void setEventProperty(TextSource source, int i, ParameterValue value) {
        assert AssertUtil.check(source != null);
        assert AssertUtil.check(i != 0);
        switch (i) {
            default:
                super.writeResValue(source, i, value);
                break;

            case 8136:
                source.writeTextEntered(value);
                break;
        }
    }

    /**
     * Only the text-entered id goes to the TextSource apply method here; every other id goes to
     * the superclass's applyResValue.
     */
    protected void setObjectProperty(TextSource source, int i, ParameterValue value) {
        assert AssertUtil.check(source != null);
        assert AssertUtil.check(i != 0);
        switch (i) {
            default:
                super.applyResValue(source, i, value);
                break;

            case 8136:
                source.applyTextEntered(value);
                break;
        }
    }

    /**
     * These overrides take the superclass's general parameter types and cast them to TextSource,
     * so every peer passed in must be a TextSource like the ones createInstance makes.
     */
    @Override
    public void setFlagAmount(TextWidgetValues values, int i, ParameterValue value) {
        setValueOf((TextSource) values, i, value);
    }

    @Override
    public void setFlagProperty(TextWidgetValues values, int i, ParameterValue value) {
        setValueProperty((TextSource) values, i, value);
    }

    @Override
    public void setStringAmount(TextWidgetValues values, int i, String str) {
        setTextValue((TextSource) values, i, str);
    }

    @Override
    public void setStringValue(TextWidgetValues values, int i, String str) {
        // The cast makes the call pick the more specific TextSource overload, so it does not call
        // itself again.
        setStringValue((TextSource) values, i, str);
    }

    @Override
    public String getStringProperty(TextWidgetValues values, int i) {
        // As above, the TextSource overload is selected and does the id dispatch.
        return getStringProperty((TextSource) values, i);
    }

    @Override
    protected void setStringField(TextWidgetValues values, int i, String str) {
        setStringProperty((TextSource) values, i, str);
    }

    @Override
    protected ClipboardPayloadPlaceholder createPeer() {
        // Both createPeer and createResState return a new TextSource from createInstance.
        return createInstance();
    }

    @Override
    public void setSourceProperty(Target target, int i, ParameterValue value) {
        setValueOf((TextSource) target, i, value);
    }

    @Override
    public void setTargetProperty(Target target, int i, ParameterValue value) {
        setValueProperty((TextSource) target, i, value);
    }

    @Override
    public void setStringAmount(Target target, int i, String str) {
        setTextValue((TextSource) target, i, str);
    }

    @Override
    public void setStringValue(Target target, int i, String str) {
        setStringValue((TextSource) target, i, str);
    }

    @Override
    public String getStringProperty(Target target, int i) {
        return getStringProperty((TextSource) target, i);
    }

    @Override
    protected void setStringField(Target target, int i, String str) {
        setStringProperty((TextSource) target, i, str);
    }

    @Override
    protected void applyResValue(Res res, int i, ParameterValue value) {
        setObjectProperty((TextSource) res, i, value);
    }

    @Override
    protected void writeResValue(Res res, int i, ParameterValue value) {
        setEventProperty((TextSource) res, i, value);
    }

    @Override
    protected void writeResObject(Res res, int i, Object obj) {
        setEventValue((TextSource) res, i, obj);
    }

    @Override
    protected Object createResEvent(Res res, int i, Object args[]) {
        return createEventValue((TextSource) res, i, args);
    }

    @Override
    public void setSourceProperty2(Res res, int i, ParameterValue value) {
        setValueOf((TextSource) res, i, value);
    }

    @Override
    public void setTargetProperty2(Res res, int i, ParameterValue value) {
        setValueProperty((TextSource) res, i, value);
    }

    @Override
    public void setStringAmount(Res res, int i, String str) {
        setTextValue((TextSource) res, i, str);
    }

    @Override
    public void setStringValue(Res res, int i, String str) {
        setStringValue((TextSource) res, i, str);
    }

    @Override
    protected void setStringField(Res res, int i, String str) {
        setStringProperty((TextSource) res, i, str);
    }

    @Override
    public String getStringProperty(Res res, int i) {
        return getStringProperty((TextSource) res, i);
    }

    @Override
    protected ModelObject createResState() {
        return createInstance();
    }

}
