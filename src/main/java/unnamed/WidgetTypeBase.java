package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Descriptor of a kind of widget panel that is made as an item. Its set-up and its making go
 * through several names, each leading to the next, so a subclass may answer any of them.
 */
public abstract class WidgetTypeBase extends MixerWidgetType implements BaseEditWidgetType {
    /**
     * The properties these widget types collect in their set-up pass; subclasses name it either way.
     */
    protected static final List defaults = new ArrayList();
    protected static final List childWidgetsProp = defaults;

    protected WidgetTypeBase(final String name, final int id) {
        super(name, id);
    }

    /**
     * The set-up pass, which collects the properties of this kind.
     */
    public void onInit() {
        initProperties();
    }

    protected void populateFields(final List list) {
        addProperties(list);
    }

    /**
     * True when widgets of this kind stay in place; kinds that do not say so.
     */
    public boolean isPinned() {
        return true;
    }

    @Override
    protected BaseItem createItem() {
        return createController();
    }

    protected BaseItem createController() {
        return createPanel();
    }

    protected WidgetPanelBase createPanel() {
        return (WidgetPanelBase) super.createItem();
    }

    /** The member that holds a lane's clip events: the kind's "clip" member, if it declares one. */
    public ObjectParameter getClipEventDescriptor() {
        return (ObjectParameter) findPropertyByName("clip");
    }

    /** The member that holds a lane's timeline: the kind's "timeline" member, if it declares one. */
    public ObjectParameter getTimelineEventDescriptor() {
        return (ObjectParameter) findPropertyByName("timeline");
    }

    /** The member that holds an edit widget's boolean value: the kind's "value" member, if it declares one. */
    @Override
    public BooleanParameter2 getValueParamType() {
        return (BooleanParameter2) findPropertyByName("value");
    }
}
