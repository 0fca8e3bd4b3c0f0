package unnamed;

public class NoteEditor extends BaseItem implements ItemAccess {

}
