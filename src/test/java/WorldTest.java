/*
 * Logs in through the running program against a GameServer loaded from stubs/world.txt, bound to a
 * free port and serving on its own thread. The tests then drive walking, chat, party, map and zone
 * changes and logout as key presses, checking both the client's state and the server's record.
 * They share one session: loggedIn logs in only when none is active, and tests that log out wait
 * for the main screen again. The system property server chooses the login address and is cleared
 * after the class.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.net.ServerSocket;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;

import org.junit.AfterClass;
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
        // Port 0 lets the system choose a free port, which is read back later from server.socket.
        server = new GameServer("stubs/world.txt", 0);
        new Thread(server::serve).start();
        Program.start();
        // A first run shows the language screen; its centre key accepts the default choice, so the
        // main screen follows.
        Program.waitFor(() -> App.current != null && (App.current == ScreenManager.languageScreen || App.current == ScreenManager.mainScreen));
        if (App.current == ScreenManager.languageScreen) {
            Program.press(GameCanvas.SOFT_CENTER);
        }
        Program.waitFor(() -> App.current == ScreenManager.mainScreen);
    }

    /** Logs out, so that the tests that follow find no session and no server setting. */
    @AfterClass
    public static void stop() {
        if (GameScreen.active) {
            // Only an open session is ended, so stop still works after a test that logged out.
            GameScreen.getInstance().handle(1006, null);
        }
        System.clearProperty("server");
    }

    /** From the main screen: the server cell, the two fields of the login dialog, and "Vào". */
    static void login(String address, String user, String password) throws InterruptedException {
        // Set before the centre key opens the login dialog for the server cell.
        System.setProperty("server", address);
        Program.press(GameCanvas.SOFT_CENTER);
        Program.waitFor(() -> App.chain instanceof Chain);
        Program.type(user);
        // DOWN moves focus from the account field to the password field.
        Program.press(GameCanvas.instance.getKeyCode(Canvas.DOWN));
        Program.type(password);
        Program.press(GameCanvas.SOFT_CENTER);
    }

    /**
     * Returns the own character, logging in as test with abc only when no session is active.
     */
    static Char loggedIn() throws InterruptedException {
        if (!GameScreen.active) {
            login("127.0.0.1:" + server.socket.getLocalPort(), "test", "abc");
            // Waiting for mobs as well as the active flag makes sure the map data has arrived.
            Program.waitFor(() -> GameScreen.active && GameScreen.mobs.size() > 0);
        }
        return Char.myChar();
    }

    @Test
    public void loginShowsTheMapsMobsAndCharacters() throws Exception {
        Char me = loggedIn();
        assertSame(GameScreen.getInstance(), App.current);
        assertEquals("Lan", me.name);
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
        Program.press(GameCanvas.instance.getKeyCode(Canvas.RIGHT));
        // The server's copy of character 1 has to catch up with the client's x, which shows the
        // move was sent.
        Program.waitFor(() -> server.find(1).x == me.x);
        assertTrue(me.x > x);
    }

    @Test
    public void chatLineComesBackIntoTheLog() throws Exception {
        loggedIn();
        Program.press(GameCanvas.SOFT_CENTER);
        // In the game, the centre key opens the one-field entry dialog.
        Program.waitFor(() -> App.chain instanceof EncodedPageLoader);
        Program.type("xin chao");
        Program.press(GameCanvas.SOFT_CENTER);
        Program.waitFor(() -> GameScreen.chat.items.contains("Lan: xin chao"));
        // The log stays scrolled to its last line, and the dialog closes after the line is sent.
        assertEquals(GameScreen.chat.items.size() - 1, GameScreen.chatIndex);
        assertEquals(null, App.chain);
    }

    @Test
    public void partyEntryLinksTheOtherCharacter() throws Exception {
        loggedIn();
        // Party entries arrive after login, hence the wait; entry 0 is the own character.
        Program.waitFor(() -> GameScreen.partyMembers.size() == 2);
        DataProcessor other = (DataProcessor) GameScreen.partyMembers.elementAt(1);
        assertEquals("Kunai", other.label);
        assertSame(GameScreen.findChar(2), other.source);
        assertSame(Char.myChar(), ((DataProcessor) GameScreen.partyMembers.elementAt(0)).source);
    }

    @Test
    public void logoutLeavesTheConnectionForShutdownTask() throws Exception {
        loggedIn();
        Controller old = Controller.current;
        Program.press(GameCanvas.SOFT_RIGHT);
        // The server sees the logout when its output for character 1 is dropped.
        Program.waitFor(() -> server.find(1).out == null);
        assertSame(ScreenManager.mainScreen, App.current);
        // The old Controller is still connected after the logout, and ShutdownTask closes it
        // later.
        assertTrue(old.connected);
        // the logout's task, woken early, drops its connection and not the one of a new login
        Thread task = new Thread(new ShutdownTask());
        loggedIn();
        // Interrupting right after start wakes the task early. It must close only the old
        // connection, so the new session is still connected 300 ms later.
        task.start();
        task.interrupt();
        task.join();
        assertFalse(old.connected);
        assertTrue(Controller.shutDown);
        Thread.sleep(300);
        assertTrue(Controller.current.connected && GameScreen.active);
    }

    @Test
    public void digitsTypedIntoTheLoginDialogStayInTheirField() throws Exception {
        if (GameScreen.active) {
            Program.press(GameCanvas.SOFT_RIGHT);
        }
        Program.waitFor(() -> App.current == ScreenManager.mainScreen);
        // The digits of the password stay in the password field, so the user minh logs in with
        // 123; the server names the character Minh, who has no party.
        login("127.0.0.1:" + server.socket.getLocalPort(), "minh", "123");
        Program.waitFor(() -> GameScreen.active);
        assertEquals("Minh", Char.myChar().name);
        assertTrue(GameScreen.partyMembers.isEmpty());
        Program.press(GameCanvas.SOFT_RIGHT);
        Program.waitFor(() -> App.current == ScreenManager.mainScreen);
    }

    @Test
    public void wrongPortOrPasswordSaysSoAndStaysOnTheMainScreen() throws Exception {
        if (GameScreen.active) {
            Program.press(GameCanvas.SOFT_RIGHT);
        }
        int port;
        // Binding port 0 and then closing the socket leaves a port with nothing listening.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        login("127.0.0.1:" + port, "test", "abc");
        Program.waitFor(() -> Notifier.message != null && Notifier.message.startsWith("Không kết nối được"));
        assertSame(ScreenManager.mainScreen, App.current);
        // The login dialog stays open after the failure, and reset is called before the next
        // attempt.
        assertNotNull(App.chain);
        GameCanvas.instance.reset();
        login("127.0.0.1:" + server.socket.getLocalPort(), "test", "xyz");
        // A wrong password shows its message, and the connection is closed.
        Program.waitFor(() -> "Sai tài khoản hoặc mật khẩu".equals(Notifier.message) && !Controller.current.connected);
        assertSame(ScreenManager.mainScreen, App.current);
        GameCanvas.instance.reset();
    }

    @Test
    public void changeMapBringsItsMobsAndDropsTheFocus() throws Exception {
        Char me = loggedIn();
        // A mob focused on the old map must be dropped when the map changes.
        me.mobFocus = (Mob) GameScreen.mobs.elementAt(0);
        Service.getInstance().changeMap(74);
        Program.waitFor(() -> GameScreen.mapId == 74);
        // Map 74 brings mobs of kind 69, and its zone 1 holds one mob.
        assertEquals(69, ((Mob) GameScreen.mobs.elementAt(0)).kind);
        assertNull(me.mobFocus);
        Service.getInstance().changeZone(1);
        Program.waitFor(() -> GameScreen.zoneId == 1 && GameScreen.mobs.size() == 1);
        // Goes back to map 70, zone 0, so later tests find the starting map.
        Service.getInstance().changeMap(70);
        Service.getInstance().changeZone(0);
        Program.waitFor(() -> GameScreen.mapId == 70 && GameScreen.zoneId == 0);
    }

    @Test
    public void chatLogKeepsFiftyLinesAndFollowsTheEndOnlyFromTheLastLine() throws Exception {
        // A standalone log, separate from the game's chat.
        ItemList log = new ItemList("log", 1);
        log.addItem("first");
        for (int i = 0; i < 60; i++) {
            log.addItem("line " + i);
        }
        // 61 lines are added and 50 kept, with "first" still at index 0.
        assertEquals(50, log.items.size());
        assertEquals("first", log.items.elementAt(0));
        String longLine = "a line too long for one row of 160 pixels is wrapped into pieces";
        int pieces = Fonts.regular.splitLines(longLine, 160).size();
        log.addItem(longLine);
        assertTrue(pieces > 1);
        // A wrapped line is added as one item per piece, so the last earlier line sits just before
        // the pieces, at 49 - pieces.
        assertEquals("line 59", log.items.elementAt(49 - pieces));
        loggedIn();
        GameScreen.chat.addItem("one");
        // Moving the index up one line detaches it from the end: new lines leave it in place until
        // scrollToEnd is called.
        int up = GameScreen.chatIndex - 1;
        GameScreen.chatIndex = up;
        GameScreen.chat.addItem("two");
        assertEquals(up, GameScreen.chatIndex);
        GameScreen.scrollToEnd();
        GameScreen.chat.addItem("two");
        assertEquals(GameScreen.chat.items.size() - 1, GameScreen.chatIndex);
    }

    @Test
    public void partyEntriesRelinkAndClearTheFirstOfAnId() throws Exception {
        loggedIn();
        Vector saved = GameScreen.partyMembers;
        try {
            DataProcessor first = new DataProcessor(2, (byte) 1, "a", true);
            DataProcessor second = new DataProcessor(2, (byte) 9, "b", true);
            // The byte argument decides the flags here: 1 gives 1182 and 9 gives 0.
            assertEquals(1182, first.flags);
            assertEquals(0, second.flags);
            GameScreen.partyMembers = new Vector();
            GameScreen.partyMembers.addElement(first);
            GameScreen.partyMembers.addElement(second);
            // Only the first entry with id 2 loses its source; the second stays linked.
            DataProcessor.clearSource(2);
            assertNull(first.source);
            assertSame(GameScreen.findChar(2), second.source);
            // refreshSources links the first entry back to character 2.
            DataProcessor.refreshSources();
            assertSame(GameScreen.findChar(2), first.source);
        } finally {
            // Puts the game's own party list back for the remaining tests.
            GameScreen.partyMembers = saved;
        }
    }
}
