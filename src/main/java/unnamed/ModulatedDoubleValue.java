/*
 * Declares a double value made of a base and a modulation, each with a getter and a setter. Other
 * accessors report it under several descriptor kinds and copy it as several object kinds. Most of
 * the remaining methods read, set, place, evaluate or split it against a curve passed as a point
 * factory, or copy it from another breakpoint.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public interface ModulatedDoubleValue {
    double getValue();

    void setValue(double value);

    double getModulation();

    void setModulation(double modulation);

    double getBase();

    void setBase(double base);

    ItemDescriptor getUnitInterface();

    /**
     * Written fully qualified, yet this names the same Res class imported above.
     */
    com.drarovan.ramona.core.Res copyAsResource();

    Breakpoint2Descriptor getUnitType();

    Breakpoint2 copyAsBreakpoint2();

    Owner getUnitInfo();

    Breakpoint3 copyAsBreakpoint3();

    EngineObjectDescriptor getEngineObjectDescriptor();

    AbstractBase copyAsAbstractBase();

    ModelObject copyAsModelObject();

    ItemFactory getItemFactory();

    void setValueAt(double position, PointFactory curve);

    double getCurveShape();

    double getRelativePosition();

    double getValueAt(PointFactory curve);

    boolean isBetween(Breakpoint2 prev, Breakpoint2 next, PointFactory curve);

    void copyFrom(Breakpoint2 other);

    void copyLevelFrom(Breakpoint2 other);

    double evaluate(MuteableItem clip, CursorControl target, int gen);

    Breakpoint2 splitAtWith(Breakpoint2 b, double pos, PointFactory curve);

    PointFactory getCurveRef();
}
