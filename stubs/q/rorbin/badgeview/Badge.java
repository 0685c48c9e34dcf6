/* Stand-in for BadgeView's Badge interface (q.rorbin.badgeview), which no registry serves. */
package q.rorbin.badgeview;

/**
 * A badge bound to a target view; the setters chain.
 */
public interface Badge {

    Badge setBadgeText(String text);

    Badge setBadgeTextSize(float size, boolean isSpValue);

    Badge setGravityOffset(float offset, boolean isDpValue);

    Badge setBadgeBackgroundColor(int color);

    void hide(boolean animate);
}
