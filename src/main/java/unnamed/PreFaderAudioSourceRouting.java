/*
 * A singleton preset definition that produces PreFaderAudioSourceDevice objects through
 * createObject and createDevice. It takes the default attribute set plus "not_engine" set to true,
 * is not listed, and reports the category "routing".
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.List;

public class PreFaderAudioSourceRouting extends PresetDefinition
{
    /**
     * Assigned in the static block when the class initializes; the private constructor allows no
     * other instance.
     */
    public static final PreFaderAudioSourceRouting INSTANCE;
    
    private PreFaderAudioSourceRouting() {
        super("track_pre_fader_audio_source_preset", 1074);
    }
    
    @Override
    public void defineAttributes() {
        this.defineAttributes(PresetDefinition.DEFAULT_ATTRIBUTES);
    }
    
    @Override
    protected void defineAttributes(final List list) {
        super.defineAttributes(list);
        // Set after the base attributes are defined from the list.
        this.setAttribute("not_engine", Boolean.TRUE);
    }
    
    @Override
    public void completeDefinition() {
        super.completeDefinition();
    }
    
    @Override
    public Class getObjectClass() {
        return PreFaderAudioSourceDevice.class;
    }
    
    protected PreFaderAudioSourceDevice createDevice() {
        return new PreFaderAudioSourceDevice();
    }
    
    /**
     * Always false, so this definition reports itself as not listed.
     */
    @Override
    public boolean isListed() {
        return false;
    }
    
    @Override
    public String getCategory() {
        return "routing";
    }
    
    @Override
    protected ModelObject createObject() {
        return this.createDevice();
    }
    
    static {
        INSTANCE = new PreFaderAudioSourceRouting();
    }
}
