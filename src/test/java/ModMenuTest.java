/*
 * Opens the mod menu on the headless device and works through its screens via the real command
 * listeners. It then reloads the classes that hold the settings to prove the values were stored.
 * Screen changes land later, so every helper first goes through current(), which waits for queued
 * changes. fire reaches a screen's commands and listener through Displayable's non-public
 * getCommands and getCommandListener, using reflection. restart loads a class again in a new
 * loader, which reruns its static setup against the same in-memory record stores.
 */
import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStore;

import org.junit.BeforeClass;
import org.junit.Test;

/** The mod menu, driven as a user would: # on the game canvas, then its lists, forms and commands. */
public class ModMenuTest {
    /**
     * Other test classes also call this to start the program once.
     */
    @BeforeClass
    public static void start() throws Exception {
        Program.start();
    }

    /** The shown screen, once the screen changes asked for so far are done. */
    static Displayable current() throws Exception {
        // callSerially runs the countdown after the events already queued, so waiting on it lets
        // any pending setCurrent calls take effect. After five seconds the wait gives up and goes
        // on regardless.
        CountDownLatch done = new CountDownLatch(1);
        Display.getDisplay(MainMidlet.instance).callSerially(done::countDown);
        done.await(5, TimeUnit.SECONDS);
        return Display.getDisplay(MainMidlet.instance).getCurrent();
    }

    /** Fires the command with this label on the shown screen (null: the list's select). */
    static void fire(String label) throws Exception {
        Displayable screen = current();
        // This stays the list's select command unless a label matches; when several match, the
        // last one wins.
        Command command = List.SELECT_COMMAND;
        Method commands = Displayable.class.getDeclaredMethod("getCommands");
        commands.setAccessible(true);
        for (Object c : (Vector) commands.invoke(screen)) {
            if (((Command) c).getLabel().equals(label)) {
                command = (Command) c;
            }
        }
        Method listener = Displayable.class.getDeclaredMethod("getCommandListener");
        listener.setAccessible(true);
        ((CommandListener) listener.invoke(screen)).commandAction(command, screen);
    }

    /** # on the canvas, then the menu entry with this label. */
    static void openEntry(String label) throws Exception {
        // The canvas is shown first, so the # press reaches it even when an earlier test left a
        // form or list on screen.
        Display.getDisplay(MainMidlet.instance).setCurrent(GameCanvas.instance);
        GameCanvas.instance.keyPressed(Canvas.KEY_POUND);
        List menu = (List) current();
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getString(i).equals(label)) {
                // Marks the entry with this label; if no entry matches, the menu's current
                // selection stays.
                menu.setSelectedIndex(i, true);
            }
        }
        fire(null);
    }

    static void type(String... texts) throws Exception {
        // Fills the form's items in order, so the first texts.length items must be TextFields.
        Form form = (Form) current();
        for (int i = 0; i < texts.length; i++) {
            ((TextField) form.get(i)).setString(texts[i]);
        }
    }

    static String[] shown() throws Exception {
        List list = (List) current();
        String[] items = new String[list.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = list.getString(i);
        }
        return items;
    }

    static void choose(int index) throws Exception {
        ((List) current()).setSelectedIndex(index, true);
    }

    /** The class loaded anew from the built classes, as at a restart; the record stores stay. */
    static Class<?> restart(String name) throws Exception {
        // The directory or jar that the built classes were loaded from.
        URL classes = MainMidlet.class.getProtectionDomain().getCodeSource().getLocation();
        ClassLoader loader = new URLClassLoader(new URL[] {classes}, MainMidlet.class.getClassLoader()) {
            protected Class<?> loadClass(String n, boolean resolve) throws ClassNotFoundException {
                // Names containing a dot, such as platform, JUnit and emulator classes, go to the
                // parent as usual, so the device and record stores are shared. Classes in the
                // default package are defined anew by this loader.
                if (n.indexOf('.') >= 0) {
                    return super.loadClass(n, resolve);
                }
                synchronized (getClassLoadingLock(n)) {
                    Class<?> c = findLoadedClass(n);
                    // Reusing a class this loader has already defined keeps one copy per loader
                    // when a name is requested twice.
                    return c != null ? c : findClass(n);
                }
            }
        };
        // Passing true runs the static initialisers, so static fields get their starting values as
        // they would at a restart.
        return Class.forName(name, true, loader);
    }

    static Object call(Class<?> type, String method) throws Exception {
        // Only works for public static methods that take no parameters.
        return type.getMethod(method).invoke(null);
    }

    @Test
    public void menuVxSavesBothValuesAndAnEmptyFieldSavesNothing() throws Exception {
        openEntry("menu vxmm");
        // The fields are filled in form order, xuMax first and then xuMin, as the reload below
        // checks.
        type("900", "300");
        fire("Lưu");
        assertTrue(current() instanceof List);
        Class<?> again = restart("MenuVxSettings");
        assertEquals(900, again.getField("xuMax").getInt(null));
        assertEquals(300, again.getField("xuMin").getInt(null));

        openEntry("menu vxmm");
        assertEquals("900", ((TextField) ((Form) current()).get(0)).getString());
        // An empty second field makes the save do nothing at all. xuMax keeps 900 rather than
        // becoming 5, and the stored record still holds 900 then 300 as two ints.
        type("5", "");
        fire("Lưu");
        assertTrue(current() instanceof List);
        assertEquals(900, MenuVxSettings.xuMax);
        DataInputStream stored = new DataInputStream(new ByteArrayInputStream(Resources.read("MenuVX")));
        assertEquals(900, stored.readInt());
        assertEquals(300, stored.readInt());
    }

    @Test
    public void vxmmListAddsRemovesClearsAndIsKept() throws Exception {
        openEntry("Danh sách VXMM");
        // Clears the list first, because the record stores outlive each test.
        fire("Xóa hết");
        for (String[] entry : new String[][] {{"Ann", "5"}, {"Bob", "30"}, {"Cid", ""}}) {
            fire("Thêm");
            type(entry);
            fire("OK");
        }
        // Ann, entered with 5, is shown as random; Cid, entered with no seconds, is not added at
        // all. Entries are numbered from 1.
        assertArrayEquals(new String[] {"1. Ann (random giây)", "2. Bob (30 giây)"}, shown());
        choose(0);
        fire("Xóa");
        assertArrayEquals(new String[] {"1. Bob (30 giây)"}, shown());
        // The reloaded class reads the list back from storage, which shows the removal was
        // written.
        Vector kept = (Vector) call(restart("StringListStore"), "getDisplayEntries");
        assertEquals("1. Bob (30 giây)", kept.elementAt(0));
        fire("Xóa hết");
        assertEquals(0, shown().length);
    }

    @Test
    public void pkListAddsAndRemovesNames() throws Exception {
        openEntry("Danh sách PK");
        fire("Xóa hết");
        for (String name : new String[] {"Ann", "Bob", "Ann"}) {
            fire("Thêm");
            type(name);
            fire("OK");
        }
        // The second Ann is dropped as a duplicate, and this list numbers from 0.
        assertArrayEquals(new String[] {"0. Ann", "1. Bob"}, shown());
        assertTrue(AutoSettings.isFriend("Bob"));
        choose(1);
        fire("Xóa");
        assertArrayEquals(new String[] {"0. Ann"}, shown());
        // Adding Bob made him a friend; removing him also makes isIgnored false.
        assertFalse(AutoSettings.isIgnored("Bob"));
        assertEquals("0. Ann", ((Vector) call(restart("StringTable"), "numberedList")).elementAt(0));
    }

    @Test
    public void featureFlagsAreStored() throws Exception {
        openEntry("Tính năng");
        // Item 14's label checks the list's order; 25 and 24 serve as two neighbouring flags.
        List list = (List) current();
        assertEquals("Nhặt VP Sự Kiện", list.getString(14));
        list.setSelectedIndex(25, true);
        fire("OK");
        assertTrue(AutoSettings.features[25]);
        boolean[] kept = (boolean[]) restart("AutoSettings").getField("features").get(null);
        assertTrue(kept[25]);
        assertFalse(kept[24]);
    }

    @Test
    public void saveFileWritesADatedRecord() throws Exception {
        openEntry("Danh sách PK");
        fire("Xóa hết");
        fire("Thêm");
        type("Zed");
        fire("OK");
        openEntry("Lưu file");
        type("pk");
        fire("OK");
        // Record ids rise as records are added, so the newest is the one just before
        // getNextRecordID().
        RecordStore store = RecordStore.openRecordStore("SaveFileNTGT", false);
        String record = new String(store.getRecord(store.getNextRecordID() - 1));
        store.closeRecordStore();
        // Expects a date in dd-dd-dddd form, the typed name pk and a colon, then the PK list text,
        // which may span several lines and ends with "0. Zed" and a newline.
        assertTrue(record, record.matches("\\d\\d-\\d\\d-\\d{4}_pk:(?s).*0\\. Zed\n"));
    }
}
