/*
 * Declares a single descriptor with a base-name string setting (id 4715) and a recording-number
 * int setting (id 4716) and routes reads and writes of them into an EngineRecordedFileState. The
 * setting objects are built lazily by their getters, cached in static fields and registered in
 * addSettings after the superclass settings. Each typed method switches on the id and hands
 * unmatched ids to the superclass. The overrides taking ModelObject or Res cast to
 * EngineRecordedFileState and forward to the typed versions, so a state of any other class throws
 * ClassCastException.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

public class EngineRecordedFileNameProvider extends EngineObjectDescriptor
{
    /**
     * The one descriptor object, created in the static initializer and passed as owner to both
     * settings.
     */
    public static final EngineRecordedFileNameProvider INSTANCE;
    /**
     * Null until getBaseNameSetting first runs; cleared again by the static initializer after
     * INSTANCE is set.
     */
    private static StringSetting baseNameSetting;
    /**
     * Null until getRecordingNumberSetting first runs; cleared the same way.
     */
    private static IntParameter recordingNumberSetting;

    private EngineRecordedFileNameProvider()
    {
        super("engine_recorded_file_name_provider", 1148);
    }

    @Override
    public void initSettings()
    {
        // Defaults come from the superclass's singleton; by Java's rules the superclass is
        // initialized before this class.
        this.setDefaults(EngineObjectDescriptor.INSTANCE);
    }

    @Override
    protected void addSettings( final List
                                    list)
    {
        super.addSettings(list);
        this.addSetting(getBaseNameSetting(), list);
        this.addSetting(getRecordingNumberSetting(), list);
    }

    @Override
    public void reset()
    {
        super.reset();
    }

    @Override
    public Class getStateClass()
    {
        return EngineRecordedFileState.class;
    }

    protected EngineRecordedFileState createState()
    {
        return new EngineRecordedFileState();
    }

    @Override
    public boolean isEditable()
    {
        return false;
    }

    @Override
    public String getSectionName()
    {
        return "recording";
    }

    public StringSetting getBaseNameSetting()
    {
        if (baseNameSetting == null)
        {
            // Id 4715 is what setBaseName and getBaseName match; built once with INSTANCE as owner
            // and then reused.
            baseNameSetting = new StringSetting("base_name", 4715, INSTANCE, null, null, 0, Integer.MAX_VALUE, 264);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(baseNameSetting != null);
        return baseNameSetting;
    }

    public IntParameter getRecordingNumberSetting()
    {
        if (recordingNumberSetting == null)
        {
            // Id 4716 is matched by the int, apply and enum dispatches below.
            recordingNumberSetting = new IntParameter("recording_number", 4716, INSTANCE, null, 392, Integer.MIN_VALUE, Integer.MAX_VALUE);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(recordingNumberSetting != null);
        return recordingNumberSetting;
    }

    protected void setRecordingNumber(final EngineRecordedFileState res, final int i, final int n)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(res != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(i != 0);
        switch (i)
        {
            case 4716:
                // Writes the field directly, while applyRecordingNumber goes through the state's
                // setRecordingNumber.
                res.recordingNumber = n;
                break;
            default:
                // The (ModelObject) cast selects the superclass overload, so neither narrowing
                // override in this class is re-entered.
                super.setRecordingNumber((ModelObject) res, i, n);
                break;
        }
    }

    public int getIntSetting(final EngineRecordedFileState res, final int i)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(res != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(i != 0);
        switch (i)
        {
            // Id 14 has no setting here yet is answered from the state's index; example:
            // getIntSetting(state, 4716) returns getRecordingNumber, while 4715 falls to the
            // superclass.
            case 14:
                return res.getIndex();
            case 4716:
                return res.getRecordingNumber();
            default:
                return super.getIntSetting((ModelObject) res, i);
        }
    }

    public void applyRecordingNumber(final EngineRecordedFileState res, final int id, final int value)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(res != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id)
        {
            case 4716:
                res.setRecordingNumber(value);
                break;
            default:
                super.applyRecordingNumber(res, id, value);
                break;
        }
    }

    public void setEnumSetting(final EngineRecordedFileState res, final int i, final ParameterValue value)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(res != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(i != 0);
        switch (i)
        {
            // Enum values for id 4716 go to setMode here and to applyMode in applyEnumSetting.
            case 4716:
                res.setMode(value);
                break;
            default:
                super.setEnumSetting(res, i, value);
                break;
        }
    }

    public void applyEnumSetting(final EngineRecordedFileState res, final int i, final ParameterValue value)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(res != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(i != 0);
        switch (i)
        {
            case 4716:
                res.applyMode(value);
                break;
            default:
                super.applyEnumSetting(res, i, value);
                break;
        }
    }

    protected void setBaseName(final EngineRecordedFileState res, final int i, final String baseName)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(res != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(i != 0);
        switch (i)
        {
            case 4715:
                // Stores the string as given, null included, with no range check here.
                res.baseName = baseName;
                break;
            default:
                super.setBaseName(res, i, baseName);
                break;
        }
    }

    public String getBaseName(final EngineRecordedFileState res, final int i)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(res != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(i != 0);
        switch (i)
        {
            case 4715:
                return res.getBaseName();
            default:
                return super.getBaseName(res, i);
        }
    }

    // The overrides below narrow the generic state type to EngineRecordedFileState.
    @Override
    protected void setRecordingNumber(final ModelObject modelObject, final int id, final int value)
    {
        // setRecordingNumber and getIntSetting each have both a ModelObject and a Res override;
        // the cast in each selects the typed overload, so the call does not recurse.
        this.setRecordingNumber((EngineRecordedFileState)
                modelObject, id, value);
    }

    @Override
    public int getIntSetting(final ModelObject modelObject, final int n)
    {
        return this.getIntSetting((EngineRecordedFileState)
                modelObject, n);
    }

    @Override
    protected void setBaseName(final Res res, final int n, final String s)
    {
        this.setBaseName((EngineRecordedFileState)
                res, n, s);
    }

    @Override
    public String getBaseName(final Res res, final int n)
    {
        return this.getBaseName((EngineRecordedFileState)
                res, n);
    }

    @Override
    public void applyEnumSetting(final Res res, final int n, final ParameterValue parameterValue)
    {
        this.applyEnumSetting((EngineRecordedFileState)
                res, n, parameterValue);
    }

    @Override
    public void setEnumSetting(final Res res, final int n, final ParameterValue parameterValue)
    {
        this.setEnumSetting((EngineRecordedFileState)
                res, n, parameterValue);
    }

    @Override
    public void applyRecordingNumber(final Res res, final int id, final int value)
    {
        this.applyRecordingNumber((EngineRecordedFileState)
                res, id, value);
    }

    @Override
    protected void setRecordingNumber(final Res res, final int id, final int value)
    {
        this.setRecordingNumber((EngineRecordedFileState)
                res, id, value);
    }

    @Override
    public int getIntSetting(final Res res, final int n)
    {
        return this.getIntSetting((EngineRecordedFileState)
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
        // INSTANCE is assigned before the fields are cleared, so settings built later get a
        // non-null owner.
        INSTANCE = new EngineRecordedFileNameProvider();
        EngineRecordedFileNameProvider.baseNameSetting = null;
        EngineRecordedFileNameProvider.recordingNumberSetting = null;
    }
}
