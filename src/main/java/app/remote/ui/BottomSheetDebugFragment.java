package app.remote.ui;

/**
 * The debug sheet under the name some brand screens use for it.
 */
public class BottomSheetDebugFragment extends DebugInfoSheet {
}
