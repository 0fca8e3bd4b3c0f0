package unnamed;

public class RamonaPreferences3 extends ClassDescriptor implements StructDescriptor, ElementDescriptor {
    public static final RamonaPreferences3 INSTANCE = new RamonaPreferences3("ramona_preferences3", 0);

    private RamonaPreferences3(final String name, final int id) {
        super(name, id);
    }

}
