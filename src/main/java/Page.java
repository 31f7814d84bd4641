/**
 * A page of StringTable's text; StringTable keeps an array of them that nothing fills yet.
 */
public final class Page {
}
