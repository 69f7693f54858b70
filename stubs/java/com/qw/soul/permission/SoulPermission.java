// Stand-in for SoulPermission (com.qw:soulpermission, not served by the registry).
// SoulPermission: checks permissions and asks for the missing ones from the top activity through
// a headless fragment; the listener hears (on the main thread) that all are granted or which were
// refused. It tracks the top activity with ActivityLifecycleCallbacks from init(Application)
// (also done on first use, then the resumed activity is looked up once).
package com.qw.soul.permission;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.callbck.CheckRequestPermissionsListener;
import com.qw.soul.permission.callbck.RequestPermissionListener;
import com.qw.soul.permission.request.IPermissionActions;
import com.qw.soul.permission.request.fragment.PermissionFragment;
import com.qw.soul.permission.request.fragment.PermissionSupportFragment;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SoulPermission {
    private static final String FRAGMENT_TAG = "permission_fragment_tag";
    private static volatile SoulPermission instance;
    private static Application application;
    private static WeakReference<Activity> topActivity = new WeakReference<>(null);

    private final Handler main = new Handler(Looper.getMainLooper());

    private SoulPermission() {
    }

    public static SoulPermission getInstance() {
        if (instance == null) {
            synchronized (SoulPermission.class) {
                if (instance == null) {
                    instance = new SoulPermission();
                    if (application == null) {
                        Application app = currentApplication();
                        if (app != null) {
                            init(app);
                        }
                    }
                }
            }
        }
        return instance;
    }

    public static synchronized void init(Application app) {
        if (application != null || app == null) {
            return;
        }
        application = app;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                topActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                topActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (topActivity.get() == activity) {
                    topActivity = new WeakReference<>(null);
                }
            }
        });
    }

    public Context getContext() {
        return application;
    }

    /** The activity on top (null when none is known). */
    public Activity getTopActivity() {
        Activity activity = topActivity.get();
        if (activity == null || activity.isFinishing()) {
            activity = resumedActivity();
            if (activity != null) {
                topActivity = new WeakReference<>(activity);
            }
        }
        return activity;
    }

    public Permission checkSinglePermission(String permission) {
        return checkPermissions(permission)[0];
    }

    public Permission[] checkPermissions(String... permissions) {
        Context context = application != null ? application : getTopActivity();
        Permission[] result = new Permission[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            int grant = Build.VERSION.SDK_INT < 23 || (context != null
                    && ContextCompat.checkSelfPermission(context, permissions[i]) == PackageManager.PERMISSION_GRANTED)
                    ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
            result[i] = new Permission(permissions[i], grant, false);
        }
        return result;
    }

    /** Asks for the permissions not granted yet; the listener hears the outcome. */
    public void checkAndRequestPermissions(Permissions permissions, CheckRequestPermissionsListener listener) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            main.post(() -> checkAndRequestPermissions(permissions, listener));
            return;
        }
        Permission[] all = checkPermissions(permissions.getPermissionsString());
        List<String> missing = new ArrayList<>();
        for (Permission permission : all) {
            if (!permission.isGranted()) {
                missing.add(permission.permissionName);
            }
        }
        if (missing.isEmpty()) {
            listener.onAllPermissionOk(all);
            return;
        }
        Activity activity = getTopActivity();
        IPermissionActions actions = activity == null ? null : permissionActions(activity);
        if (actions == null) {
            listener.onPermissionDenied(missingOnly(all));
            return;
        }
        RequestPermissionListener onResult = results -> {
            List<Permission> refused = new ArrayList<>();
            for (Permission permission : results) {
                if (!permission.isGranted()) {
                    refused.add(permission);
                }
            }
            if (refused.isEmpty()) {
                listener.onAllPermissionOk(checkPermissions(permissions.getPermissionsString()));
            } else {
                listener.onPermissionDenied(refused.toArray(new Permission[0]));
            }
        };
        actions.requestPermissions(missing.toArray(new String[0]), onResult);
    }

    private static Permission[] missingOnly(Permission[] all) {
        List<Permission> refused = new ArrayList<>();
        for (Permission permission : all) {
            if (!permission.isGranted()) {
                refused.add(permission);
            }
        }
        return refused.toArray(new Permission[0]);
    }

    @SuppressWarnings("deprecation")
    private static IPermissionActions permissionActions(Activity activity) {
        if (activity instanceof FragmentActivity) {
            FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
            if (manager.isDestroyed()) {
                return null;
            }
            PermissionSupportFragment fragment = (PermissionSupportFragment) manager.findFragmentByTag(FRAGMENT_TAG);
            if (fragment == null) {
                fragment = new PermissionSupportFragment();
                manager.beginTransaction().add(fragment, FRAGMENT_TAG).commitNowAllowingStateLoss();
            }
            return fragment;
        }
        android.app.FragmentManager manager = activity.getFragmentManager();
        PermissionFragment fragment = (PermissionFragment) manager.findFragmentByTag(FRAGMENT_TAG);
        if (fragment == null) {
            fragment = new PermissionFragment();
            manager.beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
            manager.executePendingTransactions();
        }
        return fragment;
    }

    private static Application currentApplication() {
        try {
            Method method = Class.forName("android.app.ActivityThread").getMethod("currentApplication");
            return (Application) method.invoke(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    /** The resumed activity from the process's activity records (used once, before callbacks know one). */
    private static Activity resumedActivity() {
        try {
            Class<?> threadClass = Class.forName("android.app.ActivityThread");
            Object thread = threadClass.getMethod("currentActivityThread").invoke(null);
            Field activitiesField = threadClass.getDeclaredField("mActivities");
            activitiesField.setAccessible(true);
            Map<?, ?> activities = (Map<?, ?>) activitiesField.get(thread);
            Activity fallback = null;
            for (Object record : activities.values()) {
                Field activityField = record.getClass().getDeclaredField("activity");
                activityField.setAccessible(true);
                Activity activity = (Activity) activityField.get(record);
                Field pausedField = record.getClass().getDeclaredField("paused");
                pausedField.setAccessible(true);
                if (activity != null && !activity.isFinishing()) {
                    if (!pausedField.getBoolean(record)) {
                        return activity;
                    }
                    fallback = activity;
                }
            }
            return fallback;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
