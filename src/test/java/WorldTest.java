import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.net.ServerSocket;

import javax.microedition.lcdui.Canvas;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The world jobs through the running program against the game-server stand-in on a free port:
 * login, walk, chat, party, logout, and a wrong port.
 */
public class WorldTest {
    static GameServer server;

    @BeforeClass
    public static void start() throws Exception {
        server = new GameServer("stubs/world.txt", 0);
        new Thread(server::serve).start();
        if (MainMidlet.instance == null) {
            org.microemu.app.Headless.main(new String[]{"--rms", "memory", "--appclassloader", "system",
                    "--resizableDevice", "320", "240", "MainMidlet"});
        }
        waitFor(() -> App.current != null && (App.current == ScreenManager.languageScreen || App.current == ScreenManager.mainScreen));
        if (App.current == ScreenManager.languageScreen) {
            press(GameCanvas.SOFT_CENTER);
        }
        waitFor(() -> App.current == ScreenManager.mainScreen);
    }

    interface Condition {
        boolean holds();
    }

    static void waitFor(Condition condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.holds(); i++) {
            Thread.sleep(50);
        }
        assertTrue(condition.holds());
    }

    static void press(int key) throws InterruptedException {
        GameCanvas.instance.onKeyPressed(key);
        Thread.sleep(3 * App.tickInterval);
        GameCanvas.instance.onKeyReleased(key);
    }

    static void type(String text) throws InterruptedException {
        for (int i = 0; i < text.length(); i++) {
            press(text.charAt(i));
        }
    }

    /** From the main screen: the server cell, the two fields of the login dialog, and "Vào". */
    static void login(String address, String user, String password) throws InterruptedException {
        System.setProperty("server", address);
        press(GameCanvas.SOFT_CENTER);
        waitFor(() -> App.chain instanceof Chain);
        type(user);
        press(GameCanvas.instance.getKeyCode(Canvas.DOWN));
        type(password);
        press(GameCanvas.SOFT_CENTER);
    }

    static Char loggedIn() throws InterruptedException {
        if (!GameScreen.active) {
            login("127.0.0.1:" + server.socket.getLocalPort(), "test", "abc");
            waitFor(() -> GameScreen.active && GameScreen.mobs.size() > 0);
        }
        return Char.myChar();
    }

    @Test
    public void loginShowsTheMapsMobsAndCharacters() throws Exception {
        Char me = loggedIn();
        assertSame(GameScreen.getInstance(), App.current);
        assertEquals("Ninja", me.name);
        assertEquals(70, GameScreen.mapId);
        assertEquals(2, GameScreen.mobs.size());
        assertEquals("Kunai", GameScreen.findChar(2).name);
        assertEquals(2, me.inventory.count);
        assertEquals(1, GameScreen.items.size());
    }

    @Test
    public void arrowKeyWalksOnTheServer() throws Exception {
        Char me = loggedIn();
        int x = me.x;
        press(GameCanvas.instance.getKeyCode(Canvas.RIGHT));
        waitFor(() -> server.find(1).x == me.x);
        assertTrue(me.x > x);
    }

    @Test
    public void chatLineComesBackIntoTheLog() throws Exception {
        loggedIn();
        press(GameCanvas.SOFT_CENTER);
        waitFor(() -> App.chain instanceof EncodedPageLoader);
        type("xin chao");
        press(GameCanvas.SOFT_CENTER);
        waitFor(() -> GameScreen.chat.items.contains("Ninja: xin chao"));
        assertEquals(GameScreen.chat.items.size() - 1, GameScreen.chatIndex);
        assertEquals(null, App.chain);
    }

    @Test
    public void partyEntryLinksTheOtherCharacter() throws Exception {
        loggedIn();
        waitFor(() -> GameScreen.partyMembers.size() == 2);
        DataProcessor other = (DataProcessor) GameScreen.partyMembers.elementAt(1);
        assertEquals("Kunai", other.label);
        assertSame(GameScreen.findChar(2), other.source);
        assertSame(Char.myChar(), ((DataProcessor) GameScreen.partyMembers.elementAt(0)).source);
    }

    @Test
    public void logoutLeavesTheConnectionForShutdownTask() throws Exception {
        loggedIn();
        Controller controller = Controller.current;
        press(GameCanvas.SOFT_RIGHT);
        waitFor(() -> server.find(1).out == null);
        assertSame(ScreenManager.mainScreen, App.current);
        assertTrue(controller.connected);
        // a ShutdownTask woken early drops the connection at once
        Thread task = new Thread(new ShutdownTask());
        task.start();
        task.interrupt();
        task.join();
        assertFalse(controller.connected);
        assertTrue(Controller.shutDown);
    }

    @Test
    public void wrongPortSaysTheConnectionFailed() throws Exception {
        if (GameScreen.active) {
            press(GameCanvas.SOFT_RIGHT);
        }
        int port;
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        login("127.0.0.1:" + port, "test", "abc");
        waitFor(() -> Notifier.message != null && Notifier.message.startsWith("Không kết nối được"));
        assertSame(ScreenManager.mainScreen, App.current);
        assertNotNull(App.chain);
        GameCanvas.instance.reset();
    }
}
