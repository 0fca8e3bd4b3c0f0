/*
 * Model object type adding no members of its own to ModelObject.
 */
package unnamed;

public class NoteProperties extends com.drarovan.ramona.core.ModelObject {
}
