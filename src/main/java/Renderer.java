import javax.microedition.lcdui.Graphics;

/**
 * Subclasses must implement every input, painting and hide callback, since none has a default.
 */
public abstract class Renderer {
    protected abstract void onPointerPressed(int x, int y);

    protected abstract void onKeyPressed(int keyCode);

    protected abstract void onKeyReleased(int keyCode);

    protected abstract void paint(Graphics g);

    protected abstract void onHideNotify();

    protected abstract void onPointerDragged(int x, int y);

    protected abstract void onPointerReleased(int x, int y);
}
