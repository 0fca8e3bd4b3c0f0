/*
 * Forwards an item list to its owner operation's processor, passing the owner's mode, offset and
 * target, and then calls onProcessed. Once the owner is finished, it skips both calls.
 */
package unnamed;

 class ForwardingHandler extends AbstractItemHandler {
   final ItemOperation owner;

  ForwardingHandler(ItemOperation owner, Project2 project, boolean enabled, Envelope envelope) {
    super(project, enabled, envelope);
    this.owner = owner;
  }

  public void handle(ItemList itemList, Envelope envelope) {
    if (!this.owner.finished) {
      this.owner.processor.process(itemList, this.owner.mode, this.owner.offset, this.owner.target, this.owner);
      this.owner.onProcessed();
    }

    // Releases the envelope on both paths, whether or not the list was processed.
    envelope.release();
  }

  @Override
  public void handle(ItemList itemList, HandlerPayload payload) {
    this.handle(itemList, (Envelope) payload);
  }
}
