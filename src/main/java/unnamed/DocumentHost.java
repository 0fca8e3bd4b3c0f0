/*
 * Connects a ValueCurve document to this host. create constructs the host, attaches it and
 * finishes initialization; attaching or detaching registers or unregisters the host on the
 * document through addHost and removeHost. forwardChange, attachDocument and prepare delegate to
 * an optional Warpable extension and do nothing when none is found. The document also serves as
 * the Mixer2 returned by getMixer.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Mixer2;
import com.drarovan.flt.document.core.iface.ProjectRoot;

public class DocumentHost extends DocumentHostBase implements ProjectRoot
{
	public static DocumentHost create(final ValueCurve document) {
		final DocumentHost host = new DocumentHost();
		host.init(document);
		host.finishInit();
		assert AssertUtil.check(host.isInitialized());
		return host;
	}

	protected DocumentHost() {
	}

	protected final void init(final ValueCurve document) {
		assert AssertUtil.check(document != null);
		// attach takes an AbstractFileDocument, so the document passed to create must be one at
		// runtime.
		this.attach((AbstractFileDocument)document);
	}

	@Override
	protected void onAttach() {
		final ValueCurve document = this.getTarget();
		assert AssertUtil.check(document != null);
		document.addHost(this);
	}

	@Override
	protected void onDetach() {
		final ValueCurve document = this.getTarget();
		assert AssertUtil.check(document != null);
		document.removeHost(this);
	}

	public ValueCurve getRoot() {
		return this.getTarget();
	}

	public void forwardChange(final Project2 project, final DoubleSetter setter) {
		final Warpable extension = (Warpable)this.findExtension(Warpable.class);
		if (extension != null) {
			extension.applyChange(project, setter);
		}
	}

	public void attachDocument(final ValueCurve document) {
		final Warpable extension = (Warpable)this.findExtension(Warpable.class);
		if (extension != null) {
			extension.attach(document);
		}
	}

	public void flush() {
		final ValueCurve document = this.getTarget();
		if (document != null) {
			document.refresh();
		}
	}

	public void prepare() {
		// prepare requires an attached host, whereas flush tolerates a missing target.
		assert AssertUtil.check(this.isAttached());
		final Warpable extension = (Warpable)this.findExtension(Warpable.class);
		if (extension != null) {
			extension.reset();
		}
	}

	@Override
	public Mixer2 getMixer() {
		return this.getRoot();
	}
}
