/**
 * Holds a text string with a byte offsetX, both public and mutable.
 */
public final class Label
{
  public byte offsetX;
  public String text;
  
  public Label(String text, byte offsetX)
  {
    this.text = text;
    this.offsetX = offsetX;
  }
}
