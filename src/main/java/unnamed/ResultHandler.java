/*
 * Async result handler that loads a returned clip document into the owning player's track.
 */
package unnamed;

class ResultHandler extends AsyncResultHandler
{
    final ClipPlayer owner;

    ResultHandler(final ClipPlayer clipPlayer, final Project2 project, final boolean b, final Envelope envelope)
    {
        super(project, b, envelope);
        this.owner = clipPlayer;
    }

    public void onResult(final ItemList results, final Envelope envelope)
    {
        // A finished player is left untouched. Otherwise its children are cleared, and a clip
        // loads only when exactly one result came back.
        if (!this.owner.finished)
        {
            this.owner.clearChildren();
            if (results.size() == 1)
            {
                final ClipDocument clip = (ClipDocument)results.get(0).getValue();
                this.owner.track.loadClip(clip, this.owner.gain, this.owner.laneIndex, 0, this.owner);
            }
        }
        // The envelope completes in every case, whether or not anything was loaded.
        envelope.complete();
    }

    @Override
    public void onResultGeneric(final ItemList results, final Action envelope)
    {
        this.onResult(results, (Envelope)envelope);
    }
}
