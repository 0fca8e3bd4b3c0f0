/*
 * Holds a clip document, a project and a decimal value set by the constructor, exposed as
 * protected fields to subclasses and the package.
 */
package unnamed;

public class TempoImportChoiceHandler {
    protected ClipDocument clipDocument;

    protected Project2 project2;

    protected double value;

    public TempoImportChoiceHandler(ClipDocument clipDocument, Project2 project2, double value)
    {
        this.clipDocument = clipDocument;
        this.project2 = project2;
        this.value = value;
    }
}
