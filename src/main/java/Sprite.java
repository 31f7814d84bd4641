import javax.microedition.lcdui.Image;

/**
 * Holds an icon plus timestamps; startTime records construction time in epoch milliseconds.
 */
public final class Sprite {
	public Image icon = null;
	public long lastUpdate = 0L;
	public long startTime = System.currentTimeMillis();
}
