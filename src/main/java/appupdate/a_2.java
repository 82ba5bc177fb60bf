// Named by the code, absent from the first commit: the update info under a third name (FragmentSuccessCallback reads
// its a); the same value as j8.a_2 and ResultCode.
package appupdate;

public class a_2 extends j8.a_2 {

    public a_2(int availability) {
        super(availability);
    }
}
