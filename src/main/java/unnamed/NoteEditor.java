package unnamed;

public class NoteEditor extends DetailEditorBase implements ItemAccess {

}
