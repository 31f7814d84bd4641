public final class Action
  extends BaseAction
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
  
  private static boolean isSet(int paramInt)
  {
    return paramInt != 0;
  }
  
  public final void reset()
  {
    // The assets are assigned after super.reset(), so these values stay in place.
    super.reset();
    primaryAsset = Assets.actionPrimary;
    secondaryAsset = Assets.actionSecondary;
  }
  
  public final void update()
  {
    // Finish at once when ready and the game state allows it, otherwise keep moving to the target
    if ((isSet(BaseAction.isReady() ? 1 : 0)) && (isSet(GameState.active ? 1 : 0)))
    {
      // signs[0] is 1, so this always passes true.
      BaseAction.setDone(signs[0] != 0);
      return;
    }
    moveTo(Target.x, Target.y, signs[1], signs[1]);
  }
  
  private static void initSigns()
  {
    signs = new int[2];
    
    // signs[0] is 1 and signs[1] is -1, both taken from the one-character string's length.
    signs[0] = (" ".length());
    signs[1] = (-" ".length());
  }
}
