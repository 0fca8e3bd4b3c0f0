/*
 * Declares a single descriptor with two settings, a boolean follow flag and a list of follow
 * exceptions, and routes reads and writes of them into an AutomationFollowState. Both setting
 * objects are built lazily by their getters and cached in static fields, then handed to
 * addSettings. The typed dispatch methods switch on the setting id: 3576 reaches the flag and mode
 * members of the state, 3711 reaches the exception list, and any other id goes to the superclass.
 * The overrides taking Res or ModelObject cast to AutomationFollowState and forward to the typed
 * versions, so states of another class fail with ClassCastException.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

public class AutomationFollowSettings extends ItemDescriptor
{
    /**
     * The one descriptor object, created in the static initializer; both settings pass it as their
     * owner.
     */
    public static final AutomationFollowSettings INSTANCE;
    /**
     * Null until getFollowEnabledSetting first runs; the static initializer sets it to null again
     * after INSTANCE is assigned.
     */
    private static BooleanParameter2 followEnabledSetting;
    /**
     * Null until getFollowExceptionsSetting first runs; cleared by the static initializer the same
     * way as the flag field.
     */
    private static ListSetting followExceptionsSetting;

    /**
     * Private, so the static initializer's INSTANCE is the only object of this class made here.
     */
    private AutomationFollowSettings()
    {
        super("automation_follow_settings", 780);
    }

    /** The schema the settings are set up in (the set-up chain lands here). */
    public DescriptorSchema getRoot()
    {
        return getSchema();
    }

    @Override
    public void initSettings()
    {
        // getRoot().getDefaults() is dereferenced without a null check, so the schema and its
        // defaults must exist when this runs.
        setEditable(getRoot().getDefaults().isEditable());
    }

    @Override
    protected void addSettings( final List
                                        list)
    {
        // Superclass settings are added before the flag and the list; calling the getters here
        // also creates and caches them if needed.
        super.addSettings(list);
        this.addSetting(getFollowEnabledSetting(), list);
        this.addSetting(getFollowExceptionsSetting(), list);
    }

    @Override
    public void reset()
    {
        super.reset();
    }

    @Override
    public Class<?> getStateClass()
    {
        // Names the same class that createState builds and that the narrowing overrides cast to.
        return AutomationFollowState.class;
    }

    protected AutomationFollowState createState()
    {
        return new AutomationFollowState();
    }

    @Override
    public boolean isSupported()
    {
        return true;
    }

    public AutomationFollowState getState()
    {
        // Hands back AutomationFollowState.createDefault rather than a state from createState;
        // getSettingsState passes this result on.
        return AutomationFollowState.createDefault();
    }

    @Override
    public boolean isEditable()
    {
        return false;
    }

    @Override
    public String getSectionName()
    {
        return "selection";
    }

    public BooleanParameter2 getFollowEnabledSetting()
    {
        if (followEnabledSetting == null)
        {
            // Id 3576 is the value the boolean and enum dispatches below match; if this ran before
            // INSTANCE was assigned, the owner would be null and the static initializer would then
            // drop this object by clearing the field.
            followEnabledSetting = new BooleanParameter2("is_automation_follow_enabled", 3576, INSTANCE, true, 394);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(followEnabledSetting != null);
        return followEnabledSetting;
    }

    public ListSetting getFollowExceptionsSetting()
    {
        if (followExceptionsSetting == null)
        {
            // Id 3711 is the value the list, count, item, flag, clear and action-value dispatches
            // below match.
            followExceptionsSetting =
                    new ListSetting("automation_follow_exceptions", 3711, INSTANCE, ListItemType.DEFAULT, ReferenceStrength.SHARED, "automation_follow_exception", 0, null,
                            392);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(followExceptionsSetting != null);
        return followExceptionsSetting;
    }

    protected void setBooleanSetting(final AutomationFollowState res, final int i, final boolean b)
    {
        // Both checks run only with JVM assertions on; with them off, a null res reaching case
        // 3576 throws NullPointerException on the field write.
        assert true && FloatCoreEnumRegistry.isCodeGenEnabled(res != null);
        assert true && FloatCoreEnumRegistry.isCodeGenEnabled(i != 0);
        // Example: setBooleanSetting(state, 3576, true) sets state.followEnabled; id 3711 or any
        // other id goes to the superclass unchanged.
        switch (i)
        {
            case 3576:
                // Assigns the field directly, while applyBooleanSetting and storeBooleanSetting go
                // through applyFollow and storeFollow; callers pick the path by the method they
                // call.
                res.followEnabled = b;
                break;
            default:
                super.setBooleanSetting(res, i, b);
                break;
        }
    }

    public boolean getBooleanSetting(final AutomationFollowState res, int i)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(res != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(i != 0);
        switch (i)
        {
            // Reads through isFollowEnabled rather than the field that setBooleanSetting writes.
            case 3576:
                return res.isFollowEnabled();
            default:
                return super.getBooleanSetting(res, i);
        }
    }

    public void applyBooleanSetting(final AutomationFollowState res, final int id, final boolean b) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(res != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            case 3576:
                res.applyFollow(b);
                break;
            default:
                super.applyBooleanSetting(res, id, b);
                break;
        }
    }

    public void storeBooleanSetting(final AutomationFollowState res, final int id, final boolean b) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(res != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            case 3576:
                res.storeFollow(b);
                break;
            default:
                super.storeBooleanSetting(res, id, b);
                break;
        }
    }

    public void setEnumSetting(final AutomationFollowState res, final int id, final ParameterValue value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(res != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            case 3576:
                // Enum values for id 3576 go to setMode here and to applyMode in applyEnumSetting.
                res.setMode(value);
                break;
            default:
                super.setEnumSetting(res, id, value);
                break;
        }
    }

    public void applyEnumSetting(final AutomationFollowState res, final int id, final ParameterValue value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(res != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            case 3576:
                res.applyMode(value);
                break;
            default:
                super.applyEnumSetting(res, id, value);
                break;
        }
    }

    protected void setListSetting(final AutomationFollowState res, final int id, final List value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(res != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            case 3711:
                // Stores the caller's List reference itself, so later changes to that list object
                // are seen through the state.
                res.exceptions = value;
                break;
            default:
                super.setListSetting(res, id, value);
                break;
        }
    }

    public List getListSetting(final AutomationFollowState res, final int id) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(res != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            case 3711:
                return res.getExceptions();
            default:
                return super.getListSetting(res, id);
        }
    }

    public int getCountSetting(final AutomationFollowState res, final int id) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(res != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            case 3711:
                // The count comes from getExceptionCount, not from the size of the list
                // getListSetting returns.
                return res.getExceptionCount();
            default:
                return super.getCountSetting(res, id);
        }
    }

    public ModelObject getExceptionItem(final AutomationFollowState res, final int id, final int index) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(res != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        // Only the lower bound of index is asserted; the upper bound is left to the state's
        // getException.
        assert FloatCoreEnumRegistry.isCodeGenEnabled(index >= 0);
        switch (id) {
            case 3711:
                return res.getException(index);
            default:
                // The (Res) cast with super picks the superclass overload, so this class's
                // narrowing override is not re-entered.
                return super.getExceptionItem((Res)res, id, index);
        }
    }

    public int indexOfException(final AutomationFollowState res, final int id, final ModelObject value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(res != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(value != null);
        switch (id) {
            case 3711:
                // value must be a FollowException or the cast throws ClassCastException; it is
                // then viewed as ExceptionKey to pick that indexOf overload.
                return res.indexOf((ExceptionKey)(FollowException)value);
            default:
                return super.indexOfException(res, id, value);
        }
    }

    protected void setExceptionItem(final AutomationFollowState res, final int id, final ModelObject value, final int index) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(res != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(value != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(index >= 0);
        switch (id) {
            case 3711:
                // value must be a FollowException; index is passed on unchecked beyond the
                // assertion.
                res.setException((FollowException)value, index);
                break;
            default:
                super.setExceptionItem(res, id, value, index);
                break;
        }
    }

    protected void setExceptionItemFlag(final AutomationFollowState res, final int id, final ModelObject item, final int flag, final boolean active) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(res != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(item != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(flag >= 0);
        switch (id) {
            case 3711:
                // item must be a FollowException; flag and active go to the state as given.
                res.setExceptionFlag((FollowException)item, flag, active);
                break;
            default:
                super.setExceptionItemFlag(res, id, item, flag, active);
                break;
        }
    }

    protected void clearExceptions(final AutomationFollowState res, final int id) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(res != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            case 3711:
                res.clearExceptions();
                break;
            default:
                // As in getExceptionItem, the (Res) cast selects the superclass overload and
                // avoids re-entering the override below.
                super.clearExceptions((Res)res, id);
                break;
        }
    }

    protected void applySettingValue(final AutomationFollowState res, final int id, final ActionRef value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(res != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(value != null);
        switch (id) {
            case 3711:
                // ActionRef values for id 3711 go to applyValue here and to setValue in
                // setSettingValue.
                res.applyValue(value);
                break;
            default:
                super.applySettingValue(res, id, value);
                break;
        }
    }

    protected void setSettingValue(final AutomationFollowState res, final int id, final ActionRef value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(res != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(value != null);
        switch (id) {
            case 3711:
                res.setValue(value);
                break;
            default:
                super.setSettingValue(res, id, value);
                break;
        }
    }

    @Override
    public ModelObject getSettingsState()
    {
        return this.getState();
    }

    // The overrides below narrow the generic state type to AutomationFollowState.
    @Override
    protected void setSettingValue(final Res res, final int n, final ActionRef actionRef)
    {
        // The cast makes Java choose the AutomationFollowState overload above instead of this one,
        // so the call does not recurse; every override below works the same way.
        this.setSettingValue((AutomationFollowState)
                res, n, actionRef);
    }

    @Override
    protected void applySettingValue(final Res res, final int n, final ActionRef actionRef)
    {
        this.applySettingValue((AutomationFollowState)
                res, n, actionRef);
    }

    @Override
    protected void clearExceptions(final Res res, final int n)
    {
        this.clearExceptions((AutomationFollowState) res, n);
    }

    @Override
    protected void setExceptionItemFlag(final Res res, final int id, final ModelObject modelObject, final int index, final boolean flag)
    {
        this.setExceptionItemFlag((AutomationFollowState)
                res, id, modelObject, index, flag);
    }

    @Override
    protected void setExceptionItem(final Res res, final int id, final ModelObject modelObject, final int index)
    {
        this.setExceptionItem((AutomationFollowState)
                res, id, modelObject, index);
    }

    @Override
    public int indexOfException(final Res res, final int n, final ModelObject modelObject)
    {
        return this.indexOfException((AutomationFollowState)
                res, n, modelObject);
    }

    @Override
    public ModelObject getExceptionItem(final Res res, final int id, final int index)
    {
        return this.getExceptionItem((AutomationFollowState)
                res, id, index);
    }

    @Override
    public int getCountSetting(final Res res, final int n)
    {
        return this.getCountSetting((AutomationFollowState)
                res, n);
    }

    @Override
    public List getListSetting(final Res res, final int n)
    {
        return this.getListSetting((AutomationFollowState)
                res, n);
    }

    @Override
    protected void setListSetting(final Res res, final int n, final List list)
    {
        this.setListSetting((AutomationFollowState)
                res, n, list);
    }

    @Override
    public void applyEnumSetting(final Res res, final int n, final ParameterValue parameterValue)
    {
        this.applyEnumSetting((AutomationFollowState)
                res, n, parameterValue);
    }

    @Override
    public void setEnumSetting(final Res res, final int n, final ParameterValue parameterValue)
    {
        this.setEnumSetting((AutomationFollowState)
                res, n, parameterValue);
    }

    @Override
    public void storeBooleanSetting(final Res res, final int n, final boolean b)
    {
        this.storeBooleanSetting((AutomationFollowState)
                res, n, b);
    }

    @Override
    public void applyBooleanSetting(final Res res, final int n, final boolean b)
    {
        this.applyBooleanSetting((AutomationFollowState)
                res, n, b);
    }

    @Override
    protected void setBooleanSetting(final Res res, final int n, final boolean b)
    {
        this.setBooleanSetting((AutomationFollowState)
                res, n, b);
    }

    @Override
    public boolean getBooleanSetting(final Res res, final int n)
    {
        return this.getBooleanSetting((AutomationFollowState)
                res, n);
    }

    @Override
    protected ModelObject createStateBase()
    {
        // The generic creation hook builds a fresh state through createState.
        return this.createState();
    }

    static
    {
        // INSTANCE is assigned before the two setting fields are cleared, so settings created
        // after class initialization get a non-null owner.
        INSTANCE = new AutomationFollowSettings();
        followEnabledSetting = null;
        followExceptionsSetting = null;
    }
}
