/*
 * Drives the two text-entry dialogs through the running program with simulated key presses and
 * taps. It checks each field's character limit, focus moving to the second field, the right soft
 * key deleting, and the hints either firing their handler id or closing the dialog. The open
 * dialog is read back through App.chain.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class DialogTest {
    /**
     * The handler lambdas set this to the id they receive; -1 means nothing has fired yet.
     */
    private int fired = -1;

    @Test
    public void chainTakesTwoFieldsAndFiresItsKeys() throws Exception {
        Program.start();
        Chain chain = new Chain();
        chain.setLabels("Tài khoản", "Mật khẩu");
        Handler handler = (id, data) -> fired = id;
        chain.setup("Đăng nhập", new Hint("Đóng", 8882, null), new Hint("Vào", handler, 7, null), 4, 10);
        assertSame(chain, App.chain);

        // Six characters are typed and four kept, so the first field is capped at the 4 given to
        // setup.
        Program.type("abcdef");
        assertEquals("abcd", chain.firstField.getText());
        Program.press(GameCanvas.instance.getKeyCode(Canvas.DOWN));
        Program.waitFor(() -> chain.secondField.focused);
        Program.type("xy");
        // The right soft key only acts on the field once the dialog's right hint has become the
        // second field's own hint; pressing it then removes the last character, leaving "x".
        Program.waitFor(() -> chain.rightHint == chain.secondField.hint);
        Program.press(GameCanvas.SOFT_RIGHT);
        assertEquals("x", chain.secondField.getText());
        assertEquals("abcd", chain.firstField.getText());

        Program.press(GameCanvas.SOFT_CENTER);
        assertEquals(7, fired);
        Program.press(GameCanvas.SOFT_LEFT);
        assertNull(App.chain);
    }

    @Test
    public void pageLoaderTakesOneFieldAndClosesOnItsLeftKey() throws Exception {
        Program.start();
        EncodedPageLoader loader = new EncodedPageLoader();
        // Typing "hello!" later keeps "hello", five characters, matching the 5 given to load.
        loader.load("Nhập", new Hint("Gửi", (id, data) -> fired = id, 9, null), 5);
        assertSame(loader, App.chain);
        Program.type("hello!");
        assertEquals("hello", loader.field.getText());
        Program.press(GameCanvas.SOFT_CENTER);
        assertEquals(9, fired);

        GameCanvas.instance.pointerPressed(loader.leftHint.posX + 5, loader.leftHint.posY + 5);
        GameCanvas.instance.pointerReleased(loader.leftHint.posX + 5, loader.leftHint.posY + 5);
        // Closing through the left hint does not happen at once, hence the wait; closing also
        // empties the field.
        Program.waitFor(() -> App.chain == null);
        assertEquals("", loader.field.getText());
    }
}
