package unnamed;

/**
 * Makes the controller a label hands out for itself (StereoLabel.createController): a handle that
 * drives the label it was made for.
 */
public final class ControllerFactory {

    private ControllerFactory() {}

    public static ControllerHandle create(final StereoLabel label) {
        return new LabelController(label);
    }

    /**
     * The controller of one label.
     */
    static final class LabelController implements ControllerHandle {

        private final StereoLabel label;

        LabelController(final StereoLabel label) {
            this.label = label;
        }

        /** The label the controller drives. */
        public StereoLabel getLabel() {
            return label;
        }
    }
}
