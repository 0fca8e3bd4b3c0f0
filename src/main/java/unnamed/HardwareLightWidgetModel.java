/*
 * Describes the HardwareLightWidget type as a singleton descriptor. It names ControlBase2Model as
 * its supertype, appends a light color property to the inherited ones, and creates widgets and
 * supplies the default one. Color access is routed by property identifier: 10819 goes to the light
 * color, 10824 to the second color, and anything else to the superclass. The overloads taking
 * ControlBase2 or Res cast to HardwareLightWidget and forward, so calls made through the general
 * types reach the same switches.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import java.util.List;

public class HardwareLightWidgetModel extends ControlBase2Model
{
    /**
     * The only instance, since the constructor is private; the light color descriptor also names
     * it as its owner.
     */
    public static final HardwareLightWidgetModel INSTANCE = new HardwareLightWidgetModel();
    
    private HardwareLightWidgetModel()
    {
        // Hands the type name and its numeric identifier to the base descriptor.
        super("hardware_light_widget", 3602);
    }
    
    @Override
    public void initSuperType()
    {
        // The supertype is the ControlBase2Model singleton, the same class whose color methods the
        // default branches below fall back to.
        setSuperType(ControlBase2Model.INSTANCE);    
    }
    
    @Override
    protected void collectProperties(List properties)
    {
        // Inherited properties go in first, so the light color is appended after them.
        super.collectProperties(properties);
        addProperty(getLightColorDescriptor(), properties);
    }
    
    @Override
    public void initialize()
    {
        super.initialize();
    }

    
    @Override
    public Class getInstanceClass()
    {
        return HardwareLightWidget.class;
    }
    
    @Override
    protected ModelObject instantiate()
    {
        // Delegates to the typed factory, so callers holding this descriptor can get a
        // HardwareLightWidget without a cast.
        return createInstance();
    }
    
    protected HardwareLightWidget createInstance()
    {
        return new HardwareLightWidget();
    }

    
    @Override
    public boolean isConcrete()
    {
        return true;
    }
    
    @Override
    public ModelObject getDefaultObject()
    {
        return getDefaultInstance();
    }
    

    
    public HardwareLightWidget getDefaultInstance()
    {
        // The default object comes from HardwareLightWidget.defaultInstance rather than from
        // createInstance.
        return HardwareLightWidget.defaultInstance();
    }
    
    
    @Override
    public boolean isHidden()
    {
        return false;
    }
    
    
    @Override
    public String getCategory()
    {
        return "hardware";
    }
    

    public ColorParameter getLightColorDescriptor()
    {
        // Built on the first call and cached in a static field: name light_color, identifier 10819
        // (the same one the switches below match), owner INSTANCE, a default Color2 with all four
        // components 0, flags 0x18a, and the not_engine attribute set to true.
        if (lightColorDescriptor == null)
        {
            lightColorDescriptor = new ColorParameter("light_color", 10819, INSTANCE, new Color2(0.0f, 0.0f, 0.0f, 0.0f), 0x18a);
            lightColorDescriptor.setAttribute("not_engine", Boolean.TRUE);
        }
        
        assert Assertions.check(lightColorDescriptor != null);
        return lightColorDescriptor;
    }
    
    
    /**
     * Null until getLightColorDescriptor first runs; shared by every caller because it is static.
     */
    private static ColorParameter lightColorDescriptor = null;

    
    
    /**
     * Stores the color straight into the widget's field, unlike setColor and setColorDirect, which
     * go through the widget's setter methods.
     */
    protected void setColorField(HardwareLightWidget model, int propertyID, Color2 color)
    {
        assert Assertions.check(model != null);
        // Identifier 0 is rejected here and in each color method below when assertions are
        // enabled.
        assert Assertions.check(propertyID != 0);
        
        switch (propertyID)
        {
            
            // Example: setColorField(widget, 10819, c) assigns c to lightColor; an identifier with
            // no case here goes to the superclass branch.
            case 10819:
                model.lightColor = color;
                break;
            
            case 10824:
                model.secondColor = color;
                break;
                
            default:
                super.setColorField(model, propertyID, color);
                break;
        }
    }
    
    /**
     * Reads through the widget's getters for its two colors and defers every other identifier to
     * the superclass.
     */
    public Color2 getColor(HardwareLightWidget model, int propertyID)
    {
        assert Assertions.check(model != null);
        assert Assertions.check(propertyID != 0);
        
        switch (propertyID)
        {
            
            case 10819:
                return model.getLightColor();
                
            case 10824:
                return model.getSecondColor();
                
            default:
                return super.getColor(model, propertyID);
        }
    }
    
    
    /**
     * Writes through the widget's setters; setColorDirect below calls the Direct variants of the
     * same setters.
     */
    public void setColor(HardwareLightWidget model, int propertyID, Color2 color)
    {
        assert Assertions.check(model != null);
        assert Assertions.check(propertyID != 0);
        
        switch (propertyID)
        {
            
            case 10819:
                model.setLightColor(color);
                break;
                
            case 10824:
                model.setSecondColor(color);
                break;
                
            default:
                super.setColor(model, propertyID, color);
                break;
        }
    }
    
    public void setColorDirect(HardwareLightWidget model, int propertyID, Color2 color)
    {
        assert Assertions.check(model != null);
        assert Assertions.check(propertyID != 0);
        
        switch (propertyID)
        {
            
            case 10819:
                model.setLightColorDirect(color);
                break;
            
            case 10824:
                model.setSecondColorDirect(color);
                break;
                
            default:
                super.setColorDirect(model, propertyID, color);
                break;
        }
    }
    
    
    /**
     * Attaches a ParameterValue to the matching color on the widget; detachColorValue below
     * mirrors this routing for removal.
     */
    public void attachColorValue(HardwareLightWidget model, int propertyID, ParameterValue parameterValue)
    {
        assert Assertions.check(model != null);
        assert Assertions.check(propertyID != 0);
        
        switch (propertyID)
        {
            
            case 10819:
                model.attachLightColorValue(parameterValue);
                break;
            
            case 10824:
                model.attachSecondColorValue(parameterValue);
                break;
                
                
            default:
                super.attachColorValue(model, propertyID, parameterValue);
                break;
        }
    }
    
    public void detachColorValue(HardwareLightWidget model, int propertyID, ParameterValue parameterValue)
    {
        assert Assertions.check(model != null);
        assert Assertions.check(propertyID != 0);
        
        switch (propertyID)
        {
            
            case 10819:
                model.detachLightColorValue(parameterValue);
                break;
            
            case 10824:
                model.detachSecondColorValue(parameterValue);
                break;
                
                
            default:
                super.detachColorValue(model, propertyID, parameterValue);
                break;
        }
    }
    
        
    
    
    /**
     * These ControlBase2 overloads cast and forward to the typed versions above; a model that is
     * not a HardwareLightWidget fails with ClassCastException.
     */
    public void detachColorValue(ControlBase2 model, int propertyID, ParameterValue parameterValue)
    {
        detachColorValue((HardwareLightWidget) model, propertyID, parameterValue);
    }
    
    public void attachColorValue(ControlBase2 model, int propertyID, ParameterValue parameterValue)
    {
        attachColorValue((HardwareLightWidget) model, propertyID, parameterValue);
    }
    
    public void setColorDirect(ControlBase2 model, int propertyID, Color2 color)
    {
        setColorDirect((HardwareLightWidget) model, propertyID, color);
    }
    
    public void setColor(ControlBase2 model, int propertyID, Color2 color)
    {
        setColor((HardwareLightWidget) model, propertyID, color);
    }
    
    public Color2 getColor(ControlBase2 model, int propertyID)
    {
        return getColor((HardwareLightWidget) model, propertyID);
    }
    
    protected void setColorField(ControlBase2 model, int propertyID, Color2 color)
    {
        setColorField((HardwareLightWidget) model, propertyID, color);
    }


    /**
     * The Res overloads do the same, so a call made with only a Res reference still lands in the
     * typed switches.
     */
    public void detachColorValue(Res res, int propertyID, ParameterValue parameterValue)
    {
        detachColorValue((HardwareLightWidget) res, propertyID, parameterValue);
    }

    public void attachColorValue(Res res, int propertyID, ParameterValue parameterValue)
    {
        attachColorValue((HardwareLightWidget) res, propertyID, parameterValue);
    }

    public void setColorDirect(Res res, int propertyID, Color2 color)
    {
        setColorDirect((HardwareLightWidget) res, propertyID, color);
    }

    public void setColor(Res res, int propertyID, Color2 color)
    {
        setColor((HardwareLightWidget) res, propertyID, color);
    }

    protected void setColorField(Res res, int propertyID, Color2 color)
    {
        setColorField((HardwareLightWidget) res, propertyID, color);
    }

    public Color2 getColor(Res res, int propertyID)
    {
        return getColor((HardwareLightWidget) res, propertyID);
    }
    
}
