package com.android.talent.view.impl.base;

import android.Manifest;

import com.android.talent.util.PermissionUtil;

/**
 * Asks for the permission group of getPermissionType (2: storage, otherwise the camera too) and
 * calls startLoad once it is granted.
 */
public abstract class PermissionActivity extends InitPresenterBaseActivity {

    protected abstract int getPermissionType();

    private String[] permissions() {
        if (getPermissionType() == 2) {
            return new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        }
        return new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    protected void checkPermissions() {
        if (!PermissionUtil.checkPermissions(this, permissions())) {
            startLoad();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (PermissionUtil.verifyPermissions(grantResults)) {
            startLoad();
        }
    }

    /**
     * Runs once the permissions are granted.
     */
    protected void startLoad() {
    }

    public String getClassName() {
        return getClass().getName();
    }
}
