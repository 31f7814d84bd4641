/*
 * Keeps each int in record 1 of a record store named by the key, as the four bytes that writeInt
 * produces, reading and writing the whole record through Resources.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Stored ints, one record store per key.
 */
public final class Settings {
    /** The stored value, or -1 when nothing is stored. */
    public static int getInt(String key) {
        byte[] data = Resources.read(key);
        try {
            // With no store, data is null and the stream throws, so the catch gives -1. A stored
            // -1 therefore reads the same as nothing stored.
            return new DataInputStream(new ByteArrayInputStream(data)).readInt();
        } catch (Exception e) {
            return -1;
        }
    }

    public static void setInt(String key, int value) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            new DataOutputStream(bytes).writeInt(value);
        } catch (IOException e) {
            return;
        }
        Resources.write(key, bytes.toByteArray());
    }
}
