// Named by the code, absent from the first commit: a remote screen whose keys, codes and picture can't be known.
package in.dorriza.www.denremotecontrol;

public class remfrag480 extends androidx.appcompat.app.AppCompatActivity {
}
