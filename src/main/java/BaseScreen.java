import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * A screen or dialog drawn on the game canvas, with three soft keys along the bottom.
 */
public class BaseScreen {
    public Hint leftHint;
    public Hint centerHint;
    public Hint rightHint;

    /** Makes this the current screen. */
    public void show() {
        if (App.current != null && App.current != this) {
            App.current.cleanup();
        }
        App.current = this;
    }

    /** Closes this dialog. */
    public void reset() {
        if (App.chain == this) {
            App.chain = null;
        }
    }

    /** Runs when another screen takes this one's place. */
    public void cleanup() {
    }

    /** The per-tick update: a tap on a soft key fires it. */
    public void update() {
        if (App.pointerReleased) {
            Hint[] hints = {leftHint, centerHint, rightHint};
            for (int i = 0; i < hints.length; i++) {
                if (hints[i] != null && hints[i].isPointed()) {
                    App.clearPointer();
                    hints[i].perform();
                    return;
                }
            }
        }
    }

    /** Puts the soft keys at their places along the bottom edge, as the dialogs keep them. */
    public final void placeHints() {
        Hint[] hints = {leftHint, centerHint, rightHint};
        int[] offsets = {-160, -35, 88};
        for (int i = 0; i < hints.length; i++) {
            if (hints[i] != null) {
                hints[i].posX = App.screenWidth / 2 + offsets[i];
                hints[i].posY = App.screenHeight - 26;
            }
        }
    }

    public void keyPressed(int key) {
        Hint hint = null;
        if (key == GameCanvas.SOFT_LEFT) {
            hint = leftHint;
        } else if (key == GameCanvas.SOFT_RIGHT) {
            hint = rightHint;
        } else if (key == GameCanvas.SOFT_CENTER || GameCanvas.gameAction(key) == Canvas.FIRE) {
            hint = centerHint;
        }
        if (hint != null) {
            hint.perform();
        }
    }

    /** The soft keys; a screen under an open dialog leaves them to the dialog. */
    public void paint(Graphics g) {
        if (App.chain != null && App.chain != this) {
            return;
        }
        g.setColor(0xffffff);
        if (leftHint != null) {
            leftHint.paint(g);
        }
        if (centerHint != null) {
            centerHint.paint(g);
        }
        if (rightHint != null) {
            rightHint.paint(g);
        }
    }
}
