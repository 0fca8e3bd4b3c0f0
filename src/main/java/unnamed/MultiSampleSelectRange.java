/*
 * A range selection over a sample container. create builds it in a fixed order, initialize and
 * then completeInitialization. Its handler is made from the container, resource and selection
 * context it was set up with. It reports itself as a range selection and uses the SELECT_PARAM
 * clipboard kind.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.clipboard.sample.SampleClipboardKind;
import com.drarovan.ramona.core.Resource;

public class MultiSampleSelectRange
        extends AbstractCopyableType
        implements SelectRange {

    public static MultiSampleSelectRange create(IndexedCollection container,
                                                Resource access,
                                                SelectionContext selContext) {

        MultiSampleSelectRange result = new MultiSampleSelectRange();
        result.initialize(container, access, selContext);
        // Must follow initialize; the assertion after it checks that the object now reports itself
        // initialized.
        result.completeInitialization();
        assert AssertHelper.check(result.isInitialized());
        return result;

    }


    protected MultiSampleSelectRange() {
    }

    protected final void initialize(IndexedCollection container,
                                    Resource access,
                                    SelectionContext selContext) {
        super.applyState(container, access, selContext);
        // The state is applied before the empty init hook runs.
        this.init();
    }

    @Override
    protected SelectRangeHandler createHandler(EditContext access) {
        return SelectRangeHandlers.create(this.getContainer(),
                access,
                this.getResource(),
                this.getSelectionContext());
    }

    @Override
    protected boolean isRangeSelection() {
        return true;
    }

    @Override
    public SampleClipboardKind getClipboardKind() {
        return SampleClipboardKind.SELECT_PARAM;
    }
}
