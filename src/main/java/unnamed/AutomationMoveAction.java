package unnamed;

public class AutomationMoveAction {
    protected NoteClip2 noteClip2;

    protected ClipSlot2 clipSlot2;

    protected NoteClip2 noteClip22;

    protected ClipSlot2 clipSlot22;

    protected boolean flag;

    public AutomationMoveAction(NoteClip2 noteClip2, ClipSlot2 clipSlot2, NoteClip2 noteClip22, ClipSlot2 clipSlot22, boolean flag)
    {
        this.noteClip2 = noteClip2;
        this.clipSlot2 = clipSlot2;
        this.noteClip22 = noteClip22;
        this.clipSlot22 = clipSlot22;
        this.flag = flag;
    }
}
