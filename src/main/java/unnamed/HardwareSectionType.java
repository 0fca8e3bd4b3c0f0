package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

/**
 * Descriptor for hardware sections. Every per-field accessor dispatches on the numeric id passed
 * by callers, and each id must match the id given to the matching setting object below. For
 * example, 11838 is both the column_count setting id and the case that writes columnCount.
 */
public class HardwareSectionType extends ItemDescriptor {

    /**
     * Created first in the static block so that the lazily built settings can pass it as their
     * owner.
     */
    public static final HardwareSectionType INSTANCE;

    private static IntParameter sectionIdProperty;
    private static DoubleSetting2 xProperty;
    private static DoubleSetting2 yProperty;
    private static DoubleSetting2 elementWidthProperty;
    private static DoubleSetting2 elementHeightProperty;
    private static DoubleSetting2 widthProperty;
    private static DoubleSetting2 heightProperty;
    private static IntParameter columnCountProperty;
    private static IntParameter rowCountProperty;
    private static DoubleSetting2 horizSpacingProperty;
    private static DoubleSetting2 vertSpacingProperty;
    private static ListSetting elementSettingsProperty;
    private static ActionParameter deleteProperty;

    /**
     * Set in the last static block, after every other static. Until then it reads false, so the
     * checks run.
     */
    static final boolean assertionsDisabled;

    static {
        INSTANCE = new HardwareSectionType();
        // These nulls are only defaults. Each setting is built on first call to its getter, which
        // always passes INSTANCE, already set above.
        sectionIdProperty = null;
        xProperty = null;
        yProperty = null;
        elementWidthProperty = null;
        elementHeightProperty = null;
        widthProperty = null;
        heightProperty = null;
        columnCountProperty = null;
        rowCountProperty = null;
        horizSpacingProperty = null;
        vertSpacingProperty = null;
        elementSettingsProperty = null;
        deleteProperty = null;
    }

    private HardwareSectionType() {
        // 4034 is this descriptor's numeric type id, paired with the "hardware_section" name.
        super("hardware_section", 4034);
    }

    /**
     * Lets a subclass register under its own name and id while it reuses all of the field dispatch
     * below.
     */
    protected HardwareSectionType(String s, int i) {
        super(s, i);
    }

    /** Runs the set-up pass, which collects the settings through collectSettings(List) below. */
    @Override
    public void collectSettings() {
        initialize();
    }

    @Override
    protected void collectSettings(List list) {
        super.collectSettings(list);
        addSetting(getSectionIdProperty(), list);
        addSetting(getXProperty(), list);
        addSetting(getYProperty(), list);
        addSetting(getElementWidthProperty(), list);
        addSetting(getElementHeightProperty(), list);
        addSetting(getWidthProperty(), list);
        addSetting(getHeightProperty(), list);
        addSetting(getColumnCountProperty(), list);
        addSetting(getRowCountProperty(), list);
        addSetting(getHorizSpacingProperty(), list);
        addSetting(getVertSpacingProperty(), list);
        addSetting(getElementSettingsProperty(), list);
        addSetting(getDeleteProperty(), list);
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public Class getModelClass() {
        return HardwareSection.class;
    }

    @Override
    public String getTypeName() {
        // This plural name differs from the "hardware_section" name given to the constructor. The
        // two are separate values.
        return "sections";
    }

    /**
     * The lazy getters below are not synchronized. Two threads that both see null can each build a
     * setting, and the last write wins.
     */
    public IntParameter getSectionIdProperty() {
        if(sectionIdProperty == null)
            sectionIdProperty = new IntParameter("section_id", 11833, INSTANCE, 0, 394, java.lang.Integer.MIN_VALUE, 0x7fffffff);
        if(!assertionsDisabled && !Assertions2.check(sectionIdProperty != null))
            throw new AssertionError();
        else
            return sectionIdProperty;
    }

    public DoubleSetting2 getXProperty() {
        if(xProperty == null)
            xProperty = new DoubleSetting2("x", 11834, INSTANCE, (Double)null, 410, 0.0D, (Double)null);
        if(!assertionsDisabled && !Assertions2.check(xProperty != null))
            throw new AssertionError();
        else
            return xProperty;
    }

    public DoubleSetting2 getYProperty() {
        if(yProperty == null)
            yProperty = new DoubleSetting2("y", 11835, INSTANCE, (Double)null, 410, 0.0D, (Double)null);
        if(!assertionsDisabled && !Assertions2.check(yProperty != null))
            throw new AssertionError();
        else
            return yProperty;
    }

    public DoubleSetting2 getElementWidthProperty() {
        if(elementWidthProperty == null)
            elementWidthProperty = new DoubleSetting2("element_width", 11836, INSTANCE, Double.valueOf(0.0D), 410, (Double)null, (Double)null);
        if(!assertionsDisabled && !Assertions2.check(elementWidthProperty != null))
            throw new AssertionError();
        else
            return elementWidthProperty;
    }

    public DoubleSetting2 getElementHeightProperty() {
        if(elementHeightProperty == null)
            elementHeightProperty = new DoubleSetting2("element_height", 11837, INSTANCE, Double.valueOf(0.0D), 410, (Double)null, (Double)null);
        if(!assertionsDisabled && !Assertions2.check(elementHeightProperty != null))
            throw new AssertionError();
        else
            return elementHeightProperty;
    }

    public DoubleSetting2 getWidthProperty() {
        // This uses 387 where the other double settings use 410. The id 11860 is out of sequence
        // with 11833 to 11841, so keep it as it stands.
        if(widthProperty == null)
            widthProperty = new DoubleSetting2("width", 11860, INSTANCE, Double.valueOf(0.0D), 387, (Double)null, (Double)null);
        if(!assertionsDisabled && !Assertions2.check(widthProperty != null))
            throw new AssertionError();
        else
            return widthProperty;
    }

    public DoubleSetting2 getHeightProperty() {
        if(heightProperty == null)
            heightProperty = new DoubleSetting2("height", 11861, INSTANCE, Double.valueOf(0.0D), 387, (Double)null, (Double)null);
        if(!assertionsDisabled && !Assertions2.check(heightProperty != null))
            throw new AssertionError();
        else
            return heightProperty;
    }

    public IntParameter getColumnCountProperty() {
        if(columnCountProperty == null)
            columnCountProperty = new IntParameter("column_count", 11838, INSTANCE, 1, 410, 1, 100);
        if(!assertionsDisabled && !Assertions2.check(columnCountProperty != null))
            throw new AssertionError();
        else
            return columnCountProperty;
    }

    public IntParameter getRowCountProperty() {
        if(rowCountProperty == null)
            rowCountProperty = new IntParameter("row_count", 11839, INSTANCE, 1, 410, 1, 100);
        if(!assertionsDisabled && !Assertions2.check(rowCountProperty != null))
            throw new AssertionError();
        else
            return rowCountProperty;
    }

    public DoubleSetting2 getHorizSpacingProperty() {
        if(horizSpacingProperty == null)
            horizSpacingProperty = new DoubleSetting2("horiz_spacing", 11840, INSTANCE, Double.valueOf(5D), 410, (Double)null, (Double)null);
        if(!assertionsDisabled && !Assertions2.check(horizSpacingProperty != null))
            throw new AssertionError();
        else
            return horizSpacingProperty;
    }

    public DoubleSetting2 getVertSpacingProperty() {
        if(vertSpacingProperty == null)
            vertSpacingProperty = new DoubleSetting2("vert_spacing", 11841, INSTANCE, Double.valueOf(5D), 410, (Double)null, (Double)null);
        if(!assertionsDisabled && !Assertions2.check(vertSpacingProperty != null))
            throw new AssertionError();
        else
            return vertSpacingProperty;
    }

    public ListSetting getElementSettingsProperty() {
        if(elementSettingsProperty == null)
            elementSettingsProperty = new ListSetting("element_settings", 11923, INSTANCE, SettingsSection.ELEMENT_TYPE, ReferenceStrength.STRONG, "element_settings", 0, null, 408);
        if(!assertionsDisabled && !Assertions2.check(elementSettingsProperty != null))
            throw new AssertionError();
        else
            return elementSettingsProperty;
    }

    public ActionParameter getDeleteProperty() {
        if(deleteProperty == null)
            deleteProperty = new ActionParameter("delete", 11894, INSTANCE, VoidType.getInstance(), new ActionArgument[0], false);
        if(!assertionsDisabled && !Assertions2.check(deleteProperty != null))
            throw new AssertionError();
        else
            return deleteProperty;
    }

    /**
     * Writes the raw field directly, with no change to the property or setting. An id not listed
     * here falls through to the superclass. Id 0 is rejected when assertions are enabled.
     */
    protected void setIntField(HardwareSection hardwaresection, int i, int j) {
        if(!assertionsDisabled && !Assertions2.check(hardwaresection != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions2.check(i != 0))
            throw new AssertionError();
        switch(i) {
        case 11838: 
            // The value is cast to a byte with no range check. So 200 is stored as -56, and that
            // is what getColumnCount later sees.
            hardwaresection.columns = (byte)j;
            break;

        case 11839: 
            hardwaresection.rows = (byte)j;
            break;

        case 11833: 
            hardwaresection.sectionId = j;
            break;

        default:
            super.setIntField(hardwaresection, i, j);
            break;
        }
    }

    public int getIntField(HardwareSection hardwaresection, int i) {
        if(!assertionsDisabled && !Assertions2.check(hardwaresection != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions2.check(i != 0))
            throw new AssertionError();
        switch(i) {
        case 11838: 
            return hardwaresection.getColumnCount();

        case 11839: 
            return hardwaresection.getRowCount();

        // Id 14 is read-only at this level. No int setter here has a case for it, so a write to it
        // goes to the superclass.
        case 14:
            return hardwaresection.getInheritedIntValue();

        case 11833: 
            return hardwaresection.getSectionId();

        default:
            return super.getIntField(hardwaresection, i);
        }
    }

    /**
     * The Property, Setting and Parameter variants differ only in which HardwareSection method
     * they call. Keep their case lists in step with setIntField.
     */
    public void setIntProperty(HardwareSection hardwaresection, int i, int j) {
        if(!assertionsDisabled && !Assertions2.check(hardwaresection != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions2.check(i != 0))
            throw new AssertionError();
        switch(i) {
        case 11838: 
            hardwaresection.setColumnCountProperty(j);
            break;

        case 11839: 
            hardwaresection.setRowCountProperty(j);
            break;

        case 11833: 
            hardwaresection.setSectionIdProperty(j);
            break;

        default:
            super.setIntProperty(hardwaresection, i, j);
            break;
        }
    }

    public void setIntSetting(HardwareSection hardwaresection, int i, int j) {
        if(!assertionsDisabled && !Assertions2.check(hardwaresection != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions2.check(i != 0))
            throw new AssertionError();
        switch(i) {
        case 11838: 
            hardwaresection.setColumnCountSetting(j);
            break;

        case 11839: 
            hardwaresection.setRowCountSetting(j);
            break;

        case 11833: 
            hardwaresection.setSectionIdSetting(j);
            break;

        default:
            super.setIntSetting(hardwaresection, i, j);
            break;
        }
    }

    public void setParameterProperty(HardwareSection hardwaresection, int i, ParameterValue parametervalue) {
        if(!assertionsDisabled && !Assertions2.check(hardwaresection != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions2.check(i != 0))
            throw new AssertionError();
        switch(i) {
        case 11838: 
            hardwaresection.setColumnCountParameterProperty(parametervalue);
            break;

        case 11839: 
            hardwaresection.setRowCountParameterProperty(parametervalue);
            break;

        case 11833: 
            hardwaresection.setSectionIdParameterProperty(parametervalue);
            break;

        default:
            super.setParameterProperty(hardwaresection, i, parametervalue);
            break;
        }
    }

    public void setParameterSetting(HardwareSection hardwaresection, int i, ParameterValue parametervalue) {
        if(!assertionsDisabled && !Assertions2.check(hardwaresection != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions2.check(i != 0))
            throw new AssertionError();
        switch(i) {
        case 11838: 
            hardwaresection.setColumnCountParameterSetting(parametervalue);
            break;

        case 11839: 
            hardwaresection.setRowCountParameterSetting(parametervalue);
            break;

        case 11833: 
            hardwaresection.setSectionIdParameterSetting(parametervalue);
            break;

        default:
            super.setParameterSetting(hardwaresection, i, parametervalue);
            break;
        }
    }

    /**
     * Every double field is assigned as given. Nothing here applies the 0.0 lower bound on x and
     * y.
     */
    protected void setDoubleField(HardwareSection hardwaresection, int i, double d) {
        if(!assertionsDisabled && !Assertions2.check(hardwaresection != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions2.check(i != 0))
            throw new AssertionError();
        switch(i) {
        case 11834: 
            hardwaresection.x = d;
            break;

        case 11835: 
            hardwaresection.y = d;
            break;

        case 11836: 
            hardwaresection.cellWidth = d;
            break;

        case 11837: 
            hardwaresection.cellHeight = d;
            break;

        case 11860: 
            hardwaresection.totalWidth = d;
            break;

        case 11861: 
            hardwaresection.totalHeight = d;
            break;

        case 11840: 
            hardwaresection.horizSpacing = d;
            break;

        case 11841: 
            hardwaresection.vertSpacing = d;
            break;

        default:
            super.setDoubleField(hardwaresection, i, d);
            break;
        }
    }

    public double getDoubleField(HardwareSection hardwaresection, int i) {
        if(!assertionsDisabled && !Assertions2.check(hardwaresection != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions2.check(i != 0))
            throw new AssertionError();
        switch(i) {
        case 11834: 
            return hardwaresection.getX();

        case 11835: 
            return hardwaresection.getY();

        case 11836: 
            return hardwaresection.getElementWidth();

        case 11837: 
            return hardwaresection.getElementHeight();

        case 11860: 
            return hardwaresection.getWidth();

        case 11861: 
            return hardwaresection.getHeight();

        case 11840: 
            return hardwaresection.getHorizSpacing();

        case 11841: 
            return hardwaresection.getVertSpacing();

        default:
            return super.getDoubleField(hardwaresection, i);
        }
    }

    public void setDoubleProperty(HardwareSection hardwaresection, int i, double d) {
        if(!assertionsDisabled && !Assertions2.check(hardwaresection != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions2.check(i != 0))
            throw new AssertionError();
        switch(i) {
        case 11834: 
            hardwaresection.setXProperty(d);
            break;

        case 11835: 
            hardwaresection.setYProperty(d);
            break;

        case 11836: 
            hardwaresection.setElementWidthProperty(d);
            break;

        case 11837: 
            hardwaresection.setElementHeightProperty(d);
            break;

        case 11860: 
            hardwaresection.setWidthProperty(d);
            break;

        case 11861: 
            hardwaresection.setHeightProperty(d);
            break;

        case 11840: 
            hardwaresection.setHorizSpacingProperty(d);
            break;

        case 11841: 
            hardwaresection.setVertSpacingProperty(d);
            break;

        default:
            super.setDoubleProperty(hardwaresection, i, d);
            break;
        }
    }

    public void setDoubleSetting(HardwareSection hardwaresection, int i, double d) {
        if(!assertionsDisabled && !Assertions2.check(hardwaresection != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions2.check(i != 0))
            throw new AssertionError();
        switch(i) {
        case 11834: 
            hardwaresection.setXSetting(d);
            break;

        case 11835: 
            hardwaresection.setYSetting(d);
            break;

        case 11836: 
            hardwaresection.setElementWidthSetting(d);
            break;

        case 11837: 
            hardwaresection.setElementHeightSetting(d);
            break;

        case 11860: 
            hardwaresection.setWidthSetting(d);
            break;

        case 11861: 
            hardwaresection.setHeightSetting(d);
            break;

        case 11840: 
            hardwaresection.setHorizSpacingSetting(d);
            break;

        case 11841: 
            hardwaresection.setVertSpacingSetting(d);
            break;

        default:
            super.setDoubleSetting(hardwaresection, i, d);
            break;
        }
    }

    public void setParameterField(HardwareSection hardwaresection, int i, ParameterValue parametervalue) {
        if(!assertionsDisabled && !Assertions2.check(hardwaresection != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions2.check(i != 0))
            throw new AssertionError();
        switch(i) {
        case 11834: 
            hardwaresection.setXParameterField(parametervalue);
            break;

        case 11835: 
            hardwaresection.setYParameterField(parametervalue);
            break;

        case 11836: 
            hardwaresection.setElementWidthParameterField(parametervalue);
            break;

        case 11837: 
            hardwaresection.setElementHeightParameterField(parametervalue);
            break;

        case 11860: 
            hardwaresection.setWidthParameterField(parametervalue);
            break;

        case 11861: 
            hardwaresection.setHeightParameterField(parametervalue);
            break;

        case 11840: 
            hardwaresection.setHorizSpacingParameterField(parametervalue);
            break;

        case 11841: 
            hardwaresection.setVertSpacingParameterField(parametervalue);
            break;

        default:
            super.setParameterField(hardwaresection, i, parametervalue);
            break;
        }
    }

    public void setParameterRef(HardwareSection hardwaresection, int i, ParameterValue parametervalue) {
        if(!assertionsDisabled && !Assertions2.check(hardwaresection != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions2.check(i != 0))
            throw new AssertionError();
        switch(i) {
        case 11834: 
            hardwaresection.setXParameterRef(parametervalue);
            break;

        case 11835: 
            hardwaresection.setYParameterRef(parametervalue);
            break;

        case 11836: 
            hardwaresection.setElementWidthParameterRef(parametervalue);
            break;

        case 11837: 
            hardwaresection.setElementHeightParameterRef(parametervalue);
            break;

        case 11860: 
            hardwaresection.setWidthParameterRef(parametervalue);
            break;

        case 11861: 
            hardwaresection.setHeightParameterRef(parametervalue);
            break;

        case 11840: 
            hardwaresection.setHorizSpacingParameterRef(parametervalue);
            break;

        case 11841: 
            hardwaresection.setVertSpacingParameterRef(parametervalue);
            break;

        default:
            super.setParameterRef(hardwaresection, i, parametervalue);
            break;
        }
    }

    /**
     * The list reference is stored as it is, with no copy made.
     */
    protected void setListField(HardwareSection hardwaresection, int i, List list) {
        if(!assertionsDisabled && !Assertions2.check(hardwaresection != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions2.check(i != 0))
            throw new AssertionError();
        switch(i) {
        case 11923: 
            hardwaresection.elementSettings = list;
            break;

        default:
            super.setListField(hardwaresection, i, list);
            break;
        }
    }

    public List getListField(HardwareSection hardwaresection, int i) {
        if(!assertionsDisabled && !Assertions2.check(hardwaresection != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions2.check(i != 0))
            throw new AssertionError();
        switch(i) {
        case 11923: 
            return hardwaresection.getElementSettings();
        }
        // This is reached only for ids other than 11923, since the case above returns.
        return super.getListField(hardwaresection, i);
    }

    public int getListCount(HardwareSection hardwaresection, int i) {
        if(!assertionsDisabled && !Assertions2.check(hardwaresection != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions2.check(i != 0))
            throw new AssertionError();
        switch(i) {
        case 11923: 
            return hardwaresection.getElementSettingsCount();
        }
        return super.getListCount(hardwaresection, i);
    }

    public ModelObject getChild(HardwareSection hardwaresection, int i, int j) {
        if(!assertionsDisabled && !Assertions2.check(hardwaresection != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions2.check(i != 0))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions2.check(j >= 0))
            throw new AssertionError();
        switch(i) {
        case 11923: 
            return hardwaresection.getElementSetting(j);
        }
        return super.getChild(hardwaresection, i, j);
    }

    public int indexOfChild(HardwareSection hardwaresection, int i, ModelObject modelobject) {
        if(!assertionsDisabled && !Assertions2.check(hardwaresection != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions2.check(i != 0))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions2.check(modelobject != null))
            throw new AssertionError();
        switch(i) {
        case 11923: 
            // The double cast fails with ClassCastException unless the object is an
            // ElementSettings that is also an ElementSettingsNode.
            return hardwaresection.indexOfElementSetting((ElementSettingsNode)(ElementSettings)modelobject);
        }
        return super.indexOfChild(hardwaresection, i, modelobject);
    }

    protected void setChildAt(HardwareSection hardwaresection, int i, ModelObject modelobject, int j) {
        if(!assertionsDisabled && !Assertions2.check(hardwaresection != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions2.check(i != 0))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions2.check(modelobject != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions2.check(j >= 0))
            throw new AssertionError();
        switch(i) {
        case 11923: 
            hardwaresection.setElementSettingAt((ElementSettings)modelobject, j);
            break;

        default:
            super.setChildAt(hardwaresection, i, modelobject, j);
            break;
        }
    }

    /**
     * This is the same as setChildAt except that flag is passed through to setElementSettingAt.
     */
    protected void setChildAtFlagged(HardwareSection hardwaresection, int i, ModelObject modelobject, int j, boolean flag) {
        if(!assertionsDisabled && !Assertions2.check(hardwaresection != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions2.check(i != 0))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions2.check(modelobject != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions2.check(j >= 0))
            throw new AssertionError();
        switch(i) {
        case 11923: 
            hardwaresection.setElementSettingAt((ElementSettings)modelobject, j, flag);
            break;

        default:
            super.setChildAtFlagged(hardwaresection, i, modelobject, j, flag);
            break;
        }
    }

    protected void clearChildren(HardwareSection hardwaresection, int i) {
        if(!assertionsDisabled && !Assertions2.check(hardwaresection != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions2.check(i != 0))
            throw new AssertionError();
        switch(i) {
        case 11923: 
            hardwaresection.clearElementSettings();
            break;

        default:
            super.clearChildren(hardwaresection, i);
            break;
        }
    }

    protected void setAction(HardwareSection hardwaresection, int i, ActionRef actionref) {
        if(!assertionsDisabled && !Assertions2.check(hardwaresection != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions2.check(i != 0))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions2.check(actionref != null))
            throw new AssertionError();
        // Action bindings are taken only for the element_settings list id. All other ids go to the
        // superclass.
        switch(i) {
        case 11923: 
            hardwaresection.setElementSettingsAction(actionref);
            break;

        default:
            super.setAction(hardwaresection, i, actionref);
            break;
        }
    }

    protected void setActionValue(HardwareSection hardwaresection, int i, ActionRef actionref) {
        if(!assertionsDisabled && !Assertions2.check(hardwaresection != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions2.check(i != 0))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions2.check(actionref != null))
            throw new AssertionError();
        switch(i) {
        case 11923: 
            hardwaresection.setElementSettingsActionValue(actionref);
            break;

        default:
            super.setActionValue(hardwaresection, i, actionref);
            break;
        }
    }

    public Object invokeAction(HardwareSection hardwaresection, int i, List list) {
        if(!assertionsDisabled && !Assertions2.check(hardwaresection != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions2.check(i != 0))
            throw new AssertionError();
        // The delete action ignores list. Any arguments passed are dropped.
        switch(i) {
        case 11894: 
            hardwaresection.delete();
            return null;
        }
        return super.invokeAction(hardwaresection, i, list);
    }

    // Overrides taking the base types cast to HardwareSection and delegate to the typed variants above.

    @Override
    protected void setIntField(ModelObject modelobject, int i, int j) {
        // Each bridge casts without checking the type. Passing a model object that is not a
        // HardwareSection throws ClassCastException.
        setIntField((HardwareSection)modelobject, i, j);
    }

    @Override
    public int getIntField(ModelObject modelobject, int i) {
        return getIntField((HardwareSection)modelobject, i);
    }

    @Override
    public Object invokeAction(Res res, int i, List list) {
        return invokeAction((HardwareSection)res, i, list);
    }

    @Override
    protected void setActionValue(Res res, int i, ActionRef actionref) {
        setActionValue((HardwareSection)res, i, actionref);
    }

    @Override
    protected void setAction(Res res, int i, ActionRef actionref) {
        setAction((HardwareSection)res, i, actionref);
    }

    @Override
    protected void clearChildren(Res res, int i) {
        clearChildren((HardwareSection)res, i);
    }

    @Override
    protected void setChildAtFlagged(Res res, int i, ModelObject modelobject, int j, boolean flag) {
        setChildAtFlagged((HardwareSection)res, i, modelobject, j, flag);
    }

    @Override
    protected void setChildAt(Res res, int i, ModelObject modelobject, int j) {
        setChildAt((HardwareSection)res, i, modelobject, j);
    }

    @Override
    public int indexOfChild(Res res, int i, ModelObject modelobject) {
        return indexOfChild((HardwareSection)res, i, modelobject);
    }

    @Override
    public ModelObject getChild(Res res, int i, int j) {
        return getChild((HardwareSection)res, i, j);
    }

    @Override
    public int getListCount(Res res, int i) {
        return getListCount((HardwareSection)res, i);
    }

    @Override
    public List getListField(Res res, int i) {
        return getListField((HardwareSection)res, i);
    }

    @Override
    protected void setListField(Res res, int i, List list) {
        setListField((HardwareSection)res, i, list);
    }

    @Override
    public void setParameterRef(Res res, int i, ParameterValue parametervalue) {
        setParameterRef((HardwareSection)res, i, parametervalue);
    }

    @Override
    public void setParameterField(Res res, int i, ParameterValue parametervalue) {
        setParameterField((HardwareSection)res, i, parametervalue);
    }

    @Override
    public void setDoubleSetting(Res res, int i, double d) {
        setDoubleSetting((HardwareSection)res, i, d);
    }

    @Override
    public void setDoubleProperty(Res res, int i, double d) {
        setDoubleProperty((HardwareSection)res, i, d);
    }

    @Override
    protected void setDoubleField(Res res, int i, double d) {
        setDoubleField((HardwareSection)res, i, d);
    }

    @Override
    public double getDoubleField(Res res, int i) {
        return getDoubleField((HardwareSection)res, i);
    }

    @Override
    public void setParameterSetting(Res res, int i, ParameterValue parametervalue) {
        setParameterSetting((HardwareSection)res, i, parametervalue);
    }

    @Override
    public void setParameterProperty(Res res, int i, ParameterValue parametervalue) {
        setParameterProperty((HardwareSection)res, i, parametervalue);
    }

    @Override
    public void setIntSetting(Res res, int i, int j) {
        setIntSetting((HardwareSection)res, i, j);
    }

    @Override
    public void setIntProperty(Res res, int i, int j) {
        setIntProperty((HardwareSection)res, i, j);
    }

    @Override
    protected void setIntField(Res res, int i, int j) {
        setIntField((HardwareSection)res, i, j);
    }

    @Override
    public int getIntField(Res res, int i) {
        return getIntField((HardwareSection)res, i);
    }

    static  {
        assertionsDisabled = !HardwareSectionType.class.desiredAssertionStatus();
    }
}
