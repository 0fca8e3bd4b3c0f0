/*
 * Singleton spec that defines the x_min, x_max, y_min and y_max double parameters (ids 9320 to
 * 9323) as lazily built static settings. Every generic entry point inherited from the parent spec,
 * in both its plain and Res-prefixed form, casts the receiver to DisplayPanelItemModel and
 * forwards to one of six typed switch methods. Id 7604 is also handled by the get, set, bind and
 * target switches, but not by store or apply. Unknown ids call the parent's method through super,
 * which keeps them from looping back into this class's overrides.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

/**
 * Spec for DisplayPanelItemModel, shared as one instance. It owns the x_min, x_max, y_min and y_max
 * parameters and routes reads, writes and bindings by parameter id. Ids it does not handle go to
 * the StackPanelItemWidget parent.
 */
public class DisplayPanelItemWidget extends StackPanelItemWidget
{
    /** Singleton instance: */
    public static final DisplayPanelItemWidget INSTANCE = new DisplayPanelItemWidget();

    /**
     * Constructor.
     */
    private DisplayPanelItemWidget()
    {
        // Passes this spec's name and numeric id to the parent constructor. The ids of its
        // parameters are separate numbers given in the getters below.
        super (
            "display_panel_item_widget", 3171
        );
    }


    @Override
    public void initialize()
    {
        // The parent spec linked here handles the default branch of every switch below.
        setParentSpec( StackPanelItemWidget.INSTANCE );
    }


    /**
     * @param dependencies
     */
    @Override
    protected void collectDependencies ( final java.util.List dependencies )
    {
        // Parent dependencies are added first, then the container item and the four range
        // parameters. Calling the getters here also forces their lazy creation if it has not
        // happened yet.
        super.collectDependencies( dependencies );
        addDependency( getContainerItem(), dependencies );
        addDependency( getXMinParam(), dependencies );
        addDependency( getXMaxParam(), dependencies );
        addDependency( getYMinParam(), dependencies );
        addDependency( getYMaxParam(), dependencies );
    }


    @Override
    public void finishInitialization()
    {
        super.finishInitialization();
    }


    /**
     *  {@inheritDoc}
     */
    @Override
    public Class getWidgetClass()
    {
        return DisplayPanelItemModel.class;
    }


    /**
     * Shared by newValueHolder and newModelObject. It returns a bare model with no parameter
     * values applied through this spec.
     */
    protected DisplayPanelItemModel createItem()
    {
        return new DisplayPanelItemModel();
    }

    @Override
    public String getPackagePath()
    {
        return "core/device/panel";
    }


    /**
     * Static, so one parameter object is shared by every use of this spec. It is built on the
     * first call to its getter and reused afterwards.
     */
    private static ObjectParameter containerItem = null;

    @Override
    public ObjectParameter getContainerItem()
    {
        if ( containerItem == null )
        {
            // Built only once, so the not_engine attribute set just below is present on every
            // later read of this parameter.
            containerItem = new ResourceParameter(
                "container_item",
                8919,
                INSTANCE,
                "float_core.display_panel_item",
                "container_item",
                false,
                264
            );
            containerItem.setAttribute( "not_engine", Boolean.TRUE );
        }
        assert Assertions.check( containerItem != null );
        return containerItem;
    }


    private static DoubleSetting2 xMinParam = null;

    public DoubleSetting2 getXMinParam()
    {
        if ( xMinParam == null )
        {
            // x_min defaults to 0.0 and x_max to 1.0, and y_min and y_max follow the same pattern.
            // The default range is therefore 0 to 1 on both axes; nothing in this spec enforces
            // min <= max.
            xMinParam = new DoubleSetting2(
                "x_min",
                9320,
                INSTANCE,
                0.0,
                394,
                null,
                null
            );
        }

        assert Assertions.check( xMinParam != null );
        return xMinParam;

    }


    private static DoubleSetting2 xMaxParam = null;

    public DoubleSetting2 getXMaxParam()
    {
        if ( xMaxParam == null )
        {
            xMaxParam = new DoubleSetting2(
                "x_max",
                9321,
                INSTANCE,
                1.0,
                394,
                null,
                null
            );
        }

        assert Assertions.check( xMaxParam != null );
        return xMaxParam;

    }


    private static DoubleSetting2 yMinParam = null;

    public DoubleSetting2 getYMinParam()
    {
        if ( yMinParam == null )
        {
            yMinParam = new DoubleSetting2(
                "y_min",
                9322,
                INSTANCE,
                0.0,
                394,
                null,
                null
            );
        }

        assert Assertions.check( yMinParam != null );
        return yMinParam;

    }


    private static DoubleSetting2 yMaxParam = null;

    public DoubleSetting2 getYMaxParam()
    {
        if ( yMaxParam == null )
        {
            yMaxParam = new DoubleSetting2(
                "y_max",
                9323,
                INSTANCE,
                1.0,
                394,
                null,
                null
            );
        }

        assert Assertions.check( yMaxParam != null );
        return yMaxParam;

    }


    /**
     * Writes straight into the model's fields without going through its setters; storeDoubleValue
     * and storeResDoubleValue use this path. For example, id 9321 with value 2.5 sets item.xMax to
     * 2.5. Id 7604 has no case here, so storing size falls through to the parent's store.
     */
    protected void applyDoubleField( DisplayPanelItemModel item, int parameterId, double value )
    {
        assert Assertions.check( item != null );
        assert Assertions.check( parameterId != 0 );


        switch ( parameterId )
        {

            case 9320:
                item.xMin = value;
                break;

            case 9321:
                item.xMax = value;
                break;

            case 9322:
                item.yMin = value;
                break;

            case 9323:
                item.yMax = value;
                break;

            default:
                // Calls super.storeDoubleValue rather than storeDoubleValue. This class overrides
                // that method to call back into this switch, so an unhandled id would otherwise
                // recurse without end.
                super.storeDoubleValue( item, parameterId, value );
        }
    }


    /**
     * Reads go through the model's getters. Id 7604 returns getSize even though size is not among
     * the parameters defined in this spec.
     */
    public double getDoubleField( DisplayPanelItemModel item, int parameterId )
    {
        assert Assertions.check( item != null );
        assert Assertions.check( parameterId != 0 );


        switch ( parameterId )
        {

            case 7604:
                return item.getSize();


            case 9320:
                return item.getXMin();

            case 9321:
                return item.getXMax();

            case 9322:
                return item.getYMin();

            case 9323:
                return item.getYMax();

            default:
                // Calls super for the same reason as the store path: getDoubleValue in this class
                // routes back here.
                return super.getDoubleValue( item, parameterId );
        }
    }


    /**
     * Unlike applyDoubleField, this calls the model's setters, so whatever those setters do beyond
     * storing the value also runs.
     */
    public void setDoubleProperty( DisplayPanelItemModel item, int parameterId, double value )
    {
        assert Assertions.check( item != null );
        assert Assertions.check( parameterId != 0 );


        switch ( parameterId )
        {

            case 7604:
                item.setSize( value );
                break;


            case 9320:
                item.setXMin( value );
                break;

            case 9321:
                item.setXMax( value );
                break;

            case 9322:
                item.setYMin( value );
                break;

            case 9323:
                item.setYMax( value );
                break;


            default:
                super.setDoubleValue( item, parameterId, value );
        }
    }


    /**
     * Routes to the model's apply methods. Id 7604 has no case, so applying size falls through to
     * the parent.
     */
    public void applyDoubleProperty( DisplayPanelItemModel item, int parameterId, double value )
    {
        assert Assertions.check( item != null );
        assert Assertions.check( parameterId != 0 );


        switch ( parameterId )
        {


            case 9320:
                item.applyXMin( value );
                break;

            case 9321:
                item.applyXMax( value );
                break;

            case 9322:
                item.applyYMin( value );
                break;

            case 9323:
                item.applyYMax( value );
                break;

            default:
                super.applyDoubleValue( item, parameterId, value );
        }
    }


    /**
     * Hands the binding for the matching parameter to the model's bind method. Ids without a case,
     * including unknown ones, go to the parent's setBindingValue.
     */
    public void setBindingProperty( DisplayPanelItemModel item, int parameterId, ParameterValue setting )
    {
        assert Assertions.check( item != null );
        assert Assertions.check( parameterId != 0 );


        switch ( parameterId )
        {

            case 7604:
                item.bindSize( setting );
                break;


            case 9320:
                item.bindXMin( setting );
                break;

            case 9321:
                item.bindXMax( setting );
                break;

            case 9322:
                item.bindYMin( setting );
                break;

            case 9323:
                item.bindYMax( setting );
                break;

            default:
                super.setBindingValue( item, parameterId, setting );
        }
    }


    /**
     * Same id set as the binding switch, including 7604, but it calls the model's ...Target
     * setters instead.
     */
    public void setTargetProperty( DisplayPanelItemModel item, int parameterId, ParameterValue setting )
    {
        assert Assertions.check( item != null );
        assert Assertions.check( parameterId != 0 );


        switch ( parameterId )
        {

            case 7604:
                item.setSizeTarget( setting );
                break;


            case 9320:
                item.setXMinTarget( setting );
                break;

            case 9321:
                item.setXMaxTarget( setting );
                break;

            case 9322:
                item.setYMinTarget( setting );
                break;

            case 9323:
                item.setYMaxTarget( setting );
                break;

            default:
                super.setTargetValue( item, parameterId, setting );
        }
    }


    /**
     *  {@inheritDoc}
     */
    @Override
    protected ValueHolder3 newValueHolder()
    {
        // The value holder and the model object are both a fresh model from createItem.
        return createItem();
    }


    /**
     *  {@inheritDoc}
     */
    @Override
    public void setTargetValue( Res receiver, int parameterId, ParameterValue setting )
    {
        // Every Target and Res entry point casts to DisplayPanelItemModel. Any other receiver type
        // throws ClassCastException.
        setTargetProperty( (DisplayPanelItemModel)receiver, parameterId, setting );
    }


    /**
     *  {@inheritDoc}
     */
    @Override
    public void setBindingValue( Res receiver, int parameterId, ParameterValue setting )
    {
        // Casts the receiver; any type other than DisplayPanelItemModel throws ClassCastException.
        setBindingProperty( (DisplayPanelItemModel)receiver, parameterId, setting );
    }


    /**
     *  {@inheritDoc}
     */
    @Override
    public void applyDoubleValue( Res receiver, int parameterId, double value )
    {
        applyDoubleProperty( (DisplayPanelItemModel)receiver, parameterId, value );
    }


    /**
     *  {@inheritDoc}
     */
    @Override
    public void setDoubleValue( Res receiver, int parameterId, double value )
    {
        setDoubleProperty( (DisplayPanelItemModel)receiver, parameterId, value );
    }


    /**
     *  {@inheritDoc}
     */
    @Override
    public double getDoubleValue( Res receiver, int parameterId )
    {
        return getDoubleField( (DisplayPanelItemModel)receiver, parameterId );
    }


    /**
     *  {@inheritDoc}
     */
    @Override
    protected void storeDoubleValue( Res receiver, int parameterId, double value )
    {
        // The store path ends in direct field writes. The set and apply paths end in model
        // methods.
        applyDoubleField( (DisplayPanelItemModel)receiver, parameterId, value );
    }


    /**
     * The Res-prefixed overrides below follow exactly the same routing as the plain ones above
     * them.
     */
    @Override
    public void setResTargetValue( Res receiver, int parameterId, ParameterValue setting )
    {
        setTargetProperty( (DisplayPanelItemModel)receiver, parameterId, setting );
    }


    @Override
    public void setResBindingValue( Res receiver, int parameterId, ParameterValue setting )
    {
        setBindingProperty( (DisplayPanelItemModel)receiver, parameterId, setting );
    }


    @Override
    public void applyResDoubleValue( Res receiver, int parameterId, double value )
    {
        applyDoubleProperty( (DisplayPanelItemModel)receiver, parameterId, value );
    }


    @Override
    public void setResDoubleValue( Res receiver, int parameterId, double value )
    {
        setDoubleProperty( (DisplayPanelItemModel)receiver, parameterId, value );
    }


    @Override
    protected void storeResDoubleValue( Res receiver, int parameterId, double value )
    {
        applyDoubleField( (DisplayPanelItemModel)receiver, parameterId, value );
    }


    @Override
    public double getResDoubleValue( Res receiver, int parameterId )
    {
        return getDoubleField( (DisplayPanelItemModel)receiver, parameterId );
    }


    @Override
    protected ModelObject newModelObject()
    {
        // Same fresh model as newValueHolder.
        return createItem();
    }

}
