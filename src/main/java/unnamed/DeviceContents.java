package unnamed;

import com.drarovan.flt.document.core.iface.InvalidPresetIdentifierException;
import com.drarovan.flt.document.core.iface.NamedItem;

import java.util.List;

/**
 * The contents of a device of this program's own: its state holders (its output values among
 * them), and its items found by their preset identifiers.
 */
public interface DeviceContents {
    List getStateHolders();

    NamedItem getItemByPresetIdentifier(String presetIdentifier) throws InvalidPresetIdentifierException;
}
