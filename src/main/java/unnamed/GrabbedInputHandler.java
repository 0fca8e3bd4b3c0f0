package unnamed;

/**
 * Hands the input an input grabber catches to that grabber.
 */
class GrabbedInputHandler implements InputGrabberCallback, InputGrabber2 {
    private final InputGrabber grabber;

    GrabbedInputHandler(final InputGrabber grabber) {
        this.grabber = grabber;
    }

    @Override
    public void onInput(final MidiBinding binding, final ControllerMapping mapping) {
        grabber.onInput(binding, mapping);
    }

    /** Input from a script's hardware control: it came in through no controller mapping. */
    @Override
    public void grab(final MidiBinding binding) {
        grabber.onInput(binding, null);
    }
}
