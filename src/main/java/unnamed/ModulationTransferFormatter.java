/*
 * Number formatter for the amount field, driven by the binding's value descriptor. Output text
 * comes from StringFormatter, with an edit flag for the editing form. Under log-10 scaling, input
 * that starts with a multiply sign or a divide sign is turned into a signed decimal logarithm. All
 * other input falls through to the base parser.
 */
package unnamed;

import com.drarovan.base.geom.IntRange;

class ModulationTransferFormatter extends NumberFormatterBase implements ValueFormatter {
    private final ResourceOwner valueDescriptor;
    final ModulationMappingView view;
    
    @Override
    public String format(final double value, final boolean compact, final boolean full) {
        // The compact and full flags are ignored, so display text is always built the same way.
        return StringFormatter.format(this.valueDescriptor, value, false, false);
    }
    
    @Override
    public String formatForEdit(final double value) {
        return StringFormatter.format(this.valueDescriptor, value, false, true);
    }
    
    @Override
    public double parse(String text, final double base) throws NumberParseException {
        // For example, "*100" returns 2 and "/100" returns -2, while a negative number such as
        // "*-100" returns -2.
        if (this.isLogScale()) {
            if (text.startsWith("*") || text.startsWith("\u00d7")) {
                final double value = IntParser.parseDouble(text.substring(1));
                return Math.log10(Math.abs(value)) * Math.signum(value);
            }
            if (text.startsWith("/") || text.startsWith("\u00f7")) {
                final double value = IntParser.parseDouble(text.substring(1));
                return -Math.log10(Math.abs(value)) * Math.signum(value);
            }
        }
        // Text without a recognized prefix, and any text when not on a log scale, goes to the base
        // parser.
        return super.parse(text, base);
    }
    
    @Override
    public IntRange getEditRange(final String text) {
        if (this.isLogScale()) {
            // On a log scale the edit range starts after the first character, leaving one leading
            // character out of the selection.
            return new IntRange(1, text.length());
        }
        return ValueFormatter.super.getEditRange(text);
    }
    
    private boolean isLogScale() {
        // Log scale holds only when the descriptor is a DoubleValueObserver whose scaling is
        // LOG10. Any other descriptor counts as linear.
        if (this.valueDescriptor instanceof DoubleValueObserver && ((DoubleValueObserver)this.valueDescriptor).getScaling().get() == CurveType.LOG10) {
            return true;
        }
        return false;
    }
    
    ModulationTransferFormatter(final ModulationMappingView view, final ResourceOwner valueDescriptor) {
        this.view = view;
        this.valueDescriptor = valueDescriptor;
    }
}
