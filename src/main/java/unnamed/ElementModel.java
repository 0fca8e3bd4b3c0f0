package unnamed;

/**
 * A model element (AbstractDeviceBase7 and AbstractDocumentObject copy their objects
 * at this level, through a duplication session, and hand them on as resources).
 */
public interface ElementModel extends com.drarovan.ramona.core.Callback {
    /** What the element's apply button runs. */
    Runnable getApplyAction();
}
