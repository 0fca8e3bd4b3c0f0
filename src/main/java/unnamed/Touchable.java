package unnamed;

import java.util.function.Consumer;

import com.drarovan.extension.api.Color;

import com.drarovan.flt.document.core.iface.TimelineEditor;

import com.drarovan.flt.control_surface.proxy.MidiInPort;

import com.drarovan.extension.controller.api.HardwareInputMatcher;

import com.drarovan.extension.controller.api.AbsoluteHardwareControl;

import com.drarovan.extension.controller.api.BooleanValue;
import com.drarovan.extension.controller.api.HardwareAction;
import com.drarovan.extension.controller.api.HardwareLight;
import com.drarovan.extension.controller.api.RelativePosition;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;

public interface Touchable {

    String getId();

    String getLabel();

    void setLabel(String newLabel);

    String getName();

    void setName(String newName);

    Color getLabelColor();

    void setLabelColor(Color newColor);

    RelativePosition getLabelPosition();

    void setLabelPosition(RelativePosition newPosition);

    void setIndexInGroup(int index);

    void setBounds(double posX, double posY, double newWidth, double newHeight);

    double getX();

    double getY();

    double getWidth();

    double getHeight();

    void setBackgroundLight(HardwareLight light);

    void onFrame();

    void onTouchBegin();

    void onTouchEnd();

    void setGrabId(int touchId);

    void clearGrabId(int touchId);

    ControlSurfaceObject getParent();

    HardwareLight backgroundLight();

    BooleanValue isBeingTouched();

    HardwareAction endTouchAction();

    HardwareAction beginTouchAction();

    boolean trueOrAbove(boolean flag);

    void press(double value);

    void release(double value);

    Class<?> getTargetType();

    void setAftertouchControl(AbsoluteHardwareControl control);

    void setRoundedCornerRadius(double radius);

    MidiBinding findBinding(MidiInPort port, MidiEvent2 event);

    HardwareAction pressedAction();

    BooleanValue isPressed();

    HardwareAction releasedAction();

    /** Ends the control's set-up; a control with nothing left to set up does nothing. */
    default void completeInitialization() { }

    /** Whether the control's set-up is complete; one with no set-up state of its own always is. */
    default boolean isInitialized() { return true; }

    /** The code module the control's matchers are built in: none unless the control has one. */
    default CodeModule getModule() { return null; }

    /** The matcher that picks this control's input out of a port's events: none unless the control gives one. */
    default HardwareInputMatcher createMatcher(MidiPortAccess midiPortAccess) { return null; }

    /** Same as {@link #createMatcher(MidiPortAccess)}, as an object. */
    default Object createMatcherObject(MidiPortAccess midiPortAccess) { return createMatcher(midiPortAccess); }

}
