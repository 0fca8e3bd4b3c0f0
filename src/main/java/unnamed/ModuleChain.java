/*
 * Builds a chain only through the static factory, which runs base setup, parameter setup and
 * post-initialization in that order and then asserts validity.
 */
package unnamed;

/**
 * Container whose event action, adjuster and selection behaviour all resolve to the same shared
 * ArrangerAudioNoteType instance; it reports itself unsupported yet always active.
 */
public class ModuleChain extends ChainBase implements EventActionProvider {
    /**
     * The constructor is protected, so outside code builds chains here. init must run before
     * postInit, and the validity check after both runs only with assertions enabled.
     */
    public static ModuleChain create(SelectionTarget selectionTarget, ProjectContext project) {
        ModuleChain moduleChain = new ModuleChain();
        moduleChain.init(selectionTarget, project);
        moduleChain.postInit();

        assert AssertUtil.checkValid(moduleChain.isValid());
        return moduleChain;
    }

    protected ModuleChain() {
    }

    protected final void init(SelectionTarget selectionTarget, ProjectContext project) {
        super.setup(selectionTarget, project);
        this.initParams();
    }

    @Override
    public ClipEventAction getEventAction() {
        // Fetched on each call rather than stored, so the adjuster, action and selection behaviour
        // below always match whatever getInstance returns.
        return ArrangerAudioNoteType.getInstance();
    }

    @Override
    public boolean isSupported() {
        return false;
    }

    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public EventAdjuster getAdjuster() {
        return getEventAction();
    }

    @Override
    public EventAction getAction() {
        return getEventAction();
    }

    @Override
    public EventSelectionBehavior getSelectionBehavior() {
        return getEventAction();
    }
}
