package unnamed;

import com.drarovan.ramona.core.DocumentObject;

/**
 * A pad of a drum machine, as the machine gives it out (Owner2.getDrumPad): the document object that
 * a dragged item is dropped onto to land in the pad's chain.
 */
public interface DrumPad extends DocumentObject {
}
