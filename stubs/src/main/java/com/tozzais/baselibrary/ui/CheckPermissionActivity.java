// Stand-in for com.tozzais.baselibrary (a base library that no registry serves): a screen that
// asks for permissions before it goes on.
package com.tozzais.baselibrary.ui;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public abstract class CheckPermissionActivity extends BaseActivity {

    private static final int PERMISSION_REQUEST = 0x100;

    /**
     * Asks for the permissions not granted yet; permissionGranted runs once all are.
     */
    public void checkPermissions(String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            permissionGranted();
        } else {
            ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), PERMISSION_REQUEST);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSION_REQUEST) {
            return;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                tsg("请授予所需权限");
                return;
            }
        }
        permissionGranted();
    }

    public abstract void permissionGranted();
}
