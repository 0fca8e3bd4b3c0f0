/*
 * Base for document items that keep a document reference and turn every conversion into a copy.
 * The descriptor, kind and item factory queries all return getDefaultType(), so a subclass that
 * overrides that one method changes all three answers together.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.core.DocumentItem;

public abstract class AbstractDocumentObject extends BaseObject implements DocumentItem {
	protected Document document;

	
	protected AbstractDocumentObject() {}

	
	/**
	 * The assert runs only when assertions are enabled; otherwise a null document is stored as
	 * given.
	 */
	protected final void setDocument( final Document document ) {
		assert Assertions2.check( document != null );
		this.document = document;
	}

	
	/**
	 * Each call opens a new DuplicationSession, and both this and the result are cast to
	 * DocumentElementObject, so a subclass that is not one fails here with ClassCastException.
	 */
	public DocumentElementObject copy() {
		final DuplicationSession duplicationSession = new DuplicationSession();
		return (DocumentElementObject) duplicationSession.duplicate( (DocumentElementObject) this );
	}

	
	/**
	 * Descriptor, kind and item factory all return this value.
	 */
	public DocumentObjectType getDefaultType() {
		return DocumentObjectType.DEFAULT;
	}

	
	public Document getDocument() {
		return this.document;
	}

	
	@Override
	public ItemDescriptor getDescriptor() {
		return this.getDefaultType();
	}

	
	/**
	 * asResource, asBase, asModel and clone each return a new duplicate, never this object.
	 */
	@Override
	public Res asResource() {
		return this.copy();
	}

	
	@Override
	public ObjectKind getKind() {
		return this.getDefaultType();
	}

	
	@Override
	public BaseObject asBase() {
		return this.copy();
	}

	
	@Override
	public ModelObject asModel() {
		return this.copy();
	}

	
	@Override
	public ItemFactory getItemFactory() {
		return this.getDefaultType();
	}

	
	@Override
	public Object clone() {
		return this.copy();
	}

}
