/*
 * Singleton schema for IndexedValue items that adds four fields to the superclass's: a
 * location-filter reference under ordinal 6183, a folder reference under 6184, a folder-name
 * string under 6185 and a selected flag under 6180. Each field's parameter object is built by its
 * getter on first use and kept in a static field. The typed read and write methods switch on the
 * ordinal, handle their own fields against the item, and pass any other ordinal to the superclass.
 * The Res-typed overrides cast to IndexedValue and call them, and instantiate supplies new items.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import java.util.List;

public class SelectableFolderSchema extends ItemDescriptor {

    /**
     * Created before the four parameter fields below are initialized, because static initializers
     * run in textual order.
     */
    public static final SelectableFolderSchema INSTANCE = new SelectableFolderSchema();
    /**
     * Each of these null assignments runs after INSTANCE exists. Any parameter built during that
     * construction, while INSTANCE was still null, is discarded and rebuilt by the next getter
     * call.
     */
    private static ObjectParameter locationFilterSection = null;
    private static ObjectParameter folderToSelect = null;
    private static StringSetting folderName = null;
    private static BooleanParameter2 isSelected = null;

    private SelectableFolderSchema() {
        // Private, so INSTANCE is the only instance this class creates.
        super("selectable_folder", 1674);
    }

    /** The schema the kind is set up in, under the name its set-up reaches it by. */
    public DescriptorSchema getRegistry() {
        return getSchema();
    }

    /** Adds the fields of the kind to the list, as addFields does. */
    protected void addField(final List fieldList) {
        // A call with a single List argument resolves to this overload rather than the
        // two-argument addField used in addFields.
        addFields(fieldList);
    }

    @Override
    public void init() {
        this.addField(this.getRegistry().getDefinitions().getBaseDefinition());
    }

    @Override
    protected void addFields(final List fieldList) {
        // Superclass fields go first, then location filter, folder, folder name and selected flag,
        // in that order.
        super.addFields(fieldList);
        this.addField(this.getLocationFilterSection(), fieldList);
        this.addField(this.getFolderToSelect(), fieldList);
        this.addField(this.getFolderName(), fieldList);
        this.addField(this.getIsSelected(), fieldList);
    }

    @Override
    public void clear() {
        super.clear();
    }

    @Override
    public Class getItemClass() {
        return IndexedValue.class;
    }

    protected IndexedValue createItem() {
        return new IndexedValue();
    }

    @Override
    public boolean isAbstract() {
        return false;
    }

    public ObjectParameter getLocationFilterSection() {
        // The parameter fields are static, so although they are read through this, one object per
        // field is shared by every caller; each is built on the first getter call.
        if (this.locationFilterSection == null) {
            // 6183 is the ordinal that setReference and getReference match for the location
            // filter.
            this.locationFilterSection = new ObjectParameter("location_filter_section", 6183, INSTANCE, TypeRegistry.LOCATION_FILTER, ReferenceStrength.SHARED, "location_filter_section", false, 264);
        }
        assert AssertUtil.check(this.locationFilterSection != null);
        return this.locationFilterSection;
    }

    public ObjectParameter getFolderToSelect() {
        if (this.folderToSelect == null) {
            // 6184 is the ordinal every folder method below matches.
            this.folderToSelect = new ObjectParameter("folder_to_select", 6184, INSTANCE, ContentItemTypes.FOLDER, ReferenceStrength.SHARED, "folder_to_select", true, 394);
        }
        assert AssertUtil.check(this.folderToSelect != null);
        return this.folderToSelect;
    }

    public StringSetting getFolderName() {
        if (this.folderName == null) {
            // 6185 is the ordinal setString and getString match.
            this.folderName = new StringSetting("folder_name", 6185, INSTANCE, null, null, 0, Integer.MAX_VALUE, 264);
        }
        assert AssertUtil.check(this.folderName != null);
        return this.folderName;
    }

    public BooleanParameter2 getIsSelected() {
        if (this.isSelected == null) {
            // 6180 is the ordinal every boolean method below matches.
            this.isSelected = new BooleanParameter2("is_selected", 6180, INSTANCE, false, 394);
        }
        assert AssertUtil.check(this.isSelected != null);
        return this.isSelected;
    }

    /**
     * Assigns item.folderName directly, while getString reads through getFolderName. A non-null
     * item and a non-zero ordinal are checked only with assertions enabled, here and in each
     * method below.
     */
    protected void setString(final IndexedValue item, final int ordinal, final String value) {
        assert AssertUtil.check(item != null);
        assert AssertUtil.check(ordinal != 0);
        switch (ordinal) {
        case 6185: {
            item.folderName = value;
            break;
        }
        default: {
            super.setString(item, ordinal, value);
            break;
        }
        }
    }

    public String getString(final IndexedValue item, final int ordinal) {
        assert AssertUtil.check(item != null);
        assert AssertUtil.check(ordinal != 0);
        switch (ordinal) {
        case 6185: {
            return item.getFolderName();
        }
        default: {
            return super.getString(item, ordinal);
        }
        }
    }

    /**
     * The five boolean writes differ only in the item call. setBoolean assigns the field,
     * updateBoolean calls setSelected and commitBoolean calls updateSelected. The two parameter
     * methods call setSelectedParameter and applySelectedParameter.
     */
    protected void setBoolean(final IndexedValue item, final int ordinal, final boolean value) {
        assert AssertUtil.check(item != null);
        assert AssertUtil.check(ordinal != 0);
        switch (ordinal) {
        case 6180: {
            item.selected = value;
            break;
        }
        default: {
            super.setBoolean(item, ordinal, value);
            break;
        }
        }
    }

    /**
     * Reads through isSelected, not the selected field.
     */
    public boolean getBoolean(final IndexedValue item, final int ordinal) {
        assert AssertUtil.check(item != null);
        assert AssertUtil.check(ordinal != 0);
        switch (ordinal) {
        case 6180: {
            return item.isSelected();
        }
        default: {
            return super.getBoolean(item, ordinal);
        }
        }
    }

    public void updateBoolean(final IndexedValue item, final int ordinal, final boolean value) {
        assert AssertUtil.check(item != null);
        assert AssertUtil.check(ordinal != 0);
        switch (ordinal) {
        case 6180: {
            item.setSelected(value);
            break;
        }
        default: {
            super.updateBoolean(item, ordinal, value);
            break;
        }
        }
    }

    public void commitBoolean(final IndexedValue item, final int ordinal, final boolean value) {
        assert AssertUtil.check(item != null);
        assert AssertUtil.check(ordinal != 0);
        switch (ordinal) {
        case 6180: {
            item.updateSelected(value);
            break;
        }
        default: {
            super.commitBoolean(item, ordinal, value);
            break;
        }
        }
    }

    public void setBooleanParameter(final IndexedValue item, final int ordinal, final ParameterValue value) {
        assert AssertUtil.check(item != null);
        assert AssertUtil.check(ordinal != 0);
        switch (ordinal) {
        case 6180: {
            item.setSelectedParameter(value);
            break;
        }
        default: {
            super.setBooleanParameter(item, ordinal, value);
            break;
        }
        }
    }

    public void applyBooleanParameter(final IndexedValue item, final int ordinal, final ParameterValue value) {
        assert AssertUtil.check(item != null);
        assert AssertUtil.check(ordinal != 0);
        switch (ordinal) {
        case 6180: {
            item.applySelectedParameter(value);
            break;
        }
        default: {
            super.applyBooleanParameter(item, ordinal, value);
            break;
        }
        }
    }

    /**
     * The only write method here that handles both references. 6184 writes folderToSelect and 6183
     * writes locationFilter, each by direct assignment after a cast, so a value of the wrong class
     * throws ClassCastException.
     */
    protected void setReference(final IndexedValue item, final int ordinal, final ModelObject value) {
        assert AssertUtil.check(item != null);
        assert AssertUtil.check(ordinal != 0);
        switch (ordinal) {
        case 6184: {
            item.folderToSelect = (ContentItem)value;
            break;
        }
        case 6183: {
            item.locationFilter = (LocationFilter)value;
            break;
        }
        default: {
            super.setReference(item, ordinal, value);
            break;
        }
        }
    }

    /**
     * Reads both references through their getters rather than the fields.
     */
    public ModelObject getReference(final IndexedValue item, final int ordinal) {
        assert AssertUtil.check(item != null);
        assert AssertUtil.check(ordinal != 0);
        switch (ordinal) {
        case 6184: {
            return item.getFolderToSelect();
        }
        case 6183: {
            return item.getLocationFilter();
        }
        default: {
            return super.getReference(item, ordinal);
        }
        }
    }

    /**
     * Only 6184 is matched; 6183 goes to the superclass, as in every folder method below. The
     * value must be both a ContentItem and a StateHolder3 or a cast throws, while null passes both
     * casts.
     */
    public void setFolderState(final IndexedValue item, final int ordinal, final ModelObject value) {
        assert AssertUtil.check(item != null);
        assert AssertUtil.check(ordinal != 0);
        switch (ordinal) {
        case 6184: {
            item.setFolderState((StateHolder3)(ContentItem)value);
            break;
        }
        default: {
            super.setFolderState(item, ordinal, value);
            break;
        }
        }
    }

    /**
     * Writes through setFolderToSelect, whereas setReference assigns the field.
     */
    public void setFolder(final IndexedValue item, final int ordinal, final ModelObject value) {
        assert AssertUtil.check(item != null);
        assert AssertUtil.check(ordinal != 0);
        switch (ordinal) {
        case 6184: {
            item.setFolderToSelect((ContentItem)value);
            break;
        }
        default: {
            super.setFolder(item, ordinal, value);
            break;
        }
        }
    }

    /**
     * Hands the parameter value to the item's setFolderParameter; applyFolderParameter below calls
     * the item's applyFolderParameter instead.
     */
    protected void setFolderParameter(final IndexedValue item, final int ordinal, final ParameterValue value) {
        assert AssertUtil.check(item != null);
        assert AssertUtil.check(ordinal != 0);
        switch (ordinal) {
        case 6184: {
            item.setFolderParameter(value);
            break;
        }
        default: {
            super.setFolderParameter(item, ordinal, value);
            break;
        }
        }
    }

    protected void applyFolderParameter(final IndexedValue item, final int ordinal, final ParameterValue value) {
        assert AssertUtil.check(item != null);
        assert AssertUtil.check(ordinal != 0);
        switch (ordinal) {
        case 6184: {
            item.applyFolderParameter(value);
            break;
        }
        default: {
            super.applyFolderParameter(item, ordinal, value);
            break;
        }
        }
    }

    /**
     * Each Res-typed override casts res to IndexedValue, so a res of another class throws
     * ClassCastException, then calls the typed overload of the same name.
     */
    @Override
    protected void applyFolderParameter(final Res res, final int ordinal, final ParameterValue value) {
        this.applyFolderParameter((IndexedValue)res, ordinal, value);
    }

    @Override
    protected void setFolderParameter(final Res res, final int ordinal, final ParameterValue value) {
        this.setFolderParameter((IndexedValue)res, ordinal, value);
    }

    @Override
    public void setFolder(final Res res, final int ordinal, final ModelObject value) {
        this.setFolder((IndexedValue)res, ordinal, value);
    }

    @Override
    public void setFolderState(final Res res, final int ordinal, final ModelObject value) {
        this.setFolderState((IndexedValue)res, ordinal, value);
    }

    @Override
    protected void setReference(final Res res, final int ordinal, final ModelObject value) {
        this.setReference((IndexedValue)res, ordinal, value);
    }

    @Override
    public ModelObject getReference(final Res res, final int ordinal) {
        return this.getReference((IndexedValue)res, ordinal);
    }

    @Override
    protected void setString(final Res res, final int ordinal, final String value) {
        this.setString((IndexedValue)res, ordinal, value);
    }

    @Override
    public String getString(final Res res, final int ordinal) {
        return this.getString((IndexedValue)res, ordinal);
    }

    @Override
    public void applyBooleanParameter(final Res res, final int ordinal, final ParameterValue value) {
        this.applyBooleanParameter((IndexedValue)res, ordinal, value);
    }

    @Override
    public void setBooleanParameter(final Res res, final int ordinal, final ParameterValue value) {
        this.setBooleanParameter((IndexedValue)res, ordinal, value);
    }

    @Override
    public void commitBoolean(final Res res, final int ordinal, final boolean value) {
        this.commitBoolean((IndexedValue)res, ordinal, value);
    }

    @Override
    public void updateBoolean(final Res res, final int ordinal, final boolean value) {
        this.updateBoolean((IndexedValue)res, ordinal, value);
    }

    @Override
    protected void setBoolean(final Res res, final int ordinal, final boolean value) {
        this.setBoolean((IndexedValue)res, ordinal, value);
    }

    @Override
    public boolean getBoolean(final Res res, final int ordinal) {
        return this.getBoolean((IndexedValue)res, ordinal);
    }

    /**
     * Creates a new IndexedValue on each call through createItem.
     */
    @Override
    protected ModelObject instantiate() {
        return this.createItem();
    }
}
