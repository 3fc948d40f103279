// Stand-in for the WonderPush SDK's init provider (not the real SDK): at the app's start it runs the
// WonderPushInitializer the app names in its manifest meta-data "wonderpushInitializerClass".
package com.wonderpush.sdk;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

public class WonderPushInitProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        Context context = getContext();
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            String name = metaData == null ? null : metaData.getString("wonderpushInitializerClass");
            if (name != null) {
                Class.forName(name).asSubclass(WonderPushInitializer.class).getDeclaredConstructor().newInstance()
                        .initialize(context);
            }
        } catch (Exception e) {
            android.util.Log.e("WonderPush", "initializer failed", e);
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
