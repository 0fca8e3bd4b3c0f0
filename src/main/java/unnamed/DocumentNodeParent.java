/*
 * Abstract node parent combining ParentNode with three interfaces, declaring nothing itself.
 */
package unnamed;

public abstract class DocumentNodeParent extends ParentNode implements NodeContainer, com.drarovan.flt.document.core.iface.ParameterOwner, ChainOwner {
}
