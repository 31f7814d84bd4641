/*
 * Builds the mod menu out of LCDUI high-level screens shown on the MIDlet's Display. Entries live
 * in two parallel Vectors: a label and the Runnable it runs. The static block fills them when the
 * class loads. Each screen's listener shows the next screen, and back eventually puts
 * GameCanvas.instance current again. The VXMM list is read from and written to StringListStore,
 * and the PK list uses StringTable. showList, showAdd and showSave all share the same kind codes
 * and Command objects.
 */
import java.util.Vector;

import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.TextField;

/**
 * The mod menu: a list opened from the game canvas (key #) and closed back to it. Each entry is a
 * label with the action it runs; add() puts more entries in (the auto modes, by their labels).
 */
public final class MainMenu {
    /**
     * These are the kind codes passed to showList and showAdd to choose which store a screen works
     * on.
     */
    private static final int VXMM = 0;
    private static final int PK = 1;
    /**
     * labels and actions must stay the same length and order, because a choice runs the action at
     * the list's selected index.
     */
    private static final Vector labels = new Vector();
    private static final Vector actions = new Vector();
    private static final Command back = new Command("Quay lại", Command.BACK, 1);
    private static final Command ok = new Command("OK", Command.OK, 1);
    private static final Command add = new Command(GameMenuText.addLabel, Command.SCREEN, 1);
    private static final Command remove = new Command(GameMenuText.deleteLabel, Command.SCREEN, 2);
    private static final Command clear = new Command("Xóa hết", Command.SCREEN, 3);

    static {
        // Registration order is the menu order. The mode entries from AutoBase.addModes come after
        // these six.
        add("menu vxmm", () -> new MenuVxSettings().showForm());
        add("Danh sách VXMM", () -> showList(VXMM));
        add("Danh sách PK", () -> showList(PK));
        // The label is read once at class load. togglePk later replaces it in place.
        add(pkLabel(), MainMenu::togglePk);
        add("Tính năng", MainMenu::showFeatures);
        add("Lưu file", MainMenu::showSave);
        AutoBase.addModes();
    }

    /**
     * Entries added after a menu is on screen appear the next time getScreen builds a List.
     */
    public static void add(String label, Runnable action) {
        labels.addElement(label);
        actions.addElement(action);
    }

    /** Opens the menu over the game canvas. */
    public static void open() {
        show(getScreen());
    }

    public static Displayable getScreen() {
        // A new List is built on every open, so label changes such as the PK toggle show up at
        // once.
        List menu = new List("Menu", Choice.IMPLICIT);
        for (int i = 0; i < labels.size(); i++) {
            menu.append((String) labels.elementAt(i), null);
        }
        menu.addCommand(back);
        menu.setCommandListener((command, screen) -> {
            // An IMPLICIT list fires SELECT_COMMAND when an entry is chosen. The only other
            // command is back, which returns to the canvas.
            if (command == List.SELECT_COMMAND) {
                ((Runnable) actions.elementAt(menu.getSelectedIndex())).run();
            } else {
                show(GameCanvas.instance);
            }
        });
        return menu;
    }

    private static void show(Displayable screen) {
        // Makes the given screen current. Passing GameCanvas.instance hands keys and painting back
        // to the game canvas.
        Display.getDisplay(MainMidlet.instance).setCurrent(screen);
    }

    /** The VXMM list (name and seconds) or the PK name list: add, remove the chosen one, clear. */
    private static void showList(int kind) {
        // For PK the shown strings are numbered. For VXMM they are display entries of name and
        // seconds.
        Vector entries = kind == VXMM ? StringListStore.getDisplayEntries() : StringTable.numberedList();
        List list = new List(kind == VXMM ? "VXMM" : "PK", Choice.IMPLICIT);
        for (int i = 0; i < entries.size(); i++) {
            list.append((String) entries.elementAt(i), null);
        }
        list.addCommand(add);
        list.addCommand(remove);
        list.addCommand(clear);
        list.addCommand(back);
        list.setCommandListener((command, screen) -> {
            if (command == add) {
                showAdd(kind);
                return;
            }
            int chosen = list.getSelectedIndex();
            // With an empty list the selected index is -1, so remove does nothing and the list is
            // only rebuilt.
            if (command == remove && chosen >= 0) {
                String entry = (String) (kind == VXMM ? StringListStore.getEntries() : entries).elementAt(chosen);
                // The name is the text after the first ". ", so "3. abc" gives "abc". For VXMM the
                // entry comes from StringListStore.getEntries, not from the displayed line.
                String name = entry.substring(entry.indexOf(". ") + 2);
                if (kind == VXMM) {
                    StringListStore.remove(name);
                } else {
                    StringTable.remove(name);
                }
            } else if (command == clear) {
                if (kind == VXMM) {
                    StringListStore.clear();
                } else {
                    StringTable.clear();
                }
            } else if (command == back) {
                open();
                return;
            }
            // After remove or clear, the list is rebuilt from the store so it shows what is now
            // stored.
            showList(kind);
        });
        show(list);
    }

    /** A name, and for the VXMM list its seconds; an empty name or unparsable seconds adds nothing. */
    private static void showAdd(int kind) {
        Form form = new Form(GameMenuText.addLabel);
        TextField name = new TextField("Tên", "", 30, TextField.ANY);
        // Seconds default to 120 and take at most 5 digits. The field is appended only for the
        // VXMM list.
        TextField seconds = new TextField("Giây", "120", 5, TextField.NUMERIC);
        form.append(name);
        if (kind == VXMM) {
            form.append(seconds);
        }
        form.addCommand(ok);
        form.addCommand(back);
        form.setCommandListener((command, screen) -> {
            String text = name.getString().trim();
            if (command == ok && text.length() > 0) {
                if (kind == PK) {
                    StringTable.add(text);
                } else {
                    try {
                        // Empty seconds make parseInt throw, so nothing is added and the list is
                        // shown again.
                        StringListStore.put(text, Integer.parseInt(seconds.getString()));
                    } catch (NumberFormatException e) {
                        // nothing added
                    }
                }
            }
            showList(kind);
        });
        show(form);
    }

    /** "PK: bật" or "PK: tắt": the state of AutoSettings.pkEnabled, which the entry turns over. */
    private static String pkLabel() {
        return AutoSettings.pkEnabled ? "PK: bật" : "PK: tắt";
    }

    private static void togglePk() {
        // The current label is found by its text before the flag flips, then replaced at that same
        // index with the new text.
        int index = labels.indexOf(pkLabel());
        AutoSettings.pkEnabled = !AutoSettings.pkEnabled;
        labels.setElementAt(pkLabel(), index);
        open();
    }

    /** Each option of GameMenuText.autoFeatureOptions as a stored on/off flag. */
    private static void showFeatures() {
        // The list is MULTIPLE, with one checkbox per option. AutoSettings.features must be at
        // least as long as the option list for setSelectedFlags and getSelectedFlags.
        List list = new List("Tính năng", Choice.MULTIPLE, GameMenuText.autoFeatureOptions, null);
        list.setSelectedFlags(AutoSettings.features);
        list.addCommand(ok);
        list.addCommand(back);
        list.setCommandListener((command, screen) -> {
            if (command == ok) {
                // Only OK copies the checkboxes into the flags and saves them. Back leaves the
                // stored flags as they were.
                list.getSelectedFlags(AutoSettings.features);
                AutoSettings.saveFeatures();
            }
            open();
        });
        show(list);
    }

    /** Saves the VXMM list and the PK name list, as shown, under a name (SaveFileWriter). */
    private static void showSave() {
        Form form = new Form("Lưu file");
        TextField name = new TextField("Tên", "", 30, TextField.ANY);
        form.append(name);
        form.addCommand(ok);
        form.addCommand(back);
        form.setCommandListener((command, screen) -> {
            if (command == ok && name.getString().trim().length() > 0) {
                StringBuffer content = new StringBuffer();
                // The content is the VXMM display lines followed by the PK numbered lines, each
                // ending in a newline. Empty lists add nothing.
                Vector[] lists = {StringListStore.getDisplayEntries(), StringTable.numberedList()};
                for (int k = 0; k < lists.length; k++) {
                    for (int i = 0; i < lists[k].size(); i++) {
                        content.append(lists[k].elementAt(i)).append('\n');
                    }
                }
                // The file is saved under the trimmed name. A blank name saves nothing and just
                // reopens the menu.
                SaveFileWriter.getInstance().saveFile(name.getString().trim(), content.toString());
            }
            open();
        });
        show(form);
    }
}
