/*
 * Base for the audio import options element: it holds the clip the options apply to and a cached
 * evaluation context, and answers the descriptor and copy queries of its many interfaces. A
 * subclass runs prepare, then setClip, then builds its content; attach then passes the clip to
 * onClipAttached, and detach passes it to onClipDetached and drops it. The evaluation context is
 * built on first request and defines file_preview_player as a fresh ResParameter view pairing this
 * element with the widget's preview parameter. The descriptor getters return the single
 * AudioFileImportOptionsWidget and the copy methods return a DuplicationSession copy.
 */
package unnamed;

import com.drarovan.ramona.core.AbstractBinding;
import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ResParameter;
import com.drarovan.ramona.expression.eval.EvaluationContext;

/**
 * Abstract base class for {@link AudioImportElement}.
 *
 */
public abstract class AbstractAudioImportElement
    extends Widget
    implements AudioImportOptionsSpec
{

        /**
         * Written by setClip and also assigned directly by the widget's property writer for member
         * 14511; detach sets it back to null, and checkInvariants requires it once the element is
         * initialized.
         */
        protected AudioClip2 clip;
        /**
         * Cache for getEvaluationContext; null until first requested and again after
         * resetEvaluationContext.
         */
        private EvaluationContext evaluator;

        protected AbstractAudioImportElement()
        {
        }

        /**
         * The first step of the element's init, before it takes its clip and builds its content:
         * the model object's first step ({@link #initialize()}).
         */
        protected void prepare()
        {
                initialize();
        }

        /** Busy while its clip is in the middle of an edit. */
        @Override
        public boolean isBusy()
        {
                return clip != null && clip.isBusy();
        }

        protected final void setClip( AudioClip2 clip )
        {
                // A null clip is rejected here only when assertions are enabled.
                assert Assertions.check( clip != null );
                this.clip = clip;
        }

        @Override
        public void attach()
        {
                // The hook runs after the base attach, and only when a clip has been set.
                super.attach();

                if ( clip != null )
                {
                        onClipAttached( clip );
                }
        }

        @Override
        public void detach()
        {
                // Detaching is not allowed while the clip is in the middle of an edit.
                assert Assertions.check( !isBusy() );

                if ( clip != null )
                {
                        // The hook gets the clip before the field is cleared, and the base detach
                        // runs last, after the clip is released.
                        this.onClipDetached( clip );
                        clip = null;
                }

                super.detach();
        }

        public AudioImportElement copy()
        {
                // A fresh DuplicationSession per call; the cast to AudioImportElement throws
                // ClassCastException for any other subclass.
                return (AudioImportElement) new DuplicationSession().duplicate( (AudioImportElement) this );
        }

        public AudioFileImportOptionsWidget getWidget()
        {
                return AudioFileImportOptionsWidget.INSTANCE;
        }

        @Override
        public AbstractBinding getBinding()
        {
                // Builds a new view on each call, so two calls give two distinct objects.
                return this.createView();
        }

        protected void onClipAttached( AudioClip2 clip )
        {
                assert clip != null;
        }

        protected void onClipDetached( AudioClip2 clip )
        {
                assert clip != null;
        }

        public AudioClip2 getClip()
        {
                return clip;
        }

        public ResParameter createView()
        {
                assert this.isLinked();
                // The view pairs this element with the widget's shared file_preview_player
                // parameter, member 14511.
                return new ResParameter( this, this.getWidget().getFilePreviewSection() );
        }

        @Override
        public boolean supportsEvaluation()
        {
                return true;
        }

        @Override
        public EvaluationContext getEvaluationContext()
        {
                assert this.isActive();
                assert this.supportsEvaluation();

                // Built once and reused until resetEvaluationContext clears the cache.
                if ( evaluator == null )
                {
                        evaluator = createEvaluationContext();
                }

                return evaluator;
        }

        @Override
        protected void resetEvaluationContext()
        {
                assert this.supportsEvaluation();

                super.resetEvaluationContext();
                // The base reset runs first, then the cached context is dropped so the next
                // getEvaluationContext rebuilds it.
                evaluator = null;
        }

        @Override
        protected void populateEvaluationContext( EvaluationContext context )
        {
                super.populateEvaluationContext( context );
                // Expressions see file_preview_player as a newly created view, which createView
                // asserts only for a linked element.
                context.define( "file_preview_player", this.createView() );
        }

        @Override
        public void checkInvariants() throws InvariantFailedException
        {
                super.checkInvariants();

                // Before initialization a null clip is allowed; after it, the clip must be set.
                assert Assertions.check( this.isInitialized() ? this.getClip() != null : true );
        }

    /**
     * The descriptor getters below all return the widget singleton and the copy methods all return
     * copy(), so every interface view shares one descriptor and one duplication path.
     */
    @Override
    public ItemDescriptor getItemDescriptor() {
        return getWidget();
    }

    @Override
    public com.drarovan.ramona.core.Res copyRes() {
        return copy();
    }

    @Override
    public BaseItemType getBaseItemType() {
        return getWidget();
    }

    @Override
    public BaseItem copyBaseItem() {
        return copy();
    }

    @Override
    public CellWidgetBase getCellWidgetBase() {
        return getWidget();
    }

    @Override
    public ItemAccess copyItemAccess() {
        return copy();
    }

    @Override
    public WidgetSpec getWidgetSpec() {
        return getWidget();
    }

    @Override
    public Target copyTarget() {
        return copy();
    }

    @Override
    public AbstractSpec getAbstractSpec() {
        return getWidget();
    }

    @Override
    public ItemLink copyItemLink() {
        return copy();
    }

    @Override
    public com.drarovan.ramona.core.ModelObject copyModelObject() {
        return copy();
    }

    @Override
    public ItemFactory getItemFactory() {
        return getWidget();
    }

    @Override
    public Object clone() {
        // Returns the DuplicationSession copy; Object.clone is never called.
        return copy();
    }

    /** The styles the element's labels and values take: the application's theme. */
    @Override
    public com.drarovan.flt.widget.theme.Theme getStyleSheet() {
        return com.drarovan.flt.app.Application.getInstance().getTheme();
    }

}
