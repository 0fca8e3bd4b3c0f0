/*
 * Base for the package actions widget: it holds the package, runs the build lifecycle hooks and
 * exposes the package to expressions. beginInit initializes the model object, setPackage stores a
 * non-null package, finishInit calls onPackageAttached, and dispose calls onPackageDetached and
 * clears the reference, so subclasses can use pkg between finishInit and dispose.
 * getEvaluationScope builds a scope once and caches it until clearEvaluationScope runs.
 * fillEvaluationScope adds the package under the name available_package, as a field reference
 * through the widget type's package field. The remaining overrides return either the single widget
 * type or a copy made by ObjectCopier.
 */
package unnamed;

import com.drarovan.flt.packaging.manager.AvailablePackageData;
import com.drarovan.ramona.core.AbstractBinding;
import com.drarovan.ramona.core.DataObject;
import com.drarovan.ramona.core.FieldReference;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ObjectCopier;
import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.expression.eval.EvaluationScope;

public abstract class PackageActionsWidgetBase
extends BaseItem
implements PackageActionsBase {
    protected AvailablePackageData pkg;
    /**
     * Cached scope; null means the next getEvaluationScope call creates one.
     */
    private EvaluationScope evalContext;

    protected PackageActionsWidgetBase() {
    }

    /**
     * The first step of building the widget (before its package is set): the first create step of
     * the widget's model object.
     */
    protected void beginInit() {
        this.initialize();
    }

    /**
     * The module view that shows the widget: its nearest ancestor that is one.
     */
    public ModuleView getModuleView() {
        return this.findAncestor(ModuleView.class);
    }

    /** The palette of the module view that shows the widget. */
    protected com.drarovan.flt.widget.theme.ThemePalette colors() {
        // Assumes the module view is a ThemeWidget; any other view makes the cast throw
        // ClassCastException.
        return ((com.drarovan.flt.widget.theme.ThemeWidget) this.getModuleView()).getPalette();
    }

    /** The fonts of the user interface's theme. */
    protected UiFonts fonts() {
        // Fonts come from the static UI context, not from the module view that colors uses.
        return UiContext.get().fonts();
    }

    /** Makes the property follow the source value. */
    protected void bindProperty(final KeyHandle property, final KeyHandle source) {
        Bindings.bind(property, source);
    }

    protected final void setPackage(AvailablePackageData pkg) {
        // Null is rejected only when assertions are enabled.
        assert (Assertions.check(pkg != null));
        this.pkg = pkg;
    }

    @Override
    public void finishInit() {
        super.finishInit();
        // A package that was never set skips the hook.
        if (this.pkg != null) {
            this.onPackageAttached(this.pkg);
        }
    }

    @Override
    public void dispose() {
        // The widget must be detached before disposal; the check runs only with assertions
        // enabled.
        assert (Assertions.check(!this.isAttached()));
        if (this.pkg != null) {
            this.onPackageDetached(this.pkg);
            // The reference is dropped only after the detach hook has received it.
            this.pkg = null;
        }
        super.dispose();
    }

    public PackageActionsWidget copy() {
        // The cast means only PackageActionsWidget instances can be copied; any other subclass
        // would throw ClassCastException.
        return (PackageActionsWidget)new ObjectCopier().copy((PackageActionsWidget)this);
    }

    public PackageActionsWidgetType getType() {
        return PackageActionsWidgetType.INSTANCE;
    }

    @Override
    public AbstractBinding binding() {
        return this.createPackageContext();
    }

    protected void onPackageAttached(AvailablePackageData pkg) {
        assert (pkg != null);
    }

    protected void onPackageDetached(AvailablePackageData pkg) {
        assert (pkg != null);
    }

    public AvailablePackageData getPackage() {
        return this.pkg;
    }

    public FieldReference createPackageContext() {
        // Only valid once the widget is registered; the reference points at this widget's package
        // field, not at the package object itself.
        assert (this.isRegistered());
        return new FieldReference(this, this.getType().getPackageField());
    }

    @Override
    public boolean hasEvaluationScope() {
        return true;
    }

    @Override
    public EvaluationScope getEvaluationScope() {
        assert (this.isLive());
        assert (this.hasEvaluationScope());
        // Created lazily and cached until cleared
        if (this.evalContext == null) {
            this.evalContext = this.createEvaluationScope();
        }
        return this.evalContext;
    }

    @Override
    protected void clearEvaluationScope() {
        assert (this.hasEvaluationScope());
        super.clearEvaluationScope();
        // Clearing the cache after the base clear makes the next access build a new scope with a
        // fresh available_package entry.
        this.evalContext = null;
    }

    @Override
    protected void fillEvaluationScope(EvaluationScope ctx) {
        super.fillEvaluationScope(ctx);
        // Expressions evaluated in this widget's scope can refer to the package as
        // available_package.
        ctx.define("available_package", this.createPackageContext());
    }

    @Override
    public void checkInvariants() throws InvariantFailedException {
        super.checkInvariants();
        // A complete widget must have a package; an incomplete one may still lack it.
        assert (Assertions.check(!this.isComplete() || this.getPackage() != null));
    }

    // Covariant accessors for each level of the type hierarchy
    @Override
    public ItemDescriptor descriptor() {
        return this.getType();
    }

    @Override
    public Res copyResource() {
        return this.copy();
    }

    @Override
    public BaseItemType itemType() {
        return this.getType();
    }

    @Override
    public BaseItem copyItem() {
        return this.copy();
    }

    @Override
    public CellWidgetBase cellType() {
        return this.getType();
    }

    @Override
    public ItemAccess copyItemAccess() {
        return this.copy();
    }

    @Override
    public WidgetSpec widgetSpec() {
        return this.getType();
    }

    @Override
    public Target copyTarget() {
        return this.copy();
    }

    @Override
    public AbstractSpec abstractSpec() {
        return this.getType();
    }

    @Override
    public ItemLink copyItemLink() {
        return this.copy();
    }

    @Override
    public DataObject copyObject() {
        return this.copy();
    }

    @Override
    public ItemFactory itemFactory() {
        return this.getType();
    }

    @Override
    public Object clone() {
        // clone returns an ObjectCopier copy rather than calling Object.clone.
        return this.copy();
    }
}
