package unnamed;

import java.util.Collection;
import java.util.List;

public class NoteSelectionIndex {

}
