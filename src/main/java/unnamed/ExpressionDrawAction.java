package unnamed;

public class ExpressionDrawAction {
    protected NoteClip2 noteClip2;

    protected String text;

    protected double[] doubles;

    protected double[] doubles2;

    public ExpressionDrawAction(NoteClip2 noteClip2, String text, double[] doubles, double[] doubles2)
    {
        this.noteClip2 = noteClip2;
        this.text = text;
        this.doubles = doubles;
        this.doubles2 = doubles2;
    }

}
