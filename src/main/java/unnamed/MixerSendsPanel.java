package unnamed;

/**
 * The sends panel of a mixer channel, as {@link MixerSendsWidget} describes it. It has no members
 * of its own.
 */
public class MixerSendsPanel extends MixerSendsPanelBase
{
}
