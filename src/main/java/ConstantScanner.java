public final class ConstantScanner extends ScannerBase {
    private static int[] constants27;


    public ConstantScanner(final int n) {
        super.resetScanner();
        this.index = n;
        this.mode = ConstantScanner.constants27[0];
        this.flags = ConstantScanner.constants27[1];
    }

    // Looks for a registered entry that fits the current scan state.
    @Override
    protected final boolean scanEntries() {
        final ScanState obtainScanState = ScanState.obtainScanState();
        // The registry size is read again on every pass.
        for (int n = ConstantScanner.constants27[1]; hasNextEntry(n, ScanRegistry.entries.size()); ++n) {
            final ScanEntry scanEntry = (ScanEntry) ScanRegistry.entries.elementAt(n);
            // An entry qualifies only if its kind is accepted, its distance from the scan state
            // fits constants27[11], its kind value is supported, and, when the current flags match
            // constants27[12], its kind is checked.
            if (isEntryValid(acceptsKind(scanEntry.kind) ? 1 : 0) && matchesEntry(ScanMath.measure(obtainScanState.x, obtainScanState.y, scanEntry.x, scanEntry.y), ConstantScanner.constants27[11]) && (!matchesEntry(ScanState.currentFlags(), ConstantScanner.constants27[12]) || isEntryValid(scanEntry.kind.checked ? 1 : 0)) && isEntryValid(ScanState.isSupported(scanEntry.kind.value) ? 1 : 0)) {
                // The first qualifying entry ends the scan, so earlier registry entries win.
                return ConstantScanner.constants27[7] != 0;
            }
            "".length();
            if ("   ".length() < 0) {
                return ((0x8b ^ 0xa0 ^ (0x75 ^ 0x7d)) & (0x9b ^ 0x8c ^ (0x99 ^ 0xad) ^ -" ".length()) & 1) != 0;
            }
        }
        return ConstantScanner.constants27[1] != 0;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean notEqual(int i, int i1) {
        return i != i1;
    }

    private static boolean greaterThan(int i, int i1) {
        return i > i1;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }
}
