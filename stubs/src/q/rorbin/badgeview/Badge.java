package q.rorbin.badgeview;

import android.view.View;

/** Stand-in for Badge of BadgeView: a number badge shown over a target view. */
public interface Badge {
    Badge bindTarget(View target);

    Badge setBadgeNumber(int badgeNumber);

    Badge setShowShadow(boolean showShadow);

    Badge setBadgeGravity(int gravity);

    /** Offsets from the gravity edges; isDpValue: the values are dp, else px. */
    Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue);
}
