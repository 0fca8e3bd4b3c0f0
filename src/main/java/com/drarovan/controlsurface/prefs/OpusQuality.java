/*
 * Lists four quality levels whose numbers 0 to 3 come back from getLength and whose names come
 * from getName. All four share one order value and one label key, and each holds an ActionBinding
 * that setProfile attaches once.
 */
package com.drarovan.controlsurface.prefs;

import unnamed.ActionBinding;
import unnamed.ResourceHandle3;

public enum OpusQuality implements com.drarovan.ramona.core.NamedBinding, ResourceHandle3 {
    LOW(0, "low"),
    MEDIUM(1, "medium"),
    HIGH(2, "high"),
    MAX(3, "max");
    
    private final String label;
    private ActionBinding profile;
    private final int value;

    private OpusQuality(int value2, String label2) {
        assert label2 != null;
        assert !label2.isEmpty();
        this.value = value2;
        this.label = label2;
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
        return 4016;
    }

    @Override
    public String getLabel() {
        return "float_preferences.export_opus_profile";
    }

    @Override
    public ActionBinding getDefinition() {
        return this.profile;
    }

    /**
     * Each constant exists once per JVM, so its profile is set once; with assertions on, a null
     * argument or a second call fails. getDefinition returns null until then.
     */
    public void setProfile(ActionBinding profile2) {
        assert profile2 != null;
        assert this.profile == null;
        this.profile = profile2;
    }
}
