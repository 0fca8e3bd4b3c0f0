/*
 * Plots y = f(x) for an expression string taken from the expression model, with eleven parameters
 * a through k passed into the expression. paint draws one curve from the current parameter values.
 * When modulation is visible and any target value differs, it draws a second curve from the target
 * values in the theme's modulation colour. drawCurve compiles the expression on every call and
 * samples it across the plot width, converting between screen and value coordinates. Each setter
 * override stores the value through the superclass and then repaints, so a changed expression or
 * parameter shows on screen.
 */
package unnamed;

import com.drarovan.graphics.GraphicsContext;
import com.drarovan.graphics.LineCap;
import com.drarovan.graphics.LineJoin;
import com.drarovan.ramona.expression.ExpressionException;
import com.drarovan.ramona.expression.eval.ExpressionEvaluator;

public class ExpressionPlot extends AbstractExpressionPlot implements ExpressionDisplay {

    /**
     * Because the constructor is protected, code outside subclasses gets instances from this
     * factory. The marker is bound and the curve set up before finishCreation, and the assert
     * checks the resulting state only when Java assertions are enabled.
     */
    public static ExpressionPlot create(final ParameterMarker on) {
        final ExpressionPlot r = new ExpressionPlot();
        r.initialize(on);
        r.finishCreation();
        assert AssertUtil.isValid(r.getState());
        return r;
    }

    protected ExpressionPlot() {
    }


    /**
     * Final so the order cannot change: the marker is bound first, then initializeCurve runs with
     * it in place.
     */
    protected final void initialize(final ParameterMarker on) {
        super.bindMarker(on);
        initializeCurve();
    }

    @Override
    protected void paint(final GraphicsContext paint) {
        // The superclass paints first, so both curves are drawn on top of what it paints.
        super.paint(paint);

        drawCurve(paint, false);

        // the target curve is only drawn when it differs from the current one
        if (getExpressionModel().isModulationVisible()) {
            // The eleven pairs are compared with exact !=, so any difference draws the second
            // pass, e.g. a = 0.5 against a target of 0.5000001.
            if ( getTargetValueA() != getValueA() ||
                getTargetValueB() != getValueB() ||
                getTargetValueC() != getValueC() ||
                getTargetValueD() != getValueD() ||
                getTargetValueE() != getValueE() ||
                getTargetValueF() != getValueF() ||
                getTargetValueG() != getValueG() ||
                getTargetValueH() != getValueH() ||
                getTargetValueI() != getValueI() ||
                getTargetValueJ() != getValueJ() ||
                getTargetValueK() != getValueK() ) {
                drawCurve(paint, true);
            }

        }
    }

    private void drawCurve(final GraphicsContext paint, final boolean target) {
        // Stroke width is the widget's line width times the model's scale, e.g. 2.0 × 1.5 = 3.0.
        paint.setLineWidth(getLineWidth() * getExpressionModel().getLineWidthScale());
        paint.setColor(target ? getTheme().getModulationColor().resolve(this) : getForegroundColor().resolve(this));


        final String expression = getExpressionModel().getExpression();
        // The same mutable object is bound to "x" and updated inside the sampling loop, so one
        // compiled expression serves every sample.
        final DoubleVariable input = new DoubleVariable(0.0);

        final ExpressionEvaluator compiler = new ExpressionEvaluator(this);

        compiler.setVariable("x", input);

        // Parameters a–k take the target values or the current values, and this choice is the only
        // difference between the two passes.
        compiler.setVariable("a", target ? getTargetValueA() : getValueA());
        compiler.setVariable("b", target ? getTargetValueB() : getValueB());
        compiler.setVariable("c", target ? getTargetValueC() : getValueC());
        compiler.setVariable("d", target ? getTargetValueD() : getValueD());
        compiler.setVariable("e", target ? getTargetValueE() : getValueE());
        compiler.setVariable("f", target ? getTargetValueF() : getValueF());
        compiler.setVariable("g", target ? getTargetValueG() : getValueG());
        compiler.setVariable("h", target ? getTargetValueH() : getValueH());
        compiler.setVariable("i", target ? getTargetValueI() : getValueI());
        compiler.setVariable("j", target ? getTargetValueJ() : getValueJ());
        compiler.setVariable("k", target ? getTargetValueK() : getValueK());

        // pi and tau are bound as plain names, so an expression can use, for example, sin(tau*x).
        compiler.setVariable("pi", Math.PI);
        compiler.setVariable("tau", 2.0 * Math.PI);

        try {

            // Compiling on each draw means an edited expression takes effect on the next repaint.
            // A compile error jumps to the catch, so nothing is stroked.
            final com.drarovan.ramona.expression.CompiledExpression expr = compiler.compile(expression);
            paint.setLineCap(LineCap.BUTT);
            paint.setLineJoin(LineJoin.ROUND);
            paint.newPath();

            // finer sampling at higher detail levels
            final double spacing = getDetailLevel() >= 6 ? 0.25 : 0.5;

            // Screen x steps from the plot's left edge to the right inset, 0.5 pixels apart, or
            // 0.25 at detail level 6 and above. A 200-pixel span therefore gets 401 or 801
            // samples.
            for (double x = getPlotLeft(); x <= getWidth() - getRightInset(); x += spacing) {
                final double wx = screenToValueX(x);
                // Samples whose value-space x falls outside the model's minimum–maximum x range
                // add no point.
                if (wx >= getMinimumX() && wx <= getMaximumX()) {

                    // Set before evaluate, so the expression reads this sample's x.
                    input.setDoubleValue(wx);
                    // A result that is not a Number throws ClassCastException here, which the
                    // second catch handles.
                    final Number result = (Number) compiler.evaluate(expr);
                    final double wy = result.doubleValue();

                    // to screen
                    final double y = valueToScreenY(wy);
                    // Each sample appends a lineTo to the single path begun by newPath, and the
                    // whole path is stroked once.
                    paint.lineTo(x, y);
                }
            }

            // Reached only when every sample evaluated. A failure part way through leaves the
            // partly built path unstroked by this method.
            paint.stroke();

        } catch (final ExpressionException e) {
            // Errors are printed rather than rethrown, so painting goes on with this curve
            // missing.
            e.printStackTrace();
            /* don't draw */
        } catch (final ClassCastException e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void setExpression(final String value) {
        // Every setter below follows this pattern: store through the superclass, then repaint so
        // the plot shows the new value.
        super.setExpression(value);
        repaint();
    }

    @Override
    protected void setValueA(final double value) {
        super.setValueA(value);
        repaint();
    }

    @Override
    protected void setTargetValueA(final double value) {
        // Target setters repaint too, because target values decide whether the second curve is
        // drawn and where it lies.
        super.setTargetValueA(value);
        repaint();
    }

    @Override
    protected void setValueB(final double value) {
        super.setValueB(value);
        repaint();
    }

    @Override
    protected void setTargetValueB(final double value) {
        super.setTargetValueB(value);
        repaint();
    }

    @Override
    protected void setValueC(final double value) {
        super.setValueC(value);
        repaint();
    }

    @Override
    protected void setTargetValueC(final double value) {
        super.setTargetValueC(value);
        repaint();
    }

    @Override
    protected void setValueD(final double value) {
        super.setValueD(value);
        repaint();
    }

    @Override
    protected void setTargetValueD(final double value) {
        super.setTargetValueD(value);
        repaint();
    }

    @Override
    protected void setValueE(final double value) {
        super.setValueE(value);
        repaint();
    }

    @Override
    protected void setTargetValueE(final double value) {
        super.setTargetValueE(value);
        repaint();
    }

    @Override
    protected void setValueF(final double value) {
        super.setValueF(value);
        repaint();
    }

    @Override
    protected void setTargetValueF(final double value) {
        super.setTargetValueF(value);
        repaint();
    }

    @Override
    protected void setValueG(final double value) {
        super.setValueG(value);
        repaint();
    }

    @Override
    protected void setTargetValueG(final double value) {
        super.setTargetValueG(value);
        repaint();
    }

    @Override
    protected void setValueH(final double value) {
        super.setValueH(value);
        repaint();
    }

    @Override
    protected void setTargetValueH(final double value) {
        super.setTargetValueH(value);
        repaint();
    }

    @Override
    protected void setValueI(final double value) {
        super.setValueI(value);
        repaint();
    }

    @Override
    protected void setTargetValueI(final double value) {
        super.setTargetValueI(value);
        repaint();
    }

    @Override
    protected void setValueJ(final double value) {
        super.setValueJ(value);
        repaint();
    }

    @Override
    protected void setTargetValueJ(final double value) {
        super.setTargetValueJ(value);
        repaint();
    }

    @Override
    protected void setValueK(final double value) {
        super.setValueK(value);
        repaint();
    }

    @Override
    protected void setTargetValueK(final double value) {
        super.setTargetValueK(value);
        repaint();
    }
}
