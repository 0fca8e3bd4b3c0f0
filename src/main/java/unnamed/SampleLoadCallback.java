package unnamed;

/**
 * Takes the audio file a sampler asked its project to load and makes it the sampler's sample,
 * placed in the resource when the sampler sits inside a SamplerContainer; completes the
 * sampler's envelope in every case.
 */
class SampleLoadCallback extends AsyncResultHandler
{
    final SampleLoaderDevice owner;
    final boolean inContainer;

    SampleLoadCallback(final SampleLoaderDevice device, final Envelope envelope, final boolean inContainer)
    {
        super(device.getProject(), false, envelope);
        this.owner = device;
        this.inContainer = inContainer;
    }

    public void onResult(final ItemList results, final Envelope envelope)
    {
        // Only a single loaded sample replaces the resource.
        if (results.size() == 1 && results.get(0).getValue() instanceof ValueCurve)
        {
            this.owner.loadSample((ValueCurve) results.get(0).getValue(), this.inContainer);
        }
        if (envelope != null)
        {
            envelope.complete();
        }
    }

    @Override
    public void onResultGeneric(final ItemList results, final Action envelope)
    {
        this.onResult(results, envelope != null ? (Envelope) envelope : getEnvelope());
    }
}
