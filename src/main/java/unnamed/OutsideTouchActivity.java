/*
 * Activity base that reports touches landing outside one chosen view. dispatchTouchEvent checks
 * each ACTION_DOWN against that view's on-screen rectangle, then continues normal dispatch.
 */
package unnamed;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

public class OutsideTouchActivity extends ConnectivityActivity {

    public interface OutsideTouchListener {
        void onOutsideTouch(View view, MotionEvent event);
    }

    private View targetView;
    private OutsideTouchListener listener;

    public void setOutsideTouchListener(View targetView, OutsideTouchListener listener) {
        this.targetView = targetView;
        this.listener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Nothing is reported until both the view and the listener are set, or while the view
            // is not VISIBLE.
            if (listener != null && targetView != null && targetView.getVisibility() == View.VISIBLE) {
                Rect rect = new Rect();
                targetView.getGlobalVisibleRect(rect);
                // Raw coordinates are screen based, matching getGlobalVisibleRect, so the test
                // does not depend on the view's parent.
                if (!rect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    listener.onOutsideTouch(targetView, ev);
                }
            }
        }
        // The event is always passed on, so the listener observes touches without consuming them.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean hasInternetAccess() {
        return super.hasInternetAccess();
    }

}
