package unnamed;

/**
 * Root of the zone marker types; ZoneMarker builds on it. It names the descriptor of a zone
 * group's zone properties.
 */
public interface ZoneType
{
   /**
    * The descriptor of the zone properties a zone group holds (MultisampleZoneGroupProperties'
    * "zone_properties" reference). Name and id are its own.
    */
   ItemDescriptor INSTANCE = new ItemDescriptor("zone_properties", 25310) {
      @Override
      public Class getInstanceClass() {
         return ZoneProperties.class;
      }
   };
}
