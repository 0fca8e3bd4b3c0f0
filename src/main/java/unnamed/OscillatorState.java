package unnamed;

import com.drarovan.ramona.core.ModelObject;

public interface OscillatorState {
    String getPresetIdentifier();

    String getResourceCategoryFilter();

    String getResourceCreatorFilter();

    void setPresetIdentifier(String text);

    void setResourceCategoryFilter(String text);

    void setResourceCreatorFilter(String text);

    void storePresetIdentifier(String text);

    void storeResourceCategoryFilter(String text);

    void storeResourceCreatorFilter(String text);

    void writePresetIdentifier(ParameterValue parameterValue);

    void writeResourceCategoryFilter(ParameterValue parameterValue);

    void writeResourceCreatorFilter(ParameterValue parameterValue);

    void applyPresetIdentifier(ParameterValue parameterValue);

    void applyResourceCategoryFilter(ParameterValue parameterValue);

    void applyResourceCreatorFilter(ParameterValue parameterValue);

    ModelObject getComponentSettings();

    ModelObject getPreviewSession();

    ModelObject getResource();

    ModelObject getPlaybackResource();

    ModelObject getBrowsingSessionState();

    ModelObject getEngineWavetable();

    void applyResource(ResourceBase resourceBase);

    void storeResource(ResourceItem resourceItem);

    void storePlaybackResource(ResourceItem resourceItem);

    void storeComponentSettings(ParameterValue parameterValue);

    void storePreviewSessionParam(ParameterValue parameterValue);

    void storeResourceParam(ParameterValue parameterValue);

    void storePlaybackResourceParam(ParameterValue parameterValue);

    void storeEngineWavetableParam(ParameterValue parameterValue);

    void loadComponentSettings(ParameterValue parameterValue);

    void loadPreviewSession(ParameterValue parameterValue);

    void loadResource(ParameterValue parameterValue);

    void loadPlaybackResource(ParameterValue parameterValue);

    void loadEngineWavetable(ParameterValue parameterValue);

    Object readState();

    Object listResources();

    Object getMetadata();

    Object beginPreview();

    void commitPreview();

    void cancelPreview();

    void clearResource();
}
