package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

/**
 * Type descriptor for accordions; its resource class is AccordionPanel and it declares one
 * title_style property.
 */
public class AccordionStyle extends StyleBase
{
    public static final AccordionStyle INSTANCE = new AccordionStyle();
    private static ObjectParameter titleStyleProperty = null;

    // private constructor (singleton pattern)
    private AccordionStyle()
    {
        super("accordion_style", 2178);
    }


    /** Initializes the type descriptor. */
    @Override
    public void init()
    {
        initFrom(ROOT);
    }


    /** Adds the descriptors for the locally-declared properties. */
    @Override
    protected void addDescriptors(List container)
    {
        super.addDescriptors(container);
        addDescriptor(getTitleStyle(), container);
    }


    @Override
    public void reset()
    {
        super.reset();
    }


    /** The class of the resource object to be associated with the type. */
    @Override
    public Class getResClass()
    {
        return AccordionPanel.class;
    }


    /** Allocates a new resource object to be associated with the type. */
    protected AccordionPanel newRes()
    {
        return new AccordionPanel();
    }


    /** Indicates if this type opts to have shared instances. */
    @Override
    public boolean isShared()
    {
        return false;
    }

    /** Returns the property holding the style used for accordion titles. */
    public ObjectParameter getTitleStyle()
    {
        // Created lazily and cached; the reference is shared, and title style uses TitleStyle.
        if(titleStyleProperty == null)
            titleStyleProperty = new ObjectParameter("title_style", 7856, INSTANCE, TitleStyle.INSTANCE, ReferenceStrength.SHARED, "title_style", false, 264);
        assert ThemeWidgetRegistrar.check(titleStyleProperty != null);
        return titleStyleProperty;
    }


    /**
     * Id 7856 writes the accordion's content directly; other ids go to the style base.
     */
    protected void setTitleStyleValue(AccordionPanel res, int idValue, ModelObject value)
    {
        assert ThemeWidgetRegistrar.check(res != null);
        assert ThemeWidgetRegistrar.check(idValue != 0);
        switch(idValue)
        {
        case 7856: 
            // The value must be Content or the cast fails.
            res.content = (Content)value;
            break;

        default:
            super.setStyleValue(res, idValue, value);
            break;
        }
    }

    public ModelObject getTitleStyleValue(AccordionPanel res, int idValue)
    {
        assert ThemeWidgetRegistrar.check(res != null);
        assert ThemeWidgetRegistrar.check(idValue != 0);
        switch(idValue)
        {
        case 7856: 
            return res.getContent();

        default:
            return super.getStyleValue(res, idValue);
        }
    }

    /**
     * Generic style access is routed here, so the resource must be an AccordionPanel.
     */
    @Override
    protected void setStyleValue(Res res, int idValue, ModelObject value)
    {
        setTitleStyleValue((AccordionPanel)res, idValue, value);
    }

    @Override
    public ModelObject getStyleValue(Res res, int idValue)
    {
        return getTitleStyleValue((AccordionPanel)res, idValue);
    }

    @Override
    protected ModelObject allocateRes()
    {
        return newRes();
    }
}
