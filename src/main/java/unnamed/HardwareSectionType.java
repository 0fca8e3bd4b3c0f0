/*
 * Describes the hardware section model type to a generic reflective layer. A single shared
 * INSTANCE lazily builds one descriptor per setting, each carrying a numeric id, and the accessor
 * methods route each get, set, list, child or action request by that id to the matching
 * HardwareSection field or method. Ids not handled here fall through to the ItemDescriptor
 * superclass. Callers reach the typed methods through the Res and ModelObject overrides at the
 * end, which cast the item first. The id given to each descriptor constructor is the same number
 * the switch statements test, so the two must change together.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

public class HardwareSectionType extends ItemDescriptor {

    /**
     * Sole instance, built by the private constructor. Every descriptor below is created with
     * INSTANCE as its owner, even when a subclass built through the protected constructor calls
     * the getter.
     */
    public static final HardwareSectionType INSTANCE;

    /**
     * Descriptor caches. They are static, so INSTANCE and every subclass instance share them. Each
     * starts null and is created on the first call to its getter.
     */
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
     * True when assertions are disabled for this class, in which case every argument check below
     * is skipped without calling Assertions2.check. It is assigned in the last static block, so
     * while the first static block runs it still reads false and checks would run.
     */
    static final boolean assertionsDisabled;

    static {
        // INSTANCE is created before the cache fields are set to null, so after class
        // initialization every cache is null whatever construction did, and the getters rebuild
        // each one on demand.
        INSTANCE = new HardwareSectionType();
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

    /**
     * Used for INSTANCE, passing the model name hardware_section and its numeric id to
     * ItemDescriptor.
     */
    private HardwareSectionType() {
        super("hardware_section", 4034);
    }

    /**
     * Lets a subclass register under its own name and id while inheriting the settings and id
     * routing of this class.
     */
    protected HardwareSectionType(String name, int id) {
        super(name, id);
    }

    /** Runs the set-up pass, which collects the settings through collectSettings(List) below. */
    @Override
    public void collectSettings() {
        initialize();
    }

    /**
     * The superclass's settings are added before this type's thirteen, which follow in a fixed
     * order. Each getter call here also forces its descriptor to be created if its cache is still
     * null.
     */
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

    /**
     * Adds no step of its own to the superclass finish.
     */
    @Override
    public void finish() {
        super.finish();
    }

    /**
     * HardwareSection is also the class that every item is cast to in the overrides at the end, so
     * an item of another class reaching them throws ClassCastException.
     */
    @Override
    public Class getModelClass() {
        return HardwareSection.class;
    }

    /**
     * This string differs from the name hardware_section passed to the superclass constructor; the
     * two are kept separately.
     */
    @Override
    public String getTypeName() {
        return "sections";
    }

    /**
     * Lazily creates the section_id descriptor with id 11833, the id the int accessors map to
     * sectionId, and returns the cached object on later calls. A constructor call never yields
     * null, so the assertion after it only confirms the cache is set; the same pattern repeats in
     * every getter below.
     */
    public IntParameter getSectionIdProperty() {
        if(sectionIdProperty == null)
            sectionIdProperty = new IntParameter("section_id", 11833, INSTANCE, 0, 394, java.lang.Integer.MIN_VALUE, 0x7fffffff);
        if(!assertionsDisabled && !Assertions2.check(sectionIdProperty != null))
            throw new AssertionError();
        else
            return sectionIdProperty;
    }

    /**
     * Id 11834, which the double accessors map to the x field on raw write and to getX() on read.
     */
    public DoubleSetting2 getXProperty() {
        if(xProperty == null)
            xProperty = new DoubleSetting2("x", 11834, INSTANCE, (Double)null, 410, 0.0D, (Double)null);
        if(!assertionsDisabled && !Assertions2.check(xProperty != null))
            throw new AssertionError();
        else
            return xProperty;
    }

    /**
     * Id 11835, mapped to the y field on raw write and to getY() on read.
     */
    public DoubleSetting2 getYProperty() {
        if(yProperty == null)
            yProperty = new DoubleSetting2("y", 11835, INSTANCE, (Double)null, 410, 0.0D, (Double)null);
        if(!assertionsDisabled && !Assertions2.check(yProperty != null))
            throw new AssertionError();
        else
            return yProperty;
    }

    /**
     * Id 11836. setDoubleField writes it to the cellWidth field, while reads go through
     * getElementWidth().
     */
    public DoubleSetting2 getElementWidthProperty() {
        if(elementWidthProperty == null)
            elementWidthProperty = new DoubleSetting2("element_width", 11836, INSTANCE, Double.valueOf(0.0D), 410, (Double)null, (Double)null);
        if(!assertionsDisabled && !Assertions2.check(elementWidthProperty != null))
            throw new AssertionError();
        else
            return elementWidthProperty;
    }

    /**
     * Id 11837. setDoubleField writes it to cellHeight, while reads go through getElementHeight().
     */
    public DoubleSetting2 getElementHeightProperty() {
        if(elementHeightProperty == null)
            elementHeightProperty = new DoubleSetting2("element_height", 11837, INSTANCE, Double.valueOf(0.0D), 410, (Double)null, (Double)null);
        if(!assertionsDisabled && !Assertions2.check(elementHeightProperty != null))
            throw new AssertionError();
        else
            return elementHeightProperty;
    }

    /**
     * Id 11860. setDoubleField writes it to totalWidth, while reads go through getWidth().
     */
    public DoubleSetting2 getWidthProperty() {
        if(widthProperty == null)
            widthProperty = new DoubleSetting2("width", 11860, INSTANCE, Double.valueOf(0.0D), 387, (Double)null, (Double)null);
        if(!assertionsDisabled && !Assertions2.check(widthProperty != null))
            throw new AssertionError();
        else
            return widthProperty;
    }

    /**
     * Id 11861. setDoubleField writes it to totalHeight, while reads go through getHeight().
     */
    public DoubleSetting2 getHeightProperty() {
        if(heightProperty == null)
            heightProperty = new DoubleSetting2("height", 11861, INSTANCE, Double.valueOf(0.0D), 387, (Double)null, (Double)null);
        if(!assertionsDisabled && !Assertions2.check(heightProperty != null))
            throw new AssertionError();
        else
            return heightProperty;
    }

    /**
     * Id 11838. setIntField stores its value in the byte field columns, and reads go through
     * getColumnCount().
     */
    public IntParameter getColumnCountProperty() {
        if(columnCountProperty == null)
            columnCountProperty = new IntParameter("column_count", 11838, INSTANCE, 1, 410, 1, 100);
        if(!assertionsDisabled && !Assertions2.check(columnCountProperty != null))
            throw new AssertionError();
        else
            return columnCountProperty;
    }

    /**
     * Id 11839. setIntField stores its value in the byte field rows, and reads go through
     * getRowCount().
     */
    public IntParameter getRowCountProperty() {
        if(rowCountProperty == null)
            rowCountProperty = new IntParameter("row_count", 11839, INSTANCE, 1, 410, 1, 100);
        if(!assertionsDisabled && !Assertions2.check(rowCountProperty != null))
            throw new AssertionError();
        else
            return rowCountProperty;
    }

    /**
     * Id 11840. It is built with Double 5 where the width and height settings pass Double 0, and
     * is stored in horizSpacing.
     */
    public DoubleSetting2 getHorizSpacingProperty() {
        if(horizSpacingProperty == null)
            horizSpacingProperty = new DoubleSetting2("horiz_spacing", 11840, INSTANCE, Double.valueOf(5D), 410, (Double)null, (Double)null);
        if(!assertionsDisabled && !Assertions2.check(horizSpacingProperty != null))
            throw new AssertionError();
        else
            return horizSpacingProperty;
    }

    /**
     * Id 11841. Like horiz_spacing it is built with Double 5, and it is stored in vertSpacing.
     */
    public DoubleSetting2 getVertSpacingProperty() {
        if(vertSpacingProperty == null)
            vertSpacingProperty = new DoubleSetting2("vert_spacing", 11841, INSTANCE, Double.valueOf(5D), 410, (Double)null, (Double)null);
        if(!assertionsDisabled && !Assertions2.check(vertSpacingProperty != null))
            throw new AssertionError();
        else
            return vertSpacingProperty;
    }

    /**
     * Id 11923 is the only id handled by the list, child and listener methods below. Its element
     * type is SettingsSection.ELEMENT_TYPE, held with STRONG reference strength.
     */
    public ListSetting getElementSettingsProperty() {
        if(elementSettingsProperty == null)
            elementSettingsProperty = new ListSetting("element_settings", 11923, INSTANCE, SettingsSection.ELEMENT_TYPE, ReferenceStrength.STRONG, "element_settings", 0, null, 408);
        if(!assertionsDisabled && !Assertions2.check(elementSettingsProperty != null))
            throw new AssertionError();
        else
            return elementSettingsProperty;
    }

    /**
     * Id 11894 is handled only by invokeAction. It is built with VoidType as result type and an
     * empty argument array.
     */
    public ActionParameter getDeleteProperty() {
        if(deleteProperty == null)
            deleteProperty = new ActionParameter("delete", 11894, INSTANCE, VoidType.getInstance(), new ActionArgument[0], false);
        if(!assertionsDisabled && !Assertions2.check(deleteProperty != null))
            throw new AssertionError();
        else
            return deleteProperty;
    }

    /**
     * Writes the raw fields directly rather than calling a setter. The (byte) cast keeps only the
     * low 8 bits, so 100 stays 100, but 200 is stored as -56 and 300 as 44. Id 0 fails the
     * assertion when assertions are on, and any id not listed goes to the superclass.
     */
    protected void setIntField(HardwareSection hardwareSection, int id, int value) {
        if(!assertionsDisabled && !Assertions2.check(hardwareSection != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions2.check(id != 0))
            throw new AssertionError();
        switch(id) {
        case 11838: 
            hardwareSection.columns = (byte)value;
            break;

        case 11839: 
            hardwareSection.rows = (byte)value;
            break;

        case 11833: 
            hardwareSection.sectionId = value;
            break;

        default:
            super.setIntField(hardwareSection, id, value);
            break;
        }
    }

    /**
     * Reads through the HardwareSection getters rather than the raw fields. Id 14 is answered here
     * from getInheritedIntValue(), but no int setter in this class handles it, so writes for id 14
     * go to the superclass.
     */
    public int getIntField(HardwareSection hardwareSection, int id) {
        if(!assertionsDisabled && !Assertions2.check(hardwareSection != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions2.check(id != 0))
            throw new AssertionError();
        switch(id) {
        case 11838: 
            return hardwareSection.getColumnCount();

        case 11839: 
            return hardwareSection.getRowCount();

        case 14:
            return hardwareSection.getInheritedIntValue();

        case 11833: 
            return hardwareSection.getSectionId();

        default:
            return super.getIntField(hardwareSection, id);
        }
    }

    /**
     * Routes the three int ids to the matching ...Property setters on HardwareSection.
     * setIntSetting below uses the same routing with the ...Setting setters; the two paths differ
     * only in which method is called.
     */
    public void setIntProperty(HardwareSection hardwareSection, int id, int value) {
        if(!assertionsDisabled && !Assertions2.check(hardwareSection != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions2.check(id != 0))
            throw new AssertionError();
        switch(id) {
        case 11838: 
            hardwareSection.setColumnCountProperty(value);
            break;

        case 11839: 
            hardwareSection.setRowCountProperty(value);
            break;

        case 11833: 
            hardwareSection.setSectionIdProperty(value);
            break;

        default:
            super.setIntProperty(hardwareSection, id, value);
            break;
        }
    }

    /**
     * Same three ids as setIntProperty, sent to the ...Setting variants instead.
     */
    public void setIntSetting(HardwareSection hardwareSection, int id, int value) {
        if(!assertionsDisabled && !Assertions2.check(hardwareSection != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions2.check(id != 0))
            throw new AssertionError();
        switch(id) {
        case 11838: 
            hardwareSection.setColumnCountSetting(value);
            break;

        case 11839: 
            hardwareSection.setRowCountSetting(value);
            break;

        case 11833: 
            hardwareSection.setSectionIdSetting(value);
            break;

        default:
            super.setIntSetting(hardwareSection, id, value);
            break;
        }
    }

    /**
     * ParameterValues for the three int ids go to the ...ParameterProperty methods here and to
     * ...ParameterSetting in setParameterSetting below. The double ids are handled by
     * setParameterField and setParameterRef instead, so a ParameterValue for x (11834) reaching
     * this method goes to the superclass.
     */
    public void setParameterProperty(HardwareSection hardwareSection, int id, ParameterValue value) {
        if(!assertionsDisabled && !Assertions2.check(hardwareSection != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions2.check(id != 0))
            throw new AssertionError();
        switch(id) {
        case 11838: 
            hardwareSection.setColumnCountParameterProperty(value);
            break;

        case 11839: 
            hardwareSection.setRowCountParameterProperty(value);
            break;

        case 11833: 
            hardwareSection.setSectionIdParameterProperty(value);
            break;

        default:
            super.setParameterProperty(hardwareSection, id, value);
            break;
        }
    }

    /**
     * Same three int ids as setParameterProperty, sent to the ...ParameterSetting methods.
     */
    public void setParameterSetting(HardwareSection hardwareSection, int id, ParameterValue value) {
        if(!assertionsDisabled && !Assertions2.check(hardwareSection != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions2.check(id != 0))
            throw new AssertionError();
        switch(id) {
        case 11838: 
            hardwareSection.setColumnCountParameterSetting(value);
            break;

        case 11839: 
            hardwareSection.setRowCountParameterSetting(value);
            break;

        case 11833: 
            hardwareSection.setSectionIdParameterSetting(value);
            break;

        default:
            super.setParameterSetting(hardwareSection, id, value);
            break;
        }
    }

    /**
     * Double counterpart of setIntField: it assigns raw fields with no narrowing. For 11836,
     * 11837, 11860 and 11861 the fields are named cellWidth, cellHeight, totalWidth and
     * totalHeight, not after their settings.
     */
    protected void setDoubleField(HardwareSection hardwareSection, int id, double value) {
        if(!assertionsDisabled && !Assertions2.check(hardwareSection != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions2.check(id != 0))
            throw new AssertionError();
        switch(id) {
        case 11834: 
            hardwareSection.x = value;
            break;

        case 11835: 
            hardwareSection.y = value;
            break;

        case 11836: 
            hardwareSection.cellWidth = value;
            break;

        case 11837: 
            hardwareSection.cellHeight = value;
            break;

        case 11860: 
            hardwareSection.totalWidth = value;
            break;

        case 11861: 
            hardwareSection.totalHeight = value;
            break;

        case 11840: 
            hardwareSection.horizSpacing = value;
            break;

        case 11841: 
            hardwareSection.vertSpacing = value;
            break;

        default:
            super.setDoubleField(hardwareSection, id, value);
            break;
        }
    }

    /**
     * Each of the eight double ids is read through the getter named after its setting. For
     * example, a value written by setDoubleField for 11836 goes into cellWidth but is read back
     * here through getElementWidth().
     */
    public double getDoubleField(HardwareSection hardwareSection, int id) {
        if(!assertionsDisabled && !Assertions2.check(hardwareSection != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions2.check(id != 0))
            throw new AssertionError();
        switch(id) {
        case 11834: 
            return hardwareSection.getX();

        case 11835: 
            return hardwareSection.getY();

        case 11836: 
            return hardwareSection.getElementWidth();

        case 11837: 
            return hardwareSection.getElementHeight();

        case 11860: 
            return hardwareSection.getWidth();

        case 11861: 
            return hardwareSection.getHeight();

        case 11840: 
            return hardwareSection.getHorizSpacing();

        case 11841: 
            return hardwareSection.getVertSpacing();

        default:
            return super.getDoubleField(hardwareSection, id);
        }
    }

    /**
     * The eight double ids map to ...Property setters here and to ...Setting setters in
     * setDoubleSetting below, with otherwise identical routing.
     */
    public void setDoubleProperty(HardwareSection hardwareSection, int id, double value) {
        if(!assertionsDisabled && !Assertions2.check(hardwareSection != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions2.check(id != 0))
            throw new AssertionError();
        switch(id) {
        case 11834: 
            hardwareSection.setXProperty(value);
            break;

        case 11835: 
            hardwareSection.setYProperty(value);
            break;

        case 11836: 
            hardwareSection.setElementWidthProperty(value);
            break;

        case 11837: 
            hardwareSection.setElementHeightProperty(value);
            break;

        case 11860: 
            hardwareSection.setWidthProperty(value);
            break;

        case 11861: 
            hardwareSection.setHeightProperty(value);
            break;

        case 11840: 
            hardwareSection.setHorizSpacingProperty(value);
            break;

        case 11841: 
            hardwareSection.setVertSpacingProperty(value);
            break;

        default:
            super.setDoubleProperty(hardwareSection, id, value);
            break;
        }
    }

    /**
     * Same eight ids as setDoubleProperty, sent to the ...Setting variants.
     */
    public void setDoubleSetting(HardwareSection hardwareSection, int id, double value) {
        if(!assertionsDisabled && !Assertions2.check(hardwareSection != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions2.check(id != 0))
            throw new AssertionError();
        switch(id) {
        case 11834: 
            hardwareSection.setXSetting(value);
            break;

        case 11835: 
            hardwareSection.setYSetting(value);
            break;

        case 11836: 
            hardwareSection.setElementWidthSetting(value);
            break;

        case 11837: 
            hardwareSection.setElementHeightSetting(value);
            break;

        case 11860: 
            hardwareSection.setWidthSetting(value);
            break;

        case 11861: 
            hardwareSection.setHeightSetting(value);
            break;

        case 11840: 
            hardwareSection.setHorizSpacingSetting(value);
            break;

        case 11841: 
            hardwareSection.setVertSpacingSetting(value);
            break;

        default:
            super.setDoubleSetting(hardwareSection, id, value);
            break;
        }
    }

    /**
     * ParameterValues for the double ids go to ...ParameterField methods here and to
     * ...ParameterRef in setParameterRef below. The int ids are not listed, so calls for them here
     * fall through to the superclass.
     */
    public void setParameterField(HardwareSection hardwareSection, int id, ParameterValue value) {
        if(!assertionsDisabled && !Assertions2.check(hardwareSection != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions2.check(id != 0))
            throw new AssertionError();
        switch(id) {
        case 11834: 
            hardwareSection.setXParameterField(value);
            break;

        case 11835: 
            hardwareSection.setYParameterField(value);
            break;

        case 11836: 
            hardwareSection.setElementWidthParameterField(value);
            break;

        case 11837: 
            hardwareSection.setElementHeightParameterField(value);
            break;

        case 11860: 
            hardwareSection.setWidthParameterField(value);
            break;

        case 11861: 
            hardwareSection.setHeightParameterField(value);
            break;

        case 11840: 
            hardwareSection.setHorizSpacingParameterField(value);
            break;

        case 11841: 
            hardwareSection.setVertSpacingParameterField(value);
            break;

        default:
            super.setParameterField(hardwareSection, id, value);
            break;
        }
    }

    /**
     * Same eight double ids as setParameterField, sent to the ...ParameterRef variants.
     */
    public void setParameterRef(HardwareSection hardwareSection, int id, ParameterValue value) {
        if(!assertionsDisabled && !Assertions2.check(hardwareSection != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions2.check(id != 0))
            throw new AssertionError();
        switch(id) {
        case 11834: 
            hardwareSection.setXParameterRef(value);
            break;

        case 11835: 
            hardwareSection.setYParameterRef(value);
            break;

        case 11836: 
            hardwareSection.setElementWidthParameterRef(value);
            break;

        case 11837: 
            hardwareSection.setElementHeightParameterRef(value);
            break;

        case 11860: 
            hardwareSection.setWidthParameterRef(value);
            break;

        case 11861: 
            hardwareSection.setHeightParameterRef(value);
            break;

        case 11840: 
            hardwareSection.setHorizSpacingParameterRef(value);
            break;

        case 11841: 
            hardwareSection.setVertSpacingParameterRef(value);
            break;

        default:
            super.setParameterRef(hardwareSection, id, value);
            break;
        }
    }

    /**
     * Stores the given list object as elementSettings without inspecting its contents. There is no
     * null check on the list, so a null list is stored as given.
     */
    protected void setListField(HardwareSection hardwareSection, int id, List list) {
        if(!assertionsDisabled && !Assertions2.check(hardwareSection != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions2.check(id != 0))
            throw new AssertionError();
        switch(id) {
        case 11923: 
            hardwareSection.elementSettings = list;
            break;

        default:
            super.setListField(hardwareSection, id, list);
            break;
        }
    }

    /**
     * Id 11923 returns getElementSettings(). Any other id leaves the switch, which has no default,
     * and is answered by the superclass after it.
     */
    public List getListField(HardwareSection hardwareSection, int id) {
        if(!assertionsDisabled && !Assertions2.check(hardwareSection != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions2.check(id != 0))
            throw new AssertionError();
        switch(id) {
        case 11923: 
            return hardwareSection.getElementSettings();
        }
        return super.getListField(hardwareSection, id);
    }

    /**
     * Id 11923 is counted by getElementSettingsCount(); every other id goes to the superclass.
     */
    public int getListCount(HardwareSection hardwareSection, int id) {
        if(!assertionsDisabled && !Assertions2.check(hardwareSection != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions2.check(id != 0))
            throw new AssertionError();
        switch(id) {
        case 11923: 
            return hardwareSection.getElementSettingsCount();
        }
        return super.getListCount(hardwareSection, id);
    }

    /**
     * A negative index fails the assertion when assertions are on. The upper bound is left to
     * getElementSetting.
     */
    public ModelObject getChild(HardwareSection hardwareSection, int id, int index) {
        if(!assertionsDisabled && !Assertions2.check(hardwareSection != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions2.check(id != 0))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions2.check(index >= 0))
            throw new AssertionError();
        switch(id) {
        case 11923: 
            return hardwareSection.getElementSetting(index);
        }
        return super.getChild(hardwareSection, id, index);
    }

    /**
     * For id 11923 the child is cast first to ElementSettings and then to ElementSettingsNode, so
     * a child that is not both throws ClassCastException.
     */
    public int indexOfChild(HardwareSection hardwareSection, int id, ModelObject child) {
        if(!assertionsDisabled && !Assertions2.check(hardwareSection != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions2.check(id != 0))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions2.check(child != null))
            throw new AssertionError();
        switch(id) {
        case 11923: 
            return hardwareSection.indexOfElementSetting((ElementSettingsNode)(ElementSettings)child);
        }
        return super.indexOfChild(hardwareSection, id, child);
    }

    /**
     * For id 11923 the element is cast to ElementSettings before being placed. With assertions on,
     * the element must be non-null and the index non-negative.
     */
    protected void setChildAt(HardwareSection hardwareSection, int id, ModelObject element, int index) {
        if(!assertionsDisabled && !Assertions2.check(hardwareSection != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions2.check(id != 0))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions2.check(element != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions2.check(index >= 0))
            throw new AssertionError();
        switch(id) {
        case 11923: 
            hardwareSection.setElementSettingAt((ElementSettings)element, index);
            break;

        default:
            super.setChildAt(hardwareSection, id, element, index);
            break;
        }
    }

    /**
     * Same as setChildAt, but passes flag on to the three-argument setElementSettingAt overload.
     */
    protected void setChildAtFlagged(HardwareSection hardwareSection, int id, ModelObject element, int index, boolean flag) {
        if(!assertionsDisabled && !Assertions2.check(hardwareSection != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions2.check(id != 0))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions2.check(element != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions2.check(index >= 0))
            throw new AssertionError();
        switch(id) {
        case 11923: 
            hardwareSection.setElementSettingAt((ElementSettings)element, index, flag);
            break;

        default:
            super.setChildAtFlagged(hardwareSection, id, element, index, flag);
            break;
        }
    }

    /**
     * Id 11923 empties the element settings through clearElementSettings(); other ids go to the
     * superclass.
     */
    protected void clearChildren(HardwareSection hardwareSection, int id) {
        if(!assertionsDisabled && !Assertions2.check(hardwareSection != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions2.check(id != 0))
            throw new AssertionError();
        switch(id) {
        case 11923: 
            hardwareSection.clearElementSettings();
            break;

        default:
            super.clearChildren(hardwareSection, id);
            break;
        }
    }

    /**
     * Only the element settings list id 11923 is routed here, not the delete action id 11894. A
     * listener for any other id goes to the superclass.
     */
    protected void setAction(HardwareSection hardwareSection, int id, ActionRef listener) {
        if(!assertionsDisabled && !Assertions2.check(hardwareSection != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions2.check(id != 0))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions2.check(listener != null))
            throw new AssertionError();
        switch(id) {
        case 11923: 
            hardwareSection.setElementSettingsAction(listener);
            break;

        default:
            super.setAction(hardwareSection, id, listener);
            break;
        }
    }

    /**
     * Same routing as setAction, calling setElementSettingsActionValue instead.
     */
    protected void setActionValue(HardwareSection hardwareSection, int id, ActionRef listener) {
        if(!assertionsDisabled && !Assertions2.check(hardwareSection != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions2.check(id != 0))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions2.check(listener != null))
            throw new AssertionError();
        switch(id) {
        case 11923: 
            hardwareSection.setElementSettingsActionValue(listener);
            break;

        default:
            super.setActionValue(hardwareSection, id, listener);
            break;
        }
    }

    /**
     * Delete returns null as its result. Ids other than 11894 pass their arguments unchanged to
     * the superclass.
     */
    public Object invokeAction(HardwareSection hardwareSection, int id, List arguments) {
        if(!assertionsDisabled && !Assertions2.check(hardwareSection != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions2.check(id != 0))
            throw new AssertionError();
        // The delete action ignores arguments. Any arguments passed are dropped.
        switch(id) {
        case 11894: 
            hardwareSection.delete();
            return null;
        }
        return super.invokeAction(hardwareSection, id, arguments);
    }

    // Overrides taking the base types cast to HardwareSection and delegate to the typed variants above.

    @Override
    protected void setIntField(ModelObject item, int id, int value) {
        // The cast makes Java choose the HardwareSection overload above rather than this method
        // itself. An item that is not a HardwareSection throws ClassCastException.
        setIntField((HardwareSection)item, id, value);
    }

    @Override
    public int getIntField(ModelObject item, int id) {
        return getIntField((HardwareSection)item, id);
    }

    /**
     * The cast happens before any id is examined. So even an id this class does not handle fails
     * with ClassCastException on a non-HardwareSection item, rather than reaching the superclass.
     */
    @Override
    public Object invokeAction(Res item, int id, List arguments) {
        return invokeAction((HardwareSection)item, id, arguments);
    }

    @Override
    protected void setActionValue(Res item, int id, ActionRef listener) {
        setActionValue((HardwareSection)item, id, listener);
    }

    @Override
    protected void setAction(Res item, int id, ActionRef listener) {
        setAction((HardwareSection)item, id, listener);
    }

    @Override
    protected void clearChildren(Res item, int id) {
        clearChildren((HardwareSection)item, id);
    }

    @Override
    protected void setChildAtFlagged(Res item, int id, ModelObject element, int index, boolean flag) {
        setChildAtFlagged((HardwareSection)item, id, element, index, flag);
    }

    @Override
    protected void setChildAt(Res item, int id, ModelObject element, int index) {
        setChildAt((HardwareSection)item, id, element, index);
    }

    @Override
    public int indexOfChild(Res item, int id, ModelObject child) {
        return indexOfChild((HardwareSection)item, id, child);
    }

    @Override
    public ModelObject getChild(Res item, int id, int index) {
        return getChild((HardwareSection)item, id, index);
    }

    @Override
    public int getListCount(Res item, int id) {
        return getListCount((HardwareSection)item, id);
    }

    @Override
    public List getListField(Res item, int id) {
        return getListField((HardwareSection)item, id);
    }

    @Override
    protected void setListField(Res item, int id, List list) {
        setListField((HardwareSection)item, id, list);
    }

    @Override
    public void setParameterRef(Res item, int id, ParameterValue value) {
        setParameterRef((HardwareSection)item, id, value);
    }

    @Override
    public void setParameterField(Res item, int id, ParameterValue value) {
        setParameterField((HardwareSection)item, id, value);
    }

    @Override
    public void setDoubleSetting(Res item, int id, double value) {
        setDoubleSetting((HardwareSection)item, id, value);
    }

    @Override
    public void setDoubleProperty(Res item, int id, double value) {
        setDoubleProperty((HardwareSection)item, id, value);
    }

    @Override
    protected void setDoubleField(Res item, int id, double value) {
        setDoubleField((HardwareSection)item, id, value);
    }

    @Override
    public double getDoubleField(Res item, int id) {
        return getDoubleField((HardwareSection)item, id);
    }

    @Override
    public void setParameterSetting(Res item, int id, ParameterValue value) {
        setParameterSetting((HardwareSection)item, id, value);
    }

    @Override
    public void setParameterProperty(Res item, int id, ParameterValue value) {
        setParameterProperty((HardwareSection)item, id, value);
    }

    @Override
    public void setIntSetting(Res item, int id, int value) {
        setIntSetting((HardwareSection)item, id, value);
    }

    @Override
    public void setIntProperty(Res item, int id, int value) {
        setIntProperty((HardwareSection)item, id, value);
    }

    @Override
    protected void setIntField(Res item, int id, int value) {
        setIntField((HardwareSection)item, id, value);
    }

    @Override
    public int getIntField(Res item, int id) {
        return getIntField((HardwareSection)item, id);
    }

    static  {
        // desiredAssertionStatus reports whether assertions would be enabled for this class, so
        // the field is true when they are off.
        assertionsDisabled = !HardwareSectionType.class.desiredAssertionStatus();
    }
}
