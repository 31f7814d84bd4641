import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * Keeps a list of distinct strings in memory and rewrites the whole "V6PKS" resource after every
 * change.
 */
public final class StringTable
{
  private static int[] constants;
  private static StringVector entries;
  
  static
  {
    initConstants();
    StringTable.entries = new StringVector();
    StringTable.entries.removeAllElements();
    try
    {
      // Stored as an entry count followed by that many UTF strings
      ByteArrayInputStream byteStream = new ByteArrayInputStream(Resources.read("V6PKS"));
      DataInputStream input = new DataInputStream(byteStream);
      final int nbEntries = input.readInt();
      int i = StringTable.constants[0];
      // If reading fails partway, the strings read so far stay loaded and the error is only
      // printed.
      while (isBelow(i, nbEntries)) {
        StringTable.entries.addElement(input.readUTF());
        i++;
      }
      input.close();
      byteStream.close();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
  
  private static void initConstants()
  {
    constants = new int[1];
    // (0x6A ^ 0x6D) is 7 and so is (0x29 ^ 0x2E), and 7 & ~7 gives 0, so every loop starts at
    // index 0.
    constants[0] = ((0x6A ^ 0x6D) & ~(0x29 ^ 0x2E));
  }
  
  private static void save()
  {
    ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
    DataOutputStream output = new DataOutputStream(byteStream);
    try
    {
      // This must match the load format: a count, then that many UTF strings.
      output.writeInt(StringTable.entries.size());
      int i = StringTable.constants[0];
      while (isBelow(i, StringTable.entries.size())) {
        output.writeUTF((String) StringTable.entries.elementAt(i));
        i++;
      }
      output.flush();
      byteStream.flush();
      Resources.write("V6PKS", byteStream.toByteArray());
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
  
  public static boolean contains(String entry)
  {
    return StringTable.entries.contains(entry);
  }
  
  public static void add(String entry)
  {
    // A string already present is not added again and nothing is saved.
    if (isZero(StringTable.entries.contains(entry) ? 1 : 0))
    {
      StringTable.entries.addElement(entry);
      save();
    }
  }
  
  public static void remove(String entry)
  {
    if (isNonZero(StringTable.entries.contains(entry) ? 1 : 0))
    {
      StringTable.entries.removeElement(entry);
      save();
    }
  }
  
  public static StringVector numberedList()
  {
    StringVector retVal = new StringVector();
    int i = StringTable.constants[0];
    while (isBelow(i, StringTable.entries.size()))
    {
      // Numbering starts at 0, so the first entry reads "0. " followed by the entry.
      retVal.addElement(new StringBuffer().append(i).append(". ").append((String) StringTable.entries.elementAt(i)).toString());
      i++;
    }
    return retVal;
  }
  
  public static void clear()
  {
    StringTable.entries.removeAllElements();
    save();
  }
  
  private static boolean isBelow(int x, int y)
  {
    return x < y;
  }
  
  private static boolean isZero(int x)
  {
    return x == 0;
  }
  
  private static boolean isNonZero(int x)
  {
    return x != 0;
  }
}
