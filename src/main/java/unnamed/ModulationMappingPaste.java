package unnamed;

import com.drarovan.flt.document.core.iface.clipboard.parameter.ValueAtomInsertionPoint;
import com.drarovan.flt.document.core.master.device.ModulationMappingDevice;

import java.util.List;

/**
 * The paste of modulation mappings onto another value atom than the one they were copied from: the
 * token carries the mappings over to the target value, the other mappings of the source it names
 * go with them, and the patterns already in place are merged as the strategy says.
 */
public class ModulationMappingPaste extends PasteOperation {
    private final ModulatableValueAtom targetValue;
    private final ModulationClipboard clipboard;
    private final ValueAtomInsertionPoint insertionPoint;
    private final MergeStrategy mergeStrategy;
    private final boolean replacePatterns;
    private final ModulationMappingToken token;
    private final List<ModulationMappingDevice> others;

    public ModulationMappingPaste(final ModulatableValueAtom targetValue, final ModulationClipboard clipboard,
                                  final ValueAtomInsertionPoint insertionPoint, final MergeStrategy mergeStrategy,
                                  final boolean replacePatterns, final ModulationMappingToken token,
                                  final List<ModulationMappingDevice> others) {
        super(clipboard, targetValue, false, insertionPoint);
        this.targetValue = targetValue;
        this.clipboard = clipboard;
        this.insertionPoint = insertionPoint;
        this.mergeStrategy = mergeStrategy;
        this.replacePatterns = replacePatterns;
        this.token = token;
        this.others = others;
    }

    public ModulatableValueAtom getTargetValue() {
        return targetValue;
    }

    public ModulationClipboard getClipboard() {
        return clipboard;
    }

    public ValueAtomInsertionPoint getInsertionPoint() {
        return insertionPoint;
    }

    public MergeStrategy getMergeStrategy() {
        return mergeStrategy;
    }

    public boolean isReplacePatterns() {
        return replacePatterns;
    }

    public ModulationMappingToken getToken() {
        return token;
    }

    public List<ModulationMappingDevice> getOthers() {
        return others;
    }
}
