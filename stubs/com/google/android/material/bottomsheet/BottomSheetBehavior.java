// Stand-in for material's BottomSheetBehavior: holds the one flag the app reads (hideable).
package com.google.android.material.bottomsheet;

public class BottomSheetBehavior {

    public boolean hideable;
}
