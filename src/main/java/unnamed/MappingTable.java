/*
 * Single-method interface receiving mappings from a MappingKey to a ChannelBase.
 */
package unnamed;

interface MappingTable {

  void addMapping(MappingKey key, ChannelBase channel);

}
