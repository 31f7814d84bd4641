/*
 * Appends one text entry to the record store named SaveFileNTGT and tags the given name with the
 * current date as dd-mm-yyyy. Callers reach one lazily created instance through getInstance. Each
 * saveFile call opens the store, adds a single record and closes the store again.
 */
import java.util.Calendar;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public final class SaveFileWriter {
    private static SaveFileWriter instance;
    private static int[] constants;

    static {
        initConstants();
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    /**
     * Creates the instance on the first call and returns that same object on later calls.
     */
    public static SaveFileWriter getInstance() {
        if (isNull(instance)) {
            instance = new SaveFileWriter();
        }
        return instance;
    }

    public final void saveFile(String fileName, String fileContent) {
        Calendar calendar = Calendar.getInstance();
        int day = calendar.get(constants[0]);
        // Calendar months count from zero, so adding constants[2], which is 1, turns the first
        // month into 1.
        int month = calendar.get(constants[1]) + constants[2];
        int year = calendar.get(constants[2]);

        StringBuffer dateBuffer = new StringBuffer();
        // Values below 10 get a leading zero, so a day of 7 and a month of 3 produce the prefix
        // "07-03-" followed by the year.
        String dayString = isLessThan(day, constants[3]) ? new StringBuffer().append("0").append(day).toString() : String.valueOf(day);
        dateBuffer.append(dayString).append("-");

        String monthString = isLessThan(month, constants[3]) ? new StringBuffer().append("0").append(month).toString() : String.valueOf(month);
        dateBuffer.append(monthString).append("-").append(year);

        String prefix = dateBuffer.toString();
        String combinedName = new StringBuffer().append(prefix).append("_").append(fileName).toString();

        try {
            // constants[2] is 1, so the second argument is true and the store is created if it
            // does not exist yet.
            RecordStore recordStore = RecordStore.openRecordStore("SaveFileNTGT", constants[2] != 0);
            try {
                // The dated name and the content are joined by a colon, for example
                // "07-03-<year>_notes:text". The result is encoded with the platform's default
                // charset.
                String recordData = new StringBuffer().append(combinedName).append(":").append(fileContent).toString();
                byte[] data = recordData.getBytes();
                recordStore.addRecord(data, 0, data.length);
            } finally {
                // Closed also when the record cannot be added.
                recordStore.closeRecordStore();
            }
        } catch (RecordStoreException e) {
            // Failures to open the store, add the record or close the store are only printed. The
            // caller gets no sign that nothing was saved.
            e.printStackTrace();
        }
    }

    private static boolean isLessThan(int a, int b) {
        return a < b;
    }

    // Calendar.DAY_OF_MONTH, Calendar.MONTH, Calendar.YEAR (also 1), padding limit 10, record offset 0
    private static void initConstants() {
        constants = new int[5];
        constants[0] = 0x17 ^ 0x12;
        constants[1] = "  ".length();
        constants[2] = " ".length();
        constants[3] = 0x47 ^ 0x6f ^ (0x45 ^ 0x67);
        constants[4] = (0x47 ^ 0x76) & ~(0x23 ^ 0x12);
    }
}
