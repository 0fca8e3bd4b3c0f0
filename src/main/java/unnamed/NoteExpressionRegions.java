package unnamed;

import com.drarovan.ramona.core.DocumentObject;
import com.drarovan.ramona.core.ModelObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The regions of one note expression, the item type "note_expression_regions" that
 * NoteExpressionTimeline describes: the name of the expression, the note the regions belong to
 * and the regions themselves, in order.
 */
public class NoteExpressionRegions extends ModelObject {
    String expression;
    AbstractPlayableClip note;
    List regions = new ArrayList();
    // The listeners bound to the expression's value and to it as a reference.
    private final ListenerList expressionValueListeners = new ListenerList();
    private final ListenerList expressionReferenceListeners = new ListenerList();

    public String getExpression() {
        return expression;
    }

    public void setExpression(final String expression) {
        this.expression = expression;
        expressionValueListeners.fire(this);
        expressionReferenceListeners.fire(this);
    }

    /** Binds a listener to the expression's value: it is told each time the expression is set. */
    public void applyExpressionValue(final ParameterValue listener) {
        expressionValueListeners.addListener(listener);
    }

    /** Binds a listener to the expression as a reference: it is told each time the expression is set. */
    public void storeExpressionValue(final ParameterValue listener) {
        expressionReferenceListeners.addListener(listener);
    }

    public void updateExpression(final String expression) {
        setExpression(expression);
    }

    public AbstractPlayableClip getNote() {
        return note;
    }

    public List getRegions() {
        return regions;
    }

    public int getRegionCount() {
        return regions.size();
    }

    public DocumentObject getRegion(final int index) {
        return (DocumentObject) regions.get(index);
    }

    public int indexOfRegion(final Object region) {
        return regions.indexOf(region);
    }

    public void addRegionAt(final AutomationPoint2 region, final int index) {
        regions.add(index, region);
    }

    public void clearRegions() {
        regions.clear();
    }
}
