/*
 * Holds the arguments of an expression events command as they were passed: a note expression bank,
 * a string and two double arrays, stored without copying.
 */
package unnamed;

public class ExpressionEventsCommand {
    protected AbstractNoteExpressionBank abstractNoteExpressionBank;

    protected String text;

    protected double[] doubles;

    protected double[] doubles2;

    public ExpressionEventsCommand(AbstractNoteExpressionBank abstractNoteExpressionBank, String text, double[] doubles, double[] doubles2)
    {
        this.abstractNoteExpressionBank = abstractNoteExpressionBank;
        this.text = text;
        this.doubles = doubles;
        this.doubles2 = doubles2;
    }
}
