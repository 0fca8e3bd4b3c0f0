package unnamed;

public class NoteEvent extends AbstractNoteBase implements NoteCapable, PortDescriptor {

    /**
     * The target is set after the base init with pInit has run.
     */
    public static NoteEvent createWithTarget(boolean pInit, OversamplingMode pTarget) {

        final NoteEvent output = create(pInit);
        output.setTarget(pTarget);
        return output;
    }

    public static NoteEvent createWithTargetDefault(OversamplingMode pTarget) {
        return NoteEvent.createWithTarget(false, pTarget);
    }

    /**
     * Runs initState, then resetState, then the validity check. The other factories apply their
     * setters only after this.
     */
    public static NoteEvent create(boolean pInit) {
        final NoteEvent self = new NoteEvent();
        self.initState(pInit);
        self.resetState();
        assert AssertUtil.check(self.isValid());
        return self;
    }

    public static NoteEvent createDefault() {
        return NoteEvent.create(true);
    }

    public static NoteEvent create() {
        return NoteEvent.createDefault();
    }

    /** The incoming note port a device declares before its parameters. */
    public static NoteEvent input() {
        return NoteEvent.create(true);
    }

    /** The outgoing note port a device adds after its parameters. */
    public static NoteEvent output() {
        return NoteEvent.create(false);
    }

    public static NoteEvent createNamed(String pName) {
        final NoteEvent output = create(true);
        output.setName(pName);
        return output;
    }

    public static NoteEvent createEmpty() {
        return NoteEvent.create(false);
    }

    public static NoteEvent createNamedEmpty(String pName) {
        final NoteEvent output = create(false);
        output.setName(pName);
        return output;
    }

    protected NoteEvent() {}

    protected final void initState(boolean pInit) {
        super.initBase(pInit);
        finishState();
    }

    @Override
    public String getFormatDescriptor() {
        // Seven 32-bit values, then 16 bytes, 2 single bytes and 2 more bytes: 28+16+2+2 = 48
        // bytes.
        return "i32 i32 i32 f32 i32 i32 i32 [ 16 x i8 ] i8 i8 [ 2 x i8 ]";
    }

    @Override
    protected String getDescription() {
        // Yields "Note in" or "Note out" depending on isInput().
        return "Note "+ (isInput() ? "in": "out");
    }

    /**
     * A note port joins only a note port; the caller has already checked that the directions
     * differ.
     */
    @Override
    public boolean isCompatibleWith(PortDescriptor portDescriptor) {
        return portDescriptor instanceof NoteEvent;
    }

    /**
     * The note ports of a graph are its own inputs and outputs: they are always shown.
     */
    @Override
    public boolean isHidden() {
        return false;
    }

    /**
     * A note input left unconnected receives no notes, so a graph is complete without it.
     */
    @Override
    public boolean isOptional() {
        return true;
    }

    /**
     * Notes have no value to fall back to while nothing is connected.
     */
    @Override
    public Object getDefault() {
        return null;
    }

    /**
     * A port type made for a graph's vertex belongs to no node of its own.
     */
    @Override
    public Bounded owner() {
        return null;
    }

    @Override
    public PortDescriptor copyType() {
        return NoteEvent.create(isInput());
    }

}
