/*
 * Matches typed signature items by direction and type name. An input fits an output only when the
 * output's type name satisfies the type name the input requires.
 */
package unnamed;

public abstract class AbstractTypedSignature extends AbstractObservableValueObject implements SignatureItem {
    protected AbstractTypedSignature() {
    }

    protected final void setEnabledAndRefresh(boolean enabled) {
        super.setEnabled(enabled);
        refresh();
    }

    public abstract String getTypeName();

    /**
     * A required type of "void" accepts any type; otherwise the match is by prefix. Example:
     * actual "int32" against required "int" gives true, and actual "int" against required "int32"
     * gives false.
     */
    private static boolean isCompatible(String actualType, String requiredType) {
        if (requiredType.equals("void")) {
            return true;
        }
        return actualType.startsWith(requiredType);
    }

    /**
     * Returns false if the other item is not an AbstractTypedSignature, if either type name is
     * null, or if both items face the same way. Otherwise the output side's name is passed as the
     * actual type.
     */
    @Override
    public final boolean isCompatibleWith(SignatureItem other) {
        if (!(other instanceof AbstractTypedSignature)) {
            return false;
        }
        AbstractTypedSignature otherSignature = (AbstractTypedSignature) other;
        String thisTypeName = getTypeName();
        String otherTypeName = otherSignature.getTypeName();
        if (thisTypeName == null || otherTypeName == null) {
            return false;
        }
        if (isInput() && otherSignature.isOutput()) {
            return isCompatible(otherTypeName, thisTypeName);
        }
        if (isOutput() && otherSignature.isInput()) {
            return isCompatible(thisTypeName, otherTypeName);
        }
        return false;
    }
}
