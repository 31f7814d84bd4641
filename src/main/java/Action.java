public final class Action
  extends AutoBase
{
  private static int[] signs;
  
  static
  {
    initSigns();
  }
  
  public final String toString()
  {
    return "B\u1ecb C\u1eebu S\u00e1t !";
  }
  
  public final void start()
  {
    // The targets are assigned after super.init(), so these values stay in place.
    super.init();
    targetMapId = AutoSettings.actionMapId;
    targetZoneId = AutoSettings.actionZoneId;
  }
  
  public final void update()
  {
    // Stay put while paused in the game, otherwise keep moving to the target map and zone
    if (AutoBase.isPaused() && GameScreen.active)
    {
      // signs[0] is 1, so this always passes true.
      AutoBase.setPaused(signs[0] != 0);
      return;
    }
    goTo(targetMapId, targetZoneId, signs[1], signs[1]);
  }
  
  private static void initSigns()
  {
    signs = new int[2];
    
    // signs[0] is 1 and signs[1] is -1, both taken from the one-character string's length.
    signs[0] = (" ".length());
    signs[1] = (-" ".length());
  }
}
