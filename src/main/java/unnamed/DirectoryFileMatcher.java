/*
 * Matches when the type id from the supplied provider equals the id given at construction. When
 * refining an earlier directory result, it always reports that some files in the directory match.
 */
package unnamed;

public class DirectoryFileMatcher extends AbstractFileMatcher {
	private final int expectedId;
	private final TypeIdProvider typeIdProvider;

	public DirectoryFileMatcher(int expectedId, TypeIdProvider context, MatchContext matchContext) {

		this.expectedId = expectedId;
		this.typeIdProvider = context;
	}
	
	@Override
	public void initialize() {
		
	}
	
	@Override
	public boolean matchesType() {
		// Reads the provider on every call, so the result follows later changes to its type id,
		// such as a Vst2PresetBlock after readFields has run.
		return typeIdProvider.getTypeId() == this.expectedId;
	}
	
	@Override
	protected DirectoryMatch refine(DirectoryMatch previousResult) {
		// Assumes refinement never runs on a result of MATCHES_NO_FILES_IN_DIRECTORY.
		assert Asserts2.check(previousResult != DirectoryMatch.MATCHES_NO_FILES_IN_DIRECTORY);

		return DirectoryMatch.MATCHES_SOME_FILES_IN_DIRECTORY;
	}
	
	@Override
	protected void reset() {
		
	}
}
