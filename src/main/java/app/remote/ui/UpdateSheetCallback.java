// Named by the code, absent from the first commit: ImpressionTask under the name its callers use (remfrag40, 41, 43,
// 47, 48, 62 and 72 pass ImpressionTask's case numbers for them).
package app.remote.ui;

public class UpdateSheetCallback extends ImpressionTask {

    public UpdateSheetCallback(androidx.appcompat.app.AppCompatActivity host, int caseIndex) {
        super(host, caseIndex);
    }
}
