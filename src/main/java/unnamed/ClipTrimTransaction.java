package unnamed;

import java.util.List;

public class ClipTrimTransaction {
    protected Project2 project2;

    protected List<NoteClip2> list;

    protected boolean flag;

    public ClipTrimTransaction(Project2 project2, List<NoteClip2> list, boolean flag)
    {
        this.project2 = project2;
        this.list = list;
        this.flag = flag;
    }

}
