public final class NvTrader extends Action
{
  // Player progress captured when this action is created
  private int startProgress = Player.getCurrent().progress;

  private static int[] constants;

  public final String toString()
  {
    return "Trả NV";
  }

  /**
   * True only when the other player's progress strictly exceeds the value captured at creation;
   * equal progress gives false.
   */
  public final boolean isBigger(final Player other)
  {
    return other.progress > this.startProgress ? constants[0] != 0 : constants[1] != 0;
  }
 
  public final void update(final Player other, final byte i1, final byte i2)
  {
  }
 
  private static void initConstants() {
	  constants = new int[2];
	  constants[0] = " ".length();
	  constants[1] = (0xf4 ^ 0xa9 ^ (0x9d ^ 0xc7)) & (125 + 43 - 58 + 86 ^ 97 + 3 - 22 + 117 ^ -" ".length());
	}
  
  static{
	  initConstants();
  }
}
