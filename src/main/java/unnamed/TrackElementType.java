/*
 * One shared instance, DEFAULT, passes a fixed name and id 0 to ItemDescriptor; the private
 * constructor allows no other instance.
 */
package unnamed;

public class TrackElementType extends ItemDescriptor implements SpanDescriptor, SortedDescriptor {
    public static final TrackElementType DEFAULT = new TrackElementType("track_element_type", 0);

    private TrackElementType(final String name, final int id) {
        super(name, id);
    }

}
