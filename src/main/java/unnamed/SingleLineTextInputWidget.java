/*
 * Describes the singleton widget type for a single-line text input, whose resources are
 * SingleLineTextInputWidgetRes objects. On top of the base widget properties it declares a style
 * reference, a text shown when empty, and a text-entered event carrying one string argument. Each
 * of these is built lazily and cached in a static field. Generic accessors from the base
 * descriptor cast the resource and forward to typed overloads. Those overloads switch on the
 * numeric property id and fall back to the base class for any id they don't handle.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

public class SingleLineTextInputWidget extends WidgetDescriptor
{
    /**
     * Lets subclasses register their own type name and id while inheriting this type's properties.
     */
    protected SingleLineTextInputWidget(String name, int typeId)
    {
        super(name, typeId);
    }

    /**
     * The single instance uses the fixed name and type id 2247.
     */
    private SingleLineTextInputWidget()
    {
        super("single_line_text_input_widget", 2247);
    }

    /**
     * Shared singleton that every property below names as its owner.
     */
    public static final SingleLineTextInputWidget INSTANCE = new SingleLineTextInputWidget();

    @Override
    public void init()
    {
        this.initFrom(WidgetDescriptor.ROOT);
    }

    @Override
    protected void addDescriptors(List container)
    {
        super.addDescriptors(container);
        // Only the empty-text and text-entered descriptors are added here; the style property is
        // exposed through the getStyleProperty override instead.
        this.addDescriptor(this.getTextToShowWhenEmpty(), container);
        this.addDescriptor(this.getTextEntered(), container);
    }

    @Override
    public void reset()
    {
        super.reset();
    }

    @Override
    public Class getResClass()
    {
        return SingleLineTextInputWidgetRes.class;
    }

    /**
     * Allocates a fresh resource on each call; allocateRes routes here.
     */
    protected SingleLineTextInputWidgetRes newRes()
    {
        return new SingleLineTextInputWidgetRes();
    }

    @Override
    public boolean isShared()
    {
        return false;
    }

    private static ObjectParameter styleProperty = null;

    @Override
    public ObjectParameter getStyleProperty()
    {
        // Built on the first call with id 8159 and cached in the static field, so later calls
        // return the same object.
        if ( styleProperty==null )
            styleProperty = new ObjectParameter("style",
                                          8159, INSTANCE, StyleType.INSTANCE,
                                          ReferenceStrength.SHARED, "style", true, 394);
        assert Checks.check(styleProperty!=null);
        return styleProperty;
    }

    private static StringSetting textWhenEmptyProperty = null;

    public StringSetting getTextToShowWhenEmpty()
    {
        // Uses id 8146, the key the string accessors below switch on, with an empty default.
        if ( textWhenEmptyProperty==null )
            textWhenEmptyProperty = new StringSetting("text_to_show_when_empty",
                8146, INSTANCE, "",
                null, 0, Integer.MAX_VALUE, 394);

        assert Checks.check(textWhenEmptyProperty!=null);
        return textWhenEmptyProperty;
    }

    private static Signal2 textEnteredEvent = null;

    public Signal2 getTextEntered()
    {
        // Event id 8147 returns void and carries one argument named text of string type;
        // invokeEvent and the ref accessors switch on this id.
        if ( textEnteredEvent==null )
            textEnteredEvent = new Signal2("text_entered",
                                8147, INSTANCE, VoidType.instance(),
                            new ActionArgument[] { new ActionArgument("text", StringType.instance())}, false);

        assert Checks.check(textEnteredEvent!=null);
        return textEnteredEvent;
    }

    protected void setStringProperty(SingleLineTextInputWidgetRes res, int id, String value)
    {
        assert Checks.check(res!=null);
        assert Checks.check(id!=0);

        // For 8146 this writes the field directly, without the setter that setStringValue and
        // setStringEntry use; any other id goes to the base class.
        switch (id)
        {
            case 8146:
                res.textToShowWhenEmpty = value;
                break;

            default:
                super.setStringProperty(res, id, value);
        }
    }

    public String getStringProperty(SingleLineTextInputWidgetRes res, int id)
    {
        assert Checks.check(res!=null);
        assert Checks.check(id!=0);

        // Id 7607 returns the resource's current text and 8146 its empty-text value; the base
        // widget descriptor resolves any other id.
        switch (id)
        {
            case 7607:
                return res.getText();

            case 8146:
                return res.getTextToShowWhenEmptyValue();

            default:
                return super.getStringProperty((WidgetRes) res, id);
        }
    }

    public void setStringValue(SingleLineTextInputWidgetRes res, int id, String value)
    {
        assert Checks.check(res!=null);
        assert Checks.check(id!=0);

        // Unlike setStringProperty, both 7607 and 8146 go through the resource's setters here.
        switch (id)
        {
            case 7607:
                res.setText(value);
                break;

            case 8146:
                res.setTextToShowWhenEmptyValue(value);
                break;

            default:
                super.setStringValue(res, id, value);
        }
    }

    public void setStringEntry(SingleLineTextInputWidgetRes res, int id, String value)
    {
        assert Checks.check(res!=null);
        assert Checks.check(id!=0);

        // Only 8146 is handled; a 7607 entry falls through to the base class.
        switch (id)
        {
            case 8146:
                res.setTextToShowWhenEmptyValue(value);
                break;

            default:
                super.setStringEntry((WidgetRes) res, id, value);
        }
    }

    public void setRefProperty(SingleLineTextInputWidgetRes res, int id, ParameterValue value)
    {
        assert Checks.check(res!=null);
        assert Checks.check(id!=0);

        // Binds a reference for either the text (7607) or the empty text (8146) of the resource.
        switch (id)
        {
            case 7607:
                res.setTextRefProperty(value);
                break;

            case 8146:
                res.setTextToShowWhenEmptyRefProperty(value);
                break;

            default:
                super.setRefProperty(res, id, value);
        }
    }

    public void setRefValue(SingleLineTextInputWidgetRes res, int id, ParameterValue value)
    {
        assert Checks.check(res!=null);
        assert Checks.check(id!=0);

        // Same ids as setRefProperty, but passed to the resource's ref-value setters.
        switch (id)
        {
            case 7607:
                res.setTextRefValue(value);
                break;

            case 8146:
                res.setTextToShowWhenEmptyRefValue(value);
                break;

            default:
                super.setRefValue(res, id, value);
        }
    }

    protected Object invokeEvent(SingleLineTextInputWidgetRes res, int id, Object[] args)
    {
        assert Checks.check(res!=null);
        assert Checks.check(id!=0);

        // For 8147 this wraps the resource and the string form of the first argument in
        // TextEnteredArgs, so args must hold at least one non-null element. Any other id yields
        // null instead of going to the base class.
        switch (id)
        {
            case 8147:
                return new TextEnteredArgs(res, args[0].toString());

            default:
                return null;
        }
    }

    protected void setEventValue(SingleLineTextInputWidgetRes res, int id, Object value)
    {
        assert Checks.check(res!=null);
        assert Checks.check(id!=0);
        // Unlike the other setters, this one rejects a null event value by assertion.
        assert Checks.check(value!=null);

        switch (id)
        {
            case 8147:
                res.setTextEnteredEvent((TextEnteredArgs)value);
                break;

            default:
                super.setEventValue(res, id, value);
        }
    }

    protected void setRefEntry(SingleLineTextInputWidgetRes res, int id, ParameterValue value)
    {
        assert Checks.check(res!=null);
        assert Checks.check(id!=0);

        // Only the text-entered event id has a ref entry here; other ids go to the base class.
        switch (id)
        {
            case 8147:
                res.setTextEnteredRefEntry(value);
                break;
            default:
                super.setRefEntry(res, id, value);
        }
    }

    protected void setRefTarget(SingleLineTextInputWidgetRes res, int id, ParameterValue value)
    {
        assert Checks.check(res!=null);
        assert Checks.check(id!=0);

        // Ref targets for 8147 are bound on the resource's text-entered event.
        switch (id)
        {
            case 8147:
                res.setTextEnteredRefTarget(value);
                break;

            default:
                super.setRefTarget(res, id, value);
        }
    }

    /**
     * The generic overloads from here down cast the resource to SingleLineTextInputWidgetRes and
     * forward to the typed methods above. A resource of any other type throws ClassCastException.
     */
    @Override
    public void setRefValue(WidgetRes res, int id, ParameterValue value)
    {
        setRefValue((SingleLineTextInputWidgetRes) res, id, value);
    }

    @Override
    public void setRefProperty(WidgetRes res, int id, ParameterValue value)
    {
        setRefProperty((SingleLineTextInputWidgetRes) res, id, value);
    }

    @Override
    public void setStringEntry(WidgetRes res, int id, String value)
    {
        setStringEntry((SingleLineTextInputWidgetRes) res, id, value);
    }

    @Override
    public void setStringValue(WidgetRes res, int id, String value)
    {
        setStringValue((SingleLineTextInputWidgetRes) res, id, value);
    }

    @Override
    public String getStringProperty(WidgetRes res, int id)
    {
        return getStringProperty((SingleLineTextInputWidgetRes) res, id);
    }

    @Override
    protected void setStringProperty(WidgetRes res, int id, String value)
    {
        setStringProperty((SingleLineTextInputWidgetRes) res, id, value);
    }

    @Override
    protected void setRefTarget(Res res, int id, ParameterValue value)
    {
        setRefTarget((SingleLineTextInputWidgetRes) res, id, value);
    }

    @Override
    protected void setRefEntry(Res res, int id, ParameterValue value)
    {
        setRefEntry((SingleLineTextInputWidgetRes) res, id, value);
    }

    @Override
    protected void setEventValue(Res res, int id, Object value)
    {
        setEventValue((SingleLineTextInputWidgetRes) res, id, value);
    }

    @Override
    protected Object invokeEvent(Res res, int id, Object[] args)
    {
        return invokeEvent((SingleLineTextInputWidgetRes) res, id, args);
    }

    /**
     * setResRefValue and setResRefProperty take a Res and reach the same typed ref setters as the
     * WidgetRes overloads.
     */
    @Override
    public void setResRefValue(Res res, int id, ParameterValue value)
    {
        setRefValue((SingleLineTextInputWidgetRes) res, id, value);
    }

    @Override
    public void setResRefProperty(Res res, int id, ParameterValue value)
    {
        setRefProperty((SingleLineTextInputWidgetRes) res, id, value);
    }

    @Override
    public void setStringEntry(Res res, int id, String value)
    {
        setStringEntry((SingleLineTextInputWidgetRes) res, id, value);
    }

    @Override
    public void setStringValue(Res res, int id, String value)
    {
        setStringValue((SingleLineTextInputWidgetRes) res, id, value);
    }

    @Override
    protected void setStringProperty(Res res, int id, String value)
    {
        setStringProperty((SingleLineTextInputWidgetRes) res, id, value);
    }

    /**
     * Same lookup as getStringProperty, reached through the generic Res interface.
     */
    @Override
    public String getResStringProperty(Res res, int id)
    {
        return getStringProperty((SingleLineTextInputWidgetRes) res, id);
    }

    /**
     * Keeps allocation going through newRes so the base type gets a SingleLineTextInputWidgetRes.
     */
    @Override
    protected ModelObject allocateRes()
    {
        return newRes();
    }
}
