/*
 * Enumerates four MP3 export quality levels, each pairing a value from 0 to 3 with a short name,
 * and lets each level be bound once to an action binding. All four levels return the same order
 * value and the same label key.
 */
package com.drarovan.controlsurface.prefs;

import com.drarovan.ramona.core.NamedBinding;

import unnamed.ActionBinding;
import unnamed.ResourceLink2;

public enum Mp3Quality implements NamedBinding, ResourceLink2 {
    LOW(0, "low"),
    MEDIUM(1, "medium"),
    HIGH(2, "high"),
    MAX(3, "max");
    
    private final int value;
    private final String label;
    private ActionBinding setting;

    Mp3Quality(int length, String label) {
        assert label != null;
        assert !label.isEmpty();
        this.value = length;
        this.label = label;
    }

    @Override
    public int getLength() {
        return this.value;
    }

    @Override
    public String getName() {
        return this.label;
    }

    @Override
    public int getOrder() {
        return 4009;
    }

    @Override
    public String getLabel() {
        return "float_preferences.export_mp3_profile";
    }

    @Override
    public ActionBinding getDefinition() {
        return setting;
    }

    public void setSetting(ActionBinding actionSetting) {
        assert actionSetting != null;
        // Enum constants are singletons for the whole program, so each level's binding can be set
        // only once; with assertions on, a second call or a null binding fails.
        assert this.setting == null;
        this.setting = actionSetting;
    }
}
