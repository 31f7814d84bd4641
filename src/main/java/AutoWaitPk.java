/**
 * Keeps the character parked at a saved spot in a target map and zone. start sets that target,
 * filling in a default map and spot when any of map, x or y is -1, so it must run before update.
 * Each update then either travels to the map, steps to the spot, or, once standing exactly on it,
 * runs the shared controller and sends the chat line.
 */
public final class AutoWaitPk extends AutoBase {
    private long lastChatTime;

    @Override
    protected final void update() {
        if (AutoBase.isPaused()) {
            AutoBase.setPaused(true);
            AutoBase.sleep(1500L);
            return;
        }
        if (AutoBase.isAt(targetMapId, targetZoneId)) {
            // Only an exact match on both coordinates counts as in place; otherwise this tick
            // moves or records the spot, so the controller runs on a later tick.
            if (Char.myChar().x != AutoSettings.waitX || Char.myChar().y != AutoSettings.waitY) {
                if (AutoSettings.waitX != -1 && AutoSettings.waitY != -1) {
                    Char.moveTo(AutoSettings.waitX, AutoSettings.waitY);
                } else {
                    // No spot saved yet: remember the current position
                    AutoSettings.waitX = Char.myChar().x;
                    AutoSettings.waitY = Char.myChar().y;
                }
                AutoBase.sleep(500L);
                return;
            }
            AutoSettings.controller.update();
            // Send the chat line at most every 30 seconds
            if (System.currentTimeMillis() - lastChatTime >= 30000L) {
                GameScreen.sendChat("chao a. e dung day tu chieu");
                lastChatTime = System.currentTimeMillis();
                return;
            }
        } else {
            goTo(targetMapId, targetZoneId, targetMap, moveOption);
        }
    }

    public final void start() {
        super.init();
        // Fall back to the default waiting spot when none is configured
        if (AutoSettings.waitMapId == -1 || AutoSettings.waitX == -1 || AutoSettings.waitY == -1) {
            AutoSettings.waitMapId = 70;
            AutoSettings.waitX = 1500;
            AutoSettings.waitY = 528;
        }
        targetMapId = AutoSettings.waitMapId;
        // The zone is never defaulted, so it keeps whatever value the settings hold.
        targetZoneId = AutoSettings.waitZoneId;
        targetMap = GameScreen.findMap(AutoSettings.waitMapId);
    }

    public final String toString() {
        return "Auto \u0111\u1ee9ng ch\u1edd pk";
    }
}
