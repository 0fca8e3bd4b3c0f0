/*
 * Declares a type that adds no members to MultisampleZoneHost.
 */
package unnamed;

public interface MultisampleZoneItem extends MultisampleZoneHost {

}
