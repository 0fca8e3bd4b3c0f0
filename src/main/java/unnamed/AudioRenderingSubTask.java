/*
 * Singleton descriptor for a rendering sub-task's settings: it declares five parameters, an output
 * file string, three ints and one action with a string argument, and maps their numeric ids onto
 * fields and methods of AudioRenderingSubTaskSettings. Parameters are built lazily by their
 * getters and registered after the SubTask ones. The generic get, set and action entry points cast
 * their object to AudioRenderingSubTaskSettings and switch on the id, handing any unlisted id to
 * SubTask; createObject and createDataObject supply new settings objects, the type those casts
 * need.
 */
package unnamed;

import java.util.List;

import com.drarovan.ramona.core.DataObject;
import com.drarovan.ramona.core.Res;

public class AudioRenderingSubTask extends SubTask {

    public static final AudioRenderingSubTask INSTANCE;

    /**
     * Each of these five fields stays null until its getter first runs.
     */
    private  static StringSetting outputFileParam;

    private  static IntParameter receiverIdParam;

    private  static IntParameter outputLatencyParam;

    private  static IntParameter errorSimulationParam;

    private  static ActionParameter errorWritingParam;


    static {
        // Because INSTANCE is built first and the parameter fields are nulled afterwards, any
        // parameter in use once the class is initialized was created by a getter call after this
        // point.
        INSTANCE = new AudioRenderingSubTask();
        outputFileParam = null;
        receiverIdParam = null;
        outputLatencyParam = null;
        errorSimulationParam = null;
        errorWritingParam = null;
    }


    private AudioRenderingSubTask() {
        super("audio_rendering_sub_task", 843);
    }


    @Override
    public void initParameters() {
        // Fills SubTask.REGISTERED_PARAMETERS with the SubTask parameters followed by this task's
        // five.
        this.collectParameters(SubTask.REGISTERED_PARAMETERS);
    }

    @Override
    protected void collectParameters(final List list) {
        super.collectParameters(list);
        // The call order sets the list order: output file, receiver id, latency, error simulation
        // mode, then the error-writing action.
        this.addParameter(this.getOutputFile(), list);
        this.addParameter(this.getStreamedDataReceiverId(), list);
        this.addParameter(this.getOutputLatency(), list);
        this.addParameter(this.getErrorSimulationMode(), list);
        this.addParameter(this.getErrorWritingAudioFile(), list);
    }

    @Override
    public void completeInitialization() {
        super.completeInitialization();
    }

    @Override
    public Class getSettingsClass() {
        return AudioRenderingSubTaskSettings.class;
    }

    /**
     * Each call returns a new settings object; createObject and createDataObject both go through
     * it.
     */
    protected AudioRenderingSubTaskSettings createSettings() {
        return new AudioRenderingSubTaskSettings();
    }

    @Override
    public String getRenderingName() {
        return "rendering";
    }

    public StringSetting getOutputFile() {
        if (AudioRenderingSubTask.outputFileParam == null) {
            // Id 4080 is the case label that getStringValue and setStringValue use for the
            // settings' outputFile.
            AudioRenderingSubTask.outputFileParam = new StringSetting("output_file", 4080, AudioRenderingSubTask.INSTANCE, null, null, 0, Integer.MAX_VALUE, 264);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(AudioRenderingSubTask.outputFileParam != null);
        return AudioRenderingSubTask.outputFileParam;
    }

    public IntParameter getStreamedDataReceiverId() {
        if (AudioRenderingSubTask.receiverIdParam == null) {
            // Id 7317 links this parameter to the streamedDataReceiverId cases in setIntValue and
            // getIntValue; changing one without the other breaks the mapping.
            AudioRenderingSubTask.receiverIdParam = new IntParameter("streamed_data_receiver_id", 7317, AudioRenderingSubTask.INSTANCE, null, 264, Integer.MIN_VALUE, Integer.MAX_VALUE);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(AudioRenderingSubTask.receiverIdParam != null);
        return AudioRenderingSubTask.receiverIdParam;
    }

    public IntParameter getOutputLatency() {
        if (AudioRenderingSubTask.outputLatencyParam == null) {
            // Id 4949 is matched by the outputLatency cases below.
            AudioRenderingSubTask.outputLatencyParam = new IntParameter("output_latency", 4949, AudioRenderingSubTask.INSTANCE, null, 264, Integer.MIN_VALUE, Integer.MAX_VALUE);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(AudioRenderingSubTask.outputLatencyParam != null);
        return AudioRenderingSubTask.outputLatencyParam;
    }

    public IntParameter getErrorSimulationMode() {
        if (AudioRenderingSubTask.errorSimulationParam == null) {
            // Id 9699 is matched by the errorSimulationMode cases below.
            AudioRenderingSubTask.errorSimulationParam = new IntParameter("error_simulation_mode", 9699, AudioRenderingSubTask.INSTANCE, null, 264, Integer.MIN_VALUE, Integer.MAX_VALUE);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(AudioRenderingSubTask.errorSimulationParam != null);
        return AudioRenderingSubTask.errorSimulationParam;
    }

    public ActionParameter getErrorWritingAudioFile() {
        if (AudioRenderingSubTask.errorWritingParam == null) {
            // Id 9700 is the action that invokeAction handles; it returns void and takes one
            // error_message string argument, read back as the first list element.
            AudioRenderingSubTask.errorWritingParam = new ActionParameter("error_writing_audio_file", 9700, AudioRenderingSubTask.INSTANCE, VoidType.getType(), new ActionArgument[] { new ActionArgument("error_message", StringType.getType()) }, false);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(AudioRenderingSubTask.errorWritingParam != null);
        return AudioRenderingSubTask.errorWritingParam;
    }

    protected void setIntValue(final AudioRenderingSubTaskSettings settings, final int id, final int value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(settings != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        // In Java the position of the default label does not matter, since listed ids match first.
        // For example, id 4949 writes settings.outputLatency, while an id with no case here, such
        // as 14, goes to SubTask's setIntValue.
        switch (id) {
            default: {
                super.setIntValue(settings, id, value);
                break;
            }
            case 7317: {
                settings.streamedDataReceiverId = value;
                break;
            }
            case 4949: {
                settings.outputLatency = value;
                break;
            }
            case 9699: {
                settings.errorSimulationMode = value;
                break;
            }
            case 4084: {
                // Id 4084 has no parameter declared in this class but is still stored in the
                // settings' inheritedValue.
                settings.inheritedValue = value;
                break;
            }
        }
    }

    public int getIntValue(final AudioRenderingSubTaskSettings settings, final int id) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(settings != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        int value = 0;
        switch (id) {
            default: {
                value = super.getIntValue(settings, id);
                break;
            }
            // Id 14 is readable here through getObjectId but has no case in setIntValue, so writes
            // to it go to SubTask.
            case 14: {
                value = settings.getObjectId();
                break;
            }
            case 7317: {
                value = settings.getStreamedDataReceiverId();
                break;
            }
            case 4949: {
                value = settings.getOutputLatency();
                break;
            }
            case 9699: {
                value = settings.getErrorSimulationMode();
                break;
            }
            case 4084: {
                value = settings.getInheritedValue();
                break;
            }
        }
        return value;
    }

    protected void setStringValue(final AudioRenderingSubTaskSettings settings, final int id, final String s) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(settings != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            default: {
                super.setStringProperty(settings, id, s);
                break;
            }
            case 4080: {
                // Only id 4080 is stored here; other string ids go to SubTask's setStringProperty.
                settings.outputFile = s;
                break;
            }
        }
    }

    public String getStringValue(final AudioRenderingSubTaskSettings settings, final int id) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(settings != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        String value = null;
        switch (id) {
            default: {
                value = super.getStringProperty(settings, id);
                break;
            }
            case 4080: {
                value = settings.getOutputFile();
                break;
            }
        }
        return value;
    }

    public Object invokeAction(final AudioRenderingSubTaskSettings settings, final int id, final List list) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(settings != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        Object o = null;
        switch (id) {
            default: {
                o = super.performAction(settings, id, list);
                break;
            }
            case 9700: {
                // The list must hold at least one element; its first is converted with toString
                // and passed as the message, and this case returns null.
                settings.onErrorWritingAudioFile(list.get(0).toString());
                break;
            }
        }
        return o;
    }

    // Overrides of the more general signatures delegate to the typed variants above.

    @Override
    public int getIntValue(final SubTaskObject object, final int id) {
        // Any object other than an AudioRenderingSubTaskSettings makes this cast throw
        // ClassCastException, and the same holds for each override below.
        return this.getIntValue((AudioRenderingSubTaskSettings) object, id);
    }

    @Override
    protected void setIntValue(final SubTaskObject object, final int id, final int value) {
        this.setIntValue((AudioRenderingSubTaskSettings) object, id, value);
    }

    @Override
    protected SubTaskObject createObject() {
        // Supplies the settings type that every cast in this class expects.
        return this.createSettings();
    }

    @Override
    protected void setIntValue(final DataObject object, final int id, final int value) {
        this.setIntValue((AudioRenderingSubTaskSettings) object, id, value);
    }

    @Override
    public int getIntValue(final DataObject object, final int id) {
        return this.getIntValue((AudioRenderingSubTaskSettings) object, id);
    }

    @Override
    public Object performAction(final Res res, final int id, final List list) {
        return this.invokeAction((AudioRenderingSubTaskSettings) res, id, list);
    }

    @Override
    protected void setStringProperty(final Res res, final int id, final String s) {
        this.setStringValue((AudioRenderingSubTaskSettings) res, id, s);
    }

    @Override
    public String getStringProperty(final Res res, final int id) {
        return this.getStringValue((AudioRenderingSubTaskSettings) res, id);
    }

    @Override
    protected void setIntProperty(final Res res, final int id, final int value) {
        this.setIntValue((AudioRenderingSubTaskSettings) res, id, value);
    }

    @Override
    public int getIntProperty(final Res res, final int id) {
        return this.getIntValue((AudioRenderingSubTaskSettings) res, id);
    }

    @Override
    protected DataObject createDataObject() {
        return this.createSettings();
    }
}
