package unnamed;

public class NoteEditor extends ItemLink implements ItemAccess {
    // AA-TODO void beginEdit()

    // AA-TODO void removeNote(ClipRef clipRef)

    // AA-TODO void endEdit()
}
