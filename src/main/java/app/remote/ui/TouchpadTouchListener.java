package app.remote.ui;

// Gesture handling for the touchpad. A press that travels more than 10px on both axes becomes a drag
// that moves the mouse by scaled deltas; a touch that ends without dragging clicks; a two-finger drag
// held for over a second scrolls repeatedly, and a released two-finger drag scrolls by its travel.
public final class TouchpadTouchListener implements android.view.View.OnTouchListener {
    public final in.dorriza.www.denremotecontrol.remfragw1 fragment;

    public TouchpadTouchListener(in.dorriza.www.denremotecontrol.remfragw1 f) {
        this.fragment = f;
    }

    @Override
    public boolean onTouch(android.view.View view, android.view.MotionEvent event) {
        // State from before this event; the release branches below test these values.
        boolean wasDragging = fragment.dragging;
        boolean wasMultiTouch = fragment.multiTouch;
        // Latch multi-touch once a second pointer appears.
        fragment.multiTouch = wasMultiTouch || event.getPointerCount() > 1;

        // ACTION_UP clears dragging and multiTouch before the branches below run, which is why the
        // release branches test wasDragging and wasMultiTouch.
        switch (event.getActionMasked()) {
            case android.view.MotionEvent.ACTION_DOWN:
                fragment.touching = true;
                // Event time shares the SystemClock.uptimeMillis() time base, so the hold test
                // below can compare the two directly.
                fragment.downTime = event.getEventTime();
                fragment.downX = event.getX();
                fragment.downY = event.getY();
                break;
            case android.view.MotionEvent.ACTION_UP:
                fragment.touching = false;
                fragment.dragging = false;
                fragment.multiTouch = false;
                // NaN marks that the next gesture has no previous position yet.
                fragment.lastX = Float.NaN;
                fragment.lastY = Float.NaN;
                break;
            default:
                break;
        }

        // Movement since the previous event; after a reset the last position is NaN and the rounded delta is 0.
        float dx = 0.0f;
        float dy = 0.0f;
        if (!(fragment.lastX == Float.NaN && fragment.lastY == Float.NaN)) {
            dx = Math.round(event.getX() - fragment.lastX);
            dy = Math.round(event.getY() - fragment.lastY);
        }

        // Absolute travel since the finger went down, used for the drag threshold.
        fragment.lastX = event.getX();
        fragment.lastY = event.getY();
        float awayx = Math.abs(event.getX() - fragment.downX);
        float awayy = Math.abs(event.getY() - fragment.downY);

        // A drag starts once the finger is down and has moved more than 10px on both axes.
        if (fragment.touching && !fragment.dragging && awayx > 10 && awayy > 10) {
            fragment.dragging = true;
        }

        if (fragment.touching && fragment.dragging) {
            // Drag move: deltas are scaled by a power curve of 1.1, keeping their sign.
            if (dx != 0.0f && dy != 0.0f) {
                // Signs are taken first because Math.pow on a negative base with exponent 1.1
                // yields NaN. Example: dx = -5 gives 5^1.1 ≈ 5.87, rounded to 6 and sent as -6; dx
                // = 20 becomes 27. A move with zero change on either axis sends nothing.
                int signDy = dy >= 0 ? 1 : -1;
                int signDx = dx >= 0 ? 1 : -1;

                float scaledDx = signDx * Math.round(Math.pow(Math.abs(dx), 1.1));
                float scaledDy = signDy * Math.round(Math.pow(Math.abs(dy), 1.1));

                if (!fragment.multiTouch) {
                    if (fragment.device.getMouseControl() != null) {
                        fragment.device.getMouseControl().move(scaledDx, scaledDy);
                    }
                } else {
                    // Two-finger hold: after a second, scroll repeatedly by the travel since the finger went down.
                    long ms = android.os.SystemClock.uptimeMillis();
                    // Updated on every move so the running timer task always scrolls by the latest
                    // travel.
                    fragment.scrollDx = (int) (event.getX() - fragment.downX);
                    fragment.scrollDy = (int) (event.getY() - fragment.downY);

                    if (ms - fragment.downTime > 1000) {
                        // At most one task is scheduled. It first runs 100 ms later, then every
                        // 750 ms, on the timer's thread.
                        if (fragment.scrollTask == null) {
                            android.util.Log.d(strings.StringDecoder.decode(-80277818566395500L),
                                    strings.StringDecoder.decode(-80277840041231980L));
                            fragment.scrollTask = new java.util.TimerTask() {
                                @Override
                                public void run() {
                                    if (fragment.device.getMouseControl() != null) {
                                        fragment.device.getMouseControl().scroll(fragment.scrollDx, fragment.scrollDy);
                                    }
                                }
                            };
                            fragment.scrollTimer.schedule(fragment.scrollTask, 100, 750);
                        }
                    }
                }
            }
        } else if (!fragment.touching && !wasDragging) {
            // Plain mouse click.
            if (fragment.device.getMouseControl() != null) {
                fragment.device.getMouseControl().click();
            }
        } else if (!fragment.touching && wasDragging && wasMultiTouch) {
            // Two-finger drag released: scroll by the travel since the finger went down.
            float as = event.getX() - fragment.downX;
            float ds = event.getY() - fragment.downY;
            if (fragment.device.getMouseControl() != null) {
                fragment.device.getMouseControl().scroll(as, ds);
            }
            android.util.Log.d(strings.StringDecoder.decode(-80277925940577900L),
                    strings.StringDecoder.decode(-80277947415414380L) + as + strings.StringDecoder.decode(-80278016134891116L) + ds);
        }

        // Finger up ends the drag and cancels a pending scroll task.
        if (!fragment.touching) {
            fragment.dragging = false;
            // A cancelled TimerTask cannot be scheduled again, so the reference is dropped and the
            // next hold builds a fresh one.
            if (fragment.scrollTask != null) {
                fragment.scrollTask.cancel();
                fragment.scrollTask = null;
                android.util.Log.d(strings.StringDecoder.decode(-80278029019793004L),
                        strings.StringDecoder.decode(-80278050494629484L));
            }
        }

        // Consuming every event, including ACTION_DOWN, keeps the later move and up events of the
        // gesture coming to this listener.
        return true;
    }
}
