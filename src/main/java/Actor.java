import java.util.Vector;

import javax.microedition.lcdui.Image;

/**
 * A skill effect that flies on the game screen (Route): where it is, how fast and which way it
 * goes, the character it flies at, the hit it deals there, and its trail of cells.
 */
public class Actor {
    /** The game screen's flying effects; each tick advances them. */
    public static Vector actors = new Vector();
    /** Sprite frame i covers headings angleBounds[i]..angleBounds[i + 1]; the last sector is frame 0's again. */
    private static final int[] HEADINGS = {0, 22, 67, 112, 157, 202, 247, 292, 337, 360};
    public int x;
    public int y;
    public int timer;
    public int steps;
    public int angle;
    /** In 1/1024 px per tick, as the velocities. */
    public int speed;
    public int velocityX;
    public int velocityY;
    public int frame;
    /** 0 flies at player, 1 flies back to base. */
    public int mode;
    public int hitDamage;
    public int hitType;
    public int hitForce;
    public int hitTime;
    public Entity player;
    public Base base;
    public Vector cells = new Vector();
    public int[] angleBounds = HEADINGS;
    /** One per heading; the art is missing, so the game screen draws a box where none is set. */
    public Image[] sprites = new Image[8];
    public Image[] spriteMasks = new Image[8];
    public Image sprite;
    public Image spriteMask;

    /** Faces the sprite frame given. */
    final void emit(int frame) {
        this.frame = frame;
        sprite = sprites[frame];
        spriteMask = spriteMasks[frame];
    }
}
