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

    public String getExpression() {
        return expression;
    }

    public void setExpression(final String expression) {
        this.expression = expression;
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
