/*
 * Describes the chooser widget type as a single shared spec. It lazily creates five shared
 * property descriptors (selected choice, choices, icon/text mode, allow-no-choice flag and
 * no-choice name), lists them after the inherited ones, and names ChooserWidgetImpl as the class
 * of live instances. Reads and writes arrive as calls taking a widget, an id and a value. The
 * Target- and Res-typed overloads at the end cast the widget to ChooserWidgetImpl and reach the
 * typed switches, which act on these descriptors' ids plus a few others and pass every other id to
 * the superclass.
 */
package unnamed;

import com.drarovan.ramona.core.NamedBinding;
import com.drarovan.ramona.core.Res;
import java.util.List;

public class ChooserWidget extends WidgetSpec {
    /**
     * Single shared spec; every descriptor created by the getters below names this object as its
     * owner, whichever instance called the getter.
     */
    public static final ChooserWidget INSTANCE = new ChooserWidget();
    /**
     * The five descriptor fields start null and are filled on the first call of their getter;
     * being static, one set serves every ChooserWidget instance, including subclass instances.
     */
    private static ObjectSetting selectedChoice = null;
    private static ObjectSetting choices = null;
    private static EnumParameter2 iconTextMode = null;
    private static BooleanParameter2 allowNoChoice = null;
    private static StringSetting noChoiceName = null;
    /**
     * True when assertions are off for this class; every check in this class tests it first, so
     * ChooserWidgets.checkCondition is then never called and no AssertionError can be thrown.
     */
    static final boolean assertionsDisabled = !ChooserWidget.class.desiredAssertionStatus();

    /**
     * Private, so outside code reaches this spec through INSTANCE; subclasses use the protected
     * constructor with their own name and id.
     */
    private ChooserWidget() {
        super("chooser_widget", 2312);
    }

    protected ChooserWidget(String name, int id) {
        super(name, id);
    }

    /**
     * Hands the base spec's shared INSTANCE to addProperties; ChooserWidgets.initWidgets calls
     * this during module setup, before postInit and reset.
     */
    @Override
    public void initProperties() {
        this.addProperties(WidgetSpec.INSTANCE);
    }

    /**
     * Calls super first so the inherited properties come before the chooser's five, which follow
     * in a fixed order; each getter call here also creates its descriptor if this is its first
     * use.
     */
    @Override
    protected void addProperties(List properties) {
        super.addProperties(properties);
        this.addProperty(this.getSelectedChoice(), properties);
        this.addProperty(this.getChoices(), properties);
        this.addProperty(this.getIconTextMode(), properties);
        this.addProperty(this.getAllowNoChoice(), properties);
        this.addProperty(this.getNoChoiceName(), properties);
    }

    /**
     * No chooser-specific reset step is added; all reset work is left to the superclass.
     */
    @Override
    public void reset() {
        super.reset();
    }

    /**
     * Every Target and Res overload below casts its widget to this class, so any other widget
     * object passed to them throws ClassCastException.
     */
    @Override
    public Class getInstanceClass() {
        return ChooserWidgetImpl.class;
    }

    /**
     * The first call builds the descriptor with id 8297, the same id the object switches below use
     * for the widget's selectedChoice; later calls return that same object, and the null check
     * after it runs only with assertions enabled.
     */
    public ObjectSetting getSelectedChoice() {
        if (selectedChoice == null)
            selectedChoice = new ObjectSetting("selected_choice", 8297,
                INSTANCE, 394);

        if (!assertionsDisabled && !ChooserWidgets
                .checkCondition((selectedChoice != null)))
            throw new AssertionError();

        return selectedChoice;
    }

    /**
     * Built once with id 8298, the id the object switches use for the widget's choices.
     */
    public ObjectSetting getChoices() {
        if (choices == null)
            choices = new ObjectSetting("choices", 8298, INSTANCE,
                394);

        if (!assertionsDisabled && !ChooserWidgets.checkCondition((choices != null)))
            throw new AssertionError();

        return choices;
    }

    /**
     * Id 8299 with IconTextModes.DEFAULT as its mode; this id is handled by the focus-typed
     * switches, not the object ones, and values for it are cast to IconTextModeValue there.
     */
    public EnumParameter2 getIconTextMode() {
        if (iconTextMode == null) {
            iconTextMode = new EnumParameter2("icon_text_mode", 8299, INSTANCE,
                IconTextModes.DEFAULT, IconTextModes.DEFAULT.getValue(2), 394);
        }

        if (!assertionsDisabled && !ChooserWidgets
                .checkCondition((iconTextMode != null)))
            throw new AssertionError();

        return iconTextMode;
    }

    /**
     * Id 8300 with a default of false, routed through the boolean switches to the widget's
     * allowNoChoice.
     */
    public BooleanParameter2 getAllowNoChoice() {
        if (allowNoChoice == null)
            allowNoChoice = new BooleanParameter2("allow_no_choice", 8300, INSTANCE,
                false, 394);

        if (!assertionsDisabled && !ChooserWidgets
                .checkCondition((allowNoChoice != null)))
            throw new AssertionError();

        return allowNoChoice;
    }

    /**
     * Id 8301 with an empty-string default; the string switches map this id to the widget's
     * noChoiceName.
     */
    public StringSetting getNoChoiceName() {
        if (noChoiceName == null) {
            noChoiceName = new StringSetting("no_choice_name", 8301, INSTANCE,
                "", null, 0, 2147483647, 394);
        }

        if (!assertionsDisabled && !ChooserWidgets
                .checkCondition((noChoiceName != null)))
            throw new AssertionError();

        return noChoiceName;
    }

    // Property access is dispatched by property id; ids not handled here go to the super class.
    protected void setBooleanProperty(ChooserWidgetImpl widget, int id, boolean value) {
        // With assertions on, a null widget or id 0 fails here before dispatch; with them off, a
        // null widget reaches the switch, and id 8300 then throws NullPointerException at the
        // field write.
        if (!assertionsDisabled && !ChooserWidgets.checkCondition((widget != null)))
            throw new AssertionError();

        if (!assertionsDisabled && !ChooserWidgets.checkCondition((id != 0)))
            throw new AssertionError();

        switch (id) {
            // Writes the field directly, without the state or apply steps that setBooleanState and
            // applyBooleanState use for this same id.
            case 8300:
                widget.allowNoChoice = value;
                break;

            default:
                super.setBooleanProperty(widget, id, value);
                break;
        }
    }

    /**
     * Ids 7600 to 7602 are read from the widget's flag getters here, though none of this class's
     * descriptors carries them; for example id 8300 returns getAllowNoChoice(), while an id such
     * as 9999 goes to the superclass.
     */
    public boolean getBooleanProperty(ChooserWidgetImpl widget, int id) {
        if (!assertionsDisabled && !ChooserWidgets.checkCondition((widget != null)))
            throw new AssertionError();

        if (!assertionsDisabled && !ChooserWidgets.checkCondition((id != 0)))
            throw new AssertionError();

        switch (id) {
            case 7600:
                return widget.getFlagA();

            case 7601:
                return widget.getFlagB();

            case 7602:
                return widget.getFlagC();

            case 8300:
                return widget.getAllowNoChoice();

            default:
                return super.getBooleanProperty(widget, id);
        }
    }

    /**
     * Flag ids 7600 and 7602 have cases here but 7601 does not, so a state change for 7601 goes to
     * the superclass even though its reads and bindings are handled in this class.
     */
    public void setBooleanState(ChooserWidgetImpl widget, int id, boolean value) {
        if (!assertionsDisabled && !ChooserWidgets.checkCondition((widget != null)))
            throw new AssertionError();

        if (!assertionsDisabled && !ChooserWidgets.checkCondition((id != 0)))
            throw new AssertionError();

        switch (id) {
            case 7600:
                widget.setFlagAState(value);
                break;

            case 7602:
                widget.setFlagCState(value);
                break;

            case 8300:
                widget.setAllowNoChoiceState(value);
                break;

            default:
                super.setBooleanState(widget, id, value);
                break;
        }
    }

    /**
     * Only id 8300 is applied here; the flag ids 7600 to 7602 take the superclass path.
     */
    public void applyBooleanState(ChooserWidgetImpl widget, int id, boolean value) {
        if (!assertionsDisabled && !ChooserWidgets.checkCondition((widget != null)))
            throw new AssertionError();

        if (!assertionsDisabled && !ChooserWidgets.checkCondition((id != 0)))
            throw new AssertionError();

        switch (id) {
            case 8300:
                widget.applyAllowNoChoice(value);
                break;

            default:
                super.applyBooleanState(widget, id, value);
                break;
        }
    }

    /**
     * Binds a value for all four boolean ids handled here, the three flags and 8300;
     * setBindingTarget below covers the same ids on the target side.
     */
    public void setBindingValue(ChooserWidgetImpl widget, int id,
                                ParameterValue param) {
        if (!assertionsDisabled && !ChooserWidgets.checkCondition((widget != null)))
            throw new AssertionError();

        if (!assertionsDisabled && !ChooserWidgets.checkCondition((id != 0)))
            throw new AssertionError();

        switch (id) {
            case 7600:
                widget.bindFlagAValue(param);
                break;

            case 7601:
                widget.bindFlagBValue(param);
                break;

            case 7602:
                widget.bindFlagCValue(param);
                break;

            case 8300:
                widget.bindAllowNoChoiceValue(param);
                break;

            default:
                super.setBindingValue(widget, id, param);
                break;
        }
    }

    /**
     * Mirrors setBindingValue case by case, calling the widget's target binders instead of its
     * value binders.
     */
    public void setBindingTarget(ChooserWidgetImpl widget, int id,
                                 ParameterValue param) {
        if (!assertionsDisabled && !ChooserWidgets.checkCondition((widget != null)))
            throw new AssertionError();

        if (!assertionsDisabled && !ChooserWidgets.checkCondition((id != 0)))
            throw new AssertionError();

        switch (id) {
            case 7600:
                widget.bindFlagATarget(param);
                break;

            case 7601:
                widget.bindFlagBTarget(param);
                break;

            case 7602:
                widget.bindFlagCTarget(param);
                break;

            case 8300:
                widget.bindAllowNoChoiceTarget(param);
                break;

            default:
                super.setBindingTarget(widget, id, param);
                break;
        }
    }

    /**
     * Id 8301 is stored as given; a null value is stored as null, with no fallback to the empty
     * default of the descriptor.
     */
    protected void setStringProperty(ChooserWidgetImpl widget, int id, String value) {
        if (!assertionsDisabled && !ChooserWidgets.checkCondition((widget != null)))
            throw new AssertionError();

        if (!assertionsDisabled && !ChooserWidgets.checkCondition((id != 0)))
            throw new AssertionError();

        switch (id) {
            case 8301:
                widget.noChoiceName = value;
                break;

            default:
                super.setStringProperty(widget, id, value);
                break;
        }
    }

    /**
     * Id 7607 returns the widget's text even though no descriptor here has that id; 8301 returns
     * getNoChoiceName().
     */
    public String getStringProperty(ChooserWidgetImpl widget, int id) {
        if (!assertionsDisabled && !ChooserWidgets.checkCondition((widget != null)))
            throw new AssertionError();

        if (!assertionsDisabled && !ChooserWidgets.checkCondition((id != 0)))
            throw new AssertionError();

        switch (id) {
            case 7607:
                return widget.getText();

            case 8301:
                return widget.getNoChoiceName();

            default:
                return super.getStringProperty(widget, id);
        }
    }

    /**
     * State path for 7607 and 8301; applyStringState below handles only 8301, so applying 7607
     * goes through the superclass.
     */
    public void setStringState(ChooserWidgetImpl widget, int id, String value) {
        if (!assertionsDisabled && !ChooserWidgets.checkCondition((widget != null)))
            throw new AssertionError();

        if (!assertionsDisabled && !ChooserWidgets.checkCondition((id != 0)))
            throw new AssertionError();

        switch (id) {
            case 7607:
                widget.setTextState(value);
                break;

            case 8301:
                widget.setNoChoiceNameState(value);
                break;

            default:
                super.setStringState(widget, id, value);
                break;
        }
    }

    public void applyStringState(ChooserWidgetImpl widget, int id, String value) {
        if (!assertionsDisabled && !ChooserWidgets.checkCondition((widget != null)))
            throw new AssertionError();

        if (!assertionsDisabled && !ChooserWidgets.checkCondition((id != 0)))
            throw new AssertionError();

        switch (id) {
            case 8301:
                widget.applyNoChoiceName(value);
                break;

            default:
                super.applyStringState(widget, id, value);
                break;
        }
    }

    /**
     * Value bindings for the two string ids, 7607 and 8301, in the same case layout as
     * setStringState; setStringTarget follows with the target bindings.
     */
    public void setStringBinding(ChooserWidgetImpl widget, int id,
                                 ParameterValue param) {
        if (!assertionsDisabled && !ChooserWidgets.checkCondition((widget != null)))
            throw new AssertionError();

        if (!assertionsDisabled && !ChooserWidgets.checkCondition((id != 0)))
            throw new AssertionError();

        switch (id) {
            case 7607:
                widget.bindTextValue(param);
                break;

            case 8301:
                widget.bindNoChoiceNameValue(param);
                break;

            default:
                super.setStringBinding(widget, id, param);
                break;
        }
    }

    public void setStringTarget(ChooserWidgetImpl widget, int id,
                                ParameterValue param) {
        if (!assertionsDisabled && !ChooserWidgets.checkCondition((widget != null)))
            throw new AssertionError();

        if (!assertionsDisabled && !ChooserWidgets.checkCondition((id != 0)))
            throw new AssertionError();

        switch (id) {
            case 7607:
                widget.bindTextTarget(param);
                break;

            case 8301:
                widget.bindNoChoiceNameTarget(param);
                break;

            default:
                super.setStringTarget(widget, id, param);
                break;
        }
    }

    /**
     * Stores the object as given for 8297 and 8298; no type check is made, so any object, null
     * included, becomes the widget's selected choice or choices.
     */
    protected void setObjectProperty(ChooserWidgetImpl widget, int id, Object value) {
        if (!assertionsDisabled && !ChooserWidgets.checkCondition((widget != null)))
            throw new AssertionError();

        if (!assertionsDisabled && !ChooserWidgets.checkCondition((id != 0)))
            throw new AssertionError();

        switch (id) {
            case 8297:
                widget.selectedChoice = value;
                break;

            case 8298:
                widget.choices = value;
                break;

            default:
                super.setObjectProperty(widget, id, value);
                break;
        }
    }

    /**
     * Counterpart of setObjectProperty for ids 8297 and 8298, read through the widget's getters
     * rather than its fields.
     */
    public Object getObjectProperty(ChooserWidgetImpl widget, int id) {
        if (!assertionsDisabled && !ChooserWidgets.checkCondition((widget != null)))
            throw new AssertionError();

        if (!assertionsDisabled && !ChooserWidgets.checkCondition((id != 0)))
            throw new AssertionError();

        switch (id) {
            case 8297:
                return widget.getSelectedChoice();

            case 8298:
                return widget.getChoices();

            default:
                return super.getObjectProperty(widget, id);
        }
    }

    /**
     * State and apply paths cover the same two ids, so a choice update can take either path
     * without reaching the superclass.
     */
    public void setObjectState(ChooserWidgetImpl widget, int id, Object value) {
        if (!assertionsDisabled && !ChooserWidgets.checkCondition((widget != null)))
            throw new AssertionError();

        if (!assertionsDisabled && !ChooserWidgets.checkCondition((id != 0)))
            throw new AssertionError();

        switch (id) {
            case 8297:
                widget.setSelectedChoiceState(value);
                break;

            case 8298:
                widget.setChoicesState(value);
                break;

            default:
                super.setObjectState(widget, id, value);
                break;
        }
    }

    public void applyObjectState(ChooserWidgetImpl widget, int id, Object value) {
        if (!assertionsDisabled && !ChooserWidgets.checkCondition((widget != null)))
            throw new AssertionError();

        if (!assertionsDisabled && !ChooserWidgets.checkCondition((id != 0)))
            throw new AssertionError();

        switch (id) {
            case 8297:
                widget.applySelectedChoice(value);
                break;

            case 8298:
                widget.applyChoices(value);
                break;

            default:
                super.applyObjectState(widget, id, value);
                break;
        }
    }

    /**
     * Ids 8297 and 8298 get their target and value bindings through these double-typed entry
     * points; the object switches above have no binding cases.
     */
    public void setDoubleTarget(ChooserWidgetImpl widget, int id,
                                ParameterValue param) {
        if (!assertionsDisabled && !ChooserWidgets.checkCondition((widget != null)))
            throw new AssertionError();

        if (!assertionsDisabled && !ChooserWidgets.checkCondition((id != 0)))
            throw new AssertionError();

        switch (id) {

            case 8297:
                widget.bindSelectedChoiceTarget(param);
                break;

            case 8298:
                widget.bindChoicesTarget(param);
                break;

            default:
                super.setDoubleTarget(widget, id, param);
                break;
        }
    }

    /**
     * Value side of the same two ids; for example id 8298 calls bindChoicesValue(param).
     */
    public void setDoubleBinding(ChooserWidgetImpl widget, int id,
                                 ParameterValue param) {
        if (!assertionsDisabled && !ChooserWidgets.checkCondition((widget != null)))
            throw new AssertionError();

        if (!assertionsDisabled && !ChooserWidgets.checkCondition((id != 0)))
            throw new AssertionError();

        switch (id) {
            case 8297:
                widget.bindSelectedChoiceValue(param);
                break;

            case 8298:
                widget.bindChoicesValue(param);
                break;

            default:
                super.setDoubleBinding(widget, id, param);
                break;
        }
    }

    /**
     * The cast throws ClassCastException for any other NamedBinding type passed with id 8299,
     * while a null value passes the cast and is stored; other ids go on uncast.
     */
    protected void setFocusProperty(ChooserWidgetImpl widget, int id,
                                    NamedBinding value) {
        if (!assertionsDisabled && !ChooserWidgets.checkCondition((widget != null)))
            throw new AssertionError();

        if (!assertionsDisabled && !ChooserWidgets.checkCondition((id != 0)))
            throw new AssertionError();

        switch (id) {
            case 8299:
                widget.iconTextMode = (IconTextModeValue) value;
                break;

            default:
                super.setFocusProperty(widget, id, value);
                break;
        }
    }

    /**
     * Id 7603 returns the widget's getRef() and 8299 its icon/text mode, both typed as
     * NamedBinding.
     */
    public NamedBinding getFocusProperty(ChooserWidgetImpl widget, int id) {
        if (!assertionsDisabled && !ChooserWidgets.checkCondition((widget != null)))
            throw new AssertionError();

        if (!assertionsDisabled && !ChooserWidgets.checkCondition((id != 0)))
            throw new AssertionError();

        switch (id) {
            case 7603:
                return widget.getRef();

            case 8299:
                return widget.getIconTextMode();

            default:
                return super.getFocusProperty(widget, id);
        }
    }

    public void setFocusState(ChooserWidgetImpl widget, int id,
                              NamedBinding value) {
        if (!assertionsDisabled && !ChooserWidgets.checkCondition((widget != null)))
            throw new AssertionError();

        if (!assertionsDisabled && !ChooserWidgets.checkCondition((id != 0)))
            throw new AssertionError();

        switch (id) {
            case 8299:
                widget.setIconTextModeState((IconTextModeValue) value);
                break;

            default:
                // The cast to Res selects the superclass's Res-typed overload for every id other
                // than 8299.
                super.setFocusState((Res) widget, id, value);
                break;
        }
    }

    /**
     * Apply, binding and target methods for focus values all handle only id 8299.
     */
    public void applyFocusState(ChooserWidgetImpl widget, int id,
                                NamedBinding value) {
        if (!assertionsDisabled && !ChooserWidgets.checkCondition((widget != null)))
            throw new AssertionError();

        if (!assertionsDisabled && !ChooserWidgets.checkCondition((id != 0)))
            throw new AssertionError();

        switch (id) {
            case 8299:
                widget.applyIconTextMode((IconTextModeValue) value);
                break;

            default:
                super.applyFocusState(widget, id, value);
                break;
        }
    }

    public void setFocusBinding(ChooserWidgetImpl widget, int id,
                                ParameterValue param) {
        if (!assertionsDisabled && !ChooserWidgets.checkCondition((widget != null)))
            throw new AssertionError();

        if (!assertionsDisabled && !ChooserWidgets.checkCondition((id != 0)))
            throw new AssertionError();

        switch (id) {
            case 8299:
                widget.bindIconTextModeValue(param);
                break;

            default:
                super.setFocusBinding(widget, id, param);
                break;
        }
    }

    public void setFocusTarget(ChooserWidgetImpl widget, int id,
                               ParameterValue param) {
        if (!assertionsDisabled && !ChooserWidgets.checkCondition((widget != null)))
            throw new AssertionError();

        if (!assertionsDisabled && !ChooserWidgets.checkCondition((id != 0)))
            throw new AssertionError();

        switch (id) {
            case 8299:
                widget.bindIconTextModeTarget(param);
                break;

            default:
                super.setFocusTarget(widget, id, param);
                break;
        }
    }

    // The generic overrides below only narrow the receiver type and delegate.
    @Override
    public void setFocusTarget(Target target, int id, ParameterValue param) {
        // A Target that is not a ChooserWidgetImpl throws ClassCastException here, before any id
        // check runs.
        setFocusTarget((ChooserWidgetImpl) target, id, param);
    }

    @Override
    public void setFocusBinding(Target target, int id, ParameterValue param) {
        setFocusBinding((ChooserWidgetImpl) target, id, param);
    }

    @Override
    public void applyFocusState(Target target, int id, NamedBinding value) {
        applyFocusState((ChooserWidgetImpl) target, id, value);
    }

    @Override
    public NamedBinding getFocusProperty(Target target, int id) {
        return getFocusProperty((ChooserWidgetImpl) target, id);
    }

    @Override
    protected void setFocusProperty(Target target, int id, NamedBinding value) {
        setFocusProperty((ChooserWidgetImpl) target, id, value);
    }

    @Override
    public void setStringTarget(Target target, int id, ParameterValue param) {
        setStringTarget((ChooserWidgetImpl) target, id, param);
    }

    @Override
    public void setStringBinding(Target target, int id, ParameterValue param) {
        setStringBinding((ChooserWidgetImpl) target, id, param);
    }

    @Override
    public void applyStringState(Target target, int id, String value) {
        applyStringState((ChooserWidgetImpl) target, id, value);
    }

    @Override
    public void setStringState(Target target, int id, String value) {
        setStringState((ChooserWidgetImpl) target, id, value);
    }

    @Override
    public String getStringProperty(Target target, int id) {
        return getStringProperty((ChooserWidgetImpl) target, id);
    }

    @Override
    protected void setStringProperty(Target target, int id, String value) {
        setStringProperty((ChooserWidgetImpl) target, id, value);
    }

    @Override
    public void setBindingTarget(Target target, int id, ParameterValue param) {
        setBindingTarget((ChooserWidgetImpl) target, id, param);
    }

    @Override
    public void setBindingValue(Target target, int id, ParameterValue param) {
        setBindingValue((ChooserWidgetImpl) target, id, param);
    }

    @Override
    public void applyBooleanState(Target target, int id, boolean value) {
        applyBooleanState((ChooserWidgetImpl) target, id, value);
    }

    @Override
    public void setBooleanState(Target target, int id, boolean value) {
        setBooleanState((ChooserWidgetImpl) target, id, value);
    }

    @Override
    public boolean getBooleanProperty(Target target, int id) {
        return getBooleanProperty((ChooserWidgetImpl) target, id);
    }

    @Override
    protected void setBooleanProperty(Target target, int id, boolean value) {
        setBooleanProperty((ChooserWidgetImpl) target, id, value);
    }

    /**
     * Res bridges follow the same pattern; the object and double bridges, and setFocusState, exist
     * only in Res form.
     */
    @Override
    public void setDoubleBinding(Res res, int id, ParameterValue param) {
        setDoubleBinding((ChooserWidgetImpl) res, id, param);
    }

    @Override
    public void setDoubleTarget(Res res, int id, ParameterValue param) {
        setDoubleTarget((ChooserWidgetImpl) res, id, param);
    }

    @Override
    public void applyObjectState(Res res, int id, Object value) {
        applyObjectState((ChooserWidgetImpl) res, id, value);
    }

    @Override
    public void setObjectState(Res res, int id, Object value) {
        setObjectState((ChooserWidgetImpl) res, id, value);
    }

    @Override
    protected void setObjectProperty(Res res, int id, Object value) {
        setObjectProperty((ChooserWidgetImpl) res, id, value);
    }

    @Override
    public Object getObjectProperty(Res res, int id) {
        return getObjectProperty((ChooserWidgetImpl) res, id);
    }

    @Override
    public void setFocusTarget(Res res, int id, ParameterValue param) {
        setFocusTarget((ChooserWidgetImpl) res, id, param);
    }

    @Override
    public void setFocusBinding(Res res, int id, ParameterValue param) {
        setFocusBinding((ChooserWidgetImpl) res, id, param);
    }

    @Override
    public void applyFocusState(Res res, int id, NamedBinding value) {
        applyFocusState((ChooserWidgetImpl) res, id, value);
    }

    /**
     * Reaches the typed setFocusState, whose fallback casts back to Res for the superclass call.
     */
    @Override
    public void setFocusState(Res res, int id, NamedBinding value) {
        setFocusState((ChooserWidgetImpl) res, id, value);
    }

    @Override
    protected void setFocusProperty(Res res, int id, NamedBinding value) {
        setFocusProperty((ChooserWidgetImpl) res, id, value);
    }

    @Override
    public NamedBinding getFocusProperty(Res res, int id) {
        return getFocusProperty((ChooserWidgetImpl) res, id);
    }

    @Override
    public void setStringTarget(Res res, int id, ParameterValue param) {
        setStringTarget((ChooserWidgetImpl) res, id, param);
    }

    @Override
    public void setStringBinding(Res res, int id, ParameterValue param) {
        setStringBinding((ChooserWidgetImpl) res, id, param);
    }

    @Override
    public void applyStringState(Res res, int id, String value) {
        applyStringState((ChooserWidgetImpl) res, id, value);
    }

    @Override
    public void setStringState(Res res, int id, String value) {
        setStringState((ChooserWidgetImpl) res, id, value);
    }

    @Override
    protected void setStringProperty(Res res, int id, String value) {
        setStringProperty((ChooserWidgetImpl) res, id, value);
    }

    @Override
    public String getStringProperty(Res res, int id) {
        return getStringProperty((ChooserWidgetImpl) res, id);
    }

    @Override
    public void setBindingTarget(Res res, int id, ParameterValue param) {
        setBindingTarget((ChooserWidgetImpl) res, id, param);
    }

    @Override
    public void setBindingValue(Res res, int id, ParameterValue param) {
        setBindingValue((ChooserWidgetImpl) res, id, param);
    }

    @Override
    public void applyBooleanState(Res res, int id, boolean value) {
        applyBooleanState((ChooserWidgetImpl) res, id, value);
    }

    @Override
    public void setBooleanState(Res res, int id, boolean value) {
        setBooleanState((ChooserWidgetImpl) res, id, value);
    }

    @Override
    protected void setBooleanProperty(Res res, int id, boolean value) {
        setBooleanProperty((ChooserWidgetImpl) res, id, value);
    }

    @Override
    public boolean getBooleanProperty(Res res, int id) {
        return getBooleanProperty((ChooserWidgetImpl) res, id);
    }

    /** A chooser widget of this type showing the builder's choices as a grid with the given gap between its cells. */
    public static ChooserWidgetImpl of(final ChooserBuilder builder, final int gap) {
        // Passes builder and gap through unchanged to ChooserGridWidget.create, with no check on
        // either here.
        return ChooserGridWidget.create(builder, gap);
    }
}
