/*
 * Shows one GameCanvas. startApp records the MIDlet, makes the canvas on the first start only,
 * puts it on the display and starts it. pauseApp does nothing, and destroyApp stops the canvas.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * The MIDlet: shows the game canvas and starts its tick thread.
 */
public final class MainMidlet extends MIDlet {
    public static MainMidlet instance;

    protected final void startApp() {
        instance = this;
        // The canvas is static, so a second startApp shows the same canvas instead of making a new
        // one.
        if (GameCanvas.instance == null) {
            GameCanvas.instance = new GameCanvas();
        }
        Display.getDisplay(this).setCurrent(GameCanvas.instance);
        GameCanvas.instance.start();
    }

    protected final void pauseApp() {
    }

    protected final void destroyApp(boolean unconditional) {
        GameCanvas.instance.stop();
    }
}
