/*
 * Stores an item's fields and tests offsetX against a constants table that the static block fills
 * at class load. checkLow accepts offsetX 0 to 15 and checkRange 23 to 25, returning true only
 * inside the range.
 */
import javax.microedition.lcdui.Image;

public final class Item {
  public long id;
  public Image image;
 
  public byte flags;
  public byte offsetX;
  public short code;
  public boolean enabled;
  public String label;
  public short  width;
  public String  name;
  public  byte weight;
  public short  height;
  
 
  private static int[] constants;
 
  private static boolean isAtLeast(int value1,
    int value2)
  {
    return value1 >= value2;
  }
  public final boolean checkLow() {
    // Returns constants[1], which is 1, or constants[2], which is 0, compared with zero, so
    // offsetX 7 gives true and 16 gives false.
    return Item.isNonNegative(offsetX) && Item.isAtMost(offsetX, Item.constants[0]) ?
     Item.constants[1] != 0 : Item.constants[2] != 0;
  }
  public final boolean checkRange() {
    return Item.isAtLeast(offsetX, Item.constants[3]) && Item.isAtMost(offsetX, Item.constants[4]) ?
     Item.constants[1] != 0 : Item.constants[2] != 0; // false
  }
  
  
 private static boolean isNonNegative(int value){
	 return value >= 0;
 }
 private static boolean isAtMost(int value1,
    int value2)
  {
    return value1 <= value2;
  }
 
  private static void initConstants() {
	    constants = new int[5];
	    // Evaluates to 15, the upper bound checkLow uses.
	    constants[0] = 0x59 ^ 0xb ^ (0xd9 ^ 0x84);
	    constants[1] = " ".length();
	    constants[2] = (0x63 ^ 0x44) & ~(0xa6 ^ 0x81);
	    // Addition binds tighter than XOR, so this is 184 ^ 175, which is 23.
	    constants[3] = 132 + 94 - 181 + 139 ^ 132 + 43 - 110 + 110;
	    constants[4] = 0xa ^ 0x13;
	  }
  
  
  
  public Item(final short code, final byte offsetX,
    final byte flags, final String label, final String name,
    final byte weight, final short width,
    final short height, final boolean enabled)
  {
    this.code = code;
    this.offsetX = offsetX;
    this.flags = flags;
    this.label = label;
    this.name = name;
    this.weight = weight;
    this.width = width;
    this.height = height;
    this.enabled = enabled;
  }
  
  static{
	initConstants();
  }
}
