/*
 * Describes a matrix-track resource type to the model framework: it defines two slot lists and
 * four actions as settings, and routes generic list and action calls to a MatrixTrackResource.
 * Each setting is built lazily by its accessor on first call and kept in a static field. Its
 * numeric id is the key the switch statements below use to pick the resource method. The overloads
 * taking a Res cast it and forward to the typed overloads. Those handle ids 561 and 2528 for lists
 * and 2552, 1146, 1147 and 1148 for actions, and pass any other id to the base class.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import java.util.List;

public class MatrixTrackSlots extends AbstractRes
{
    /**
     * The constructor is private, so this is the sole instance; every setting below names it as
     * its owner.
     */
    public static final MatrixTrackSlots INSTANCE = new MatrixTrackSlots();

    /**
     * All six start null and are filled on first use by their accessor, which then returns the
     * same object on every later call. Being static, they are shared by the whole class.
     */
    private static ListSetting slotsParam = null;
    private static ListSetting previewSlotsParam = null;
    private static ActionParameter getTrackFunc = null;
    private static ActionParameter insertAutomationFunc = null;
    private static ActionParameter initAutomationFunc = null;
    private static ActionParameter clearAutomationFunc = null;
    
    private MatrixTrackSlots()
    {
        super("matrix_track_slots", 30);
    }

    @Override
    public void initProperties()
    {
        // Calling collectProperties on the inherited properties list runs every accessor, so all
        // six settings exist once this returns.
        collectProperties(properties);
    }

    @Override
    protected void collectProperties(final List list)
    {
        // Base properties go first, then the two lists and the four actions in this order.
        super.collectProperties(list);
        addProperty(slots(), list);
        addProperty(previewSlots(), list);
        addProperty(getTrack(), list);
        addProperty(insertAutomationEvent(), list);
        addProperty(initAutomation(), list);
        addProperty(clearAutomation(), list);
    }

    @Override
    public void prepare()
    {
        super.prepare();
    }

    @Override
    public Class getResourceClass()
    {
        // The class reported here is the one every typed overload below casts to.
        return MatrixTrackResource.class;
    }

    /**
     * Unlike getDefaultResource, this builds a new resource on every call; newInstance relies on
     * it.
     */
    protected MatrixTrackResource createResource()
    {
        return new MatrixTrackResource();
    }

    @Override
    public boolean hasDefaultInstance()
    {
        return true;
    }

    public MatrixTrackResource getDefaultResource()
    {
        // Returns the resource's shared instance, which getDefaultInstance also exposes since
        // hasDefaultInstance reports true.
        return MatrixTrackResource.getInstance();
    }

    @Override
    public boolean isAbstract()
    {
        return false;
    }

    @Override
    public String getCategory()
    {
        return "matrix";
    }

    public ListSetting slots()
    {
        if (MatrixTrackSlots.slotsParam == null)
        {
            // Id 561 is the value the list methods below switch on to reach the resource's slot
            // list. Unlike every other setting here, this one gets no attributes.
            MatrixTrackSlots.slotsParam = new ListSetting("slots", 561,
                INSTANCE, MatrixSlot.INSTANCE, ReferenceStrength.STRONG, "slot", 0, null, 408);
        }
        assert FloatCoreEnumRegistry.verify(MatrixTrackSlots.slotsParam != null);
        return MatrixTrackSlots.slotsParam;
    }

    public ListSetting previewSlots()
    {
        if (MatrixTrackSlots.previewSlotsParam == null)
        {
            MatrixTrackSlots.previewSlotsParam = new ListSetting("preview_slots", 2528,
                INSTANCE, MatrixSlot.INSTANCE, ReferenceStrength.STRONG, "preview_slot", 0, null, 417);
            // Among the six settings only this one sets dont_send_to_slave; apart from that, it
            // mirrors slots except for its names and ids.
            MatrixTrackSlots.previewSlotsParam.setAttribute("not_engine", Boolean.TRUE);
            MatrixTrackSlots.previewSlotsParam.setAttribute("dont_send_to_slave", Boolean.TRUE);
        }
        assert FloatCoreEnumRegistry.verify(MatrixTrackSlots.previewSlotsParam != null);
        return MatrixTrackSlots.previewSlotsParam;
    }

    public ActionParameter getTrack()
    {
        if (MatrixTrackSlots.getTrackFunc == null)
        {
            // An empty argument array means get_track takes no arguments; invokeAction handles id
            // 2552 by returning the resource's track.
            MatrixTrackSlots.getTrackFunc = new ActionParameter("get_track", 2552,
                INSTANCE, TrackCursorType2.DEFAULT.asType(), new ActionArgument[0], false);
            MatrixTrackSlots.getTrackFunc.setAttribute("not_engine", Boolean.TRUE);
        }
        assert FloatCoreEnumRegistry.verify(MatrixTrackSlots.getTrackFunc != null);
        return MatrixTrackSlots.getTrackFunc;
    }

    public ActionParameter insertAutomationEvent()
    {
        if (MatrixTrackSlots.insertAutomationFunc == null)
        {
            // The argument order fixes the list positions invokeAction reads for id 1146:
            // parameter at 0, automation_selector at 1, time at 2 and normalized_value at 3.
            MatrixTrackSlots.insertAutomationFunc = new ActionParameter("insert_automation_event", 1146,
                INSTANCE, VoidType.get(), new ActionArgument[] {
                        new ActionArgument("parameter", AtomDescriptor.INSTANCE.asType()),
                        new ActionArgument("automation_selector", AutomationKind.INSTANCE.asEnumType()),
                        new ActionArgument("time", DoubleType.get()),
                        new ActionArgument("normalized_value", DoubleType.get()) 
            }, false);
            // The unqualified name refers to the same static field as
            // MatrixTrackSlots.insertAutomationFunc.
            insertAutomationFunc.setAttribute("not_engine", Boolean.TRUE);
        }
        assert FloatCoreEnumRegistry.verify(MatrixTrackSlots.insertAutomationFunc != null);
        return MatrixTrackSlots.insertAutomationFunc;
    }

    public ActionParameter initAutomation()
    {
        if (MatrixTrackSlots.initAutomationFunc == null)
        {
            // init_automation and clear_automation share this two-argument signature, which
            // invokeAction reads as positions 0 and 1.
            MatrixTrackSlots.initAutomationFunc = new ActionParameter("init_automation", 1147,
                INSTANCE, VoidType.get(), new ActionArgument[] {
                        new ActionArgument("parameter", AtomDescriptor.INSTANCE.asType()), 
                        new ActionArgument("automation_selector", AutomationKind.INSTANCE.asEnumType()) 
            }, false);
            initAutomationFunc.setAttribute("not_engine", Boolean.TRUE);
        }
        assert FloatCoreEnumRegistry.verify(MatrixTrackSlots.initAutomationFunc != null);
        return MatrixTrackSlots.initAutomationFunc;
    }

    public ActionParameter clearAutomation()
    {
        if (MatrixTrackSlots.clearAutomationFunc == null)
        {
            MatrixTrackSlots.clearAutomationFunc = new ActionParameter("clear_automation", 1148,
                INSTANCE, VoidType.get(), new ActionArgument[] {
                        new ActionArgument("parameter", AtomDescriptor.INSTANCE.asType()), 
                        new ActionArgument("automation_selector", AutomationKind.INSTANCE.asEnumType()) 
            }, false);
            // Like the other actions, clear_automation carries not_engine but not
            // dont_send_to_slave.
            clearAutomationFunc.setAttribute("not_engine", Boolean.TRUE);
        }
        assert FloatCoreEnumRegistry.verify(MatrixTrackSlots.clearAutomationFunc != null);
        return MatrixTrackSlots.clearAutomationFunc;
    }

    protected void setList(final MatrixTrackResource matrixTrackResource, final int n, final List list)
    {
        assert FloatCoreEnumRegistry.verify(matrixTrackResource != null);
        // These checks run only with assertions enabled; without them an id of 0 simply falls
        // through to the base class.
        assert FloatCoreEnumRegistry.verify(n != 0);
        switch (n)
        {
            case 561: {
                // The given list is stored by reference in a resource field, not copied: id 561
                // goes to children and id 2528 to devices.
                matrixTrackResource.children = list;
                break;
            }
            case 2528: {
                matrixTrackResource.devices = list;
                break;
            }
            default: {
                super.setList(matrixTrackResource, n, list);
                break;
            }
        }
    }

    public List getList(final MatrixTrackResource matrixTrackResource, final int n)
    {
        assert FloatCoreEnumRegistry.verify(matrixTrackResource != null);
        assert FloatCoreEnumRegistry.verify(n != 0);
        // Each list id maps to its own group of resource methods, the same pairing used by every
        // switch below: 561 to the slot methods and 2528 to the preview-slot methods.
        switch (n) {
            case 561: {
                return matrixTrackResource.getSlots();
            }
            case 2528: {
                return matrixTrackResource.getPreviewSlots();
            }
            default: {
                return super.getList(matrixTrackResource, n);
            }
        }
    }

    public int getListSize(final MatrixTrackResource matrixTrackResource, final int n)
    {
        assert FloatCoreEnumRegistry.verify(matrixTrackResource != null);
        assert FloatCoreEnumRegistry.verify(n != 0);
        switch (n) {
            case 561: {
                // Counts come from the resource's own count methods rather than from the size of
                // getList's result.
                return matrixTrackResource.getSlotCount();
            }
            case 2528: {
                return matrixTrackResource.getPreviewSlotCount();
            }
            default: {
                return super.getListSize(matrixTrackResource, n);
            }
        }
    }

    public ModelObject getListItem(final MatrixTrackResource matrixTrackResource, final int id, final int index)
    {
        assert FloatCoreEnumRegistry.verify(matrixTrackResource != null);
        assert FloatCoreEnumRegistry.verify(id != 0);
        // Only a negative index is rejected here, and only with assertions on; the upper bound is
        // left to the resource getters.
        assert FloatCoreEnumRegistry.verify(index >= 0);
        switch (id)
        {
            case 561: {
                return matrixTrackResource.getSlot(index);
            }
            case 2528: {
                return matrixTrackResource.getPreviewSlot(index);
            }
            default: {
                return super.getListItem(matrixTrackResource, id, index);
            }
        }
    }

    /**
     * The item is cast to DeviceSlot2, so an item of any other class throws ClassCastException.
     */
    public int indexOfListItem(final MatrixTrackResource matrixTrackResource, final int n, final ModelObject modelObject)
    {
        assert FloatCoreEnumRegistry.verify(matrixTrackResource != null);
        assert FloatCoreEnumRegistry.verify(n != 0);
        assert FloatCoreEnumRegistry.verify(modelObject != null);
        switch (n)
        {
            case 561: {
                // Both ids end with a further cast to SettingsPageProvider, so the item must pass
                // both casts before the lookup.
                return matrixTrackResource.indexOfSlot((SettingsPageProvider)(DeviceSlot2)modelObject);
            }
            case 2528: {
                return matrixTrackResource.indexOfPreviewSlot((SettingsPageProvider)(DeviceSlot2)modelObject);
            }
            default: {
                // Other ids fall back to the base lookup with the item uncast.
                return super.indexOfListItem(matrixTrackResource, n, modelObject);
            }
        }
    }

    protected void insertListItem(final MatrixTrackResource matrixTrackResource, final int id, final ModelObject modelObject, final int index)
    {
        assert FloatCoreEnumRegistry.verify(matrixTrackResource != null);
        assert FloatCoreEnumRegistry.verify(id != 0);
        assert FloatCoreEnumRegistry.verify(modelObject != null);
        assert FloatCoreEnumRegistry.verify(index >= 0);
        switch (id)
        {
            case 561: {
                // Insertion requires the item to be a DeviceSlot2; any other ModelObject throws
                // ClassCastException before the resource is touched.
                matrixTrackResource.insertSlot((DeviceSlot2)modelObject, index);
                break;
            }
            case 2528: {
                matrixTrackResource.insertPreviewSlot((DeviceSlot2)modelObject, index);
                break;
            }
            default: {
                super.insertListItem(matrixTrackResource, id, modelObject, index);
                break;
            }
        }
    }

    protected void setListItem(final MatrixTrackResource matrixTrackResource, final int id, final ModelObject modelObject, final int index, final boolean b)
    {
        assert FloatCoreEnumRegistry.verify(matrixTrackResource != null);
        assert FloatCoreEnumRegistry.verify(id != 0);
        assert FloatCoreEnumRegistry.verify(modelObject != null);
        assert FloatCoreEnumRegistry.verify(index >= 0);
        switch (id)
        {
            case 561: {
                // The boolean flag is handed to the resource unchanged; its meaning is decided
                // there.
                matrixTrackResource.setSlot((DeviceSlot2)modelObject, index, b);
                break;
            }
            case 2528: {
                matrixTrackResource.setPreviewSlot((DeviceSlot2)modelObject, index, b);
                break;
            }
            default: {
                super.setListItem(matrixTrackResource, id, modelObject, index, b);
                break;
            }
        }
    }

    protected void clearList(final MatrixTrackResource matrixTrackResource, final int n)
    {
        assert FloatCoreEnumRegistry.verify(matrixTrackResource != null);
        assert FloatCoreEnumRegistry.verify(n != 0);
        switch (n)
        {
            case 561: {
                // Ids 561 and 2528 clear only their own list; any other id is left to the base
                // class.
                matrixTrackResource.clearSlots();
                break;
            }
            case 2528: {
                matrixTrackResource.clearPreviewSlots();
                break;
            }
            default: {
                super.clearList(matrixTrackResource, n);
                break;
            }
        }
    }

    protected void removeListListener(final MatrixTrackResource matrixTrackResource, final int n, final ActionRef actionRef)
    {
        assert FloatCoreEnumRegistry.verify(matrixTrackResource != null);
        assert FloatCoreEnumRegistry.verify(n != 0);
        assert FloatCoreEnumRegistry.verify(actionRef != null);
        switch (n)
        {
            case 561: {
                // Listener removal mirrors addListListener below id for id, so a listener added
                // for one list must be removed with the same id.
                matrixTrackResource.removeSlotsListener(actionRef);
                break;
            }
            case 2528: {
                matrixTrackResource.removePreviewSlotsListener(actionRef);
                break;
            }
            default: {
                super.removeListListener(matrixTrackResource, n, actionRef);
                break;
            }
        }
    }

    protected void addListListener(final MatrixTrackResource matrixTrackResource, final int n, final ActionRef actionRef)
    {
        assert FloatCoreEnumRegistry.verify(matrixTrackResource != null);
        assert FloatCoreEnumRegistry.verify(n != 0);
        assert FloatCoreEnumRegistry.verify(actionRef != null);
        switch (n)
        {
            case 561: {
                matrixTrackResource.addSlotsListener(actionRef);
                break;
            }
            case 2528: {
                matrixTrackResource.addPreviewSlotsListener(actionRef);
                break;
            }
            default: {
                super.addListListener(matrixTrackResource, n, actionRef);
                break;
            }
        }
    }

    public Object invokeAction(final MatrixTrackResource matrixTrackResource, final int n, final List list)
    {
        assert FloatCoreEnumRegistry.verify(matrixTrackResource != null);
        assert FloatCoreEnumRegistry.verify(n != 0);
        switch (n)
        {
            case 2552: {
                // get_track is the only action here that returns a value; the other three return
                // null after calling the resource.
                return matrixTrackResource.getTrack();
            }
            case 1146: {
                // Arguments are read by position and cast. The (double) cast on an Object unboxes
                // a Double, so a null time or value throws NullPointerException and an Integer
                // throws ClassCastException.
                matrixTrackResource.insertAutomationEvent((ClipSlot2)list.get(0),
                        (AutomationTypeRef)list.get(1),
                        (double)list.get(2),
                        (double)list.get(3));
                return null;
            }
            case 1147: {
                // init and clear read only positions 0 and 1 and ignore extra entries; a list with
                // fewer than two entries makes list.get fail.
                matrixTrackResource.initAutomation((ClipSlot2)list.get(0),
                        (AutomationTypeRef)list.get(1));
                return null;
            }
            case 1148: {
                matrixTrackResource.clearAutomation((ClipSlot2)list.get(0),
                        (AutomationTypeRef)list.get(1));
                return null;
            }
            default: {
                // Ids not defined here, including 0 when assertions are off, go to the base class.
                return super.invokeAction(matrixTrackResource, n, list);
            }
        }
    }

    @Override
    public ModelObject getDefaultInstance()
    {
        // Exposes the shared resource from getDefaultResource as the type's default instance.
        return this.getDefaultResource();
    }

    @Override
    public Object invokeAction(final Res res, final int n, final List list)
    {
        // Casting to MatrixTrackResource makes the compiler pick the typed overload above, so this
        // does not call itself, and a Res of another class throws ClassCastException. The
        // remaining Res overloads forward the same way.
        return this.invokeAction((MatrixTrackResource) res, n, list);
    }

    @Override
    protected void addListListener(final Res res, final int n, final ActionRef actionRef)
    {
        this.addListListener((MatrixTrackResource) res, n, actionRef);
    }

    @Override
    protected void removeListListener(final Res res, final int n, final ActionRef actionRef)
    {
        this.removeListListener((MatrixTrackResource) res, n, actionRef);
    }

    @Override
    protected void clearList(final Res res, final int n)
    {
        this.clearList((MatrixTrackResource) res, n);
    }

    @Override
    protected void setListItem(final Res res, final int id, final ModelObject modelObject, final int index, final boolean b)
    {
        this.setListItem((MatrixTrackResource) res, id, modelObject, index, b);
    }

    @Override
    protected void insertListItem(final Res res, final int id, final ModelObject modelObject, final int index)
    {
        this.insertListItem((MatrixTrackResource) res, id, modelObject, index);
    }

    @Override
    public int indexOfListItem(final Res res, final int n, final ModelObject modelObject)
    {
        return this.indexOfListItem((MatrixTrackResource) res, n, modelObject);
    }

    @Override
    public ModelObject getListItem(final Res res, final int id, final int index)
    {
        return this.getListItem((MatrixTrackResource) res, id, index);
    }

    @Override
    public int getListSize(final Res res, final int n)
    {
        return this.getListSize((MatrixTrackResource) res, n);
    }

    @Override
    public List getList(final Res res, final int n)
    {
        return this.getList((MatrixTrackResource) res, n);
    }

    @Override
    protected void setList(final Res res, final int n, final List list)
    {
        this.setList((MatrixTrackResource) res, n, list);
    }

    @Override
    public ModelObject newInstance()
    {
        return this.createResource();
    }
}
