public final class NvTrader extends AutoBase
{
  // Player progress captured when this action is created
  private int startProgress = Char.myChar().progress;

  private static int[] constants;

  public final String toString()
  {
    return "Trả NV";
  }

  /**
   * True only when my progress strictly exceeds the value captured at creation;
   * equal progress gives false.
   */
  public final boolean isBigger(final Char me)
  {
    return me.progress > this.startProgress ? constants[0] != 0 : constants[1] != 0;
  }
 
  public final void update(final Char other, final byte i1, final byte i2)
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
