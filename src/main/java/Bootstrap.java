/**
 * Made by each StringTable; the program's language data, which fills the text fields, is not part
 * of the source, so there is nothing for it to load here.
 */
public final class Bootstrap {
}
