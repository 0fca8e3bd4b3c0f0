package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.serial.DocumentReader;
import java.util.HashMap;
import java.util.Map;

/**
 * Base of parameters: a value with its default, whether it is enabled, the source it takes its
 * value from and the sink it hands it on to, and named values kept beside it. Subclasses hear of
 * changes through onEnabledChanged, onSourceChanged and onSinkChanged.
 */
public abstract class BaseParameter extends Bounded {
    private final Map<String, String> namedValues = new HashMap<>();
    private Object defaultValue;
    private double value;
    private boolean enabled = true;
    private ValueSource3 source;
    private ValueSink sink;
    /** The source and the sink before the last change, for the subclasses' change hooks. */
    protected ValueSource3 previousSource;
    protected ValueSink previousSink;
    private String name;
    /** The object the parameter holds below it, as last told through onObjectChanged. */
    protected ModelObject owner;

    protected BaseParameter() {
    }

    protected void init(final Object defaultValue, final double value) {
        this.defaultValue = defaultValue;
        this.value = value;
    }

    /** Ties the value settings given to init to this parameter, their owner. */
    protected void configure() {
        final ClipSettings settings = getClipSettings();
        if (settings != null) {
            settings.attach(getRoot(), this);
        }
    }

    /** Told that the object the parameter holds is now the given one; keeps it. */
    public void onObjectChanged(final ModelObject object) {
        this.owner = object;
    }

    @Override
    protected void onChildAdded(final ModelObject child) {
        super.onChildAdded(child);
        onObjectChanged(child);
    }

    /** Reads the parameter's members from the reader. */
    public void deserialize(final DocumentReader reader) throws InvalidDocumentException {
        read(reader);
    }

    /** Readies a load of the preset: a full load drops the named values, which the load gives again. */
    public void prepareLoad(final AbstractPreset preset, final LoadOptions options) {
        if (options == null || options.isFullLoad()) {
            namedValues.clear();
        }
    }

    /** Loads the parameter from the preset it was saved under: takes the preset's name. */
    public void load(final AbstractPreset preset, final LoadOptions options) throws InvalidDocumentException {
        setName(preset.getName());
    }

    public Object getDefaultValue() {
        return defaultValue;
    }

    /** The default value given to init, as the range and scale settings of the value. */
    public ClipSettings getClipSettings() {
        return (ClipSettings) defaultValue;
    }

    protected final void putNamedValue(final String name, final String value) {
        namedValues.put(name, value);
    }

    public String getNamedValue(final String name) {
        return namedValues.get(name);
    }

    public double getCurrentValue() {
        return value;
    }

    public void setCurrentValue(final double value) {
        this.value = value;
    }

    /** The name set on the parameter; the type's name until one is set. */
    @Override
    public String getName() {
        return name != null ? name : super.getName();
    }

    public void setName(final String name) {
        this.name = name;
    }

    public ValueSource3 getValueSource() {
        return source;
    }

    public ValueSink getValueSink() {
        return sink;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(final boolean enabled) {
        if (this.enabled != enabled) {
            this.enabled = enabled;
            onEnabledChanged(enabled);
        }
    }

    protected void onEnabledChanged(final boolean enabled) {
    }

    public void setSource(final ValueSource3 source) {
        if (this.source != source) {
            previousSource = this.source;
            this.source = source;
            onSourceChanged(source);
        }
    }

    protected void onSourceChanged(final ValueSource3 source) {
    }

    public void setSink(final ValueSink sink) {
        if (this.sink != sink) {
            previousSink = this.sink;
            this.sink = sink;
            onSinkChanged(sink);
        }
    }

    protected void onSinkChanged(final ValueSink sink) {
    }
}
