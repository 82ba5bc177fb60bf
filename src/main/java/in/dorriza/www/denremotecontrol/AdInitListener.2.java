package in.dorriza.www.denremotecontrol;

import y4.b_2;

/**
 * a() is empty. onCreate never waits on it, so setup continues either way.
 */
public final class AdInitListener implements b_2
{
    @Override
    public final void a()
    {
    }
}
