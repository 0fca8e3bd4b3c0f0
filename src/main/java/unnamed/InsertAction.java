package unnamed;

public class InsertAction {
    // AA-TODO void execute(Action callback)

    // AA-TODO Object getDocument()

    // AA-TODO Object getItem()

    // AA-TODO Object getInsertionPoint()

    // AA-TODO int getIndex()

    protected double value2;

    protected double value;

    // AA-TODO Breakpoint2 getPoint()

    // AA-TODO void drag(double value, double value2, double value3)

    // AA-TODO CurveShape getCurve()

    // AA-TODO void cancel()
}
