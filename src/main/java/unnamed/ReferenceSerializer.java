/*
 * Acts as an ObjectUpgrader built with a fixed number and class id 46. copyDerivedKey walks the
 * target preset down three child levels, by SOURCE_KEY_ID, then INTERMEDIATE_KEY_ID, then
 * SALT_KEY_ID, and attaches the preset it reaches to the same target under DERIVED_KEY_ID.
 */
package unnamed;

import com.drarovan.base.serial.ClassId;
import com.drarovan.base.serial.PropertyKey;
import com.drarovan.base.serial.file.BadObjectReferenceException;
import com.drarovan.base.serial.file.IncorrectPropertyElementTypeException;
import com.drarovan.base.serial.file.MissingPropertyElementException;
import com.drarovan.base.serial.file.ObjectUpgrader;

public class ReferenceSerializer extends ObjectUpgrader
{
    private static final  PropertyKey DERIVED_KEY_ID; // 3033
    private static final  PropertyKey SOURCE_KEY_ID; // 1245
    private static final  PropertyKey INTERMEDIATE_KEY_ID; // 1248
    private static final  PropertyKey SALT_KEY_ID; // 400
    @Override
    protected void copyDerivedKey(final AtomPreset sourcePreset, final AtomPreset targetPreset) throws BadObjectReferenceException, IncorrectPropertyElementTypeException, MissingPropertyElementException {
        // The calls nest, so the innermost getChild runs first: target, then child 1245, then its
        // child 1248, then its child 400, which becomes the target's child 3033.
        final AtomPreset intP = getChild(getChild(getChild(targetPreset, ReferenceSerializer.SOURCE_KEY_ID, false), ReferenceSerializer.INTERMEDIATE_KEY_ID, false), ReferenceSerializer.SALT_KEY_ID, false);
        targetPreset.setChild(ReferenceSerializer.DERIVED_KEY_ID, intP);
    }
    
    public ReferenceSerializer() {
        super(1344845258932L, new  ClassId[] {new  ClassId(46) });
    }
    
    static {
        // The keys are built once, before any instance exists, and are shared by all instances.
        DERIVED_KEY_ID = new  PropertyKey(3033);
        SOURCE_KEY_ID = new  PropertyKey(1245);
        INTERMEDIATE_KEY_ID = new  PropertyKey(1248);
        SALT_KEY_ID = new  PropertyKey(400);
    }
}
