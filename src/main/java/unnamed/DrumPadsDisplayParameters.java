/*
 * Defines the document type for drum pad display settings and adds one int parameter, the scroll
 * position, to the inherited display settings parameters. The single INSTANCE reads and writes
 * settings objects by parameter id. Each typed accessor switches on the id, handles the scroll
 * position id itself (and object id 14 on reads), and passes every other id to the superclass. The
 * overloads that take base types cast to DrumPadsDisplaySettings and forward, so they throw
 * ClassCastException for any other value.
 */
package unnamed;

import java.util.List;

public class DrumPadsDisplayParameters extends DisplaySettingsDefinition {
    /**
     * The constructor is private, so this is the only instance; the scroll parameter below refers
     * back to it.
     */
    public static final DrumPadsDisplayParameters INSTANCE = new DrumPadsDisplayParameters();
    /**
     * Static and filled in lazily by getScrollPositionParameter, then shared for all later calls.
     */
    private static IntParameter scrollPositionParameter = null;

    private DrumPadsDisplayParameters() {
        super("drum_pads_display_settings", 598);
    }

    @Override
    public void addDefaultParameters() {
        applyDefaults(DisplaySettingsDefinition.DEFAULTS);
    }

    @Override
    protected void addParameters(List list) {
        // The inherited parameters come first and scroll position follows them. The type is then
        // marked with the "not_engine" attribute.
        super.addParameters(list);
        addParameter(getScrollPositionParameter(), list);
        setAttribute("not_engine", Boolean.TRUE);
    }

    @Override
    public void resetState() {
        super.resetState();
    }

    @Override
    public Class getValueClass() {
        return DrumPadsDisplaySettings.class;
    }

    protected DrumPadsDisplaySettings createValue() {
        return new DrumPadsDisplaySettings();
    }

    /**
     * Paired with getDefaultObject, which returns DrumPadsDisplaySettings.getDefault().
     */
    @Override
    public boolean hasDefaultObject() {
        return true;
    }

    public DrumPadsDisplaySettings getDefaultSettings() {
        return DrumPadsDisplaySettings.getDefault();
    }

    @Override
    public boolean isAutomatable() {
        return false;
    }

    @Override
    public String getCategory() {
        return "display_settings";
    }

    /**
     * Built on the first call and reused after that. The id it is given, 2287, is the one each
     * switch below matches.
     */
    public IntParameter getScrollPositionParameter() {
        if (scrollPositionParameter == null) {
            scrollPositionParameter = new IntParameter("scroll_position", 2287, INSTANCE, 36, 394, Integer.MIN_VALUE, Integer.MAX_VALUE);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(scrollPositionParameter != null);
        return scrollPositionParameter;
    }

    /**
     * Writes the field directly. By contrast, applyIntValue goes through applyScrollPosition and
     * recordIntValue through recordScrollPosition, so choose the variant by the side effects you
     * need.
     */
    protected void setIntValue(DrumPadsDisplaySettings settings, int id, int i) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(settings != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            case 2287:
                settings.scrollPosition = i;
                return;
            default:
                super.setIntValue(settings, id, i);
                return;
        }
    }

    public int getIntValue(DrumPadsDisplaySettings settings, int id) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(settings != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            // The object id can only be read here. Setting id 14 falls through to the superclass.
            case 14:
                return settings.getObjectId();
            case 2287:
                return settings.getScrollPosition();
            default:
                // The cast picks the superclass's DocumentObject overload.
                return super.getIntValue((com.drarovan.ramona.core.DocumentObject) settings, id);
        }
    }

    public void applyIntValue(DrumPadsDisplaySettings settings, int id, int i) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(settings != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            case 2287:
                settings.applyScrollPosition(i);
                return;
            default:
                super.applyIntValue(settings, id, i);
                return;
        }
    }

    public void recordIntValue(DrumPadsDisplaySettings settings, int id, int i) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(settings != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            case 2287:
                settings.recordScrollPosition(i);
                return;
            default:
                super.recordIntValue(settings, id, i);
                return;
        }
    }

    /**
     * The setter stores a reference for the scroll position, and applyReference below applies it;
     * both pass other ids to the superclass.
     */
    public void setReference(DrumPadsDisplaySettings settings, int id, ParameterValue reference) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(settings != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            case 2287:
                settings.setScrollPositionReference(reference);
                return;
            default:
                super.setReference(settings, id, reference);
                return;
        }
    }

    public void applyReference(DrumPadsDisplaySettings settings, int id, ParameterValue reference) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(settings != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            case 2287:
                settings.applyScrollPositionReference(reference);
                return;
            default:
                super.applyReference(settings, id, reference);
                return;
        }
    }

    @Override
    protected void setIntValue(com.drarovan.ramona.core.DocumentObject value, int id, int i) {
        setIntValue((DrumPadsDisplaySettings) value, id, i);
    }

    @Override
    public int getIntValue(com.drarovan.ramona.core.DocumentObject value, int id) {
        return getIntValue((DrumPadsDisplaySettings) value, id);
    }

    @Override
    public com.drarovan.ramona.core.DocumentObject getDefaultObject() {
        return getDefaultSettings();
    }

    @Override
    public void applyReference(com.drarovan.ramona.core.Res value, int id, ParameterValue reference) {
        applyReference((DrumPadsDisplaySettings) value, id, reference);
    }

    @Override
    public void setReference(com.drarovan.ramona.core.Res value, int id, ParameterValue reference) {
        setReference((DrumPadsDisplaySettings) value, id, reference);
    }

    @Override
    public void recordIntValue(com.drarovan.ramona.core.Res value, int id, int i) {
        recordIntValue((DrumPadsDisplaySettings) value, id, i);
    }

    @Override
    public void applyIntValue(com.drarovan.ramona.core.Res value, int id, int i) {
        applyIntValue((DrumPadsDisplaySettings) value, id, i);
    }

    /**
     * Resource writes take the same direct-field path as setIntValue, not the apply or record
     * paths.
     */
    @Override
    protected void setResourceIntValue(com.drarovan.ramona.core.Res value, int id, int i) {
        setIntValue((DrumPadsDisplaySettings) value, id, i);
    }

    @Override
    public int getResourceIntValue(com.drarovan.ramona.core.Res value, int id) {
        return getIntValue((DrumPadsDisplaySettings) value, id);
    }

    /**
     * Each new instance is a fresh DrumPadsDisplaySettings from createValue.
     */
    @Override
    protected com.drarovan.ramona.core.ModelObject createInstance() {
        return createValue();
    }
}
