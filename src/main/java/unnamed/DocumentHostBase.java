package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The class reading of HostBase that DocumentHost builds on (HostBase itself stays the host
 * interface, which ProjectHost implements): an object tied to one document. attach ties it to
 * the document and runs onAttach, detach runs onDetach and unties it; extensions added to it are
 * found by their class.
 */
public abstract class DocumentHostBase {
	/** The document the host is attached to, or null while detached. */
	private ValueCurve target;
	/** The extensions, in the order they were added. */
	private final List<Object> extensions = new ArrayList<>();
	private boolean initialized;
	/** The project made for the host, or null until one is made. */
	private Project2 createdProject;

	protected DocumentHostBase() {
	}

	/** The last step of a subclass's create method. */
	protected void finishInit() {
		this.initialized = true;
	}

	public boolean isInitialized() {
		return this.initialized;
	}

	/** Ties the host to the document, then runs onAttach. */
	protected final void attach(final AbstractFileDocument document) {
		assert AssertUtil.check(document != null);
		assert AssertUtil.check(this.target == null);
		this.target = (ValueCurve) document;
		onAttach();
	}

	/** Runs onDetach, then unties the host from its document. */
	protected final void detach() {
		assert AssertUtil.check(this.target != null);
		onDetach();
		this.target = null;
	}

	/** Told once the host is tied to its document. */
	protected abstract void onAttach();

	/** Told before the host is untied from its document. */
	protected abstract void onDetach();

	/** The document the host is attached to, or null while detached. */
	public ValueCurve getTarget() {
		return this.target;
	}

	public boolean isAttached() {
		return this.target != null;
	}

	/** Told once a project has been made for the host: the host holds it. */
	public void onDocumentCreated(final Project2 project) {
		this.createdProject = project;
	}

	/** The project made for the host, or null until one is made. */
	public Project2 getCreatedProject() {
		return this.createdProject;
	}

	/** Adds the extension once, however often it is added. */
	public void addExtension(final Object extension) {
		if (!this.extensions.contains(extension)) {
			this.extensions.add(extension);
		}
	}

	public void removeExtension(final Object extension) {
		this.extensions.remove(extension);
	}

	/** The first extension that is an instance of the class, or null when none is. */
	public Object findExtension(final Class type) {
		for (final Object extension : this.extensions) {
			if (type.isInstance(extension)) {
				return extension;
			}
		}
		return null;
	}
}
