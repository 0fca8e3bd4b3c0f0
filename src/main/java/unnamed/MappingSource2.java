/*
 * Interface extending IndexedResource2 and adding no members of its own.
 */
package unnamed;

public interface MappingSource2 extends IndexedResource2
{
}
