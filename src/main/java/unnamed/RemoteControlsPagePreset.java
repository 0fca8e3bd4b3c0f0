/*
 * Describes the preset kind for remote-control pages as one shared descriptor that declares three
 * settings, name, tags and remote_controls, and routes generic field access on a PresetResource to
 * that resource's own accessors. Each overload taking a Res casts it to PresetResource and
 * forwards to the typed overload of the same name. The typed overload switches on the setting id
 * (7017 name, 7033 tags, 6778 remote_controls) and hands any other id to the superclass. Settings
 * are built lazily on first accessor call and registered by addDescriptors, and resources are
 * created through createResource.
 */
package unnamed;

import java.util.List;

import com.drarovan.flt.document.core.master.device.RemoteControlDescriptor;

/**
 * Only one instance exists because the constructor is private, and every setting is created with
 * INSTANCE as its owner.
 */
public class RemoteControlsPagePreset extends ItemDescriptor {
    public static final RemoteControlsPagePreset INSTANCE = new RemoteControlsPagePreset();

    /**
     * Static initializers run in text order, so these null assignments run after INSTANCE is
     * constructed; a setting built during that constructor would be discarded here and rebuilt on
     * its next accessor call.
     */
    private static StringSetting nameProp = null;
    private static StringSetting tagsProp = null;
    private static ListSetting remoteControlsProp = null;

    private RemoteControlsPagePreset() {
        // Registers under the key remote_controls_page_preset, which differs from the type name
        // "preset" returned by getTypeName.
        super("remote_controls_page_preset", 1915);
    }

    /** The schema the kind is set up in, under the name its set-up reaches it by. */
    public DescriptorSchema getOwner() {
        return getSchema();
    }

    @Override
    public void initDescriptors() {
        // Appends this kind's settings to the descriptor list held by the owning schema's
        // registry, so getSchema must already return a schema with a registry when this runs.
        addDescriptors(getOwner().getRegistry().getDescriptorList());
    }

    @Override
    protected void addDescriptors(final List piList) {
        // The superclass adds its entries first, so inherited settings precede name, tags and
        // remote_controls, which follow in that order.
        super.addDescriptors(piList);
        addDescriptor(nameProperty(), piList);
        addDescriptor(tagsProperty(), piList);
        addDescriptor(remoteControlsProperty(), piList);
        // Flags the kind itself as not_engine, in line with hasEngine returning false; the
        // remote_controls setting carries the same flag.
        setProperty("not_engine", Boolean.TRUE);
    }

    @Override
    public void reset() {
        super.reset();
    }

    @Override
    public Class getResourceClass() {
        // This is the same class that newResource builds, so the casts in the Res overloads hold
        // for resources created by this descriptor.
        return PresetResource.class;
    }

    protected PresetResource newResource() {
        return new PresetResource();
    }

    @Override
    public boolean hasEngine() {
        return false;
    }

    @Override
    public String getTypeName() {
        return "preset";
    }

    public StringSetting nameProperty() {
        // Built on the first call and then kept in the static field, so every caller gets the same
        // setting object; its id 7017 is the case label the string switches below use for the
        // name.
        if (nameProp == null) {
            nameProp = new StringSetting("name", 7017, INSTANCE, "", null, 0, Integer.MAX_VALUE, 394);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(nameProp != null);
        return nameProp;
    }

    public StringSetting tagsProperty() {
        if (tagsProp == null) {
            // Id 7033 is the case label the string switches use for the tags.
            tagsProp = new StringSetting("tags", 7033, INSTANCE, "", null, 0, Integer.MAX_VALUE, 394);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(tagsProp != null);
        return tagsProp;
    }

    public ListSetting remoteControlsProperty() {
        if (remoteControlsProp == null) {
            // Id 6778 is the label the list, count and item switches use; entries are described by
            // RemoteControlDescriptor and held with strong reference strength. The not_engine flag
            // is set inside the null check, so only once, when the setting is created.
            remoteControlsProp = new ListSetting("remote_controls", 6778, INSTANCE, RemoteControlDescriptor.INSTANCE, ReferenceStrength.STRONG, "remote_control", 0, null, 392);
            remoteControlsProp.setProperty("not_engine", Boolean.TRUE);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(remoteControlsProp != null);
        return remoteControlsProp;
    }

    /**
     * Assigns the resource field directly, so unlike setStringValue it skips setName and setTags;
     * any id other than 7017 or 7033 goes to the superclass.
     */
    protected void setStringField(final PresetResource xj, final int rispId, final String value) {
        // These checks run only when the JVM has assertions enabled; with them off, an id of 0 is
        // not rejected here and reaches the superclass through the default branch.
        assert FloatCoreEnumRegistry.isCodeGenEnabled(xj != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(rispId != 0);
        switch (rispId) {
            case 7017: {
                xj.name = value;
                break;
            }
            case 7033: {
                xj.tags = value;
                break;
            }
            default: {
                super.setStringField(xj, rispId, value);
                break;
            }
        }
    }

    /**
     * Reads through the resource's getters rather than its fields, mirroring setStringValue rather
     * than setStringField.
     */
    public String getStringField(final PresetResource xj, final int rispId) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(xj != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(rispId != 0);
        switch (rispId) {
            case 7017: {
                return xj.getName();
            }
            case 7033: {
                return xj.getTags();
            }
            default: {
                return super.getStringField(xj, rispId);
            }
        }
    }

    /**
     * Writes through setName and setTags, so whatever those setters do also happens here.
     */
    public void setStringValue(final PresetResource xj, final int rispId, final String value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(xj != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(rispId != 0);
        switch (rispId) {
            case 7017: {
                xj.setName(value);
                break;
            }
            case 7033: {
                xj.setTags(value);
                break;
            }
            default: {
                super.setStringValue(xj, rispId, value);
                break;
            }
        }
    }

    /**
     * Differs from setStringValue only in calling updateName and updateTags on the resource.
     */
    public void applyStringValue(final PresetResource xj, final int rispId, final String value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(xj != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(rispId != 0);
        switch (rispId) {
            case 7017: {
                xj.updateName(value);
                break;
            }
            case 7033: {
                xj.updateTags(value);
                break;
            }
            default: {
                super.applyStringValue(xj, rispId, value);
                break;
            }
        }
    }

    /**
     * Takes a ParameterValue rather than a String and hands it to applyName or applyTags.
     */
    public void applyValue(final PresetResource xj, final int rispId, final ParameterValue value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(xj != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(rispId != 0);
        switch (rispId) {
            case 7017: {
                xj.applyName(value);
                break;
            }
            case 7033: {
                xj.applyTags(value);
                break;
            }
            default: {
                super.applyValue(xj, rispId, value);
                break;
            }
        }
    }
   /**
    * Passes the ParameterValue to the setName and setTags overloads that accept it; only the
    * default branch has no break, which changes nothing since it is last.
    */
   public void setValue(PresetResource xj, int rispId, ParameterValue value) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(xj != null);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(rispId != 0);
      switch (rispId) {
         case 7017:
            xj.setName(value);
            break;
         case 7033:
            xj.setTags(value);
            break;
         default:
            super.setValue(xj, rispId, value);
      }

   }
    /**
     * Stores the given list reference in the field as is, so the resource and the caller share the
     * same list object.
     */
    protected void setListField(final PresetResource xj, final int rispId, final List value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(xj != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(rispId != 0);
        switch (rispId) {
            case 6778: {
                xj.remoteControls = value;
                break;
            }
            default: {
                super.setListField(xj, rispId, value);
                break;
            }
        }
    }

    public List getListField(final PresetResource xj, final int rispId) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(xj != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(rispId != 0);
        switch (rispId) {
            case 6778: {
                return xj.getRemoteControls();
            }
            default: {
                return super.getListField(xj, rispId);
            }
        }
    }

    /**
     * For remote_controls the count comes from getRemoteControlCount; other ids defer to the
     * superclass.
     */
    public int getCount(final PresetResource xj, final int rispId) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(xj != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(rispId != 0);
        switch (rispId) {
            case 6778: {
                return xj.getRemoteControlCount();
            }
            default: {
                return super.getCount(xj, rispId);
            }
        }
    }

    public com.drarovan.ramona.core.ModelObject getItem(final PresetResource xj, final int rispId, final int idx) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(xj != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(rispId != 0);
        // Only idx >= 0 is asserted; the upper bound is left to getRemoteControl.
        assert FloatCoreEnumRegistry.isCodeGenEnabled(idx >= 0);
        switch (rispId) {
            case 6778: {
                return xj.getRemoteControl(idx);
            }
            default: {
                // The explicit Res cast selects the superclass's Res overload.
                return super.getItem((com.drarovan.ramona.core.Res) xj, rispId, idx);
            }
        }
    }

    public int indexOfItem(final PresetResource xj, final int rispId, final com.drarovan.ramona.core.ModelObject item) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(xj != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(rispId != 0);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(item != null);
        switch (rispId) {
            case 6778: {
                // The item must be a RemoteControlSlot; it is cast through SlotRef, and any other
                // ModelObject raises ClassCastException.
                return xj.indexOfRemoteControl((RemoteControlSlot) (SlotRef) item);
            }
            default: {
                return super.indexOfItem(xj, rispId, item);
            }
        }
    }

    protected void setItem(final PresetResource xj, final int rispId, final com.drarovan.ramona.core.ModelObject value, final int idx) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(xj != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(rispId != 0);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(value != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(idx >= 0);
        switch (rispId) {
            case 6778: {
                // The value is cast to SlotRef, so a ModelObject of another type raises
                // ClassCastException before reaching the resource.
                xj.setRemoteControl((SlotRef) value, idx);
                break;
            }
            default: {
                super.setItem(xj, rispId, value, idx);
                break;
            }
        }
    }

    protected void setItemFlag(final PresetResource xj, final int rispId, final com.drarovan.ramona.core.ModelObject item, final int idx, final boolean status) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(xj != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(rispId != 0);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(item != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(idx >= 0);
        switch (rispId) {
            case 6778: {
                // Uses the three-argument setRemoteControl, passing the status flag along with the
                // slot and its index.
                xj.setRemoteControl((SlotRef) item, idx, status);
                break;
            }
            default: {
                super.setItemFlag(xj, rispId, item, idx, status);
                break;
            }
        }
    }

    protected void clearField(final PresetResource xj, final int rispId) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(xj != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(rispId != 0);
        switch (rispId) {
            case 6778: {
                // Only remote_controls can be cleared here; name and tags ids fall through to the
                // superclass.
                xj.clearRemoteControls();
                break;
            }
            default: {
                super.clearField((com.drarovan.ramona.core.Res) xj, rispId);
                break;
            }
        }
    }

    protected void addAction(final PresetResource xj, final int rispId, final ActionRef item) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(xj != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(rispId != 0);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(item != null);
        switch (rispId) {
            case 6778: {
                // Adding an action under remote_controls is delegated to the resource's own
                // addAction.
                xj.addAction(item);
                break;
            }
            default: {
                super.addAction(xj, rispId, item);
                break;
            }
        }
    }

    protected void removeAction(final PresetResource xj, final int rispId, final ActionRef item) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(xj != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(rispId != 0);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(item != null);
        switch (rispId) {
            case 6778: {
                // Mirrors addAction, delegating removal under remote_controls to the resource.
                xj.removeAction(item);
                break;
            }
            default: {
                super.removeAction(xj, rispId, item);
                break;
            }
        }
    }

    /**
     * Every Res override from here on casts to PresetResource and calls the typed overload, and a
     * Res of another class fails that cast with ClassCastException. The typed overloads' default
     * branches call super, not this, so an unknown id does not cycle back into these overrides.
     */
    @Override
    protected void removeAction(com.drarovan.ramona.core.Res res, int rispId, ActionRef item) {
        this.removeAction((PresetResource)res, rispId, item);
    }

    @Override
    protected void addAction(com.drarovan.ramona.core.Res res, int rispId, ActionRef item) {
        this.addAction((PresetResource)res, rispId, item);
    }

    @Override
    protected void clearField(com.drarovan.ramona.core.Res res, int rispId) {
        this.clearField((PresetResource)res, rispId);
    }

    @Override
    protected void setItemFlag(com.drarovan.ramona.core.Res res, int rispId, com.drarovan.ramona.core.ModelObject item, int idx, boolean status) {
        this.setItemFlag((PresetResource)res, rispId, item, idx, status);
    }

    @Override
    protected void setItem(com.drarovan.ramona.core.Res res, int rispId, com.drarovan.ramona.core.ModelObject value, int idx) {
        this.setItem((PresetResource)res, rispId, value, idx);
    }

    @Override
    public int indexOfItem(com.drarovan.ramona.core.Res res, int rispId, com.drarovan.ramona.core.ModelObject item) {
        return this.indexOfItem((PresetResource)res, rispId, item);
    }

    @Override
    public com.drarovan.ramona.core.ModelObject getItem(com.drarovan.ramona.core.Res res, int rispId, int idx) {
        return this.getItem((PresetResource)res, rispId, idx);
    }

    @Override
    public int getCount(com.drarovan.ramona.core.Res res, int rispId) {
        return this.getCount((PresetResource)res, rispId);
    }

    @Override
    public List getListField(com.drarovan.ramona.core.Res res, int rispId) {
        return this.getListField((PresetResource)res, rispId);
    }

    @Override
    protected void setListField(com.drarovan.ramona.core.Res res, int rispId, List value) {
        this.setListField((PresetResource)res, rispId, value);
    }

    @Override
    public void setValue(com.drarovan.ramona.core.Res res, int rispId, ParameterValue value) {
        this.setValue((PresetResource)res, rispId, value);
    }

    @Override
    public void applyValue(com.drarovan.ramona.core.Res res, int rispId, ParameterValue value) {
        this.applyValue((PresetResource)res, rispId, value);
    }

    @Override
    public void applyStringValue(com.drarovan.ramona.core.Res res, int rispId, String value) {
        this.applyStringValue((PresetResource)res, rispId, value);
    }

    @Override
    public void setStringValue(com.drarovan.ramona.core.Res res, int rispId, String value) {
        this.setStringValue((PresetResource)res, rispId, value);
    }

    @Override
    protected void setStringField(com.drarovan.ramona.core.Res res, int rispId, String value) {
        this.setStringField((PresetResource)res, rispId, value);
    }

    @Override
    public String getStringField(com.drarovan.ramona.core.Res res, int rispId) {
        return this.getStringField((PresetResource)res, rispId);
    }

    @Override
    protected com.drarovan.ramona.core.ModelObject createResource() {
        return this.newResource();
    }

}
