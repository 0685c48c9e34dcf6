/* Stand-in for BadgeView's QBadgeView (q.rorbin.badgeview), which no registry serves: a small
   round TextView drawn in the overlay of the target's parent, at the target's top-right corner;
   empty text hides it. */
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Badge over a target view. It does not take part in the parent's layout, so binding it moves
 * nothing else.
 */
public class QBadgeView extends TextView implements Badge {

    private final GradientDrawable background = new GradientDrawable();
    private View target;
    private ViewGroup host;
    private float offsetPx;
    private final View.OnLayoutChangeListener relayout =
            (v, l, t, r, b, ol, ot, or, ob) -> place();

    public QBadgeView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setIncludeFontPadding(false);
        background.setShape(GradientDrawable.RECTANGLE);
        background.setColor(Color.RED);
        setBackground(background);
        int pad = Math.round(3 * getResources().getDisplayMetrics().density);
        setPadding(pad, 0, pad, 0);
    }

    /**
     * Moves the badge onto target.
     */
    public Badge bindTarget(View target) {
        if (this.target != target) {
            unbind();
            this.target = target;
            if (target != null && target.getParent() instanceof ViewGroup) {
                host = (ViewGroup) target.getParent();
                host.getOverlay().add(this);
                target.addOnLayoutChangeListener(relayout);
            }
        }
        place();
        return this;
    }

    private void unbind() {
        if (target != null) {
            target.removeOnLayoutChangeListener(relayout);
        }
        if (host != null) {
            host.getOverlay().remove(this);
        }
        target = null;
        host = null;
    }

    @Override
    public Badge setBadgeText(String text) {
        setText(text);
        setVisibility(text == null || text.isEmpty() ? GONE : VISIBLE);
        place();
        return this;
    }

    @Override
    public Badge setBadgeTextSize(float size, boolean isSpValue) {
        setTextSize(isSpValue ? TypedValue.COMPLEX_UNIT_SP : TypedValue.COMPLEX_UNIT_PX, size);
        place();
        return this;
    }

    @Override
    public Badge setGravityOffset(float offset, boolean isDpValue) {
        offsetPx = isDpValue ? offset * getResources().getDisplayMetrics().density : offset;
        place();
        return this;
    }

    @Override
    public Badge setBadgeBackgroundColor(int color) {
        background.setColor(color);
        invalidate();
        return this;
    }

    @Override
    public void hide(boolean animate) {
        setVisibility(GONE);
    }

    /**
     * Lays the badge out at the target's top-right corner, moved right and up by the offset.
     */
    private void place() {
        if (target == null || host == null) {
            return;
        }
        int spec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        measure(spec, spec);
        int height = getMeasuredHeight();
        int width = Math.max(getMeasuredWidth(), height);
        background.setCornerRadius(height / 2f);
        int right = Math.round(target.getRight() + offsetPx);
        int top = Math.round(target.getTop() - offsetPx);
        layout(right - width, top, right, top + height);
    }
}
