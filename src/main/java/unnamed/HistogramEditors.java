package unnamed;

/**
 * Makes the histogram editors that UI builders show beside a value's slider.
 */
public final class HistogramEditors {

    private HistogramEditors() {
    }

    /**
     * An editor of the value's histogram (null when the value has none) in the builder's context.
     */
    public static HistogramEditor create(final UiBuilderContext context, final DoubleParamAccess value, final DoubleParamAccess histogram) {
        return new HistogramEditor(new HistogramView(value, histogram));
    }
}
