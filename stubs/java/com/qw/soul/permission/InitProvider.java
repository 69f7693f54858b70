// Stand-in for SoulPermission (com.qw:soulpermission, not served by the registry).
// InitProvider: the library's start-up hook (a manifest ContentProvider) that initialises
// SoulPermission with the Application before any activity starts. Optional here:
// SoulPermission also finds the Application and the top activity by itself.
// Manifest (optional): <provider android:name="com.qw.soul.permission.InitProvider"
//   android:authorities="${applicationId}.permission.provider" android:exported="false"/>
package com.qw.soul.permission;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

public class InitProvider extends ContentProvider {
    @Override
    public boolean onCreate() {
        if (getContext() != null && getContext().getApplicationContext() instanceof Application) {
            SoulPermission.init((Application) getContext().getApplicationContext());
        }
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
