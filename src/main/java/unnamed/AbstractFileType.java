package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A kind of file that carries tags: its own (addTags, after which the base adds the extensions)
 * and its defaults (addDefaultTags, the base adding the mime types first). Its name is its
 * description.
 */
public abstract class AbstractFileType extends FileContents {

	@Override
	public abstract String getName();

	@Override
	public String getDescription() {
		return getName();
	}

	/**
	 * The tags of files of this kind: its own, then its defaults.
	 */
	public List getTags() {
		final List tags = new ArrayList();
		addTags(tags);
		addDefaultTags(tags);
		return tags;
	}

	protected void addTags(List tags) {
		tags.addAll(Arrays.asList(getExtensions()));
	}

	protected void addDefaultTags(List tags) {
		tags.addAll(Arrays.asList(getMimeTypes()));
	}
}
