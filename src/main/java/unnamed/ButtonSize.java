package unnamed;

/**
 * Fixed sizes of icon buttons, in pixels, given as a width or height policy. SMALL is the size the
 * small icon controls keep, as the small transfer control of the modulation mapping view does.
 */
public enum ButtonSize implements TimeSource {
    SMALL(15L);

    private final long size;

    ButtonSize(final long size) {
        this.size = size;
    }

    @Override
    public long getLength(final TimeContext context) {
        return size;
    }

    @Override
    public long getMinimum(final TimeContext context) {
        return size;
    }

    @Override
    public long getMaximum(final TimeContext context) {
        return size;
    }
}
