import javax.microedition.lcdui.Image;

/**
 * Pairs a long id with an lcdui Image; both fields are public and mutable.
 */
public final class Item {
  public long id;
  public Image image;
}
