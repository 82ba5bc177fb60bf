// Named by the code, absent from the first commit: the catalogue of other remotes that NotFoundFragment's seecatalog button and launchBrand open;
// its tabs and remotes can't be known, so it is only the activity its callers start.
package in.dorriza.www.denremotecontrol;

import androidx.appcompat.app.AppCompatActivity;

public class Br_Others extends AppCompatActivity {
}
