/*
 * Only keeps the project given at construction, for subclasses to use.
 */
package unnamed;

/**
 * Holds the project for edits; the field is protected for subclasses.
 */
public class ProjectEditContext {
    protected Project2 project2;

    public ProjectEditContext(Project2 project2)
    {
        this.project2 = project2;
    }
}
