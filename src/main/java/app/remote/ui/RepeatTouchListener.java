/*
 * Turns a press and hold into repeated clicks. A touch down fires the click at once. After
 * initialDelay milliseconds a runnable fires it again every interval milliseconds, until the
 * finger lifts, the gesture is cancelled or the view is disabled. All timing runs through one
 * Handler, and onTouch and the runnable share pressedView as their state.
 */
package app.remote.ui;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import strings.StringDecoder;

public final class RepeatTouchListener implements View.OnTouchListener {
    
    /**
     * Created with no looper argument, so it posts to the looper of the thread that builds this
     * listener.
     */
    public Handler handler = new Handler();
    public final int interval;
    public final View.OnClickListener clickListener;
    public int initialDelay;

    public View pressedView;
    public Runnable repeatRunnable = new Runnable() {
        @Override
        public void run() {
            View view = RepeatTouchListener.this.pressedView;
            if (view != null && view.isEnabled()) {
                RepeatTouchListener repeatTouchListener = RepeatTouchListener.this;
                // Reposting before the click means the time onClick takes does not stretch the
                // interval. With initialDelay 400 and interval 100, clicks land at 0, 400, 500 and
                // 600 ms, and so on.
                repeatTouchListener.handler.postDelayed(this, repeatTouchListener.interval);
                RepeatTouchListener repeatTouchListener2 = RepeatTouchListener.this;
                repeatTouchListener2.clickListener.onClick(repeatTouchListener2.pressedView);
            } else {
                // A null or disabled view stops the repeat and clears the pressed state.
                RepeatTouchListener repeatTouchListener3 = RepeatTouchListener.this;
                repeatTouchListener3.handler.removeCallbacks(repeatTouchListener3.repeatRunnable);
                View view2 = RepeatTouchListener.this.pressedView;
                if (view2 != null) {
                    view2.setPressed(false);
                    RepeatTouchListener.this.pressedView = null;
                }
            }
        }
    };

    public RepeatTouchListener(int initialDelay, int interval, View.OnClickListener onClickListener) {
        // Zero is allowed for both. With interval 0 the runnable reposts itself with no delay.
        if (initialDelay < 0 || interval < 0) {
            throw new IllegalArgumentException(StringDecoder.decode(-220349723461228L));
        }
        this.initialDelay = initialDelay;
        this.interval = interval;
        this.clickListener = onClickListener;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        if (action == 0) {
            // Removing any pending runnable first means a second down never leaves two repeat
            // chains running.
            this.handler.removeCallbacks(this.repeatRunnable);
            this.pressedView = view;
            this.handler.postDelayed(this.repeatRunnable, this.initialDelay);
            this.pressedView.setPressed(true);
            this.clickListener.onClick(view);
            return true;
        } else if (action != 1 && action != 3) {
            return false;
        } else {
            this.handler.removeCallbacks(this.repeatRunnable);
            View view2 = this.pressedView;
            if (view2 != null) {
                view2.setPressed(false);
                this.pressedView = null;
            }
            return true;
        }
    }
}
