package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class Section extends HardwareSectionType {
    /** The list the section descriptors gather their properties into (ContinuousHardwareControlSection). */
    public static final List FIELDS = new ArrayList();

    /** The kind the section kinds register under (HardwareButtonSection): the hardware section. */
    public static final ItemDescriptor PARENT_TYPE = HardwareSectionType.INSTANCE;

    protected Section(String name, int id)
    {
        super(name, id);
    }

    /** resolve under the name the section types call: it finishes the descriptor. */
    public void resolveProperties()
    {
        resolve();
    }

    /**
     * The list setting of the section's elements. The section types give it under one of two
     * names (ContinuousHardwareControlSection getElementSettings, HardwareButtonSection
     * getDescriptor); each name answers with the other, so a type overrides one of them.
     */
    public ListSetting getElementSettings()
    {
        return getDescriptor();
    }

    /** A list-building step, as registerProperties. */
    protected void collect(List dst)
    {
        collectProperties(dst);
    }

    /** The category the section kind is listed under (HardwareButtonSection names it so). */
    public String getSectionName()
    {
        return getCategory();
    }

    public ListSetting getDescriptor()
    {
        return getElementSettings();
    }

    /** A list-building step, as ItemDescriptor's collectParameters: the members of the super descriptor. */
    protected void registerProperties(List refs)
    {
        collectProperties(refs);
    }
}
