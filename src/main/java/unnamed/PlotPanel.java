package unnamed;

import com.drarovan.base.geom.Margins;
import com.drarovan.graphics.GraphicsContext2;

/**
 * A panel that plots the value of a parameter: its curve runs from the parameter's value (the
 * start value) to its second value (the end value). The extractors read the panel's time span on
 * each axis. A subclass draws the curve and gives the margins around it.
 */
public abstract class PlotPanel implements ParameterView {
    private ResourceOwner parameter;
    private TimeSource horizontalExtractor;
    private TimeSource verticalExtractor;
    private boolean frozen;
    private boolean created;

    /** Sets the panel back to no parameter, no extractors, not frozen. */
    protected void initializeBase() {
        this.parameter = null;
        this.horizontalExtractor = null;
        this.verticalExtractor = null;
        this.frozen = false;
        this.created = false;
    }

    /** Ends construction; the factory then checks {@link #checkInvariants()}. */
    protected void completeCreation() {
        this.created = true;
    }

    /** Whether construction has ended and both extractors are set. */
    protected boolean checkInvariants() {
        return this.created && this.horizontalExtractor != null && this.verticalExtractor != null;
    }

    /** Fixes the panel's set-up; the extractors may still be set on a frozen panel. */
    protected void freeze() {
        this.frozen = true;
    }

    public boolean isFrozen() {
        return this.frozen;
    }

    public void setHorizontalExtractor(final TimeSource extractor) {
        this.horizontalExtractor = extractor;
    }

    public TimeSource getHorizontalExtractor() {
        return this.horizontalExtractor;
    }

    public void setVerticalExtractor(final TimeSource extractor) {
        this.verticalExtractor = extractor;
    }

    public TimeSource getVerticalExtractor() {
        return this.verticalExtractor;
    }

    /** The parameter the panel plots. */
    public void setParameter(final ResourceOwner parameter) {
        this.parameter = parameter;
    }

    public ResourceOwner getParameter() {
        return this.parameter;
    }

    /** The view's controller: the parameter it plots. */
    @Override
    public Object getController() {
        return this.parameter;
    }

    /** Where the curve starts: the parameter's value, 0 without a parameter. */
    public double getStartValue() {
        return this.parameter == null ? 0.0 : this.parameter.getValue();
    }

    /** Where the curve ends: the parameter's second value, 0 without a parameter. */
    public double getEndValue() {
        return this.parameter == null ? 0.0 : this.parameter.getSecondValue();
    }

    protected abstract void draw(GraphicsContext2 context, Color2 color, double lineWidth, boolean antiAlias);

    protected abstract Margins getMargins();
}
