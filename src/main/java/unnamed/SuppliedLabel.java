package unnamed;

import java.util.function.Supplier;

/**
 * A label whose text the supplier gives each time it is asked, so the label follows later changes
 * of the text; it has no tooltip.
 */
public class SuppliedLabel implements LabelSource {
    private final Supplier<String> text;

    public SuppliedLabel(final Supplier<String> text) {
        this.text = text;
    }

    @Override
    public String getLabel() {
        return text.get();
    }

    @Override
    public Formatter getTooltip() {
        return null;
    }
}
