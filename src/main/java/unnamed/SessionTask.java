/*
 * A task through which a sample loader picks a file. create sets the task up from the loader and
 * takes the loader's project as the scheduler, and execute starts a load of the selected path once
 * the task is confirmed. The started flag lets that load begin once only. finish either asks the
 * running load to stop or, if no load began, loads the selected node into the loader directly.
 * Selection changes and preview toggling both refresh the loader's preview.
 */
package unnamed;

import com.drarovan.ramona.core.Node;

public class SessionTask extends AbstractTask implements TaskListener
{
	private Project2 scheduler;
    Value startPosition;
	private SampleLoaderDevice context;
	boolean started;
	boolean stopRequested;
	boolean bypassed;

	public static SessionTask create(final SampleLoaderDevice sampleLoader) {
	    final SessionTask sessionTask = new SessionTask();
	    sessionTask.initialize(sampleLoader);
	    sessionTask.completeSetup();
	    assert AssertUtil.check(sessionTask.isSetUp());
		return sessionTask;
	}
	
	protected SessionTask() {
	}
	
	protected final void initialize(final SampleLoaderDevice sampleLoader)
	{
		super.initializeBase();
		clearState();
		this.context  = sampleLoader;
		this.scheduler = sampleLoader.getProject();
		final Node node = sampleLoader.getCurrentNode();
        if (node instanceof RatioNode) {
		    final RatioNode ratioNode = (RatioNode)node;
		    // A ratio from 0.5 upward bypasses, so 0.5 or 0.75 do but 0.4 does not; any other node
		    // type bypasses when the loader has no Owner2 owner.
		    this.bypassed = (ratioNode.getRatio() >= 0.5);
		} else {
            this.bypassed = !sampleLoader.hasOwner(Owner2.class);
		}
	}
	
	@Override
    protected void execute() {
		if (this.isConfirmed() && !this.selectedPath.isEmpty()) {
		    if (!this.started) {
		        this.started = true;
		        final String path = this.selectedPath;
		        // The path is marked pending before loadFile is called, and the handler receives
		        // the same path.
		        SessionRegistry.getInstance().addPending(this.selectedPath);
		        this.scheduler.loadFile(com.drarovan.base.io.FileHandle.fromString(this.selectedPath), new DeferredActionHandler(this, null, path));
		    }
		}
	}

	/** The sample loader the task picks for. */
	public SampleLoaderDevice getOwner() {
		return this.context;
	}

	/** The executor a load's completion is finished on. */
	public com.drarovan.ramona.core.UiExecutor getExecutor() {
		return com.drarovan.ramona.core.UiExecutor.getInstance();
	}

	/** The loaded data becomes the task's result, and the sampler is told. */
	void applyData(final DataItem data) {
		setResult(data);
		this.context.onTaskUpdated(this);
	}

	/** Drops the start position of a load whose path is no longer picked and loads the picked one. */
	void reset() {
		this.startPosition = null;
		execute();
	}

	@Override
    protected void onSelectionChanged(final Node node) {
        super.onSelectionChanged(node);
        this.pushValue();
	}
	
    private void pushValue() {
        // The preview shows the selection only when one exists and preview is on; otherwise it
        // falls back to the loader's current node.
        if (this.selection != null && this.previewEnabled) {
            this.context.setPreview((Endpoint)this.selection);
        } else {
            this.context.setPreview((Endpoint)this.context.getCurrentNode());
        }
    }

	@Override
    protected void setPreviewEnabled(final boolean b) {
        super.setPreviewEnabled(b);
        this.pushValue();
	}
	
    public void finish() {
        if (this.started) {
            this.stopRequested = true;
        } else {
            assert AssertUtil.check(this.isConfirmed());
            if (this.selection != null) {
                // A selection requires a start position to have been set.
                assert AssertUtil.check(this.startPosition != null);
                final Node node = this.selection.getNode();
                this.context.loadSamplerResource((SamplerResource) node, this.startPosition, false);
                SessionRegistry.getInstance().notifyLoaded(this.selectedPath);
            }
            // The loader's listener is cleared whether or not a selection was loaded.
            this.context.setListener(null);
        }
    }
}
