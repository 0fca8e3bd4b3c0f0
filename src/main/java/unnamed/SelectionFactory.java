package unnamed;

/**
 * The template and resolver a clip behaviour makes for a selection: the selection target and the
 * project it was made for, and whether it takes more than one item.
 */
public class SelectionFactory extends ClipTemplate implements SelectionResolver {
    private Project2 project;

    protected SelectionFactory() {
    }

    public static SelectionFactory create(final SelectionTarget target, final Project2 project, final boolean multipleItems) {
        final SelectionFactory factory = new SelectionFactory();
        factory.selection = target;
        factory.project = project;
        factory.hasMultipleItems = multipleItems;
        return factory;
    }

    public Project2 getProject() {
        return project;
    }
}
