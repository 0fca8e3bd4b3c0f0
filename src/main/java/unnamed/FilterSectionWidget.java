/*
 * Single descriptor for FilterSectionElement, registered as accordion_filter_section_widget with
 * id 2603 in module library under SectionItemType. It adds one parameter, filter_section (member
 * 8773), built on first use and shared. Each typed property overload casts to FilterSectionElement
 * and routes to one reader and one writer: the writer stores member 8773 as the element's target,
 * the reader answers 8421, 8773, 7605, 7598 and 7661, and other ids go to the base class. Elements
 * are made with the plain constructor.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

/**
 * Widget for {@link FilterSectionElement}.
 *
 */
public class FilterSectionWidget
    extends SectionItemType
{

        public static final FilterSectionWidget INSTANCE = new FilterSectionWidget();

        /**
         * Static: created on the first getFilterSection call and then returned on every call.
         */
        private static ObjectParameter filterSection = null;

        private FilterSectionWidget()
        {
        // Registered name and numeric id of this kind.
        super( "accordion_filter_section_widget", 2603 );
        }

        @Override
        public void initialize() {
            setSuperType(SectionItemType.INSTANCE);
        }

        @Override
        protected void collectParameters(List parameters) {
            super.collectParameters(parameters);
            // filter_section follows the base class's parameters.
            addParameter( getFilterSection(), parameters );
        }

        @Override
        public void complete() {
            super.complete();
        }

    @Override
    public Class getElementClass() {
        return FilterSectionElement.class;
    }

    protected FilterSectionElement createElement()
        {
                return new FilterSectionElement();
        }

        @Override
        public String getModuleName()
        {
                return "library";
        }

        public ObjectParameter getFilterSection()
        {
                if ( filterSection == null )
                {
                        // Its id 8773 is the member the property switches below handle.
                        filterSection = new ResourceParameter( "filter_section", 8773, INSTANCE,
                                "float_library.filter_section", "filter_section", false,
                                264 );
                }

                assert Assertions.check( filterSection != null );
                return filterSection;
        }

    protected void setProperty(FilterSectionElement he, int parameter, ModelObject value
    ) {
        assert Assertions.check( he != null );
        assert Assertions.check( parameter != 0 );

        switch( parameter )
        {
            case 8773:
                // The cast throws ClassCastException unless the value is a Named3.
                he.target = (Named3) value;
                break;
            default:
                // Other ids defer to the base class's setProperty.
                super.setProperty(he, parameter, value);
                break;
        }
    }

        public ModelObject getProperty( FilterSectionElement he, int parameter )
        {
                assert Assertions.check( he != null );
                assert Assertions.check( parameter != 0 );

                switch( parameter )
                {
                // Id 8421 reads the expanded state from the element.
                case 8421:
                        return he.getExpanded();
                case 8773:
                        return (ModelObject) he.getTarget();
                case 7605:
                    return he.getTooltip();
                case 7598:
                    return he.getCaption();
                case 7661:
                    return he.getStyleClass();
                default:
                        return super.getProperty( he, parameter );
                }
        }

    @Override
    public ModelObject getProperty( SectionItem he, int parameter ) {
        // These overloads all cast and delegate, so an argument of another class throws
        // ClassCastException.
        return getProperty( (FilterSectionElement) he, parameter );
    }

    @Override
    protected void setProperty( SectionItem he, int parameter, ModelObject value
    ) {
        setProperty( (FilterSectionElement) he, parameter, value );
    }

    @Override
    protected SectionItem createSectionItem() {
        // Both creation paths give an element from the plain constructor, with no property written
        // yet.
        return createElement();
    }

    @Override
    protected BaseItem createBaseItem() {
        return createElement();
    }

    @Override
    public ModelObject getProperty( ItemAccess fe, int parameter ) {
        return getProperty( (FilterSectionElement) fe, parameter );
    }

    @Override
    protected void assignProperty( ItemAccess fe, int parameter, ModelObject value
    ) {
        setProperty( (FilterSectionElement) fe, parameter, value );
    }

    @Override
    public ModelObject getProperty( Target ie, int parameter ) {
        return getProperty( (FilterSectionElement) ie, parameter );
    }

    @Override
    protected void assignProperty( Target ie, int parameter, ModelObject value
    ) {
        setProperty( (FilterSectionElement) ie, parameter, value );
    }

    @Override
    protected void writeProperty( Res re, int parameter, ModelObject value
    ) {
        setProperty( (FilterSectionElement) re, parameter, value );
    }

    @Override
    public ModelObject readProperty( Res re, int parameter ) {
        return getProperty( (FilterSectionElement) re, parameter );
    }

    @Override
    protected ModelObject createModelObject() {
        return createElement();
    }

}
