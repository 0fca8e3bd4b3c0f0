package unnamed;

/**
 * Hands the input an input grabber catches to that grabber.
 */
class GrabbedInputHandler implements InputGrabberCallback {
    private final InputGrabber grabber;

    GrabbedInputHandler(final InputGrabber grabber) {
        this.grabber = grabber;
    }

    @Override
    public void onInput(final MidiBinding binding, final ControllerMapping mapping) {
        grabber.onInput(binding, mapping);
    }
}
