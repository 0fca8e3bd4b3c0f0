package unnamed;

public enum LaunchableClip implements PlayableItem {
    PLAYING;

    // ACB-TODO void setSelected(boolean flag)

    // ACB-TODO void setAdopted(boolean flag)

    // ACB-TODO void removeAutomationFor(DocumentObject documentObject)

    // ACB-TODO void removeAutomation(AutomationTarget automationTarget)

    // ACB-TODO ClipAutomationSet getAutomationSet()

    // ACB-TODO boolean isInArrangement()

    // ACB-TODO boolean getTrack()

    // ACB-TODO double getStart()

    // ACB-TODO double getLoopLength()

    // ACB-TODO double getEnd()

    // ACB-TODO boolean isLooped()

    // ACB-TODO Object getParent()
}
