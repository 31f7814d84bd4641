/*
 * Routes the platform's pointer, key and hide callbacks for a Canvas straight to abstract
 * on-prefixed handlers with the same arguments; the callbacks are final, so subclasses supply
 * behaviour only through those handlers and paint.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public abstract class Renderer extends Canvas {
    protected abstract void onPointerPressed(int x, int y);

    protected abstract void onKeyPressed(int keyCode);

    protected abstract void onKeyReleased(int keyCode);

    protected abstract void paint(Graphics g);

    protected abstract void onHideNotify();

    protected abstract void onPointerDragged(int x, int y);

    protected abstract void onPointerReleased(int x, int y);

    protected final void pointerPressed(int x, int y) {
        onPointerPressed(x, y);
    }

    protected final void pointerDragged(int x, int y) {
        onPointerDragged(x, y);
    }

    protected final void pointerReleased(int x, int y) {
        onPointerReleased(x, y);
    }

    protected final void keyPressed(int keyCode) {
        onKeyPressed(keyCode);
    }

    protected final void keyReleased(int keyCode) {
        onKeyReleased(keyCode);
    }

    /**
     * Called by the platform when the canvas leaves the screen; subclasses react in onHideNotify.
     */
    protected final void hideNotify() {
        onHideNotify();
    }
}
