import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * The one game canvas: runs the ticks, keeps the current screen and the open dialog (App), and
 * fills the key, pointer and size state.
 */
public final class GameCanvas extends Renderer implements Runnable, Handler {
    public static final int SOFT_LEFT = -6;
    public static final int SOFT_RIGHT = -7;
    public static final int SOFT_CENTER = -5;
    public static GameCanvas instance;
    /** Set by the list screen when it switches mode; the canvas repaints every tick anyway. */
    public static boolean dirty;
    /** Set while a SelectTask runs. */
    public static boolean busy;
    private Thread thread;

    public GameCanvas() {
        setFullScreenMode(true);
        App.handler = this;
        App.touchSupported = hasPointerEvents();
        sizeChanged(getWidth(), getHeight());
        App.current = new LanguageChecker();
    }

    public static GameCanvas getInstance() {
        return instance;
    }

    /** Repaints the current screen. */
    public static void refresh() {
        if (instance != null) {
            instance.repaint();
        }
    }

    public static int gameAction(int key) {
        try {
            return instance == null ? 0 : instance.getGameAction(key);
        } catch (IllegalArgumentException e) {
            return 0;
        }
    }

    public final void start() {
        if (thread == null) {
            thread = new Thread(this);
            thread.start();
        }
    }

    public final void stop() {
        thread = null;
    }

    /** Closes the open dialog. */
    public final void reset() {
        if (App.chain != null) {
            App.chain.reset();
        }
    }

    public final void run() {
        while (thread == Thread.currentThread()) {
            tick();
            repaint();
            serviceRepaints();
            try {
                Thread.sleep(App.tickInterval);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** One tick: the open dialog, or else the current screen, updates. */
    public final void tick() {
        App.ticks++;
        BaseScreen screen = App.chain != null ? App.chain : App.current;
        if (screen != null) {
            screen.update();
        }
        App.clearKeys();
        App.clearPointer();
    }

    public final void handle(int id, Object data) {
        if (id == 8882 && App.chain != null) {
            App.chain.reset();
        } else if (App.current instanceof Handler) {
            ((Handler) App.current).handle(id, data);
        }
    }

    protected final void sizeChanged(int width, int height) {
        App.screenWidth = width;
        App.screenHeight = height;
        Layout.rowHeight = Fonts.regular.getHeight();
    }

    protected final void paint(Graphics g) {
        g.setColor(0);
        g.fillRect(0, 0, App.screenWidth, App.screenHeight);
        if (App.current != null) {
            App.current.paint(g);
        }
        if (App.chain != null) {
            g.setClip(0, 0, App.screenWidth, App.screenHeight);
            App.chain.paint(g);
        }
        Notifier.paint(g);
    }

    protected final void onKeyPressed(int key) {
        // # opens the mod menu when no dialog is open.
        if (key == Canvas.KEY_POUND && App.chain == null) {
            MainMenu.open();
            return;
        }
        setKey(key);
        BaseScreen screen = App.chain != null ? App.chain : App.current;
        if (screen != null) {
            screen.keyPressed(key);
        }
    }

    /** A key state lasts until the tick after the press has seen it. */
    protected final void onKeyReleased(int key) {
    }

    private void setKey(int key) {
        int index = -1;
        if (key >= Canvas.KEY_NUM0 && key <= Canvas.KEY_NUM9) {
            // an open dialog takes a digit as text only
            index = App.chain == null ? key - Canvas.KEY_NUM0 : -1;
        } else {
            switch (gameAction(key)) {
                case Canvas.UP:
                    index = 2;
                    break;
                case Canvas.DOWN:
                    index = 8;
                    break;
                case Canvas.LEFT:
                    index = 4;
                    break;
                case Canvas.RIGHT:
                    index = 6;
                    break;
                case Canvas.FIRE:
                    index = 5;
                    break;
                default:
                    break;
            }
        }
        if (index >= 0) {
            App.keyStates[index] = true;
        }
    }

    protected final void onHideNotify() {
        App.clearKeys();
    }

    protected final void onPointerPressed(int x, int y) {
        App.pointerX = x;
        App.pointerY = y;
        App.pointerPressed = true;
    }

    protected final void onPointerDragged(int x, int y) {
        App.pointerX = x;
        App.pointerY = y;
    }

    protected final void onPointerReleased(int x, int y) {
        App.pointerX = x;
        App.pointerY = y;
        App.pointerReleased = true;
    }
}
