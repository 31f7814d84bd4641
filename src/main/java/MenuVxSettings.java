/*
 * Keeps two integer settings, xuMax and xuMin, that are loaded from the "MenuVX" record store when
 * the class is first used, and lets the user edit them on a form. The static initializer reads
 * record 1 into the public statics, which otherwise stay at -1. showForm builds the form and
 * registers the instance as its listener, and commandAction handles its commands. On save,
 * commandAction parses the fields, updates the statics, writes both ints back to record 1 and
 * returns to the main menu screen. The stream and store fields are static and shared between the
 * load and each save.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStore;

public final class MenuVxSettings
implements CommandListener
{
    private static ByteArrayInputStream mmVxBais;
    private static RecordStore mmVxRecord;
    private static DataInputStream mmVxDis;
    private static DataOutputStream recordOut;
    private TextField xuMaxField;
    public static int xuMax;
    /**
     * Filled by initConstants before any other static code runs. Index 1 (value 1) serves as
     * record id, create flag and command priority.
     */
    private static int[] constants;
    private static ByteArrayOutputStream mmVxOut;
    private final Form menuForm;
    private TextField xuMinField;
    public static int xuMin;
    private final Command cancelCommand;
    private final Command saveCommand;
    
    static {
        // Must come first, because every following step indexes the array.
        initConstants();
        // constants[6] is -1, so both values stay -1 when the store is empty or the read fails.
        MenuVxSettings.xuMax = constants[6];
        MenuVxSettings.xuMin = constants[6];
        try {
            // constants[1] != 0 is true, so the store is created if it does not exist yet.
            MenuVxSettings.mmVxRecord = RecordStore.openRecordStore("MenuVX", constants[1] != 0);
            // Record 1 holds xuMax followed by xuMin
            if (isNonZero(MenuVxSettings.mmVxRecord.getNumRecords())) {
                MenuVxSettings.mmVxBais = new ByteArrayInputStream(MenuVxSettings.mmVxRecord.getRecord(constants[1]));
                MenuVxSettings.mmVxDis = new DataInputStream(MenuVxSettings.mmVxBais);
                MenuVxSettings.xuMax = MenuVxSettings.mmVxDis.readInt();
                MenuVxSettings.xuMin = MenuVxSettings.mmVxDis.readInt();
            }
            MenuVxSettings.mmVxRecord.closeRecordStore();
        }
        catch (Exception ex) {
        }
    }
    
    private static void showDisplay(final Displayable displayable) {
        Display.getDisplay(MainMidlet.instance).setCurrent(displayable);
    }
    
    /**
     * Any command other than save, including cancel, skips straight to the final return to the
     * main menu.
     */
    public final void commandAction(final Command command, final Displayable displayable) {
        if (isSame(command, this.saveCommand)) {
            try {
                // Both fields are parsed before either value is taken, so a bad field changes nothing.
                final int max = Integer.parseInt(this.xuMaxField.getString());
                MenuVxSettings.xuMin = Integer.parseInt(this.xuMinField.getString());
                MenuVxSettings.xuMax = max;
                // A fresh buffer per save keeps bytes from an earlier save out of this record.
                MenuVxSettings.mmVxOut = new ByteArrayOutputStream();
                MenuVxSettings.recordOut = new DataOutputStream(MenuVxSettings.mmVxOut);
            saving: {
                    try {
                        MenuVxSettings.recordOut.writeInt(MenuVxSettings.xuMax);
                        MenuVxSettings.recordOut.writeInt(MenuVxSettings.xuMin);
                        MenuVxSettings.recordOut.flush();
                        MenuVxSettings.recordOut.close();
                        MenuVxSettings.mmVxOut.flush();
                        MenuVxSettings.mmVxRecord = RecordStore.openRecordStore("MenuVX", constants[1] != 0);
                        final byte[] byteArray = MenuVxSettings.mmVxOut.toByteArray();
                        MenuVxSettings.mmVxOut.close();
                        // In an empty store the first addRecord gets id 1, which is the id that
                        // later saves overwrite with setRecord.
                        if (isZero(MenuVxSettings.mmVxRecord.getNumRecords())) {
                            MenuVxSettings.mmVxRecord.addRecord(byteArray, constants[5], byteArray.length);
                            if (-(0xA ^ 0xF) >= 0) {
                                return;
                            }
                        }
                        else {
                            MenuVxSettings.mmVxRecord.setRecord(constants[1], byteArray, constants[5], byteArray.length);
                        }
                        MenuVxSettings.mmVxRecord.closeRecordStore();
                        // Only a write that went through is reported.
                        Notifier.show("L\u01b0u c\u00e0i \u0111\u1eb7t th\u00e0nh c\u00f4ng");
                    }
                    catch (Exception ex) {
                        // A failed write still closes the store that was reopened for it.
                        try {
                            MenuVxSettings.mmVxRecord.closeRecordStore();
                        } catch (Exception notOpen) {
                        }
                        // Leaving the block goes on to the final showDisplay, so a failed write
                        // returns to the menu with no message. The statics keep the newly parsed
                        // values.
                        break saving;
                    }
                    if (null != null) {
                        return;
                    }
                }
            }
            catch (NumberFormatException ex2) {
                // An empty or non-numeric field lands here and returns to the menu with the old
                // values untouched.
                showDisplay(MainMenu.getScreen());
                return;
            }
            if ("   ".length() <= -" ".length()) {
                return;
            }
        }
        showDisplay(MainMenu.getScreen());
    }
    
    /**
     * Compares references, so only the exact Command instances created in the constructor match.
     */
    private static boolean isSame(final Object o, final Object o2) {
        return o == o2;
    }
    
    public final void showForm() {
        this.menuForm.append(this.xuMaxField);
        this.menuForm.append(this.xuMinField);
        this.menuForm.addCommand(this.saveCommand);
        this.menuForm.addCommand(this.cancelCommand);
        this.menuForm.setCommandListener(this);
        showDisplay(this.menuForm);
    }
    
    /**
     * The fields are seeded from the current statics, so they show the stored values or -1.
     */
    public MenuVxSettings() {
        this.menuForm = new Form("menu vxmm");
        this.saveCommand = new Command("L\u01b0u", constants[0], constants[1]);
        // constants[2] is 3, which is Command.CANCEL.
        this.cancelCommand = new Command("H\u1ee7y", constants[2], constants[1]);
        // constants[4] is 2, which is TextField.NUMERIC, so the field accepts whole numbers only.
        this.xuMaxField = new TextField("Xu Max", new StringBuffer().append(MenuVxSettings.xuMax).toString(), constants[3], constants[4]);
        this.xuMinField = new TextField("Xu Min", new StringBuffer().append(MenuVxSettings.xuMin).toString(), constants[3], constants[4]);
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static void initConstants() {
        MenuVxSettings.constants = new int[7];
        MenuVxSettings.constants[0] = (0xB4 ^ 0x87) ^ (0xB3 ^ 0x84);
        MenuVxSettings.constants[1] = " ".length();
        MenuVxSettings.constants[2] = "   ".length();
        MenuVxSettings.constants[3] = 0xA6 ^ 0xAC;
        MenuVxSettings.constants[4] = "  ".length();
        MenuVxSettings.constants[5] = (0x12 ^ 0x4) & ~(0x44 ^ 0x52);
        // Default for both settings before any record is read.
        MenuVxSettings.constants[6] = -" ".length();
    }
}
