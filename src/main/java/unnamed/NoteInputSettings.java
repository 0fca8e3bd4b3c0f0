package unnamed;

public class NoteInputSettings extends com.drarovan.ramona.core.ModelObject {

}
