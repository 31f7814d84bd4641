/**
 * Made by each StringTable; it holds nothing.
 */
public final class Bootstrap {
}
