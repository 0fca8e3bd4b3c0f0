/*
 * Abstract audio-node state for an oscillator's preset and resource choice: three text values (the
 * preset identifier and the resource category and creator filters) plus the preview session,
 * resources, browsing state and engine wavetable. Every accessor is abstract, so a concrete
 * subclass decides where each value lives and whether the package-private fields are read at all.
 * Each text value has get, set, store, write and apply forms. The object members have get and
 * store forms, Param-suffixed store forms and load forms.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

public abstract class OscillatorState extends AudioNode {
    /** The values OscillatorDescriptor writes into the state directly, by member id. */
    String presetIdentifier;
    String resourceCategoryFilter;
    String resourceCreatorFilter;
    PreviewSession previewSession;
    ResourceItem resource;
    ResourceItem playbackResource;
    BrowserSessionState browsingSessionState;
    ReferencedFileDocument engineWavetable;

    /**
     * For each text value the set and store forms take plain text, while the write and apply forms
     * take a ParameterValue.
     */
    public abstract String getPresetIdentifier();

    public abstract String getResourceCategoryFilter();

    public abstract String getResourceCreatorFilter();

    public abstract void setPresetIdentifier(String text);

    public abstract void setResourceCategoryFilter(String text);

    public abstract void setResourceCreatorFilter(String text);

    public abstract void storePresetIdentifier(String text);

    public abstract void storeResourceCategoryFilter(String text);

    public abstract void storeResourceCreatorFilter(String text);

    public abstract void writePresetIdentifier(ParameterValue parameterValue);

    public abstract void writeResourceCategoryFilter(ParameterValue parameterValue);

    public abstract void writeResourceCreatorFilter(ParameterValue parameterValue);

    public abstract void applyPresetIdentifier(ParameterValue parameterValue);

    public abstract void applyResourceCategoryFilter(ParameterValue parameterValue);

    public abstract void applyResourceCreatorFilter(ParameterValue parameterValue);

    /**
     * These getters return the general ModelObject type rather than field types such as
     * ResourceItem, so a caller needing the narrower type must cast.
     */
    public abstract ModelObject getComponentSettings();

    public abstract ModelObject getPreviewSession();

    public abstract ModelObject getResource();

    public abstract ModelObject getPlaybackResource();

    public abstract ModelObject getBrowsingSessionState();

    public abstract ModelObject getEngineWavetable();

    /**
     * applyResource and applyComponentSettings take the specific model types, while the
     * Param-suffixed store forms and the load forms take a ParameterValue for the same members.
     */
    public abstract void applyResource(ResourceBase resourceBase);

    public abstract void applyComponentSettings(ComponentSettings componentSettings);

    public abstract void storePreviewSession(PreviewSession previewSession);

    public abstract void storeEngineWavetable(ReferencedFileDocument engineWavetable);

    public abstract void storeResource(ResourceItem resourceItem);

    public abstract void storePlaybackResource(ResourceItem resourceItem);

    public abstract void storeComponentSettings(ParameterValue parameterValue);

    public abstract void storePreviewSessionParam(ParameterValue parameterValue);

    public abstract void storeResourceParam(ParameterValue parameterValue);

    public abstract void storePlaybackResourceParam(ParameterValue parameterValue);

    public abstract void storeEngineWavetableParam(ParameterValue parameterValue);

    public abstract void loadComponentSettings(ParameterValue parameterValue);

    public abstract void loadPreviewSession(ParameterValue parameterValue);

    public abstract void loadResource(ParameterValue parameterValue);

    public abstract void loadPlaybackResource(ParameterValue parameterValue);

    public abstract void loadEngineWavetable(ParameterValue parameterValue);

    /**
     * The remaining operations return plain Object or nothing, so their results and side effects
     * are defined entirely by the subclass.
     */
    public abstract Object readState();

    public abstract Object listResources();

    public abstract Object getMetadata();

    public abstract Object beginPreview();

    public abstract void commitPreview();

    public abstract void cancelPreview();

    public abstract void clearResource();
}
