package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Base of the factories that say which clip actions and edit actions a device offers
 * (DefaultDeviceFactory): a model object made in steps (initBase, then the subclass's sections
 * with initSections, then finishInit), whose sections are the edit actions it registered, and
 * which makes the context its actions run in.
 */
public abstract class AbstractDeviceFactory extends ModelObject {

    /**
     * The context a device factory's actions run in, as createContext makes it. (Context in the
     * package stays the time mapping; inside a device factory the name means this.)
     */
    public interface Context {
        /** The root of the model tree the factory lies in. */
        ModelObject getRoot();
    }

    private final List<AbstractClipEditAction> sections = new ArrayList<>();

    protected AbstractDeviceFactory() {
    }

    /** The first step of making the factory: the model object's own first step. */
    protected void initBase() {
        initialize();
    }

    /** Registers the factory's edit actions as its sections, each once. */
    protected void initSections() {
        sections.clear();
        for (final AbstractClipEditAction action : getEditActions()) {
            if (action != null && !sections.contains(action)) {
                sections.add(action);
            }
        }
    }

    public List<AbstractClipEditAction> getSections() {
        return Collections.unmodifiableList(sections);
    }

    /** The root of the model tree the factory lies in ({@link #getRoot()}). */
    public ModelObject getRootNode() {
        return getRoot();
    }

    /** A new context for the factory's actions. */
    public abstract Context createContext();

    /** The clip actions the factory offers for the curve. */
    public abstract AbstractClipAction[] getActions(CurveShape curve);

    /** The edit actions (sections) the factory offers. */
    public abstract AbstractClipEditAction[] getEditActions();
}
