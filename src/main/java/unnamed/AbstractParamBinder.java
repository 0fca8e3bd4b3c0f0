/*
 * Gives binder subclasses one setup step: the base binder is initialized first, and only then is
 * another source's parameter bound.
 */
package unnamed;

public abstract class AbstractParamBinder extends ParamBinderBase implements ParamBinding {
    protected AbstractParamBinder() {
    }

    protected final void setupFrom(ParamSource other) {
        super.initBinder();
        bind(other.getParameter());
    }
}
