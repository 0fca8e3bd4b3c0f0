/*
 * Describes the section list item type as a singleton carrying two lazily created boolean
 * parameter descriptors, is_selected and selection_has_focus, with ids 11375 and 13639. Reads,
 * writes and listener calls arrive as a Target or a Res, are cast to TimelineSection, and are
 * dispatched by parameter id in a switch. Ids without a case go to the BaseItemType version
 * through super, which does not re-enter the overrides here. The set path calls the notifying
 * setters, the apply path calls the apply methods, and the store path writes the fields without
 * notifying anyone.
 */
package unnamed;

import com.drarovan.ramona.core.Res;

import java.util.List;

public class TimelineSectionsListItem extends BaseItemType {
    /**
     * Lets subclasses register under their own name and id; INSTANCE uses the private constructor
     * below.
     */
    protected TimelineSectionsListItem(String typeName, int typeId) {
        super(typeName, typeId);
    }

    private TimelineSectionsListItem() {
        super("timeline_sections_list_item_widget", 3874);
    }

    public static final TimelineSectionsListItem INSTANCE = new TimelineSectionsListItem();

    @Override
    public void registerDefaults() {
        // Fills DEFAULT_PROPERTIES with the base properties followed by the two section
        // parameters.
        collectProperties(DEFAULT_PROPERTIES);
    }

    @Override
    protected void collectProperties(List list) {
        super.collectProperties(list);
        addProperty(getIsSelected(), list);
        addProperty(getSelectionHasFocus(), list);
    }

    @Override
    public void clearState() {
        super.clearState();
    }

    @Override
    public Class getItemClass() {
        return TimelineSection.class;
    }

    @Override
    public boolean isSectionItem() {
        return true;
    }

    /**
     * Returns a fixed name regardless of the typeName passed to the constructor.
     */
    @Override
    public String getTypeName() {
        return "song";
    }

    /**
     * Static and created on first call. The id 11375 must match the switch cases below, since
     * every accessor finds the value field by it.
     */
    private static BooleanParameter2 isSelected = null;

    public BooleanParameter2 getIsSelected() {
        if (isSelected == null) {
            isSelected = new BooleanParameter2("is_selected",
                    11375,
                    INSTANCE,
                    false,
                    394);
        }
        assert Invariants.holds(isSelected != null);
        return isSelected;
    }

    private static BooleanParameter2 selectionHasFocus = null;

    /**
     * Uses the same lazy pattern; 13639 is the id the switches map to the focus field.
     */
    public BooleanParameter2 getSelectionHasFocus() {
        if (selectionHasFocus == null) {
            selectionHasFocus = new BooleanParameter2("selection_has_focus",
                    13639,
                    INSTANCE,
                    false,
                    394);
        }
        assert Invariants.holds(selectionHasFocus != null);
        return selectionHasFocus;
    }

    // Writes the field directly, without notifying listeners.
    protected void storeSectionBoolean(TimelineSection target, int parameterId, boolean value) {
        // Stores only the two section states here; any other id goes to the base store.
        assert Invariants.holds(target != null);
        assert Invariants.holds(parameterId != 0);
        switch (parameterId) {
            case 11375:
                target.value = value;
                break;
            case 13639:
                target.focused = value;
                break;
            default:
                super.storeTargetBoolean(target, parameterId, value);
                break;
        }
    }

    /**
     * Reads five ids directly: 7600 to 7602 through the connection and automation queries, and
     * 11375 and 13639 through getValue and isFocused. For example, id 11375 on a section whose
     * value was set true returns true. The base getter answers any other id.
     */
    public boolean getSectionBoolean(TimelineSection target, int parameterId) {
        assert Invariants.holds(target != null);
        assert Invariants.holds(parameterId != 0);
        switch (parameterId) {
            case 7600:
                return target.hasAnyLooperConnection();
            case 7601:
                return target.hasAnyRemoteConnection();
            case 7602:
                return target.hasPointAutomation();
            case 11375:
                return target.getValue();
            case 13639:
                return target.isFocused();
            default:
                return super.getTargetBoolean(target, parameterId);
        }
    }

    /**
     * Handles 7600, 7602 and the two section states through their notifying setters. Id 7601 has
     * no case here, so it goes to the base setter like any other unknown id.
     */
    public void setSectionBoolean(TimelineSection target, int parameterId, boolean value) {
        assert Invariants.holds(target != null);
        assert Invariants.holds(parameterId != 0);
        switch (parameterId) {
            case 7600:
                target.setHasAnyLooperConnection(value);
                break;
            case 7602:
                target.setHasPointAutomation(value);
                break;
            case 11375:
                target.setValue(value);
                break;
            case 13639:
                target.setFocused(value);
                break;
            default:
                super.setTargetBoolean(target, parameterId, value);
                break;
        }
    }

    /**
     * Only the two section states have apply paths here. They change the field, run the hook and
     * fire listeners without passing through setValue or setFocused.
     */
    public void applySectionBoolean(TimelineSection target, int parameterId, boolean value) {
        assert Invariants.holds(target != null);
        assert Invariants.holds(parameterId != 0);
        switch (parameterId) {
            case 11375:
                target.applyValue(value);
                break;
            case 13639:
                target.applyFocused(value);
                break;
            default:
                super.applyTargetBoolean(target, parameterId, value);
                break;

        }
    }

    /**
     * Covers all five ids that getSectionBoolean reads, so each of those states can be observed;
     * unknown ids go to the base.
     */
    public void addSectionListener(TimelineSection target, int parameterId, ParameterValue listener) {
        assert Invariants.holds(target != null);
        assert Invariants.holds(parameterId != 0);
        switch (parameterId) {
            case 7600:
                target.addAnyLooperConnectionListener(listener);
                break;
            case 7601:
                target.addAnyRemoteConnectionListener(listener);
                break;
            case 7602:
                target.addPointAutomationListener(listener);
                break;
            case 11375:
                target.addValueListener(listener);
                break;
            case 13639:
                target.addFocusListener(listener);
                break;
            default:
                super.addTargetListener(target, parameterId, listener);
                break;
        }
    }

    /**
     * Mirrors addSectionListener case for case, so a listener added for an id is removed through
     * the matching method on the target.
     */
    public void removeSectionListener(TimelineSection target, int parameterId, ParameterValue listener) {
        assert Invariants.holds(target != null);
        assert Invariants.holds(parameterId != 0);
        switch (parameterId) {
            case 7600:
                target.removeAnyLooperConnectionListener(listener);
                break;
            case 7601:
                target.removeAnyRemoteConnectionListener(listener);
                break;
            case 7602:
                target.removePointAutomationListener(listener);
                break;
            case 11375:
                target.removeValueListener(listener);
                break;
            case 13639:
                target.removeFocusListener(listener);
                break;
            default:
                super.removeTargetListener(target, parameterId, listener);
                break;
        }
    }

    /**
     * Each Target override below casts to TimelineSection and forwards to the section method, so
     * any other kind of target throws ClassCastException.
     */
    @Override
    public void removeTargetListener(Target target, int parameterId, ParameterValue listener) {
        removeSectionListener((TimelineSection) target, parameterId, listener);
    }

    @Override
    public void addTargetListener(Target target, int parameterId, ParameterValue listener) {
        addSectionListener((TimelineSection) target, parameterId, listener);
    }

    @Override
    public void applyTargetBoolean(Target target, int parameterId, boolean value) {
        applySectionBoolean((TimelineSection) target, parameterId, value);
    }

    @Override
    protected void storeTargetBoolean(Target target, int parameterId, boolean value) {
        storeSectionBoolean((TimelineSection) target, parameterId, value);
    }

    @Override
    public void setTargetBoolean(Target target, int parameterId, boolean value) {
        setSectionBoolean((TimelineSection) target, parameterId, value);
    }

    @Override
    public boolean getTargetBoolean(Target target, int parameterId) {
        return getSectionBoolean((TimelineSection) target, parameterId);
    }

    /**
     * The Res overrides follow the same cast-and-forward pattern as the Target ones.
     */
    @Override
    public void removeResListener(Res item, int parameterId, ParameterValue listener) {
        removeSectionListener((TimelineSection) item, parameterId, listener);
    }

    @Override
    public void addResListener(Res item, int parameterId, ParameterValue listener) {
        addSectionListener((TimelineSection) item, parameterId, listener);
    }

    @Override
    public void applyResBoolean(Res item, int parameterId, boolean value) {
        applySectionBoolean((TimelineSection) item, parameterId, value);
    }

    @Override
    protected void storeResBoolean(Res item, int parameterId, boolean value) {
        storeSectionBoolean((TimelineSection) item, parameterId, value);
    }

    @Override
    public void setResBoolean(Res item, int parameterId, boolean value) {
        setSectionBoolean((TimelineSection) item, parameterId, value);
    }

    @Override
    public boolean getResBoolean(Res item, int parameterId) {
        return getSectionBoolean((TimelineSection) item, parameterId);
    }

}
