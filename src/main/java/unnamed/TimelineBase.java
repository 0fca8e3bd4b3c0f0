package unnamed;

/**
 * The timeline class that automation timelines extend. The views placed on a timeline have their
 * own type, {@link com.drarovan.flt.document.core.iface.TimelineBase}.
 */
public abstract class TimelineBase extends com.drarovan.ramona.core.ModelObject {

    @Override
    public void load(final com.drarovan.ramona.serial.DocumentReader reader)
        throws com.drarovan.base.serial.InvalidDocumentException {
        super.load(reader);
        onDeserialized(reader);
    }

    /**
     * Runs once the timeline's read chain (load, read, readFrom, readState) has ended; a subclass
     * sets up there what the document does not hold.
     */
    public void onDeserialized(final com.drarovan.ramona.serial.DocumentReader reader) {
        assert isInReadMode();
    }
}
