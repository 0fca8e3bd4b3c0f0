package unnamed;

public enum LaunchableClip implements PlayableItem {
    PLAYING;

    // AA-TODO void setSelected(boolean flag)

    // AA-TODO void setAdopted(boolean flag)

    // AA-TODO void removeAutomationFor(DocumentObject documentObject)

    // AA-TODO void removeAutomation(AutomationTarget automationTarget)

    // AA-TODO ClipAutomationSet getAutomationSet()

    // AA-TODO boolean isInArrangement()

    // AA-TODO boolean getTrack()

    // AA-TODO double getStart()

    // AA-TODO double getLoopLength()

    // AA-TODO double getEnd()

    // AA-TODO boolean isLooped()

    // AA-TODO Object getParent()
}
