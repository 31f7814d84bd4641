/*
 * Keeps a table of server entries in five parallel public arrays and fills it from one of three
 * sources. parseEntries fetches text over HTTP through fetchUrl, cuts it into rows and fields with
 * split, and on success saves the table through writeEntries; on a bad row it falls back to
 * readEntries. readEntries loads the saved binary table and, when that fails or holds nothing,
 * parses defaultList and saves it instead. The loaders, split and fetchUrl index the constants
 * table for numbers and characters, so the static initializer fills it before anything else runs.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;

public final class NetworkLoader {

    /**
     * Parallel arrays: position i in names, hosts, ports, bytes and indexes describes one row.
     * Each load allocates all five anew at one length, and indexes[i] is always set to i.
     */
    public static String[] names;
    public static String[] hosts;
    public static int[] ports;
    public static byte[] bytes;
    public static int[] indexes;
    
    /**
     * Rows of the built-in table are split on one delimiter character and fields on another; only
     * the first four fields of a row are read, so the fifth field here is ignored.
     */
    private static String defaultList;
    private static int[] constants;

    static {
        // Must run before the other methods are used, since split, the loaders and fetchUrl all
        // read entries of constants.
        initConstants();
        defaultList = "Hải Tặc Ninja:203.0.113.22:14444:0:0"; // default data
    }

   
    /**
     * Fetches the table over HTTP, replaces the arrays and stores them. Returns true when the
     * fetch and every row succeed; a failed store is only printed (writeEntries).
     */
    public static boolean parseEntries() {

        // Built one character at a time from entries of constants, so changing any of those
        // entries changes the address.
        String url = new String(new char[]{(char) constants[15], (char) constants[16], (char) constants[16], (char) constants[17], (char) constants[18], (char) constants[19], (char) constants[21], (char) constants[21], (char) constants[24], (char) constants[26], (char) constants[28], (char) constants[30], (char) constants[32], (char) constants[34], (char) constants[28], (char) constants[32], (char) constants[38], (char) constants[40], (char) constants[26], (char) constants[43], (char) constants[38], (char) constants[46], (char) constants[43], (char) constants[49], (char) constants[30], (char) constants[21], (char) constants[30], (char) constants[18], (char) constants[28], (char) constants[21], (char) constants[38], (char) constants[17], (char) constants[18], (char) constants[49]});

        // The setting "serverlist" (a URL) takes the place of the built-in address.
        String response = fetchUrl(System.getProperty("serverlist", url));

        // The comparison string comes from a char array of length constants[2], which is zero, so
        // an empty body counts like a failed fetch and false is returned before the arrays are
        // touched.
        if (response == null || response.equals(new String(new char[constants[2]]))) {
            return constants[2] != 0;
        }

        response = response.trim();

        // A trailing row delimiter yields an empty last row, which then fails the field indexing
        // below and sends control to readEntries.
        String[] rows = split(response, new String(new char[]{(char) constants[60]}), constants[2]);

        // The arrays are replaced before any row is parsed, so a failure midway leaves them partly
        // filled until readEntries overwrites them.
        names = new String[rows.length];
        hosts = new String[rows.length];
        ports = new int[rows.length];
        bytes = new byte[rows.length];
        indexes = new int[rows.length];

        try {
            for (int i = constants[2]; lessThan(i, rows.length); i++) {
                String row = rows[i].trim();
                // Each row needs at least four fields, or the indexing below throws. The third must
                // fit an int and the fourth a byte (-128..127), or parsing throws.
                String[] parts = split(row, new String(new char[]{(char) constants[19]}), constants[2]);
                names[i] = parts[constants[2]];
                hosts[i] = parts[constants[4]];
                ports[i] = Integer.parseInt(parts[constants[6]]);
                bytes[i] = Byte.parseByte(parts[constants[8]]);
                indexes[i] = i;
            }
        } catch (RuntimeException e) {
            // A bad row: the stored table, the one the arrays held before, is read back.
            readEntries();
            return constants[2] != 0;
        }

        // Only reached when every row parsed; the new table is then written under the same name
        // that readEntries reads.
        writeEntries();

        return constants[4] != 0;
    }

    private static boolean lessThan(int a, int b) {
        return a < b;
    }

    
    public static void readEntries() {
    try {
        String filename = new String(new char[]{(char) constants[40], (char) constants[61], (char) constants[24], (char) constants[46], (char) constants[38], (char) constants[17]});
        // Any exception from here through the loop, such as a short record, drops through to the
        // built-in table below.
        byte[] data = Resources.read(filename);

        ByteArrayInputStream inputStream = new ByteArrayInputStream(data);
        DataInputStream dataStream = new DataInputStream(inputStream);

        // Stored data with no bytes counts as nothing stored and also falls through to the
        // built-in table.
        if (isPositive(inputStream.available())) {
            // The layout must match writeEntries: a count, then per row a UTF name, a UTF host, an
            // int port and one byte. indexes is not stored but rebuilt as i. Example: one row
            // costs 2 plus the encoded name, 2 plus the encoded host, 4 and 1 bytes after the
            // 4-byte count.
            int count = dataStream.readInt();
            names = new String[count];
            hosts = new String[count];
            ports = new int[count];
            bytes = new byte[count];
            indexes = new int[count];

            for (int i = constants[2]; lessThan(i, count); i++) {
                names[i] = dataStream.readUTF();
                hosts[i] = dataStream.readUTF();
                ports[i] = dataStream.readInt();
                bytes[i] = dataStream.readByte();
                indexes[i] = i;
            }

            inputStream.close();
            dataStream.close();
            return;
        }
    } catch (Exception e) {
    }
    // Parse fallback data if loading fails or nothing is stored
    String fallback = defaultList.trim();
    String[] entries = split(fallback, new String(new char[]{(char) constants[60]}), constants[2]);
    // defaultList must keep at least four fields per row, with an int third field and a byte
    // fourth, because no handler surrounds this parsing.
    names = new String[entries.length];
    hosts = new String[entries.length];
    ports = new int[entries.length];
    bytes = new byte[entries.length];
    indexes = new int[entries.length];

    for (int i = constants[2]; lessThan(i, entries.length); i++) {
        String entry = entries[i].trim();
        String[] parts = split(entry, new String(new char[]{(char) constants[19]}), constants[2]);
        names[i] = parts[constants[2]];
        hosts[i] = parts[constants[4]];
        ports[i] = Integer.parseInt(parts[constants[6]]);
        bytes[i] = Byte.parseByte(parts[constants[8]]);
        indexes[i] = i;
    }

    // Saving the built-in table lets a later readEntries call find stored data, provided the write
    // succeeds.
    writeEntries();
}

    /**
     * Length comes from hosts, so all five arrays must share one length. Failures, including a
     * UTF string over 65535 encoded bytes, are printed and dropped, leaving the in-memory arrays
     * unchanged.
     */
    private static void writeEntries() {
        // The field order here is exactly the order readEntries reads back.
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        DataOutputStream dataStream = new DataOutputStream(outputStream);

        try {
            int len = hosts.length;
            dataStream.writeInt(len);
            for (int i = constants[2]; lessThan(i, len); i++) {
                dataStream.writeUTF(names[i]);
                dataStream.writeUTF(hosts[i]);
                dataStream.writeInt(ports[i]);
                dataStream.writeByte(bytes[i]);
            }
            dataStream.flush();
            outputStream.flush();

            String filename = new String(new char[]{(char) constants[40], (char) constants[61], (char) constants[24], (char) constants[46], (char) constants[38], (char) constants[17]});
            // The name is built from the same constants as in readEntries, so both refer to one
            // stored record.
            Resources.write(filename, outputStream.toByteArray());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    private static boolean notEqual(int a, int b) {
        return a != b;
    }

    /**
     * Recurses once per delimiter found, passing the text after it and index+1; the deepest call,
     * which finds none, allocates an array of size index+1, and each call on the way back stores
     * its own leading piece at its index. Example with delimiter D: "aDbD" gives ["a","b",""], and
     * text with no D gives a one-element array. Empty pieces are kept.
     */
    private static String[] split(String str, String delimiter, int index) {
        int start = str.indexOf(delimiter);
        String[] result;
        if (isNonNegative(start)) {
            result = split(str.substring(start + delimiter.length()), delimiter, index + constants[4]);
        } else {
            result = new String[index + constants[4]];
            start = str.length();
        }
        result[index] = str.substring(constants[2], start);
        return result;
    }

    private static boolean isNonNegative(int a) {
        return a >= 0;
    }

    private static boolean isPositive(int a) {
        return a > 0;
    }

    // Returns null if the request fails
    private static String fetchUrl(String urlStr) {
        StringBuffer response = new StringBuffer();
        HttpConnection connection = null;
        InputStream inputStream = null;
        InputStreamReader reader = null;
        try {
            connection = (HttpConnection) Connector.open(urlStr);
            int resp = connection.getResponseCode();
            // Only HTTP 200 is accepted; any other status becomes an IOException carrying the
            // server's message, which the catch turns into a null return.
            if (notEqual(resp, constants[0])) {
                throw new IOException(connection.getResponseMessage());
            }
            inputStream = connection.openInputStream();
            // The charset name is spelled from constants; a name the platform does not support
            // throws, and that also yields null.
            reader = new InputStreamReader(inputStream, new String(new char[]{(char) constants[3], (char) constants[5], (char) constants[7], (char) constants[9], (char) constants[11]}));
            char[] buffer = new char[constants[12]];
            int read;
            // Reads in chunks of constants[12], 256 chars, until read returns -1 at end of stream;
            // only the count actually read is appended.
            while (notEqual(read = reader.read(buffer), constants[13])) {
                response.append(buffer, constants[2], read);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // Closing runs on both success and failure; a close error is printed but does not
            // change the result, so a fully read body is still returned.
            try {
                if (isNotNull(reader)) reader.close();
                if (isNotNull(inputStream)) inputStream.close();
                if (isNotNull(connection)) connection.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return response.toString();
    }

    private static void initConstants() {
        // Small values serve as indexes and counts, larger ones as character codes for the strings
        // built above, so an entry cannot be changed without checking each place that reads it.
        constants = new int[62];
        constants[0] = 200;
        constants[1] = 5;
        constants[2] = 0;
        constants[3] = 85;
        constants[4] = 1;
        constants[5] = 84;
        constants[6] = 2;
        constants[7] = 70;
        constants[8] = 3;
        constants[9] = 45;
        constants[10] = 4;
        constants[11] = 56;
        constants[12] = 256;
        constants[13] = -1;
        constants[14] = 34;
        constants[15] = 104;
        constants[16] = 116;
        constants[17] = 112;
        constants[18] = 115;
        constants[19] = 58;
        constants[20] = 6;
        constants[21] = 47;
        constants[22] = 7;
        constants[23] = 8;
        constants[24] = 99;
        constants[25] = 9;
        constants[26] = 117;
        constants[27] = 10;
        constants[28] = 111;
        constants[29] = 11;
        constants[30] = 110;
        constants[31] = 12;
        constants[32] = 103;
        constants[33] = 13;
        constants[34] = 107;
        constants[35] = 14;
        constants[36] = 15;
        constants[37] = 16;
        constants[38] = 105;
        constants[39] = 17;
        constants[40] = 97;
        constants[41] = 18;
        constants[42] = 19;
        constants[43] = 46;
        constants[44] = 20;
        constants[45] = 21;
        constants[46] = 100;
        constants[47] = 22;
        constants[48] = 23;
        constants[49] = 118;
        constants[50] = 24;
        constants[51] = 25;
        constants[52] = 26;
        constants[53] = 27;
        constants[54] = 28;
        constants[55] = 29;
        constants[56] = 30;
        constants[57] = 31;
        constants[58] = 32;
        constants[59] = 33;
        constants[60] = 44;
        constants[61] = 98;
    }
}
