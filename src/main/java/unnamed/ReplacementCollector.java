package unnamed;

/**
 * The replacement step of a plain device copy: before the copies are checked for references
 * outside the target document, each copy's links into a source device are replaced by links into
 * that device's copy (the pairs the copier recorded).
 */
final class ReplacementCollector
{
	private ReplacementCollector()
	{
	}

	static void finish(DeviceCopier copier)
	{
		new LinkResolver(copier).finish();
	}
}
