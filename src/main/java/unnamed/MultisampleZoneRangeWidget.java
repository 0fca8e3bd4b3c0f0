/*
 * Describes MultisampleZone2 to a resource-ID driven framework through one shared INSTANCE that
 * owns six lazily built parameter descriptors: is_zoomed 9871, zoomed_length 9740, low_value 9741,
 * high_value 9742, low_fade 9743 and high_fade 9744. Each typed accessor family switches on a
 * resource ID and calls the matching get, set, update, register or unregister method on the zone.
 * Any other ID goes to the superclass, and the init methods assign zone fields instead. Overloads
 * taking DocumentHolder, Target, Res or ModelObject cast to MultisampleZone2 and forward, so other
 * object types throw ClassCastException.
 */
package unnamed;

import java.util.List;

public class MultisampleZoneRangeWidget extends MultisampleZoneBaseWidget
{

    /**
     * Built during class initialization, before the static descriptor fields further down receive
     * their null initializers. Every descriptor getter passes this object as the owner.
     */
    public static final MultisampleZoneRangeWidget INSTANCE = new MultisampleZoneRangeWidget();
    
    public BooleanParameter2 isZoomedParam()
    {
        // The descriptor is built on the first call and kept in a static field. Every instance,
        // including subclass instances made through the protected constructor, therefore shares
        // one descriptor whose owner is INSTANCE.
        if (isZoomedParam == null)
        {
            // Arguments are the name, resource ID 9871 (the ID that getBoolean and setBoolean
            // switch on), the owner, a null fourth argument and the 394 that all six descriptors
            // pass.
            isZoomedParam = new BooleanParameter2("is_zoomed", 9871, INSTANCE, null, 394);
        }
        assert Assertions.check(isZoomedParam != null);
        return isZoomedParam;
    }

    public LongProperty zoomedLengthParam()
    {
        if (zoomedLengthParam == null)
        {
            // The default parsed from "600" is 600. The bounds span the whole long range, so no
            // long value falls outside them.
            zoomedLengthParam = new LongProperty("zoomed_length", 9740, INSTANCE, Long.parseLong("600"), 394, Long.MIN_VALUE, Long.MAX_VALUE);
        }
        assert Assertions.check(zoomedLengthParam != null);
        return zoomedLengthParam;
    }

    public IntParameter lowValueParam()
    {
        if (lowValueParam == null)
        {
            // The default is 0, and the bounds at Integer.MIN_VALUE and Integer.MAX_VALUE admit
            // every int.
            lowValueParam = new IntParameter("low_value", 9741, INSTANCE, Integer.parseInt("0"), 394, Integer.MIN_VALUE, Integer.MAX_VALUE);
        }
        assert Assertions.check(lowValueParam != null);
        return lowValueParam;
    }

    public IntParameter highValueParam()
    {
        if (highValueParam == null)
        {
            // high_value defaults to 1 while low_value defaults to 0, so the two defaults put the
            // low end below the high end.
            highValueParam = new IntParameter("high_value", 9742, INSTANCE, Integer.parseInt("1"), 394, Integer.MIN_VALUE, Integer.MAX_VALUE);
        }
        assert Assertions.check(highValueParam != null);
        return highValueParam;
    }

    public IntParameter lowFadeParam()
    {
        if (lowFadeParam == null)
        {
            // Both fade descriptors default to 0 and, like the value descriptors, accept the whole
            // int range.
            lowFadeParam = new IntParameter("low_fade", 9743, INSTANCE, Integer.parseInt("0"), 394, Integer.MIN_VALUE, Integer.MAX_VALUE);
        }
        assert Assertions.check(lowFadeParam != null);
        return lowFadeParam;
    }

    public IntParameter highFadeParam()
    {
        if (highFadeParam == null)
        {
            highFadeParam = new IntParameter("high_fade", 9744, INSTANCE, Integer.parseInt("0"), 394, Integer.MIN_VALUE, Integer.MAX_VALUE);
        }
        assert Assertions.check(highFadeParam != null);
        return highFadeParam;
    }

    // Writes the backing field directly.
    protected void initInt(MultisampleZone2 object, int resourceID, int value)
    {
        assert Assertions.check(object != null);
        assert Assertions.check(resourceID != 0);
        // Only the four int resources 9741 to 9744 are handled here. Anything else, such as the
        // index ID 14 that getInt reads, is passed up.
        switch (resourceID)
        {
            case 9741:
            {
                object.lowValue = value;
                return;
            }
            case 9742:
            {
                object.highValue = value;
                return;
            }
            case 9743:
            {
                object.lowFade = value;
                return;
            }
            case 9744:
            {
                object.highFade = value;
                return;
            }
        }
        // The cast to ModelObject picks the superclass's ModelObject overload for IDs this switch
        // does not know.
        super.initInt((com.drarovan.ramona.core.ModelObject) object, resourceID, value);
    }

    public int getInt(MultisampleZone2 object, int resourceID)
    {
        assert Assertions.check(object != null);
        assert Assertions.check(resourceID != 0);
        // Example: getInt(zone, 9742) returns zone.getHighValue(), and ID 14 returns the zone's
        // index. ID 14 has no set, update, init or register case in this class, so any write to it
        // reaches the superclass.
        switch (resourceID)
        {
            case 14:
            {
                return object.getIndex();
            }
            case 9741:
            {
                return object.getLowValue();
            }
            case 9742:
            {
                return object.getHighValue();
            }
            case 9743:
            {
                return object.getLowFade();
            }
            case 9744:
            {
                return object.getHighFade();
            }
        }
        return super.getInt((com.drarovan.ramona.core.ModelObject) object, resourceID);
    }

    @Override
    public void registerParameters()
    {
        // Fills the base class's static parameterList, so the descriptors land in a list reached
        // through MultisampleZoneBaseWidget rather than one kept per widget.
        collectParameters(MultisampleZoneBaseWidget.parameterList);
    }

    @Override
    protected void collectParameters(final List attributes)
    {
        // Base parameters go in first, then these six in a fixed order: is_zoomed, zoomed_length,
        // low_value, high_value, low_fade, high_fade. Each getter creates its descriptor if it is
        // still null.
        super.collectParameters(attributes);
        addParameter(isZoomedParam(), attributes);
        addParameter(zoomedLengthParam(), attributes);
        addParameter(lowValueParam(), attributes);
        addParameter(highValueParam(), attributes);
        addParameter(lowFadeParam(), attributes);
        addParameter(highFadeParam(), attributes);
    }

    @Override
    public void setup()
    {
        super.setup();
    }
    
    /**
     * These explicit null initializers run after INSTANCE has been constructed, because static
     * initializers execute in source order. A descriptor stored during that construction would be
     * reset to null and rebuilt on the next getter call.
     */
    private static BooleanParameter2 isZoomedParam = null;
    private static LongProperty zoomedLengthParam = null;
    private static IntParameter lowValueParam = null;
    private static IntParameter highValueParam = null;
    private static IntParameter lowFadeParam = null;
    private static IntParameter highFadeParam = null;

    private MultisampleZoneRangeWidget()
    {
        // Builds the singleton with name multisample_zone_range_widget and persistent ID 3312.
        // Subclasses supply their own name and ID through the protected constructor.
        super("multisample_zone_range_widget", 3312);
    }

    protected MultisampleZoneRangeWidget(String name, int persistentID)
    {
        super(name, persistentID);
    }

    public boolean getBoolean(MultisampleZone2 object, int resourceID)
    {
        assert Assertions.check(object != null);
        assert Assertions.check(resourceID != 0);
        // Reads five flags: 9871 zoomed, 9749 active, 7600 selected, 7601 hovered and 7602
        // focused. registerBooleanValue and unregisterBooleanValue accept exactly these five IDs.
        switch (resourceID)
        {
        case 9871:
            return object.isZoomed();

        case 9749:
            return object.isActive();

        case 7600:
            return object.isSelected();

        case 7601:
            return object.isHovered();

        case 7602:
            return object.isFocused();
        }
        return super.getBoolean(object, resourceID);
    }

    public void setBoolean(MultisampleZone2 object, int resourceID, boolean value)
    {
        assert Assertions.check(object != null);
        assert Assertions.check(resourceID != 0);
        // Covers four of the five readable flags. Hovered (7601) has no case, so setBoolean(zone,
        // 7601, v) goes to the superclass.
        switch (resourceID)
        {
        case 9871:
            object.setZoomed(value);
            return;

        case 9749:
            object.setActive(value);
            return;

        case 7600:
            object.setSelected(value);
            return;

        case 7602:
            object.setFocused(value);
            return;
        }
        super.setBoolean(object, resourceID, value);
    }

    public void updateBoolean(MultisampleZone2 object, int resourceID, boolean value)
    {
        assert Assertions.check(object != null);
        assert Assertions.check(resourceID != 0);
        // Only zoomed and active have update methods on the zone. The selected, hovered and
        // focused IDs fall through to the superclass.
        switch (resourceID)
        {
        case 9871:
            object.updateZoomed(value);
            return;

        case 9749:
            object.updateActive(value);
            return;
        }
        super.updateBoolean(object, resourceID, value);
    }

    // Writes the backing field directly.
    protected void initBoolean(MultisampleZone2 object, int resourceID, boolean value)
    {
        assert Assertions.check(object != null);
        assert Assertions.check(resourceID != 0);
        // Handles the same two flags as updateBoolean; every other ID, including selected, goes to
        // the superclass's initBoolean.
        switch (resourceID)
        {
        case 9871:
            object.zoomed = value;
            return;

        case 9749:
            object.active = value;
            return;
        }
        super.initBoolean(object, resourceID, value);
    }

    public void setLong(MultisampleZone2 object, int resourceID, long value)
    {
        assert Assertions.check(object != null);
        assert Assertions.check(resourceID != 0);
        switch (resourceID)
        {
        // 9740 is the ID the zoomedLengthParam descriptor carries, which ties that descriptor to
        // these long accessors. It is the only long resource in this class.
        case 9740:
            object.setZoomedLength(value);
            return;
        }
        // The super prefix is required. This class's Res overload forwards back into this method,
        // so a plain call would loop forever.
        super.setLong((com.drarovan.ramona.core.Res) object, resourceID, value);
    }

    public long getLong(MultisampleZone2 object, int resourceID)
    {
        assert Assertions.check(object != null);
        assert Assertions.check(resourceID != 0);
        switch (resourceID)
        {
        // Reads the same single ID as setLong, so getLong(zone, 9740) returns
        // zone.getZoomedLength().
        case 9740:
            return object.getZoomedLength();
        }
        return super.getLong(object, resourceID);
    }

    public void updateLong(MultisampleZone2 object, int resourceID, long value)
    {
        assert Assertions.check(object != null);
        assert Assertions.check(resourceID != 0);
        switch (resourceID)
        {
        case 9740:
            object.updateZoomedLength(value);
            return;
        }
        super.updateLong((com.drarovan.ramona.core.Res) object, resourceID, value);
    }

    // Writes the backing field directly.
    protected void initLong(MultisampleZone2 object, int resourceID, long value)
    {
        assert Assertions.check(object != null);
        assert Assertions.check(resourceID != 0);
        switch (resourceID)
        {
        // This is the init counterpart of setLong for 9740. Other IDs go to the superclass's Res
        // overload.
        case 9740:
            object.zoomedLength = value;
            return;
        }
        super.initLong((com.drarovan.ramona.core.Res) object, resourceID, value);
    }

    public void unregisterBooleanValue(MultisampleZone2 object, int resourceID, ParameterValue value)
    {
        assert Assertions.check(object != null);
        assert Assertions.check(resourceID != 0);
        // Each ID maps to its own unregister method on the zone. Removal must therefore use the ID
        // the listener was registered under, or it targets a different flag's listeners.
        switch (resourceID)
        {
        case 9871:
            object.unregisterZoomed(value);
            return;

        case 7600:
            object.unregisterSelected(value);
            return;

        case 7601:
            object.unregisterHovered(value);
            return;

        case 7602:
            object.unregisterFocused(value);
            return;

        case 9749:
            object.unregisterActive(value);
            return;
        }
        super.unregisterBooleanValue(object, resourceID, value);
    }

    public void registerBooleanValue(MultisampleZone2 object, int resourceID, ParameterValue value)
    {
        assert Assertions.check(object != null);
        assert Assertions.check(resourceID != 0);
        // Five IDs, each routed to its own register method. Hovered (7601) can be followed here
        // even though setBoolean cannot change it.
        switch (resourceID)
        {
        case 9871:
            object.registerZoomed(value);
            return;

        case 7600:
            object.registerSelected(value);
            return;

        case 7601:
            object.registerHovered(value);
            return;

        case 7602:
            object.registerFocused(value);
            return;

        case 9749:
            object.registerActive(value);
            return;
        }
        super.registerBooleanValue(object, resourceID, value);
    }

    public void registerLongValue(MultisampleZone2 object, int resourceID, ParameterValue value)
    {
        assert Assertions.check(object != null);
        assert Assertions.check(resourceID != 0);
        switch (resourceID)
        {
        // Only zoomed_length accepts long listeners in this class; other IDs go to the superclass.
        case 9740:
            object.registerZoomedLength(value);
            return;
        }
        super.registerLongValue(object, resourceID, value);
    }

    public void unregisterLongValue(MultisampleZone2 object, int resourceID, ParameterValue value)
    {
        assert Assertions.check(object != null);
        assert Assertions.check(resourceID != 0);
        switch (resourceID)
        {
        case 9740:
            object.unregisterZoomedLength(value);
            return;
        }
        super.unregisterLongValue(object, resourceID, value);
    }

    public void updateInt(MultisampleZone2 object, int resourceID, int value)
    {
        assert Assertions.check(object != null);
        assert Assertions.check(resourceID != 0);
        // updateInt and setInt handle the same four IDs. They differ only in calling the zone's
        // update method rather than its set method.
        switch (resourceID)
        {
        case 9741:
            object.updateLowValue(value);
            return;

        case 9742:
            object.updateHighValue(value);
            return;

        case 9743:
            object.updateLowFade(value);
            return;

        case 9744:
            object.updateHighFade(value);
            return;
        }
        super.updateInt((com.drarovan.ramona.core.Res) object, resourceID, value);
    }

    public void setInt(MultisampleZone2 object, int resourceID, int value)
    {
        assert Assertions.check(object != null);
        assert Assertions.check(resourceID != 0);
        switch (resourceID)
        {
        // Example: setInt(zone, 9743, 12) calls zone.setLowFade(12). setInt(zone, 14, 3) has no
        // case here and goes to the superclass Res overload.
        case 9741:
            object.setLowValue(value);
            return;

        case 9742:
            object.setHighValue(value);
            return;

        case 9743:
            object.setLowFade(value);
            return;

        case 9744:
            object.setHighFade(value);
            return;
        }
        super.setInt((com.drarovan.ramona.core.Res) object, resourceID, value);
    }

    public void registerIntValue(MultisampleZone2 object, int resourceID, ParameterValue value)
    {
        assert Assertions.check(object != null);
        assert Assertions.check(resourceID != 0);
        switch (resourceID)
        {
        // The four int IDs again; the index ID 14 has no listener case, so registering for it is
        // left to the superclass.
        case 9741:
            object.registerLowValue(value);
            return;

        case 9742:
            object.registerHighValue(value);
            return;

        case 9743:
            object.registerLowFade(value);
            return;

        case 9744:
            object.registerHighFade(value);
            return;
        }
        super.registerIntValue((com.drarovan.ramona.core.Res) object, resourceID, value);
    }

    public void unregisterIntValue(MultisampleZone2 object, int resourceID, ParameterValue value)
    {
        assert Assertions.check(object != null);
        assert Assertions.check(resourceID != 0);
        switch (resourceID)
        {
        // Mirrors registerIntValue ID for ID, so a listener added for 9742 is removed through
        // unregisterHighValue.
        case 9741:
            object.unregisterLowValue(value);
            return;

        case 9742:
            object.unregisterHighValue(value);
            return;

        case 9743:
            object.unregisterLowFade(value);
            return;

        case 9744:
            object.unregisterHighFade(value);
            return;
        }
        super.unregisterIntValue((com.drarovan.ramona.core.Res) object, resourceID, value);
    }

    @Override
    public Class getObjectClass()
    {
        // Every forwarding overload below casts to this class.
        return MultisampleZone2.class;
    }

    @Override
    public String getCategory()
    {
        return "atom";
    }

    // The overloads below forward the base class signatures to the typed methods.
    @Override
    public void unregisterBooleanValue(DocumentHolder object, int resourceID, ParameterValue value)
    {
        // The cast gives the argument the static type MultisampleZone2, which selects the typed
        // overload. Without it the call would resolve back to this method and recurse without end.
        unregisterBooleanValue((MultisampleZone2)object, resourceID, value);
    }

    @Override
    public void registerBooleanValue(DocumentHolder object, int resourceID, ParameterValue value)
    {
        registerBooleanValue((MultisampleZone2)object, resourceID, value);
    }

    @Override
    protected void initBoolean(DocumentHolder object, int resourceID, boolean value)
    {
        initBoolean((MultisampleZone2)object, resourceID, value);
    }

    @Override
    public void updateBoolean(DocumentHolder object, int resourceID, boolean value)
    {
        updateBoolean((MultisampleZone2)object, resourceID, value);
    }

    @Override
    public void setBoolean(DocumentHolder object, int resourceID, boolean value)
    {
        // A DocumentHolder caller follows the typed rules, so 7601 still reaches the superclass.
        setBoolean((MultisampleZone2)object, resourceID, value);
    }

    @Override
    public boolean getBoolean(DocumentHolder object, int resourceID)
    {
        return getBoolean((MultisampleZone2)object, resourceID);
    }

    @Override
    public void unregisterBooleanValue(Target object, int resourceID, ParameterValue value)
    {
        // The Target overloads forward the same way as the DocumentHolder ones. A target that is
        // not a MultisampleZone2 throws ClassCastException at the cast.
        unregisterBooleanValue((MultisampleZone2)object, resourceID, value);
    }

    @Override
    public void registerBooleanValue(Target object, int resourceID, ParameterValue value)
    {
        registerBooleanValue((MultisampleZone2)object, resourceID, value);
    }

    @Override
    protected void initBoolean(Target object, int resourceID, boolean value)
    {
        initBoolean((MultisampleZone2)object, resourceID, value);
    }

    @Override
    public void updateBoolean(Target object, int resourceID, boolean value)
    {
        updateBoolean((MultisampleZone2)object, resourceID, value);
    }

    @Override
    public void setBoolean(Target object, int resourceID, boolean value)
    {
        setBoolean((MultisampleZone2)object, resourceID, value);
    }

    @Override
    public boolean getBoolean(Target object, int resourceID)
    {
        return getBoolean((MultisampleZone2)object, resourceID);
    }

    @Override
    protected void initBoolean(com.drarovan.ramona.core.Res object, int resourceID, boolean value)
    {
        // The Res overloads cover the int, long and boolean families, including init, so a caller
        // holding a Res reaches the typed switches.
        initBoolean((MultisampleZone2)object, resourceID, value);
    }

    @Override
    public void registerIntValue(com.drarovan.ramona.core.Res object, int resourceID, ParameterValue value)
    {
        registerIntValue((MultisampleZone2)object, resourceID, value);
    }

    @Override
    public void unregisterLongValue(com.drarovan.ramona.core.Res object, int resourceID, ParameterValue value)
    {
        unregisterLongValue((MultisampleZone2)object, resourceID, value);
    }

    @Override
    public void registerBooleanValue(com.drarovan.ramona.core.Res object, int resourceID, ParameterValue value)
    {
        registerBooleanValue((MultisampleZone2)object, resourceID, value);
    }

    @Override
    public void registerLongValue(com.drarovan.ramona.core.Res object, int resourceID, ParameterValue value)
    {
        registerLongValue((MultisampleZone2)object, resourceID, value);
    }

    @Override
    public void unregisterIntValue(com.drarovan.ramona.core.Res object, int resourceID, ParameterValue value)
    {
        unregisterIntValue((MultisampleZone2)object, resourceID, value);
    }

    @Override
    public void updateBoolean(com.drarovan.ramona.core.Res object, int resourceID, boolean value)
    {
        updateBoolean((MultisampleZone2)object, resourceID, value);
    }

    @Override
    public void unregisterBooleanValue(com.drarovan.ramona.core.Res object, int resourceID, ParameterValue value)
    {
        unregisterBooleanValue((MultisampleZone2)object, resourceID, value);
    }

    @Override
    public void setBoolean(com.drarovan.ramona.core.Res object, int resourceID, boolean value)
    {
        setBoolean((MultisampleZone2)object, resourceID, value);
    }

    @Override
    public void updateInt(com.drarovan.ramona.core.Res object, int resourceID, int value)
    {
        updateInt((MultisampleZone2)object, resourceID, value);
    }

    @Override
    public void setInt(com.drarovan.ramona.core.Res object, int resourceID, int value)
    {
        setInt((MultisampleZone2)object, resourceID, value);
    }

    @Override
    public int getInt(com.drarovan.ramona.core.Res object, int resourceID)
    {
        // This forward also carries ID 14, so a Res caller can read the zone's index.
        return getInt((MultisampleZone2)object, resourceID);
    }

    @Override
    public boolean getBoolean(com.drarovan.ramona.core.Res object, int resourceID)
    {
        return getBoolean((MultisampleZone2)object, resourceID);
    }

    @Override
    protected void initLong(com.drarovan.ramona.core.Res object, int resourceID, long value)
    {
        initLong((MultisampleZone2)object, resourceID, value);
    }

    @Override
    public void setLong(com.drarovan.ramona.core.Res object, int resourceID, long value)
    {
        // The typed setLong calls super rather than this overload for unknown IDs, which keeps the
        // two from calling each other.
        setLong((MultisampleZone2)object, resourceID, value);
    }

    @Override
    public void updateLong(com.drarovan.ramona.core.Res object, int resourceID, long value)
    {
        updateLong((MultisampleZone2)object, resourceID, value);
    }

    @Override
    public long getLong(com.drarovan.ramona.core.Res object, int resourceID)
    {
        return getLong((MultisampleZone2)object, resourceID);
    }

    @Override
    protected void initInt(com.drarovan.ramona.core.Res object, int resourceID, int value)
    {
        initInt((MultisampleZone2)object, resourceID, value);
    }

    @Override
    protected void initInt(com.drarovan.ramona.core.ModelObject object, int resourceID, int value)
    {
        // Lets a caller holding a ModelObject reach the typed initInt. The object must actually be
        // a MultisampleZone2.
        initInt((MultisampleZone2)object, resourceID, value);
    }

    @Override
    public int getInt(com.drarovan.ramona.core.ModelObject object, int resourceID)
    {
        // The same cast applies here, so a ModelObject of another class fails before any switch
        // runs.
        return getInt((MultisampleZone2)object, resourceID);
    }
    
}
