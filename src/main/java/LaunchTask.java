import javax.microedition.lcdui.Graphics;

/** Opens, from its own thread, a message box with its three texts and two soft keys (ThreadLauncher). */
public final class LaunchTask extends BaseScreen implements Runnable {
    private final String[] lines;

    public LaunchTask(String caption, String title, String text, Hint left, Hint right) {
        lines = Fonts.regular.wrap(caption + "\n" + title + "\n" + text, App.screenWidth - 30);
        leftHint = left;
        rightHint = right;
    }

    public final void run() {
        placeHints();
        App.chain = this;
        GameCanvas.refresh();
    }

    public final void paint(Graphics g) {
        TextPanel.drawLines(g, 10, App.screenHeight - 40 - lines.length * 13, App.screenWidth - 20, 10 + lines.length * 13, lines, null);
        super.paint(g);
    }
}
