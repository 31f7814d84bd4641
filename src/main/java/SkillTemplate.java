import javax.microedition.lcdui.Image;

/** What the skills of one kind share: the icon the skill bar draws (ExpiryCheck.handler). */
public final class SkillTemplate {
    public Image icon;
}
