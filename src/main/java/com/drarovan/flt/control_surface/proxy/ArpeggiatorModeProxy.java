/*
 * Maps each arpeggiator mode to a lowercase, hyphenated string id, so the generic settable enum
 * proxy can report and look up modes by text.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.flt.control_surface.values.SettableEnumAttributeProxy;
import com.drarovan.ramona.core.NamedBinding;

import unnamed.ArpeggiatorMode;

public class ArpeggiatorModeProxy
        extends SettableEnumAttributeProxy {

    public ArpeggiatorModeProxy(ControlSurfaceObject parent, ArpeggiatorMode value) {
        super(parent, value);
    }

    /**
     * Each listed mode maps to its constant name in lowercase with underscores turned into
     * hyphens. For example, UP_THEN_DOWN gives "up-then-down".
     */
    protected String getEnumValueId(ArpeggiatorMode value) {
        switch (value) {
            case ALL:
                return "all";
            case UP:
                return "up";
            case UP_DOWN:
                return "up-down";
            case UP_THEN_DOWN:
                return "up-then-down";
            case DOWN:
                return "down";
            case DOWN_UP:
                return "down-up";
            case DOWN_THEN_UP:
                return "down-then-up";
            case FLOW:
                return "flow";
            case RANDOM:
                return "random";
            case CONVERGE_UP:
                return "converge-up";
            case CONVERGE_DOWN:
                return "converge-down";
            case DIVERGE_UP:
                return "diverge-up";
            case DIVERGE_DOWN:
                return "diverge-down";
            case THUMB_UP:
                return "thumb-up";
            case THUMB_DOWN:
                return "thumb-down";
            case PINKY_UP:
                return "pinky-up";
            case PINKY_DOWN:
                return "pinky-down";
            // Any mode not listed above falls back to the id the base class would give.
            default:
                return super.getEnumValueId(value);
        }
    }

    /**
     * The base class calls this typed entry point. It casts the value to the mode type and reuses
     * the switch above, so only mode values may reach it.
     */
    @Override
    protected String getEnumValueId(NamedBinding value) {
        return getEnumValueId((ArpeggiatorMode) value);
    }
}
