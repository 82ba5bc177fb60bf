// Named by the code, absent from the first commit: a brand screen that launchBrand opens;
// its tabs and remotes can't be known, so it is only the activity its callers start.
package in.dorriza.www.denremotecontrol;

import androidx.appcompat.app.AppCompatActivity;

public class Br_GENERALBROVA extends AppCompatActivity {
}
