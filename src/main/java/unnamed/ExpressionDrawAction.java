package unnamed;

/**
 * The drawing of a note expression curve over a clip as one transaction: the clip, the expression's
 * type id, and the times and values drawn so far.
 */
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

    /**
     * Continues the drawing: the points of the next stroke segment (times, values) follow those
     * drawn so far.
     */
    public void append(double[] x, double[] y)
    {
        this.doubles = concat(this.doubles, x);
        this.doubles2 = concat(this.doubles2, y);
    }

    private static double[] concat(double[] first, double[] second)
    {
        if (first == null) {
            return second.clone();
        }
        final double[] result = java.util.Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, result, first.length, second.length);
        return result;
    }

}
