package unnamed;

/**
 * A named item list built on {@link AbstractMappingList} as the copies it makes are: the first
 * commit hands a copy back under the name Duplicable, which the ramona model's interface for
 * duplicable objects also bears.
 */
public abstract class DuplicableMappingList extends AbstractMappingList {
   protected DuplicableMappingList() {
   }
}
