/*
 * Supplies an integer type id, which DirectoryFileMatcher compares with its expected id.
 */
package unnamed;

public interface TypeIdProvider {
	int getTypeId();
}
