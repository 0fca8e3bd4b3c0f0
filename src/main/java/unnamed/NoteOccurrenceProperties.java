/*
 * Singleton descriptor for NoteOccurrenceSettings items, passing its name and code 884 to
 * PropertyBase2. initProperties adds the not_engine flag after the inherited properties,
 * isEngineItem returns false, and createItem builds new settings through newSettings. Unlike the
 * list-bearing descriptors, it defines no list properties of its own.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.List;

public class NoteOccurrenceProperties extends PropertyBase2 {
    public static final NoteOccurrenceProperties INSTANCE = new NoteOccurrenceProperties();

    private NoteOccurrenceProperties() {
        super("arranger_instrument_note_occurrence_properties", 884);
    }

    @Override
    public void initGroups() {
        addGroup(PropertyBase2.defaultGroup);
    }

    @Override
    protected void initProperties(List properties) {
        super.initProperties(properties);
        this.putProperty("not_engine", Boolean.TRUE);
    }

    @Override
    public void reset() {
        super.reset();
    }

    @Override
    public Class getItemClass() {
        return NoteOccurrenceSettings.class;
    }

    protected NoteOccurrenceSettings newSettings() {
        return new NoteOccurrenceSettings();
    }

    @Override
    public boolean isEngineItem() {
        return false;
    }

    @Override
    public String getTypeName() {
        return "properties";
    }

    @Override
    protected ModelObject createItem() {
        return this.newSettings();
    }
}
