package unnamed;

/**
 * A widget that shows the image of its source (a device's icon).
 */
public class ImageView extends Target {
    private final ParticleCriteria source;

    public static ImageView of(final ParticleCriteria source) {
        return new ImageView(source);
    }

    protected ImageView(final ParticleCriteria source) {
        this.source = source;
    }

    public ParticleCriteria getSource() {
        return source;
    }
}
