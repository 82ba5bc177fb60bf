// Stand-in: Play Core's update client under another name, spelled as a7.v_2 (k = create, a = getAppUpdateInfo).
package update;

public class UpdateChecker extends a7.v_2 {

    public UpdateChecker(android.content.Context context) {
        super(context);
    }
}
