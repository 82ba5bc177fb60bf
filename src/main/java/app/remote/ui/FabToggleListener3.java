/*
 * Opens and closes a floating action button menu on a remfragr2 fragment. Each click reads and
 * flips the fragment's fabMenuOpen flag, so the open or closed state lives on the fragment and not
 * on this listener. Opening always shows the first two buttons. It shows the third and fourth only
 * when the device reports matching capabilities. Closing hides all four and restores the add icon
 * on the toggle.
 */
package app.remote.ui;

import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfragr2;
import strings.StringDecoder;

public final class FabToggleListener3 implements View.OnClickListener
{
    public final remfragr2 fragment;
    public final FloatingActionButton toggleButton;
    public final FloatingActionButton firstButton;
    public final FloatingActionButton secondButton;
    public final FloatingActionButton thirdButton;
    public final FloatingActionButton fourthButton;

    @Override
    public final void onClick(View v)
    {
        remfragr2 remfragr2 = this.fragment;

        // When the menu is closed, the toggle icon becomes a cancel icon, because the next tap
        // will close the menu.
        if (!remfragr2.fabMenuOpen)
        {

            toggleButton.setImageResource(R.drawable.ic_cancel);

            firstButton.setVisibility(View.VISIBLE);
            secondButton.setVisibility(View.VISIBLE);

            if (fragment.device.hasCapability(StringDecoder.decode(-78920187994064492L)))
            {
                // 0x0 is View.VISIBLE, so this matches the setVisibility calls above.
                thirdButton.setVisibility(0x0);
            }

            if (fragment.device.hasCapability(StringDecoder.decode(-78920243828639340L)))
            {
                fourthButton.setVisibility(0x0);
            }

            if (fragment.device.hasCapability(StringDecoder.decode(-78920334022952556L)))
            {
                // This check runs after the one above. When the device reports both capabilities,
                // fourthButton ends up GONE.
                fourthButton.setVisibility(View.GONE);
            }

            fragment.fabMenuOpen = true;
        }
        else
        {
            firstButton.setVisibility(View.GONE);
            secondButton.setVisibility(View.GONE);
            // All four buttons are hidden on close, whichever ones the open branch made visible.
            // Hiding a button that is already hidden has no effect.
            thirdButton.setVisibility(View.GONE);
            fourthButton.setVisibility(View.GONE);
            toggleButton.setImageResource(R.drawable.ic_addwhite);


            fragment.fabMenuOpen = false;

        }
    }

    public FabToggleListener3( remfragr2 fragment, FloatingActionButton toggleButton, FloatingActionButton firstButton, FloatingActionButton secondButton, FloatingActionButton thirdButton, FloatingActionButton fourthButton)
    {
        super();
        this.fragment = fragment;
        this.toggleButton = toggleButton;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
    }
}
