package unnamed;

public class NoteEditor extends ItemLink implements ItemAccess {

}
