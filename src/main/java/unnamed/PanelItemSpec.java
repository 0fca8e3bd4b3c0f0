package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Describes one kind of device panel item: the fields it registers, the widget class it makes,
 * and the parameters and events its settings declare. Descriptor subclasses register their
 * fields (by default {@link #DEFAULT_FIELDS}); settings subclasses add their parameters in
 * {@link #addParameters()}, which {@link #buildParameters()} runs after {@link #initializeSpec()}.
 */
public abstract class PanelItemSpec extends BaseItemType {
    /** The fields every panel item spec registers. */
    public static final List DEFAULT_FIELDS = new ArrayList();

    private final List registeredFields = new ArrayList();
    private final List parameters = new ArrayList();
    private final List events = new ArrayList();
    private FieldDescriptor info;
    private boolean scalable = true;
    private boolean specInitialized;

    protected PanelItemSpec(final String name, final int id) {
        super(name, id);
    }

    /** A spec under the base panel item name, for settings made through their create(). */
    protected PanelItemSpec() {
        super("panel_item_spec", 0);
    }

    // descriptor side

    protected void register(final List spec) {
        for (final Object field : spec) {
            if (!registeredFields.contains(field)) {
                registeredFields.add(field);
            }
        }
    }

    public void unregister() {
        registeredFields.clear();
    }

    public List getRegisteredFields() {
        return Collections.unmodifiableList(registeredFields);
    }

    public boolean isScalable() {
        return scalable;
    }

    public void setScalable(final boolean scalable) {
        this.scalable = scalable;
    }

    public FieldDescriptor getInfo() {
        return info;
    }

    public void setInfo(final FieldDescriptor info) {
        this.info = info;
    }

    // settings side

    /** Starts the spec afresh: registers the default fields and forgets earlier parameters and events. */
    protected void initializeSpec() {
        parameters.clear();
        events.clear();
        register(DEFAULT_FIELDS);
        specInitialized = true;
    }

    protected void buildParameters() {
        assert AssertUtil.check(specInitialized);
        addParameters();
    }

    /** Adds the spec's parameters; the base declares the default fields as parameters. */
    protected void addParameters() {
        for (final Object field : DEFAULT_FIELDS) {
            addParameter(field);
        }
    }

    protected void addParameter(final Object parameter) {
        parameters.add(parameter);
    }

    protected void addEvent(final Object event) {
        events.add(event);
    }

    public List getParameters() {
        return Collections.unmodifiableList(parameters);
    }

    public List getEvents() {
        return Collections.unmodifiableList(events);
    }

    /** True when the spec was initialized and declares no parameter or event twice. */
    public boolean checkConsistency() {
        return specInitialized
            && parameters.stream().distinct().count() == parameters.size()
            && events.stream().distinct().count() == events.size();
    }
}
