/*
 * Describes the MultisampleZone item type as one shared instance that registers two parameters and
 * routes property access by numeric id. Callers reach the typed MultisampleZone overloads either
 * directly or through the Target, ItemAccess and Res overloads, which cast their argument and
 * delegate. Each typed overload handles the ids it knows, such as 9737 for the resource and 9899
 * for the selection-focused flag, and passes any other id to the superclass. The two parameter
 * objects are static and built on first request, so every caller shares them.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import java.util.List;
import com.drarovan.ramona.core.Resource;

public class MultisampleZoneListWidget extends BaseItemType {
    /**
     * The shared descriptor, which the parameter getters pass as the owner of each parameter they
     * build.
     */
    public static final MultisampleZoneListWidget INSTANCE = new MultisampleZoneListWidget();
    /**
     * Created by getResourceParam on its first call and reused afterwards; being static, it is
     * shared across all instances of this class.
     */
    private static ObjectParameter resourceParam = null;
    private static BooleanParameter2 selectionFocusedParam = null;

    /**
     * Lets a subclass supply its own type name and id instead of the ones the private constructor
     * uses.
     */
    protected MultisampleZoneListWidget(String str, int i) {
        super(str, i);
    }

    private MultisampleZoneListWidget() {
        super("multisample_zone_list_widget", 3305);
    }

    @Override
    public void initProperties() {
        // Builds the property list from DEFAULTS; addProperties appends this type's two parameters
        // after the ones the superclass adds.
        addProperties(DEFAULTS);
    }

    @Override
    protected void addProperties(List list) {
        super.addProperties(list);
        addProperty(getResourceParam(), list);
        addProperty(getSelectionFocusedParam(), list);
    }

    @Override
    public void reset() {
        super.reset();
    }

    @Override
    public boolean isEditable() {
        return true;
    }

    @Override
    public String getCategory() {
        return "atom";
    }

    public ObjectParameter getResourceParam() {
        if (resourceParam == null) {
            // Id 9737 is the same id the object-property switches below handle for the resource.
            resourceParam = new ResourceParameter("resource", 9737, INSTANCE, "float_core.multisample_resource",
                    "resource", true, 257);
        }
        assert Assertions.check(resourceParam != null);
        return resourceParam;
    }

    public BooleanParameter2 getSelectionFocusedParam() {
        if (selectionFocusedParam == null) {
            // Id 9899 matches the boolean case the switches below handle for the selection-focused
            // flag.
            selectionFocusedParam = new BooleanParameter2("is_selection_focused", 9899, INSTANCE, false,
                    394);
        }
        assert Assertions.check(selectionFocusedParam != null);
        return selectionFocusedParam;
    }

    /**
     * Raw write path: for id 9899 it stores the flag straight into the field, bypassing the
     * setValue and applyValue calls that the apply and update methods use.
     */
    protected void setBooleanProperty(MultisampleZone kf, int id, boolean value) {
        assert Assertions.check(kf != null);
        assert Assertions.check(id != 0);
        switch (id) {
        case 9899:
            kf.value = value;
            return;
        default:
            super.setBooleanProperty(kf, id, value);
            return;
        }
    }

    /**
     * Ids 7600, 7601 and 7602 are read from zone accessors and 9899 from the stored field; any
     * other id goes to the superclass.
     */
    public boolean getBooleanProperty(MultisampleZone kf, int i) {
        assert Assertions.check(kf != null);
        assert Assertions.check(i != 0);
        switch (i) {
        case 7600:
            return kf.isMuted();
        case 7601:
            return kf.hasResource();
        case 7602:
            return kf.isActive();
        case 9899:
            return kf.value;
        default:
            return super.getBooleanProperty(kf, i);
        }
    }

    /**
     * Unlike the raw setter, id 9899 here goes through setValue; id 7601 has no case, so a write
     * to it falls through to the superclass.
     */
    public void applyBooleanProperty(MultisampleZone kf, int id, boolean value) {
        assert Assertions.check(kf != null);
        assert Assertions.check(id != 0);
        switch (id) {
        case 7600:
            kf.setMuted(value);
            return;
        case 7602:
            kf.setActive(value);
            return;
        case 9899:
            kf.setValue(value);
            return;
        default:
            super.applyBooleanProperty(kf, id, value);
            return;
        }
    }

    /**
     * Only id 9899 is handled here, by calling applyValue directly; the other ids, including 7600
     * and 7602, fall through to the superclass.
     */
    public void updateBooleanProperty(MultisampleZone kf, int id, boolean value) {
        assert Assertions.check(kf != null);
        assert Assertions.check(id != 0);
        switch (id) {
        case 9899:
            kf.applyValue(value);
            return;
        default:
            super.updateBooleanProperty(kf, id, value);
            return;
        }
    }

    /**
     * Registration mirrors getBooleanProperty: each readable boolean id has its own listener list
     * on the zone, and unknown ids go to the superclass.
     */
    public void addPropertyListener(MultisampleZone kf, int i, ParameterValue listener) {
        assert Assertions.check(kf != null);
        assert Assertions.check(i != 0);
        switch (i) {
        case 7600:
            kf.addMutedListener(listener);
            return;
        case 7601:
            kf.addResourceListener(listener);
            return;
        case 7602:
            kf.addActiveListener(listener);
            return;
        case 9899:
            kf.addValueListener(listener);
            return;
        default:
            super.addPropertyListener(kf, i, listener);
            return;
        }
    }

    /**
     * Must be given the same id that was used when adding, since each id maps to a different
     * listener list.
     */
    public void removePropertyListener(MultisampleZone kf, int i, ParameterValue listener) {
        assert Assertions.check(kf != null);
        assert Assertions.check(i != 0);
        switch (i) {
        case 7600:
            kf.removeMutedListener(listener);
            return;
        case 7601:
            kf.removeResourceListener(listener);
            return;
        case 7602:
            kf.removeActiveListener(listener);
            return;
        case 9899:
            kf.removeValueListener(listener);
            return;
        default:
            super.removePropertyListener(kf, i, listener);
            return;
        }
    }

    /**
     * Id 9737 assigns the resource field directly; a value that is not a Resource makes the cast
     * throw ClassCastException.
     */
    protected void setObjectProperty(MultisampleZone kf, int i, ModelObject u) {
        assert Assertions.check(kf != null);
        assert Assertions.check(i != 0);
        switch (i) {
        case 9737:
            kf.resource = (Resource) u;
            return;
        default:
            super.setObjectProperty(kf, i, u);
            return;
        }
    }

    /**
     * Ids 7598, 7605 and 7661 are read-only references with no matching case in setObjectProperty;
     * 9737 returns the stored resource.
     */
    public ModelObject getObjectProperty(MultisampleZone kf, int i) {
        assert Assertions.check(kf != null);
        assert Assertions.check(i != 0);
        switch (i) {
        case 7598:
            return kf.getTargetRef();
        case 7605:
            return kf.getOwner();
        case 7661:
            return kf.getParentRef();
        case 9737:
            return (ModelObject) kf.getResource();
        default:
            return super.getObjectProperty(kf, i);
        }
    }

    @Override
    public Class getInstanceClass() {
        return MultisampleZone.class;
    }

    /**
     * From here on, each overload only casts to MultisampleZone and delegates; an argument of any
     * other class throws ClassCastException.
     */
    @Override
    public ModelObject getObjectProperty(ItemAccess gn, int i) {
        return getObjectProperty((MultisampleZone) gn, i);
    }

    @Override
    protected void setObjectProperty(ItemAccess gn, int i, ModelObject u) {
        setObjectProperty((MultisampleZone) gn, i, u);
    }

    @Override
    public ModelObject getObjectProperty(Target ci, int i) {
        return getObjectProperty((MultisampleZone) ci, i);
    }

    @Override
    protected void setObjectProperty(Target ci, int i, ModelObject u) {
        setObjectProperty((MultisampleZone) ci, i, u);
    }

    @Override
    public void removePropertyListener(Target ci, int i, ParameterValue listener) {
        removePropertyListener((MultisampleZone) ci, i, listener);
    }

    @Override
    public void addPropertyListener(Target ci, int i, ParameterValue listener) {
        addPropertyListener((MultisampleZone) ci, i, listener);
    }

    @Override
    public void updateBooleanProperty(Target ci, int id, boolean value) {
        updateBooleanProperty((MultisampleZone) ci, id, value);
    }

    @Override
    public void applyBooleanProperty(Target ci, int id, boolean value) {
        applyBooleanProperty((MultisampleZone) ci, id, value);
    }

    @Override
    public boolean getBooleanProperty(Target ci, int i) {
        return getBooleanProperty((MultisampleZone) ci, i);
    }

    @Override
    protected void setBooleanProperty(Target ci, int id, boolean value) {
        setBooleanProperty((MultisampleZone) ci, id, value);
    }

    /**
     * The Res field methods reuse the property overloads, so field ids and property ids pass
     * through the same switches.
     */
    @Override
    protected void setObjectField(Res res, int i, ModelObject u) {
        setObjectProperty((MultisampleZone) res, i, u);
    }

    @Override
    public ModelObject getObjectField(Res res, int i) {
        return getObjectProperty((MultisampleZone) res, i);
    }

    @Override
    public void removeFieldListener(Res res, int i, ParameterValue listener) {
        removePropertyListener((MultisampleZone) res, i, listener);
    }

    @Override
    public void addFieldListener(Res res, int i, ParameterValue listener) {
        addPropertyListener((MultisampleZone) res, i, listener);
    }

    @Override
    public void updateBooleanField(Res res, int id, boolean value) {
        updateBooleanProperty((MultisampleZone) res, id, value);
    }

    @Override
    public void applyBooleanField(Res res, int id, boolean value) {
        applyBooleanProperty((MultisampleZone) res, id, value);
    }

    @Override
    protected void setBooleanField(Res res, int id, boolean value) {
        setBooleanProperty((MultisampleZone) res, id, value);
    }

    @Override
    public boolean getBooleanField(Res res, int i) {
        return getBooleanProperty((MultisampleZone) res, i);
    }
}
