package unnamed;

import java.util.Collection;
import java.util.List;

public class NoteTrackGrouping {
    protected List list;

    protected Project2 project2;

    protected Collection collection;

    public NoteTrackGrouping(List list, Project2 project2)
    {
        this.list = list;
        this.project2 = project2;
    }

    public NoteTrackGrouping(Collection collection, Project2 project2)
    {
        this.collection = collection;
        this.project2 = project2;
    }

}
