package unnamed;

/**
 * The sends panel of a mixer channel, as {@link MixerSendsWidget} describes it. A setter records
 * the change, then stores the value and tells the member's listeners; the other writes only store
 * and tell; the listener pairs add and remove a listener of the member; a list tells its attached
 * listeners of each insertion and removal. The members its descriptor reads by id without
 * declaring them are kept among its member values.
 */
public class MixerSendsPanel extends MixerSendsPanelBase
{
}
