/**
 * A page of StringTable's text (StringTable.pages).
 */
public final class Page {
}
