/*
 * Describes a non-persistent event kind registered as "gate_detector_atom", held as the single
 * INSTANCE made in the static block. It adds no fields beyond AudioParameterKind's. Because
 * usesSharedInstance returns true, getSharedObject hands out GateDetectorAtom's shared instance,
 * while createObject makes a fresh GateDetectorAtom on each call.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.List;

public class GateDetectorType extends AudioParameterKind {
    public static final GateDetectorType INSTANCE;


    private GateDetectorType() {
        super("gate_detector_atom", 1235);
    }

    @Override
    public void setUp() {
        // Setup builds on the parent kind's singleton.
        setUpWith(AudioParameterKind.INSTANCE);
    }

    @Override
    protected void addFields(List list) {
        super.addFields(list);
    }

    @Override
    public void finishSetUp() {
        super.finishSetUp();
    }

    @Override
    public Class getInstanceClass() {
        return GateDetectorAtom.class;
    }

    protected GateDetectorAtom createEvent() {
        return new GateDetectorAtom();
    }

    @Override
    public boolean usesSharedInstance() {
        return true;
    }

    public GateDetectorAtom getEvent() {
        return GateDetectorAtom.getSharedInstance();
    }

    @Override
    public boolean isPersistent() {
        return false;
    }

    @Override
    public String getCategoryName() {
        return "event";
    }

    @Override
    public ModelObject getSharedObject() {
        return this.getEvent();
    }

    @Override
    protected ModelObject createObject() {
        return this.createEvent();
    }

    static {
        // The constructor is private, so this is the only instance.
        INSTANCE = new GateDetectorType();
    }
}
