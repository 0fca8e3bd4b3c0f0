package unnamed;

import com.drarovan.flt.widget.theme.Theme;
import com.drarovan.flt.widget.theme.ThemeColorRef;

/**
 * The state of a plot of an expression of x: the expression text, the current and the modulation
 * target values of its eleven parameters a to k, the x and y ranges it shows, and the look of its
 * curve. The expression model of the plot is the plot itself.
 */
public abstract class AbstractExpressionPlot extends Target {

    /** The number of parameters, a to k. */
    private static final int PARAMETER_COUNT = 11;

    private ParameterMarker marker;
    private String expression = "";
    private final double[] values = new double[PARAMETER_COUNT];
    private final double[] targetValues = new double[PARAMETER_COUNT];
    private double minimumX = 0.0;
    private double maximumX = 1.0;
    private double minimumY = 0.0;
    private double maximumY = 1.0;
    private double plotLeft;
    private double rightInset;
    private double lineWidth = 1.0;
    private double lineWidthScale = 1.0;
    private int detailLevel;
    private boolean modulationVisible;
    private Theme theme;
    private ThemeColorRef<Color2> foregroundColor;

    protected AbstractExpressionPlot() {
    }

    /** Binds the parameter the plot shows. */
    protected void bindMarker(final ParameterMarker on) {
        this.marker = on;
    }

    public ParameterMarker getMarker() {
        return marker;
    }

    /**
     * Sets the curve up after the parameter is bound: the target values start at the current
     * values, so only the current curve shows until a target moves away.
     */
    protected void initializeCurve() {
        System.arraycopy(values, 0, targetValues, 0, PARAMETER_COUNT);
    }

    /** Ends the construction that a create method began. */
    public void finishCreation() {
        finishInit();
    }

    /** The model the plot draws: the expression, the modulation flag and the line width scale. */
    public AbstractExpressionPlot getExpressionModel() {
        return this;
    }

    public String getExpression() {
        return expression;
    }

    protected void setExpression(final String value) {
        this.expression = value;
    }

    public boolean isModulationVisible() {
        return modulationVisible;
    }

    public void setModulationVisible(final boolean modulationVisible) {
        this.modulationVisible = modulationVisible;
        repaint();
    }

    public double getLineWidthScale() {
        return lineWidthScale;
    }

    public void setLineWidthScale(final double lineWidthScale) {
        this.lineWidthScale = lineWidthScale;
    }

    public double getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(final double lineWidth) {
        this.lineWidth = lineWidth;
    }

    public int getDetailLevel() {
        return detailLevel;
    }

    public void setDetailLevel(final int detailLevel) {
        this.detailLevel = detailLevel;
    }

    public Theme getTheme() {
        return theme;
    }

    public void setTheme(final Theme theme) {
        this.theme = theme;
    }

    public ThemeColorRef<Color2> getForegroundColor() {
        return foregroundColor;
    }

    public void setForegroundColor(final ThemeColorRef<Color2> foregroundColor) {
        this.foregroundColor = foregroundColor;
    }

    /** The left edge of the plotted area, in pixels from the widget's left. */
    public double getPlotLeft() {
        return plotLeft;
    }

    public void setPlotLeft(final double plotLeft) {
        this.plotLeft = plotLeft;
    }

    /** The width kept free at the right of the plotted area, in pixels. */
    public double getRightInset() {
        return rightInset;
    }

    public void setRightInset(final double rightInset) {
        this.rightInset = rightInset;
    }

    public double getMinimumX() {
        return minimumX;
    }

    public double getMaximumX() {
        return maximumX;
    }

    public void setRangeX(final double minimumX, final double maximumX) {
        this.minimumX = minimumX;
        this.maximumX = maximumX;
    }

    public double getMinimumY() {
        return minimumY;
    }

    public double getMaximumY() {
        return maximumY;
    }

    public void setRangeY(final double minimumY, final double maximumY) {
        this.minimumY = minimumY;
        this.maximumY = maximumY;
    }

    /** The x value at a horizontal pixel position: the plotted area spans the x range. */
    public double screenToValueX(final double x) {
        final double plotWidth = getWidth() - plotLeft - rightInset;
        if (plotWidth <= 0.0) {
            return minimumX;
        }
        return minimumX + (x - plotLeft) / plotWidth * (maximumX - minimumX);
    }

    /** The vertical pixel position of a y value: the y range spans the height, upwards. */
    public double valueToScreenY(final double y) {
        if (maximumY == minimumY) {
            return getHeight();
        }
        return getHeight() - (y - minimumY) / (maximumY - minimumY) * getHeight();
    }

    public double getValueA() { return values[0]; }
    public double getValueB() { return values[1]; }
    public double getValueC() { return values[2]; }
    public double getValueD() { return values[3]; }
    public double getValueE() { return values[4]; }
    public double getValueF() { return values[5]; }
    public double getValueG() { return values[6]; }
    public double getValueH() { return values[7]; }
    public double getValueI() { return values[8]; }
    public double getValueJ() { return values[9]; }
    public double getValueK() { return values[10]; }

    public double getTargetValueA() { return targetValues[0]; }
    public double getTargetValueB() { return targetValues[1]; }
    public double getTargetValueC() { return targetValues[2]; }
    public double getTargetValueD() { return targetValues[3]; }
    public double getTargetValueE() { return targetValues[4]; }
    public double getTargetValueF() { return targetValues[5]; }
    public double getTargetValueG() { return targetValues[6]; }
    public double getTargetValueH() { return targetValues[7]; }
    public double getTargetValueI() { return targetValues[8]; }
    public double getTargetValueJ() { return targetValues[9]; }
    public double getTargetValueK() { return targetValues[10]; }

    protected void setValueA(final double value) { values[0] = value; }
    protected void setValueB(final double value) { values[1] = value; }
    protected void setValueC(final double value) { values[2] = value; }
    protected void setValueD(final double value) { values[3] = value; }
    protected void setValueE(final double value) { values[4] = value; }
    protected void setValueF(final double value) { values[5] = value; }
    protected void setValueG(final double value) { values[6] = value; }
    protected void setValueH(final double value) { values[7] = value; }
    protected void setValueI(final double value) { values[8] = value; }
    protected void setValueJ(final double value) { values[9] = value; }
    protected void setValueK(final double value) { values[10] = value; }

    protected void setTargetValueA(final double value) { targetValues[0] = value; }
    protected void setTargetValueB(final double value) { targetValues[1] = value; }
    protected void setTargetValueC(final double value) { targetValues[2] = value; }
    protected void setTargetValueD(final double value) { targetValues[3] = value; }
    protected void setTargetValueE(final double value) { targetValues[4] = value; }
    protected void setTargetValueF(final double value) { targetValues[5] = value; }
    protected void setTargetValueG(final double value) { targetValues[6] = value; }
    protected void setTargetValueH(final double value) { targetValues[7] = value; }
    protected void setTargetValueI(final double value) { targetValues[8] = value; }
    protected void setTargetValueJ(final double value) { targetValues[9] = value; }
    protected void setTargetValueK(final double value) { targetValues[10] = value; }
}
