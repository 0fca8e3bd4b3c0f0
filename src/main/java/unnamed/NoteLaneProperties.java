/*
 * Property definition for NoteLane objects. It declares key, name, can-duplicate and
 * duplicate-event descriptors and routes generic get, set, modulation and event calls by numeric
 * id to the matching NoteLane member. Each descriptor is built lazily on first request and cached
 * in a static field. Every typed accessor checks, when assertions are on, that the lane is
 * non-null and the id non-zero, handles the ids it owns, and passes any other id to the
 * superclass. The ResourceHandle, ModelObject and Res overloads at the end only cast to NoteLane
 * and forward, so a non-NoteLane argument fails with ClassCastException before any id is examined.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import java.util.List;

public class NoteLaneProperties extends PropertiesDefinition
{
    /**
     * The single shared definition, built by the private constructor. The protected constructor
     * lets subclasses pass their own name and number instead.
     */
    public final static NoteLaneProperties INSTANCE;
    /**
     * Descriptor caches filled by their getters. The static block nulls them after INSTANCE is
     * built, so if constructing INSTANCE already filled any of them, that object is dropped and
     * the next getter call builds a fresh one.
     */
    private static IntProperty keyDescriptor;
    private static StringProperty nameDescriptor;
    private static BooleanProperty canDuplicateDescriptor;
    private static EventDescriptor duplicateDescriptor;
    /**
     * This initializer comes before the static block in textual order, so the flag is already set
     * while INSTANCE is being constructed and the assertion checks on that path see the right
     * value.
     */
    static final boolean assertionsDisabled = !NoteLaneProperties.class.desiredAssertionStatus();

    static
    {
        INSTANCE = new NoteLaneProperties();
        NoteLaneProperties.keyDescriptor = null;
        NoteLaneProperties.nameDescriptor = null;
        NoteLaneProperties.canDuplicateDescriptor = null;
        NoteLaneProperties.duplicateDescriptor = null;
    }

    private NoteLaneProperties()
    {
        super("note_lane_properties", 1774);
    }

    protected NoteLaneProperties(final String name, final int n) {
        super(name, n);
    }

    @Override
    public void loadDefaults() {
        // Passes the parent definition's shared instance, not this one, to register.
        this.register(PropertiesDefinition.INSTANCE);
    }

    @Override
    protected void collectFields(final List list) {
        // The superclass contributes its fields before this class adds its four, and each getter
        // call here also forces its descriptor to be built if it is not cached yet.
        super.collectFields(list);
        this.addField(this.getKeyProperty(), list);
        this.addField(this.getNameProperty(), list);
        this.addField(this.getCanDuplicateProperty(), list);
        this.addField(this.getDuplicateProperty(), list);
        // Sets the not_engine flag on this definition as a whole; the duplicate event's own
        // descriptor is flagged separately when it is created.
        this.setProperty("not_engine", Boolean.TRUE);
    }

    @Override
    public void reset() {
        // Only defers to the superclass, and the static descriptor caches are left as they are.
        super.reset();
    }

    @Override
    public Class getTargetClass() {
        // The lane type this definition describes; the forwarding overloads cast every incoming
        // object to it.
        return NoteLane.class;
    }

    @Override
    public String getGroupName() {
        return "properties";
    }

    public IntProperty getKeyProperty() {
        // Id 6431 is the value that every int accessor and int modulation setter below tests for
        // the key. The other numeric arguments are passed through as given, and the last two are
        // the int extremes.
        if (NoteLaneProperties.keyDescriptor == null) {
            NoteLaneProperties.keyDescriptor = new IntProperty("key", 6431, NoteLaneProperties.INSTANCE, 0, 394, Integer.MIN_VALUE, Integer.MAX_VALUE);
        }
        // The flag is tested first, so Checks2.check is evaluated only when assertions are
        // enabled; the same pattern guards every check in this class.
        if (!NoteLaneProperties.assertionsDisabled && !Checks2.check(NoteLaneProperties.keyDescriptor != null)) {
            throw new AssertionError();
        }
        return NoteLaneProperties.keyDescriptor;
    }

    public StringProperty getNameProperty() {
        if (NoteLaneProperties.nameDescriptor == null) {
            // Id 6432 is the value the string accessors test for the name, and the first value
            // argument is the empty string.
            NoteLaneProperties.nameDescriptor = new StringProperty("name", 6432, NoteLaneProperties.INSTANCE, "", null, 0, Integer.MAX_VALUE, 394);
        }
        if (!NoteLaneProperties.assertionsDisabled && !Checks2.check(NoteLaneProperties.nameDescriptor != null)) {
            throw new AssertionError();
        }
        return NoteLaneProperties.nameDescriptor;
    }

    public BooleanProperty getCanDuplicateProperty() {
        if (NoteLaneProperties.canDuplicateDescriptor == null) {
            // Id 6433 matches the canDuplicate cases in the boolean accessors, and the descriptor
            // is created with false.
            NoteLaneProperties.canDuplicateDescriptor = new BooleanProperty("can_duplicate", 6433, NoteLaneProperties.INSTANCE, false, 392);
        }
        if (!NoteLaneProperties.assertionsDisabled && !Checks2.check(NoteLaneProperties.canDuplicateDescriptor != null)) {
            throw new AssertionError();
        }
        return NoteLaneProperties.canDuplicateDescriptor;
    }

    public EventDescriptor getDuplicateProperty() {
        if (NoteLaneProperties.duplicateDescriptor == null) {
            // Id 6434 is the id invokeEvent checks. The event has void result type and an empty
            // argument array, and it alone among the four descriptors carries the not_engine flag,
            // set once when it is built.
            NoteLaneProperties.duplicateDescriptor = new EventDescriptor("duplicate", 6434, NoteLaneProperties.INSTANCE, VoidType.getInstance(), new EventArgumentDescriptor[0], false);
            NoteLaneProperties.duplicateDescriptor.setProperty("not_engine", Boolean.TRUE);
        }
        if (!NoteLaneProperties.assertionsDisabled && !Checks2.check(NoteLaneProperties.duplicateDescriptor != null)) {
            throw new AssertionError();
        }
        return NoteLaneProperties.duplicateDescriptor;
    }

    /**
     * Direct setters assign the lane's field instead of calling its setter. For example, id 6431
     * with value 60 stores 60 straight into key without going through setKey, and any other id
     * goes to the superclass.
     */
    protected void setIntDirect(final NoteLane noteLane, final int id, final int value) {
        if (!NoteLaneProperties.assertionsDisabled && !Checks2.check(noteLane != null)) {
            throw new AssertionError();
        }
        if (!NoteLaneProperties.assertionsDisabled && !Checks2.check(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
            case 6431: {
                noteLane.key = value;
                break;
            }
            default: {
                // A super call binds to the parent's method without virtual dispatch, so it does
                // not loop back into this class's ModelObject override of setIntDirect.
                super.setIntDirect((ModelObject)noteLane, id, value);
                break;
            }
        }
    }

    /**
     * Besides the key, id 14 is answered with the lane's index. No int setter here has a case for
     * 14, so setting it goes to the superclass.
     */
    public int getInt(final NoteLane noteLane, final int id) {
        if (!NoteLaneProperties.assertionsDisabled && !Checks2.check(noteLane != null)) {
            throw new AssertionError();
        }
        if (!NoteLaneProperties.assertionsDisabled && !Checks2.check(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
            case 14: {
                return noteLane.getIndex();
            }
            case 6431: {
                return noteLane.getKey();
            }
            default: {
                return super.getInt((ModelObject)noteLane, id);
            }
        }
    }

    /**
     * setInt goes through setKey, while setIntValue below goes through setKeyValue; both route ids
     * the same way and differ only in which lane method receives the key.
     */
    public void setInt(final NoteLane noteLane, final int id, final int value) {
        if (!NoteLaneProperties.assertionsDisabled && !Checks2.check(noteLane != null)) {
            throw new AssertionError();
        }
        if (!NoteLaneProperties.assertionsDisabled && !Checks2.check(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
            case 6431: {
                noteLane.setKey(value);
                break;
            }
            default: {
                super.setInt(noteLane, id, value);
                break;
            }
        }
    }

    public void setIntValue(final NoteLane noteLane, final int id, final int value) {
        if (!NoteLaneProperties.assertionsDisabled && !Checks2.check(noteLane != null)) {
            throw new AssertionError();
        }
        if (!NoteLaneProperties.assertionsDisabled && !Checks2.check(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
            case 6431: {
                noteLane.setKeyValue(value);
                break;
            }
            default: {
                super.setIntValue(noteLane, id, value);
                break;
            }
        }
    }

    /**
     * Modulation sources are applied only to the key here, and every other id is passed up.
     */
    public void setModulation(final NoteLane noteLane, final int id, final ModulationSource source) {
        if (!NoteLaneProperties.assertionsDisabled && !Checks2.check(noteLane != null)) {
            throw new AssertionError();
        }
        if (!NoteLaneProperties.assertionsDisabled && !Checks2.check(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
            case 6431: {
                noteLane.setKeyModulation(source);
                break;
            }
            default: {
                super.setModulation(noteLane, id, source);
                break;
            }
        }
    }

    public void setModulationValue(final NoteLane noteLane, final int id, final ModulationSource source) {
        if (!NoteLaneProperties.assertionsDisabled && !Checks2.check(noteLane != null)) {
            throw new AssertionError();
        }
        if (!NoteLaneProperties.assertionsDisabled && !Checks2.check(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
            case 6431: {
                noteLane.setKeyModulationValue(source);
                break;
            }
            default: {
                super.setModulationValue(noteLane, id, source);
                break;
            }
        }
    }

    /**
     * Besides the name, id 3834 writes the label field directly, bypassing the lane's label
     * methods.
     */
    protected void setStringDirect(final NoteLane noteLane, final int id, final String value) {
        if (!NoteLaneProperties.assertionsDisabled && !Checks2.check(noteLane != null)) {
            throw new AssertionError();
        }
        if (!NoteLaneProperties.assertionsDisabled && !Checks2.check(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
            case 6432: {
                noteLane.name = value;
                break;
            }
            case 3834: {
                noteLane.label = value;
                break;
            }
            default: {
                super.setStringDirect(noteLane, id, value);
                break;
            }
        }
    }

    /**
     * Ids 6432 and 3834 are read through getName and getLabel, not the fields.
     */
    public String getString(final NoteLane noteLane, final int id) {
        if (!NoteLaneProperties.assertionsDisabled && !Checks2.check(noteLane != null)) {
            throw new AssertionError();
        }
        if (!NoteLaneProperties.assertionsDisabled && !Checks2.check(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
            case 6432: {
                return noteLane.getName();
            }
            case 3834: {
                return noteLane.getLabel();
            }
            default: {
                return super.getString(noteLane, id);
            }
        }
    }

    /**
     * Only the name is handled here, so a label id (3834) goes to the superclass, whereas
     * setStringDirect, setStringValue and both string modulation setters do handle 3834.
     */
    public void setString(final NoteLane noteLane, final int id, final String value) {
        if (!NoteLaneProperties.assertionsDisabled && !Checks2.check(noteLane != null)) {
            throw new AssertionError();
        }
        if (!NoteLaneProperties.assertionsDisabled && !Checks2.check(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
            case 6432: {
                noteLane.setName(value);
                break;
            }
            default: {
                // The cast to Res selects the superclass overload that takes Res.
                super.setString((Res)noteLane, id, value);
                break;
            }
        }
    }

    /**
     * Same two ids as getString, routed to the value-style setters setNameValue and setLabelValue.
     */
    public void setStringValue(final NoteLane noteLane, final int id, final String value) {
        if (!NoteLaneProperties.assertionsDisabled && !Checks2.check(noteLane != null)) {
            throw new AssertionError();
        }
        if (!NoteLaneProperties.assertionsDisabled && !Checks2.check(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
            case 6432: {
                noteLane.setNameValue(value);
                break;
            }
            case 3834: {
                noteLane.setLabelValue(value);
                break;
            }
            default: {
                super.setStringValue(noteLane, id, value);
                break;
            }
        }
    }

    /**
     * String modulation is accepted for both name and label; any other string id is passed up.
     */
    public void setStringModulation(final NoteLane noteLane, final int id, final ModulationSource source) {
        if (!NoteLaneProperties.assertionsDisabled && !Checks2.check(noteLane != null)) {
            throw new AssertionError();
        }
        if (!NoteLaneProperties.assertionsDisabled && !Checks2.check(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
            case 6432: {
                noteLane.setNameModulation(source);
                break;
            }
            case 3834: {
                noteLane.setLabelModulation(source);
                break;
            }
            default: {
                super.setStringModulation(noteLane, id, source);
                break;
            }
        }
    }

    public void setStringModulationValue(final NoteLane noteLane, final int id, final ModulationSource source) {
        if (!NoteLaneProperties.assertionsDisabled && !Checks2.check(noteLane != null)) {
            throw new AssertionError();
        }
        if (!NoteLaneProperties.assertionsDisabled && !Checks2.check(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
            case 6432: {
                noteLane.setNameModulationValue(source);
                break;
            }
            case 3834: {
                noteLane.setLabelModulationValue(source);
                break;
            }
            default: {
                super.setStringModulationValue(noteLane, id, source);
                break;
            }
        }
    }

    /**
     * Id 6433 writes canDuplicate and id 4807 writes enabled, both as plain field assignments.
     */
    protected void setBooleanDirect(final NoteLane noteLane, final int id, final boolean value) {
        if (!NoteLaneProperties.assertionsDisabled && !Checks2.check(noteLane != null)) {
            throw new AssertionError();
        }
        if (!NoteLaneProperties.assertionsDisabled && !Checks2.check(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
            case 6433: {
                noteLane.canDuplicate = value;
                break;
            }
            case 4807: {
                noteLane.enabled = value;
                break;
            }
            default: {
                super.setBooleanDirect(noteLane, id, value);
                break;
            }
        }
    }

    /**
     * Reads canDuplicate and enabled through the lane's methods, unlike setBooleanDirect, which
     * touches the fields.
     */
    public boolean getBoolean(final NoteLane noteLane, final int id) {
        if (!NoteLaneProperties.assertionsDisabled && !Checks2.check(noteLane != null)) {
            throw new AssertionError();
        }
        if (!NoteLaneProperties.assertionsDisabled && !Checks2.check(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
            case 6433: {
                return noteLane.canDuplicate();
            }
            case 4807: {
                return noteLane.isEnabled();
            }
            default: {
                return super.getBoolean(noteLane, id);
            }
        }
    }

    /**
     * Routes ids 6433 and 4807 to the lane's public setters, which is the non-direct counterpart
     * of setBooleanDirect.
     */
    public void setBoolean(final NoteLane noteLane, final int id, final boolean value) {
        if (!NoteLaneProperties.assertionsDisabled && !Checks2.check(noteLane != null)) {
            throw new AssertionError();
        }
        if (!NoteLaneProperties.assertionsDisabled && !Checks2.check(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
            case 6433: {
                noteLane.setCanDuplicate(value);
                break;
            }
            case 4807: {
                noteLane.setEnabled(value);
                break;
            }
            default: {
                super.setBoolean(noteLane, id, value);
                break;
            }
        }
    }

    public void setBooleanModulation(final NoteLane noteLane, final int id, final ModulationSource source) {
        if (!NoteLaneProperties.assertionsDisabled && !Checks2.check(noteLane != null)) {
            throw new AssertionError();
        }
        if (!NoteLaneProperties.assertionsDisabled && !Checks2.check(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
            case 6433: {
                noteLane.setCanDuplicateModulation(source);
                break;
            }
            case 4807: {
                noteLane.setEnabledModulation(source);
                break;
            }
            default: {
                super.setBooleanModulation(noteLane, id, source);
                break;
            }
        }
    }

    /**
     * Boolean modulation value is routed for the same two ids as setBooleanModulation above.
     */
    public void setBooleanModulationValue(final NoteLane noteLane, final int id, final ModulationSource source) {
        if (!NoteLaneProperties.assertionsDisabled && !Checks2.check(noteLane != null)) {
            throw new AssertionError();
        }
        if (!NoteLaneProperties.assertionsDisabled && !Checks2.check(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
            case 6433: {
                noteLane.setCanDuplicateModulationValue(source);
                break;
            }
            case 4807: {
                noteLane.setEnabledModulationValue(source);
                break;
            }
            default: {
                super.setBooleanModulationValue(noteLane, id, source);
                break;
            }
        }
    }

    /**
     * Id 6434 calls duplicate on the lane and returns null, matching the event's void result type.
     * The argument list is ignored for this id and passed on only for other ids.
     */
    public Object invokeEvent(final NoteLane noteLane, final int id, final List list) {
        if (!NoteLaneProperties.assertionsDisabled && !Checks2.check(noteLane != null)) {
            throw new AssertionError();
        }
        if (!NoteLaneProperties.assertionsDisabled && !Checks2.check(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
            case 6434: {
                noteLane.duplicate();
                return null;
            }
            default: {
                return super.invokeEvent(noteLane, id, list);
            }
        }
    }

    // The generic accessors below forward to the NoteLane-typed versions above.

    @Override
    public void setBooleanModulationValue(final ResourceHandle resourceHandle, final int n, final ModulationSource modulationSource) {
        // Each overload below only casts and forwards, so the id is routed by whichever typed
        // method it reaches.
        this.setBooleanModulationValue((NoteLane)resourceHandle, n, modulationSource);
    }

    @Override
    public void setBooleanModulation(final ResourceHandle resourceHandle, final int n, final ModulationSource modulationSource) {
        this.setBooleanModulation((NoteLane)resourceHandle, n, modulationSource);
    }

    @Override
    public void setBoolean(final ResourceHandle resourceHandle, final int n, final boolean b) {
        this.setBoolean((NoteLane)resourceHandle, n, b);
    }

    @Override
    public boolean getBoolean(final ResourceHandle resourceHandle, final int n) {
        return this.getBoolean((NoteLane)resourceHandle, n);
    }

    @Override
    protected void setBooleanDirect(final ResourceHandle resourceHandle, final int n, final boolean b) {
        this.setBooleanDirect((NoteLane)resourceHandle, n, b);
    }

    @Override
    public void setStringModulationValue(final ResourceHandle resourceHandle, final int n, final ModulationSource modulationSource) {
        this.setStringModulationValue((NoteLane)resourceHandle, n, modulationSource);
    }

    @Override
    public void setStringModulation(final ResourceHandle resourceHandle, final int n, final ModulationSource modulationSource) {
        this.setStringModulation((NoteLane)resourceHandle, n, modulationSource);
    }

    @Override
    public void setStringValue(final ResourceHandle resourceHandle, final int n, final String s) {
        this.setStringValue((NoteLane)resourceHandle, n, s);
    }

    @Override
    public String getString(final ResourceHandle resourceHandle, final int n) {
        return this.getString((NoteLane)resourceHandle, n);
    }

    @Override
    protected void setStringDirect(final ResourceHandle resourceHandle, final int n, final String s) {
        this.setStringDirect((NoteLane)resourceHandle, n, s);
    }

    /**
     * ModelObject overloads are given here only for the int direct setter and getter, the two the
     * typed int methods reach with a ModelObject cast.
     */
    @Override
    protected void setIntDirect(final ModelObject modelObject, final int id, final int value) {
        this.setIntDirect((NoteLane)modelObject, id, value);
    }

    @Override
    public int getInt(final ModelObject modelObject, final int n) {
        return this.getInt((NoteLane)modelObject, n);
    }

    /**
     * Overload resolution picks the Res or ResourceHandle version from the caller's declared
     * argument type, and both reach the same typed method.
     */
    @Override
    public Object invokeEvent(final Res res, final int n, final List list) {
        return this.invokeEvent((NoteLane)res, n, list);
    }

    @Override
    public void setStringModulationValue(final Res res, final int n, final ModulationSource modulationSource) {
        this.setStringModulationValue((NoteLane)res, n, modulationSource);
    }

    @Override
    public void setStringModulation(final Res res, final int n, final ModulationSource modulationSource) {
        this.setStringModulation((NoteLane)res, n, modulationSource);
    }

    @Override
    public void setStringValue(final Res res, final int n, final String s) {
        this.setStringValue((NoteLane)res, n, s);
    }

    /**
     * setString has a Res overload but no ResourceHandle one in this class, so a
     * ResourceHandle-typed call is not routed through here.
     */
    @Override
    public void setString(final Res res, final int n, final String s) {
        this.setString((NoteLane)res, n, s);
    }

    @Override
    protected void setStringDirect(final Res res, final int n, final String s) {
        this.setStringDirect((NoteLane)res, n, s);
    }

    @Override
    public String getString(final Res res, final int n) {
        return this.getString((NoteLane)res, n);
    }

    @Override
    public void setModulationValue(final Res res, final int n, final ModulationSource modulationSource) {
        this.setModulationValue((NoteLane)res, n, modulationSource);
    }

    @Override
    public void setModulation(final Res res, final int n, final ModulationSource modulationSource) {
        this.setModulation((NoteLane)res, n, modulationSource);
    }

    @Override
    public void setIntValue(final Res res, final int id, final int value) {
        this.setIntValue((NoteLane)res, id, value);
    }

    @Override
    public void setInt(final Res res, final int id, final int value) {
        this.setInt((NoteLane)res, id, value);
    }

    @Override
    protected void setIntDirect(final Res res, final int id, final int value) {
        this.setIntDirect((NoteLane)res, id, value);
    }

    @Override
    public int getInt(final Res res, final int n) {
        return this.getInt((NoteLane)res, n);
    }

    /**
     * The boolean Res overloads mirror the ResourceHandle ones above, so a boolean call reaches
     * the same switch whichever of the two types the caller holds.
     */
    @Override
    public void setBooleanModulationValue(final Res res, final int n, final ModulationSource modulationSource) {
        this.setBooleanModulationValue((NoteLane)res, n, modulationSource);
    }

    @Override
    public void setBooleanModulation(final Res res, final int n, final ModulationSource modulationSource) {
        this.setBooleanModulation((NoteLane)res, n, modulationSource);
    }

    @Override
    public void setBoolean(final Res res, final int n, final boolean b) {
        this.setBoolean((NoteLane)res, n, b);
    }

    @Override
    protected void setBooleanDirect(final Res res, final int n, final boolean b) {
        this.setBooleanDirect((NoteLane)res, n, b);
    }

    @Override
    public boolean getBoolean(final Res res, final int n) {
        return this.getBoolean((NoteLane)res, n);
    }
}
