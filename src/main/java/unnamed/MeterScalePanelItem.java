/*
 * Describes the meter scale panel item as a single shared type. Its property list is the shared
 * panel list plus a show-labels boolean, it carries the not_engine attribute, and its default
 * resource is the shared MeterScalePanelItemData instance. Reads and writes of settings arrive
 * through generic overrides taking PanelItemData or Res. These cast to MeterScalePanelItemData and
 * call a typed switch on the property key. Each switch handles the keys it knows and passes any
 * other key to the superclass version of the generic method that led there, so unknown keys end in
 * the base class instead of looping back.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.List;

public class MeterScalePanelItem extends PanelItemType
{
    public static final MeterScalePanelItem INSTANCE = new MeterScalePanelItem();

    private MeterScalePanelItem()
    {
        super( "meter_scale_panel_item", 1891 );
    }

    @Override
    public void refresh()
    {
        populateProperties( PanelItemType.PANEL_PROPERTIES );
    }

    @Override
    protected void populateProperties( final List out )
    {
        // The base properties come first and show labels is appended to the same list; the
        // attribute is set again on every call.
        super.populateProperties( out );
        addProperty( this.getShowLabelsParam(), out );
        this.setAttribute( "not_engine", Boolean.TRUE );
    }

    @Override
    public void reset()
    {
        super.reset();
    }

    @Override
    public Class getItemClass()
    {
        return MeterScalePanelItemData.class;
    }

    protected MeterScalePanelItemData createItem()
    {
        return new MeterScalePanelItemData();
    }

    @Override
    public boolean isShown()
    {
        return true;
    }

    /**
     * createItem makes a new data object on each call, while getItem, and through it
     * getDefaultResource, returns MeterScalePanelItemData.getInstance().
     */
    public MeterScalePanelItemData getItem()
    {
        return MeterScalePanelItemData.getInstance();
    }

    @Override
    public boolean supportsFiltering()
    {
        return false;
    }

    @Override
    public String getPanelPath()
    {
        return "device/panel/displays";
    }
    /**
     * Created on first use with key 6736, the same key the switches below map to show labels. It
     * is kept in a static field, so every caller gets the one parameter owned by INSTANCE.
     */
    public BooleanParameter2 getShowLabelsParam()
    {
        if( showLabelsParam == null )
        {
            showLabelsParam = new BooleanParameter2( "show_labels", 6736, INSTANCE, false, 394 );
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled( showLabelsParam != null );
        return showLabelsParam;
    }

    private static BooleanParameter2 showLabelsParam = null;

    /**
     * Reached through applyBooleanSetting and applyResBooleanSetting. Key 6736 writes the
     * showLabels field directly. Keys 6309 and 6310 have no case here, so like any other key they
     * go to the base applyBooleanSetting.
     */
    protected void setBooleanProperty( final MeterScalePanelItemData out, final int key, final boolean value )
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled( out != null );
        assert FloatCoreEnumRegistry.isCodeGenEnabled( key != 0 );
        switch( key )
        {
        case 6736:
            out.showLabels = value;
            break;
        default:
            super.applyBooleanSetting( (PanelItemData) out, key, value );
            break;
        }
    }

    /**
     * Keys 6309, 6310 and 6736 are read through the data object's own getters; every other key
     * goes to the base getBooleanValue.
     */
    public boolean getBooleanProperty( final MeterScalePanelItemData in, final int key )
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled( in != null );
        assert FloatCoreEnumRegistry.isCodeGenEnabled( key != 0 );
        switch( key )
        {
        case 6309:
            return in.isProperty6309();
        case 6310:
            return in.isProperty6310();
        case 6736:
            return in.isShowLabels();
        default:
            return super.getBooleanValue( (PanelItemData) in, key );
        }
    }

    /**
     * Reached through setBooleanOption and setResBooleanField, and uses the plain setters.
     * setBooleanSetting, reached through setBooleanValue and setResBooleanProperty, uses
     * applyShowLabels instead and has no case for 6309 or 6310.
     */
    public void setBooleanField( final MeterScalePanelItemData out, final int key, final boolean value )
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled( out != null );
        assert FloatCoreEnumRegistry.isCodeGenEnabled( key != 0 );
        switch( key )
        {
        case 6309:
            out.setProperty6309( value );
            break;
        case 6310:
            out.setProperty6310( value );
            break;
        case 6736:
            out.setShowLabels( value );
            break;
        default:
            super.setBooleanOption( out, key, value );
            break;
        }
    }

    public void setBooleanSetting( final MeterScalePanelItemData out, final int key, final boolean value )
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled( out != null );
        assert FloatCoreEnumRegistry.isCodeGenEnabled( key != 0 );
        switch( key )
        {
        case 6736:
            out.applyShowLabels( value );
            break;
        default:
            super.setBooleanValue( (PanelItemData) out, key, value );
            break;
        }
    }

    /**
     * Object-valued writes take two paths with the same three keys. This one, reached through
     * setObjectSetting and setResObjectProperty, uses the Value setters. setObjectField, reached
     * through setObjectValue and setResObjectField, uses the Field setters.
     */
    public void setObjectProperty( final MeterScalePanelItemData out, final int key, final ParameterValue value )
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled( out != null );
        assert FloatCoreEnumRegistry.isCodeGenEnabled( key != 0 );
        switch( key )
        {
        case 6309:
            out.setProperty6309Value( value );
            break;
        case 6310:
            out.setProperty6310Value( value );
            break;
        case 6736:
            out.setShowLabelsValue( value );
            break;
        default:
            super.setObjectSetting( out, key, value );
            break;
        }
    }

    public void setObjectField( final MeterScalePanelItemData out, final int key, final ParameterValue value )
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled( out != null );
        assert FloatCoreEnumRegistry.isCodeGenEnabled( key != 0 );
        switch( key )
        {
        case 6309:
            out.setProperty6309Field( value );
            break;
        case 6310:
            out.setProperty6310Field( value );
            break;
        case 6736:
            out.setShowLabelsField( value );
            break;
        default:
            super.setObjectValue( (PanelItemData) out, key, value );
            break;
        }
    }

    /**
     * Each generic override casts its argument, so a PanelItemData or Res that is not a
     * MeterScalePanelItemData throws ClassCastException.
     */
    @Override
    public void setObjectValue( final PanelItemData out, final int key, final ParameterValue value )
    {
        this.setObjectField( (MeterScalePanelItemData) out, key, value );
    }

    @Override
    public void setObjectSetting( final PanelItemData out, final int key, final ParameterValue value )
    {
        this.setObjectProperty( (MeterScalePanelItemData) out, key, value );
    }

    @Override
    public void setBooleanValue( final PanelItemData out, final int key, final boolean value )
    {
        this.setBooleanSetting( (MeterScalePanelItemData) out, key, value );
    }

    @Override
    public void setBooleanOption( final PanelItemData out, final int key, final boolean value )
    {
        this.setBooleanField( (MeterScalePanelItemData) out, key, value );
    }

    @Override
    public boolean getBooleanValue( final PanelItemData in, final int key )
    {
        return this.getBooleanProperty( (MeterScalePanelItemData) in, key );
    }

    @Override
    protected void applyBooleanSetting( final PanelItemData base, final int key, final boolean value )
    {
        this.setBooleanProperty( (MeterScalePanelItemData) base, key, value );
    }

    @Override
    public ModelObject getDefaultResource()
    {
        return this.getItem();
    }

    @Override
    public void setResObjectField( final com.drarovan.ramona.core.Res out, final int key, final ParameterValue value )
    {
        this.setObjectField( (MeterScalePanelItemData) out, key, value );
    }

    @Override
    public void setResObjectProperty( final com.drarovan.ramona.core.Res out, final int key, final ParameterValue value )
    {
        this.setObjectProperty( (MeterScalePanelItemData) out, key, value );
    }

    @Override
    public void setResBooleanProperty( final com.drarovan.ramona.core.Res out, final int key, final boolean value )
    {
        this.setBooleanSetting( (MeterScalePanelItemData) out, key, value );
    }

    @Override
    public void setResBooleanField( final com.drarovan.ramona.core.Res out, final int key, final boolean value )
    {
        this.setBooleanField( (MeterScalePanelItemData) out, key, value );
    }

    @Override
    protected void applyResBooleanSetting( final com.drarovan.ramona.core.Res base, final int key, final boolean value )
    {
        this.setBooleanProperty( (MeterScalePanelItemData) base, key, value );
    }

    @Override
    public boolean getResBooleanValue( final com.drarovan.ramona.core.Res in, final int key )
    {
        return this.getBooleanProperty( (MeterScalePanelItemData) in, key );
    }

    /**
     * Each call returns a new data object from createItem.
     */
    @Override
    protected ModelObject createItemStore()
    {
        return this.createItem();
    }
}
