/*
 * Checks that the group module device type reads back a group's name and preset identifier, set
 * through its setter and its apply method. It also checks that the type gives a new state apart
 * from its default and counts as a container.
 */
package com.drarovan.flt.document.core.master.device;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class GroupModuleDeviceTest {

    /**
     * Field ids passed to the device type's string accessors.
     */
    private static final int NAME = 6203;
    private static final int PRESET_IDENTIFIER = 6202;

    @Test
    void groupOfModulesIsNamedThroughItsDeviceType() {
        final GroupModuleDevice type = GroupModuleDevice.INSTANCE;
        final GroupDeviceState group = (GroupDeviceState) type.createModelInstance();

        type.setStringOnModel(group, NAME, "Drums");
        // Written with applyStringToModel, yet read back the same way as the name.
        type.applyStringToModel(group, PRESET_IDENTIFIER, "GROUP");

        assertEquals("Drums", type.getStringOnModel(group, NAME));
        assertEquals("GROUP", type.getStringOnModel(group, PRESET_IDENTIFIER));
        // createModelInstance returns a new state, not the type's default one.
        assertNotSame(type.getDefaultState(), group);
        assertTrue(type.isContainer());
    }
}
