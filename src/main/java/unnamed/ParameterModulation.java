/*
 * Modulates an item's velocity or chance by adding one source's amount to the item's own value.
 * That source is the only one given to the base; setAmount stores the amount there, and
 * applyModulation reads it back and writes to the sink chosen by the modulation type.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;

public class ParameterModulation extends ModulationBase {
    private ModulationType modulationType;
    private final Dispatcher source;

    public ParameterModulation(final Project2 project2, final ModulationType modulationType, final Dispatcher source) {
        super(project2, new HashSet(), Collections.singletonList(source));
        this.modulationType = modulationType;
        this.source = source;
    }

    public Dispatcher getSource() {
        return this.source;
    }

    public ModulationType getModulationType() {
        return this.modulationType;
    }

    protected void applyModulation(final ModulationSink modulationSink, final ModulationItem modulationItem) {
        // Offset the item's own value by the source amount, kept within [0, 1]
        final Double n = (Double) this.getSourceValue(this.getSource());
        // For example, an item value of 0.8 with an amount of 0.3 gives 1.1, clamped to 1.0; an
        // amount of -0.5 on 0.2 gives 0.0.
        final double clamp = MathUtil2.clamp((double) this.getItemValue(modulationItem, this.getSource()) + n, 0.0, 1.0);
        // A type other than these two leaves the sink untouched.
        switch (this.modulationType) {
            case VELOCITY: {
                modulationSink.setVelocity(modulationItem, clamp, false);
                break;
            }
            case CHANCE: {
                // Chance needs the item as a CursorControl; the cast throws if it is not one.
                modulationSink.setChance((CursorControl) modulationItem, clamp);
                break;
            }
        }
    }

    public void setAmount(final double n) {
        this.setSourceValue(this.getSource(), n);
    }

    @Override
    protected void apply(final ModulationSink modulationSink, final CurveRef curveRef) {
        this.applyModulation(modulationSink, (ModulationItem) curveRef);
    }
}
